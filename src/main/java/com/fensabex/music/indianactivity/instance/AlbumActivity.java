/*
 * Opens one album. The Album arrives as a Parcelable extra and gives the toolbar its title. Its
 * songs from the music store fill the shared instance list through the song row factory.
 * InstanceScreens does the toolbar and list wiring.
 */
package com.fensabex.music.indianactivity.instance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseLibraryActivity;
import com.fensabex.music.indianadapter.LibraryRows;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indianmodel.Album;

import javax.inject.Inject;

/**
 * An album's songs in track order; a song plays the album from it.
 */
public class AlbumActivity extends BaseLibraryActivity {

    /**
     * Written only by newIntent and read in onCreate; the class-name prefix keeps it apart from
     * other screens' extra keys.
     */
    private static final String EXTRA_ALBUM = "AlbumActivity.ALBUM";

    @Inject MusicStore mMusicStore;

    public static Intent newIntent(Context context, Album album) {
        return new Intent(context, AlbumActivity.class).putExtra(EXTRA_ALBUM, album);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SargamApplication.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instance);
        // Read without a null check, so the screen must be started through newIntent.
        Album album = getIntent().getParcelableExtra(EXTRA_ALBUM);
        InstanceScreens.setUpToolbar(this, album.getAlbumName());
        InstanceScreens.showList(this, findViewById(R.id.instance_list), LibraryRows.songs(this),
                mMusicStore.getSongs(album));
    }
}

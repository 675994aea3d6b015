/*
 * Reads the genre from the intent and titles the toolbar with its name. It then shows the genre's
 * songs from mMusicStore in the shared instance list through LibraryRows.songs. Through
 * InstanceScreens.showList, the list follows the store's stream for as long as the activity lives.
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
import com.fensabex.music.indianmodel.Genre;

import javax.inject.Inject;

/**
 * A genre's songs, by title; a song plays the genre's list from it.
 */
public class GenreActivity extends BaseLibraryActivity {

    private static final String EXTRA_GENRE = "GenreActivity.GENRE";

    @Inject MusicStore mMusicStore;

    public static Intent newIntent(Context context, Genre genre) {
        return new Intent(context, GenreActivity.class).putExtra(EXTRA_GENRE, genre);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate so mMusicStore is set before it is used below.
        SargamApplication.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instance);
        // Requires a launch through newIntent; without the extra this is null and the next line
        // throws.
        Genre genre = getIntent().getParcelableExtra(EXTRA_GENRE);
        InstanceScreens.setUpToolbar(this, genre.getGenreName());
        InstanceScreens.showList(this, findViewById(R.id.instance_list), LibraryRows.songs(this),
                mMusicStore.getSongs(genre));
    }
}

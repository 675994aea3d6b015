/*
 * Shows an auto playlist passed as a Parcelable extra. The store's songs for that playlist fill
 * the instance list. A second subscription to all playlists watches for a newer saved copy: when
 * the list holds a playlist equal to mPlaylist that is still an AutoPlaylist, it replaces the
 * field and the title. The menu's edit item passes that current copy to the editor.
 */
package com.fensabex.music.indianactivity.instance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseLibraryActivity;
import com.fensabex.music.indianadapter.LibraryRows;
import com.fensabex.music.indiandata.store.PlayCountStore;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indianmodel.AutoPlaylist;
import com.fensabex.music.indianmodel.Playlist;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The songs an auto playlist's rules pick, picked again when its rules change; a song plays the
 * list from it. The menu opens the rules in the editor.
 */
public class AutoPlaylistActivity extends BaseLibraryActivity {

    /**
     * Written only by newIntent and read once in onCreate.
     */
    private static final String EXTRA_PLAYLIST = "AutoPlaylistActivity.PLAYLIST";

    @Inject PlaylistStore mPlaylistStore;
    @Inject PlayCountStore mPlayCountStore;

    /**
     * Starts as the intent's copy and is replaced by later saved copies; the edit item reads it,
     * so the editor gets the newest copy seen.
     */
    private AutoPlaylist mPlaylist;

    public static Intent newIntent(Context context, AutoPlaylist playlist) {
        return new Intent(context, AutoPlaylistActivity.class).putExtra(EXTRA_PLAYLIST, playlist);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SargamApplication.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instance);
        mPlaylist = getIntent().getParcelableExtra(EXTRA_PLAYLIST);
        InstanceScreens.setUpToolbar(this, mPlaylist.getPlaylistName());
        // The song list uses the playlist as it was when the screen opened; later copies only
        // change the title and what the editor receives.
        InstanceScreens.showList(this, findViewById(R.id.instance_list), LibraryRows.songs(this),
                mPlaylistStore.getSongs(mPlaylist));

        // Follows the saved version of the playlist, so that its new name shows and the editor
        // opens on its new rules.
        mPlaylistStore.getPlaylists()
                .compose(this.<List<Playlist>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playlists -> {
                    // Relies on Playlist.equals matching the saved copy to the one held, even
                    // after its name or rules changed. With no match, for example after the
                    // playlist was removed, the screen keeps its old copy.
                    int index = playlists.indexOf(mPlaylist);
                    // Guards the cast, so a match that is no longer an AutoPlaylist is ignored.
                    if (index >= 0 && playlists.get(index) instanceof AutoPlaylist) {
                        mPlaylist = (AutoPlaylist) playlists.get(index);
                        setTitle(mPlaylist.getPlaylistName());
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_auto_playlist, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_edit_rules) {
            // Passes the latest copy, so the editor opens on the current rules.
            startActivity(AutoPlaylistEditActivity.newIntent(this, mPlaylist));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

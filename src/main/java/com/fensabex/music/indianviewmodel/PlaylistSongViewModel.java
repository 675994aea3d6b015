/*
 * Extends the song row so that its menu can also remove the song from the playlist. onClickMenu
 * shows the playlist song menu. The overridden onMenuItemClick handles removal and passes any
 * other item on to the song row's handler.
 */
package com.fensabex.music.indianviewmodel;

import android.view.MenuItem;
import android.view.View;

import com.fensabex.music.R;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indianmodel.Playlist;
import com.fensabex.music.indianmodel.Song;

import java.util.ArrayList;
import java.util.List;

/**
 * A song row of a playlist (instance_song_drag): a song row whose menu also removes the song from
 * the playlist. Its handle is dragged through the screen's ItemTouchHelper.
 */
public class PlaylistSongViewModel extends SongViewModel {

    private final PlaylistStore mPlaylistStore;
    private final Playlist mPlaylist;

    public PlaylistSongViewModel(BaseActivity activity, PlaylistStore playlistStore,
                                 Playlist playlist) {
        super(activity);
        mPlaylistStore = playlistStore;
        mPlaylist = playlist;
    }

    @Override
    public View.OnClickListener onClickMenu() {
        return v -> RowMenus.show(v, R.menu.instance_song_playlist, this::onMenuItemClick);
    }

    @Override
    protected boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_remove_from_playlist) {
            // Copies the row's song list, takes out this row's entry, and hands the whole new list
            // to the store as the playlist's contents. The list returned by getSongs itself is not
            // modified.
            List<Song> songs = new ArrayList<>(getSongs());
            songs.remove(getIndex());
            mPlaylistStore.editPlaylist(mPlaylist, songs);
            return true;
        }
        // Items other than removal keep the plain song row behaviour.
        return super.onMenuItemClick(item);
    }
}

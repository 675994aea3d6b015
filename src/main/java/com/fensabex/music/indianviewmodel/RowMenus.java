package com.fensabex.music.indianviewmodel;

import android.app.Activity;
import android.support.annotation.MenuRes;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.fensabex.music.R;
import com.fensabex.music.indianactivity.instance.AlbumActivity;
import com.fensabex.music.indianactivity.instance.ArtistActivity;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandialog.AppendPlaylistDialogFragment;
import com.fensabex.music.indianmodel.Song;
import com.fensabex.music.indianplayer.PlayerController;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The menus of the rows (and of now playing's song): shows one on its button, and does the
 * actions that they share.
 */
public final class RowMenus {

    private static final String TAG_APPEND_DIALOG = "RowMenus.AppendPlaylistDialog";

    private RowMenus() {
    }

    public static void show(View anchor, @MenuRes int menuRes,
                            PopupMenu.OnMenuItemClickListener listener) {
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        menu.inflate(menuRes);
        menu.setOnMenuItemClickListener(listener);
        menu.show();
    }

    /**
     * Go to album and go to artist: opens the screen of the album or the artist with the ID.
     *
     * @return Whether the item was one of those
     */
    static boolean onGoToItemClick(MenuItem item, long albumId, long artistId,
                                   MusicStore musicStore, Activity activity) {
        switch (item.getItemId()) {
            case R.id.menu_item_go_to_album:
                musicStore.findAlbumById(albumId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(album -> activity.startActivity(
                                AlbumActivity.newIntent(activity, album)));
                return true;
            case R.id.menu_item_go_to_artist:
                musicStore.findArtistById(artistId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(artist -> activity.startActivity(
                                ArtistActivity.newIntent(activity, artist)));
                return true;
            default:
                return false;
        }
    }

    /**
     * Play next, add to queue and add to playlist, on the first list that {@code songs} emits.
     *
     * @return Whether the item was one of those
     */
    static boolean onSongsItemClick(MenuItem item, Observable<List<Song>> songs,
                                    PlayerController playerController,
                                    FragmentManager fragmentManager) {
        Observable<List<Song>> first = songs.take(1).observeOn(AndroidSchedulers.mainThread());
        switch (item.getItemId()) {
            case R.id.menu_item_play_next:
                first.subscribe(playerController::queueNext);
                return true;
            case R.id.menu_item_add_to_queue:
                first.subscribe(playerController::queueLast);
                return true;
            case R.id.menu_item_add_to_playlist:
                first.subscribe(list -> AppendPlaylistDialogFragment.newInstance(list)
                        .show(fragmentManager, TAG_APPEND_DIALOG));
                return true;
            default:
                return false;
        }
    }
}

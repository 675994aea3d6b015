/*
 * Drives one playlist cell. Art and colors are read once in the constructor, while setPlaylist
 * swaps in a playlist and starts an asynchronous song count. The count request takes the first
 * song list the store emits, formats it as a plural string on the main thread and notifies all
 * bindings. Any previous pending request is disposed first, so a late answer for an earlier
 * playlist is dropped. A click opens the auto playlist or plain playlist screen according to the
 * playlist's type, and the menu hides rule editing for plain playlists.
 */
package com.fensabex.music.indianviewmodel;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianactivity.instance.AutoPlaylistActivity;
import com.fensabex.music.indianactivity.instance.AutoPlaylistEditActivity;
import com.fensabex.music.indianactivity.instance.PlaylistActivity;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indianmodel.AutoPlaylist;
import com.fensabex.music.indianmodel.Playlist;
import com.fensabex.music.indianplayer.PlayerController;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A playlist cell (instance_playlist): name, song count, and a mark on auto playlists. A click
 * opens the playlist; the menu queues its songs, edits an auto playlist's rules, or removes the
 * playlist.
 */
public class PlaylistViewModel extends BaseObservable {

    @Inject protected PlaylistStore mPlaylistStore;
    @Inject protected PlayerController mPlayerController;

    private final BaseActivity mActivity;
    private final ObservableField<Drawable> mArtistImage;
    private final ObservableInt mTitleTextColor;
    private final ObservableInt mSubTitleTextColor;
    private final ObservableInt mBackgroundColor;
    private Playlist mPlaylist;
    /**
     * Null from setPlaylist until the count request answers.
     */
    private String mNumSong;
    /**
     * The pending count subscription, kept so that the next setPlaylist can cancel it.
     */
    private Disposable mCountRequest;

    public PlaylistViewModel(BaseActivity activity) {
        mActivity = activity;
        SargamApplication.getComponent(activity).inject(this);
        mArtistImage = new ObservableField<>(ContextCompat.getDrawable(activity, R.drawable.art_playlist));
        mTitleTextColor = new ObservableInt(ContextCompat.getColor(activity, R.color.grid_title_text));
        mSubTitleTextColor = new ObservableInt(ContextCompat.getColor(activity, R.color.grid_detail_text));
        mBackgroundColor = new ObservableInt(ContextCompat.getColor(activity, R.color.grid_background));
    }

    public void setPlaylist(Playlist playlist) {
        mPlaylist = playlist;
        // Cleared first so that a reused cell does not keep the previous playlist's count while
        // the new one loads.
        mNumSong = null;
        if (mCountRequest != null) {
            mCountRequest.dispose();
        }
        // take(1) ends the subscription after the first list, so later edits to the playlist do
        // not change the count until setPlaylist runs again. For example, a list of 3 songs calls
        // getQuantityString with quantity 3 and format argument 3.
        mCountRequest = mPlaylistStore.getSongs(playlist).take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(songs -> {
                    mNumSong = mActivity.getResources()
                            .getQuantityString(R.plurals.song_count, songs.size(), songs.size());
                    notifyChange();
                });
        // Notifies at once so that the name and auto mark update now, before the count arrives.
        notifyChange();
    }

    private boolean isAutoPlaylist() {
        return mPlaylist instanceof AutoPlaylist;
    }

    public String getName() {
        // Throws a NullPointerException if read before setPlaylist.
        return mPlaylist.getPlaylistName();
    }

    public String getNumSong() {
        return mNumSong;
    }

    public int getSmartIndicatorVisibility() {
        return isAutoPlaylist() ? View.VISIBLE : View.GONE;
    }

    public ObservableField<Drawable> getArtistImage() {
        return mArtistImage;
    }

    public ObservableInt getTitleTextColor() {
        return mTitleTextColor;
    }

    public ObservableInt getSubTitleTextColor() {
        return mSubTitleTextColor;
    }

    public ObservableInt getBackgroundColor() {
        return mBackgroundColor;
    }

    public View.OnClickListener onClickPlaylist() {
        // The cast runs only on the branch where isAutoPlaylist found an AutoPlaylist.
        return v -> mActivity.startActivity(isAutoPlaylist()
                ? AutoPlaylistActivity.newIntent(mActivity, (AutoPlaylist) mPlaylist)
                : PlaylistActivity.newIntent(mActivity, mPlaylist));
    }

    public View.OnClickListener onClickMenu() {
        return v -> {
            PopupMenu menu = new PopupMenu(v.getContext(), v);
            menu.inflate(R.menu.instance_playlist);
            // Rule editing is hidden for plain playlists, so the AutoPlaylist cast in
            // onMenuItemClick is reached only from an auto playlist's menu.
            menu.getMenu().findItem(R.id.menu_item_edit_rules).setVisible(isAutoPlaylist());
            menu.setOnMenuItemClickListener(this::onMenuItemClick);
            menu.show();
        };
    }

    private boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_edit_rules:
                mActivity.startActivity(
                        AutoPlaylistEditActivity.newIntent(mActivity, (AutoPlaylist) mPlaylist));
                return true;
            case R.id.menu_item_remove_playlist:
                mPlaylistStore.removePlaylist(mPlaylist);
                return true;
            default:
                // Any other item goes to RowMenus with this playlist's song stream from the store,
                // and its return value tells the menu whether the item was handled.
                return RowMenus.onSongsItemClick(item, mPlaylistStore.getSongs(mPlaylist),
                        mPlayerController, mActivity.getSupportFragmentManager());
        }
    }
}

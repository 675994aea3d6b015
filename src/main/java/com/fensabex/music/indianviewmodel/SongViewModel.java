/*
 * Presents one song of a list in a row: setSong picks the list and index, and the bindable getters
 * read the song at that index. The constructor subscribes to the controller's now-playing song
 * until the activity is destroyed, refreshing only the indicator on each change. A click passes
 * the whole list and index to the controller. The menu's items go through RowMenus: first the
 * go-to actions, then the queue and playlist actions on this song alone.
 */
package com.fensabex.music.indianviewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.MenuItem;
import android.view.View;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indianmodel.Song;
import com.fensabex.music.indianplayer.PlayerController;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A song row (instance_song): the song of a list at an index. A click plays the list from this
 * song; the menu queues it, adds it to a playlist, or opens its album or artist. The now-playing
 * indicator shows while the controller plays this song.
 */
public class SongViewModel extends BaseObservable {

    @Inject protected MusicStore mMusicStore;
    @Inject protected PreferenceStore mPrefStore;
    @Inject protected PlayerController mPlayerController;

    private final BaseActivity mActivity;
    /**
     * Empty until setSong, so the getters that read the current song need setSong to have run
     * first.
     */
    private List<Song> mSongList = Collections.emptyList();
    private int mIndex;
    private Song mNowPlaying;

    public SongViewModel(BaseActivity activity) {
        mActivity = activity;
        SargamApplication.getComponent(activity).inject(this);
        mPlayerController.getNowPlaying()
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(song -> {
                    mNowPlaying = song;
                    // Only the indicator depends on the now-playing song, so only it is refreshed.
                    notifyPropertyChanged(BR.nowPlayingIndicatorVisibility);
                });
    }

    public void setSong(List<Song> songList, int index) {
        mSongList = songList;
        mIndex = index;
        // Every getter reads the new song, so all bindings refresh.
        notifyChange();
    }

    protected BaseActivity getActivity() {
        return mActivity;
    }

    protected List<Song> getSongs() {
        return mSongList;
    }

    protected int getIndex() {
        return mIndex;
    }

    protected Song getReference() {
        return mSongList.get(mIndex);
    }

    @Bindable
    public long getAlbumId() {
        return getReference().getAlbumId();
    }

    @Bindable
    public String getTitle() {
        return getReference().getSongName();
    }

    @Bindable
    public String getDetail() {
        return mActivity.getString(R.string.song_detail,
                getReference().getArtistName(), getReference().getAlbumName());
    }

    @Bindable
    public int getNowPlayingIndicatorVisibility() {
        // Compared with Song.equals, so the indicator shows for any row whose song equals the one
        // playing.
        return getReference().equals(mNowPlaying) ? View.VISIBLE : View.GONE;
    }

    public View.OnClickListener onClickSong() {
        // Passes the whole list with the clicked index, rather than this song alone.
        return v -> mPlayerController.setQueue(mSongList, mIndex);
    }

    public View.OnClickListener onClickMenu() {
        return v -> RowMenus.show(v, R.menu.instance_song, this::onMenuItemClick);
    }

    protected boolean onMenuItemClick(MenuItem item) {
        Song song = getReference();
        // The go-to check runs first and short-circuits. The song is wrapped in a one-item list so
        // the shared queue and playlist actions apply to it alone.
        return RowMenus.onGoToItemClick(item, song.getAlbumId(), song.getArtistId(),
                mMusicStore, mActivity)
                || RowMenus.onSongsItemClick(item,
                        Observable.just(Collections.singletonList(song)), mPlayerController,
                        mActivity.getSupportFragmentManager());
    }
}

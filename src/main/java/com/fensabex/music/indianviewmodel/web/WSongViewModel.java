package com.fensabex.music.indianviewmodel.web;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indianmodel.Song;
import com.fensabex.music.indianplayer.PlayerController;
import com.fensabex.music.indiansaavn.data.store.SaavnStore;
import com.fensabex.music.indiansaavn.model.WebSong;
import com.fensabex.music.indianviewmodel.RowMenus;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

/**
 * A web song row (instance_web_song): the song of a list at an index. A click plays the list from
 * this song once the catalogue has given the songs' stream URLs; the menu plays it next or adds it
 * to the queue. The now-playing indicator shows while the player plays this song.
 */
public class WSongViewModel extends BaseObservable {

    @Inject SaavnStore mSaavnStore;
    @Inject PreferenceStore mPrefStore;
    @Inject PlayerController mPlayerController;

    private final BaseActivity mActivity;
    private List<WebSong> mSongs = Collections.emptyList();
    private int mIndex;
    private Song mNowPlaying;

    public WSongViewModel(BaseActivity activity) {
        mActivity = activity;
        SargamApplication.getComponent(activity).inject(this);
        mPlayerController.getNowPlaying()
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(song -> {
                    mNowPlaying = song;
                    notifyPropertyChanged(BR.nowPlayingIndicatorVisibility);
                });
    }

    public void setSong(List<WebSong> songs, int index) {
        mSongs = songs;
        mIndex = index;
        notifyChange();
    }

    private WebSong getReference() {
        return mSongs.get(mIndex);
    }

    @Bindable
    public String getArtwork() {
        return getReference().getArtworkUrl();
    }

    @Bindable
    public String getTitle() {
        return getReference().getTitle();
    }

    @Bindable
    public String getDetail() {
        return mActivity.getString(R.string.song_detail,
                getReference().getArtists(), getReference().getAlbum());
    }

    /**
     * Compares song ids only: the player's song has a stream URL that a listed song lacks.
     */
    @Bindable
    public int getNowPlayingIndicatorVisibility() {
        return mNowPlaying != null && mNowPlaying.getSongId() == getReference().toSong().getSongId()
                ? View.VISIBLE : View.GONE;
    }

    public View.OnClickListener onClickSong() {
        return v -> {
            int index = mIndex;
            onSongs(mActivity, mSaavnStore.getPlayableSongs(mSongs),
                    songs -> mPlayerController.setQueue(songs, index));
        };
    }

    public View.OnClickListener onClickMenu() {
        return v -> RowMenus.show(v, R.menu.instance_web_song, this::onMenuItemClick);
    }

    private boolean onMenuItemClick(MenuItem item) {
        Observable<List<Song>> songs =
                mSaavnStore.getPlayableSongs(Collections.singletonList(getReference()));
        switch (item.getItemId()) {
            case R.id.menu_item_play_next:
                onSongs(mActivity, songs, mPlayerController::queueNext);
                return true;
            case R.id.menu_item_add_to_queue:
                onSongs(mActivity, songs, mPlayerController::queueLast);
                return true;
            default:
                return false;
        }
    }

    /**
     * Hands the songs to the action on the main thread, or shows why they could not be had.
     */
    static void onSongs(Context context, Observable<List<Song>> songs, Consumer<List<Song>> action) {
        songs.observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, error -> Toast.makeText(context,
                        getErrorMessage(context, error), Toast.LENGTH_LONG).show());
    }

    /**
     * @return What to tell the user of a failed catalogue call: the catalogue answered that it
     *         has no such item, or it could not be reached
     */
    public static String getErrorMessage(Context context, Throwable error) {
        return context.getString(error instanceof HttpException
                ? R.string.web_error_not_found : R.string.web_error_network);
    }
}

/*
 * Keeps the mini player's bound state in step with the player controller. The constructor injects
 * the controller, then subscribes to its now-playing song, play state, position, duration, artwork
 * and queue streams. Each stream passes through follow, so updates stop when the activity is
 * destroyed and arrive on the main thread. Title, artist and play state live in plain fields and
 * reach bindings through notifyPropertyChanged, while position, duration and artwork sit in
 * observable fields that notify when set. The click listeners send play toggles and skips straight
 * back to the controller.
 */
package com.fensabex.music.indianviewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianplayer.PlayerController;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The mini player (fragment_miniplayer): the now-playing song's artwork, title and artist, its
 * progress, and play / pause and skip. An empty queue clears the song.
 */
public class MiniplayerViewModel extends BaseObservable {

    /**
     * Must be set before any subscription in the constructor, since each one starts by calling the
     * controller.
     */
    @Inject protected PlayerController mPlayerController;

    private final BaseActivity mActivity;
    private final ObservableField<Bitmap> mArtwork = new ObservableField<>();
    private final ObservableInt mProgress = new ObservableInt();
    private final ObservableInt mSongDuration = new ObservableInt();
    private String mSongTitle;
    private String mSongArtist;
    private boolean mPlaying;

    public MiniplayerViewModel(BaseActivity activity) {
        mActivity = activity;
        // Injection comes first because every follow call below dereferences mPlayerController.
        SargamApplication.getComponent(activity).inject(this);
        follow(mPlayerController.getNowPlaying()).subscribe(song -> {
            mSongTitle = song.getSongName();
            mSongArtist = song.getArtistName();
            notifyPropertyChanged(BR.songTitle);
            notifyPropertyChanged(BR.songArtist);
        });
        follow(mPlayerController.isPlaying()).subscribe(playing -> {
            mPlaying = playing;
            notifyPropertyChanged(BR.togglePlayIcon);
        });
        follow(mPlayerController.getCurrentPosition()).subscribe(mProgress::set);
        follow(mPlayerController.getDuration()).subscribe(mSongDuration::set);
        follow(mPlayerController.getArtwork()).subscribe(mArtwork::set);
        // Only empty queues pass the filter; they clear title, artist and artwork but leave
        // progress, duration and play state at their last values.
        follow(mPlayerController.getQueue().filter(List::isEmpty)).subscribe(queue -> {
            mSongTitle = null;
            mSongArtist = null;
            mArtwork.set(null);
            notifyPropertyChanged(BR.songTitle);
            notifyPropertyChanged(BR.songArtist);
        });
    }

    /**
     * Ends the stream at the activity's DESTROY event and moves emissions to the main thread,
     * where field writes and binding notifications then happen.
     */
    private <T> Observable<T> follow(Observable<T> values) {
        return values.compose(mActivity.<T>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public ObservableField<Bitmap> getArtwork() {
        return mArtwork;
    }

    public ObservableInt getProgress() {
        return mProgress;
    }

    public ObservableInt getSongDuration() {
        return mSongDuration;
    }

    @Bindable
    public String getSongTitle() {
        return mSongTitle;
    }

    @Bindable
    public String getSongArtist() {
        return mSongArtist;
    }

    @Bindable
    public Drawable getTogglePlayIcon() {
        // Loads a drawable on each call: the pause icon while playing, the play icon otherwise.
        return ContextCompat.getDrawable(mActivity, mPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    public View.OnClickListener onClickTogglePlay() {
        return v -> mPlayerController.togglePlay();
    }

    public View.OnClickListener onClickSkip() {
        return v -> mPlayerController.skip();
    }
}

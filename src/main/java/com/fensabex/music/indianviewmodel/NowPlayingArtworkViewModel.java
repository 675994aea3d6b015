package com.fensabex.music.indianviewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indianplayer.PlayerController;
import com.fensabex.music.indianview.GestureView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Now playing's artwork (fragment_now_playing): the song's artwork, and, when gestures are on in
 * the settings, a tap that plays or pauses (showing the shape of what it did), a swipe left that
 * skips and a swipe right that goes back.
 */
public class NowPlayingArtworkViewModel extends BaseObservable {

    @Inject protected PreferenceStore mPrefStore;
    @Inject protected PlayerController mPlayerController;

    private final BaseActivity mActivity;
    private Drawable mArtwork;
    private boolean mPlaying;

    public NowPlayingArtworkViewModel(BaseActivity activity) {
        mActivity = activity;
        SargamApplication.getComponent(activity).inject(this);
        mPlayerController.getArtwork()
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    mArtwork = new BitmapDrawable(activity.getResources(), bitmap);
                    notifyPropertyChanged(BR.nowPlayingArtwork);
                });
        mPlayerController.getQueue().filter(List::isEmpty)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queue -> {
                    mArtwork = null;
                    notifyPropertyChanged(BR.nowPlayingArtwork);
                });
        mPlayerController.isPlaying()
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playing -> {
                    mPlaying = playing;
                    notifyPropertyChanged(BR.tapIndicator);
                });
    }

    @Bindable
    public Drawable getNowPlayingArtwork() {
        return mArtwork;
    }

    /**
     * @return The shape of what a tap does now: pause while playing, else play
     */
    @Bindable
    public Drawable getTapIndicator() {
        return ContextCompat.getDrawable(mActivity, mPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    /**
     * Read from the settings each time, so that a rebind after they changed applies them.
     */
    @Bindable
    public boolean getGesturesEnabled() {
        return mPrefStore.enableGestures();
    }

    public GestureView.OnGestureListener getGestureListener() {
        return new GestureView.OnGestureListener() {
            @Override
            public void onLeftSwipe() {
                mPlayerController.skip();
            }

            @Override
            public void onRightSwipe() {
                mPlayerController.previous();
            }

            @Override
            public void onTap() {
                mPlayerController.togglePlay();
            }
        };
    }

    /**
     * @return The height of the artwork in portrait: the screen's width, so that it is square
     */
    public int getPortraitArtworkHeight() {
        return mActivity.getResources().getDisplayMetrics().widthPixels;
    }
}

package com.fensabex.music.indianviewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indianmodel.Song;
import com.fensabex.music.indianplayer.PlayerController;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Now playing's controls (view_now_playing_control_panel and its parts): the song's title, artist
 * and album with a menu to its album or artist, play / pause, skip back and next, and the scrubber.
 * While the seek bar is dragged, a bubble with the chosen time follows the thumb in place of the
 * times, and the song is sought when it is let go.
 */
public class NowPlayingControllerViewModel extends BaseObservable {

    @Inject protected MusicStore mMusicStore;
    @Inject protected ThemeStore mThemeStore;
    @Inject protected PlayerController mPlayerController;

    private final BaseActivity mActivity;
    private final ObservableInt mCurrentPosition = new ObservableInt();
    private final ObservableInt mSeekBarPosition = new ObservableInt();
    private Song mSong;
    private boolean mPlaying;
    private int mDuration;
    private boolean mSeeking;
    private Animation mSeekBarHeadAnimation;

    public NowPlayingControllerViewModel(BaseActivity activity) {
        mActivity = activity;
        SargamApplication.getComponent(activity).inject(this);
        follow(mPlayerController.getNowPlaying()).subscribe(this::setSong);
        follow(mPlayerController.getQueue().filter(List::isEmpty))
                .subscribe(queue -> setSong(null));
        follow(mPlayerController.isPlaying()).subscribe(playing -> {
            mPlaying = playing;
            notifyPropertyChanged(BR.togglePlayIcon);
        });
        follow(mPlayerController.getCurrentPosition()).subscribe(position -> {
            mCurrentPosition.set(position);
            if (!mSeeking) {
                mSeekBarPosition.set(position);
            }
        });
        follow(mPlayerController.getDuration()).subscribe(duration -> {
            mDuration = duration;
            notifyPropertyChanged(BR.songDuration);
            notifyPropertyChanged(BR.seekbarEnabled);
        });
    }

    /**
     * @param song The now-playing song, or null when the queue is empty
     */
    private void setSong(Song song) {
        mSong = song;
        notifyPropertyChanged(BR.songTitle);
        notifyPropertyChanged(BR.artistName);
        notifyPropertyChanged(BR.albumName);
    }

    private <T> Observable<T> follow(Observable<T> values) {
        return values.compose(mActivity.<T>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Bindable
    public String getSongTitle() {
        return mSong == null ? null : mSong.getSongName();
    }

    @Bindable
    public String getArtistName() {
        return mSong == null ? null : mSong.getArtistName();
    }

    @Bindable
    public String getAlbumName() {
        return mSong == null ? null : mSong.getAlbumName();
    }

    @Bindable
    public Drawable getTogglePlayIcon() {
        return ContextCompat.getDrawable(mActivity, mPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    public View.OnClickListener onTogglePlayClick() {
        return v -> mPlayerController.togglePlay();
    }

    public View.OnClickListener onSkipNextClick() {
        return v -> mPlayerController.skip();
    }

    public View.OnClickListener onSkipBackClick() {
        return v -> mPlayerController.previous();
    }

    /**
     * Opens a menu that goes to the song's album or artist.
     */
    public View.OnClickListener onMoreInfoClick() {
        return v -> {
            if (mSong != null) {
                RowMenus.show(v, R.menu.now_playing_more_info, item -> RowMenus.onGoToItemClick(
                        item, mSong.getAlbumId(), mSong.getArtistId(), mMusicStore, mActivity));
            }
        };
    }

    /**
     * @return The player's position in the song, in milliseconds
     */
    public ObservableInt getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * @return The seek bar's position: the player's, or the one dragged to while seeking
     */
    public ObservableInt getSeekBarPosition() {
        return mSeekBarPosition;
    }

    @Bindable
    public int getSongDuration() {
        return mDuration;
    }

    @Bindable
    public boolean getSeekbarEnabled() {
        return mDuration > 0;
    }

    /**
     * The times give way to the seek bar's bubble while seeking.
     */
    @Bindable
    public int getPositionVisibility() {
        return mSeeking ? View.INVISIBLE : View.VISIBLE;
    }

    @Bindable
    public int getSeekBarHeadVisibility() {
        return mSeeking ? View.VISIBLE : View.INVISIBLE;
    }

    /**
     * @return Where the bubble stands, from 0 (left) to 1 (right): the seek bar's share of the song
     */
    @Bindable
    public float getSeekBarHeadMarginLeft() {
        return mDuration == 0 ? 0 : (float) mSeekBarPosition.get() / mDuration;
    }

    @Bindable
    public Animation getSeekBarHeadAnimation() {
        return mSeekBarHeadAnimation;
    }

    public int getSeekBarHeadTint() {
        return mThemeStore.getAccentColor();
    }

    public SeekBar.OnSeekBarChangeListener onSeek() {
        return new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mSeekBarPosition.set(progress);
                    notifyPropertyChanged(BR.seekBarHeadMarginLeft);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mSeekBarHeadAnimation = AnimationUtils.loadAnimation(mActivity, android.R.anim.fade_in);
                setSeeking(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mPlayerController.seek(seekBar.getProgress());
                mCurrentPosition.set(seekBar.getProgress());
                mSeekBarHeadAnimation = null;
                setSeeking(false);
            }
        };
    }

    private void setSeeking(boolean seeking) {
        mSeeking = seeking;
        notifyPropertyChanged(BR.positionVisibility);
        notifyPropertyChanged(BR.seekBarHeadVisibility);
        notifyPropertyChanged(BR.seekBarHeadMarginLeft);
        notifyPropertyChanged(BR.seekBarHeadAnimation);
    }

    public static void bindOnSeekListener(SeekBar seekBar, SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }

    /**
     * Sets the view's left margin to {@code percent} (0 to 1) of the room its parent leaves it.
     */
    public static void bindPercentMarginLeft(View view, float percent) {
        View parent = (View) view.getParent();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = (int) (percent * Math.max(0, parent.getWidth() - view.getWidth()));
        view.setLayoutParams(params);
    }
}

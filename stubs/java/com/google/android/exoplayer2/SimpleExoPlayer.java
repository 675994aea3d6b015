/*
 * Stand-in for ExoPlayer's SimpleExoPlayer (com.google.android.exoplayer:exoplayer-core), which
 * no registry here serves. It plays one media item through the host's android.media.MediaPlayer
 * and reports ExoPlayer's states: idle, buffering while the item prepares, ready, ended.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {

    /** ExoPlayer's C.TIME_UNSET: the duration while none is known. */
    private static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private final Context mContext;
    private final MediaPlayer mMediaPlayer = new MediaPlayer();
    /** Delivers load failures later, on the player's looper, as ExoPlayer does. */
    private final Handler mHandler = new Handler(
            Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final List<EventListener> mListeners = new ArrayList<>();
    private MediaItem mMediaItem;
    private int mState = STATE_IDLE;
    private boolean mPlayWhenReady;
    private long mPendingSeek;

    private SimpleExoPlayer(Context context) {
        mContext = context;
        mMediaPlayer.setOnPreparedListener(mp -> {
            if (mPendingSeek > 0) {
                mp.seekTo((int) mPendingSeek);
            }
            setState(STATE_READY);
            if (mPlayWhenReady) {
                mp.start();
            }
        });
        mMediaPlayer.setOnCompletionListener(mp -> setState(STATE_ENDED));
        mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
            fail(new IOException("MediaPlayer error " + what + ", " + extra));
            return true;
        });
    }

    public static final class Builder {

        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(mContext);
        }
    }

    public void addListener(EventListener listener) {
        mListeners.add(listener);
    }

    /**
     * Replaces the item from its start; a player that was prepared prepares the new one.
     */
    public void setMediaItem(MediaItem mediaItem) {
        mMediaItem = mediaItem;
        mPendingSeek = 0;
        if (mState != STATE_IDLE) {
            load();
        }
    }

    public void prepare() {
        if (mState == STATE_IDLE && mMediaItem != null) {
            load();
        }
    }

    private void load() {
        mHandler.removeCallbacksAndMessages(null);
        mMediaPlayer.reset();
        setState(STATE_BUFFERING);
        try {
            mMediaPlayer.setDataSource(mMediaItem.mUri);
            mMediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            mHandler.post(() -> fail(e));
        }
    }

    private void fail(Exception cause) {
        mMediaPlayer.reset();
        setState(STATE_IDLE);
        ExoPlaybackException error = new ExoPlaybackException(cause.getMessage(), cause);
        for (EventListener listener : new ArrayList<>(mListeners)) {
            listener.onPlayerError(error);
        }
    }

    private void setState(int state) {
        if (state == mState) {
            return;
        }
        mState = state;
        for (EventListener listener : new ArrayList<>(mListeners)) {
            listener.onPlaybackStateChanged(state);
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        mPlayWhenReady = playWhenReady;
        if (mState != STATE_READY) {
            return;
        }
        if (playWhenReady) {
            mMediaPlayer.start();
        } else if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    public boolean getPlayWhenReady() {
        return mPlayWhenReady;
    }

    public int getPlaybackState() {
        return mState;
    }

    public void seekTo(long positionMs) {
        if (mState == STATE_READY || mState == STATE_ENDED) {
            mMediaPlayer.seekTo((int) positionMs);
            if (mState == STATE_ENDED) {
                setState(STATE_READY);
                if (mPlayWhenReady) {
                    mMediaPlayer.start();
                }
            }
        } else {
            mPendingSeek = positionMs;
        }
    }

    public long getCurrentPosition() {
        boolean prepared = mState == STATE_READY || mState == STATE_ENDED;
        return prepared ? mMediaPlayer.getCurrentPosition() : mPendingSeek;
    }

    public long getDuration() {
        boolean prepared = mState == STATE_READY || mState == STATE_ENDED;
        // A stream whose length MediaPlayer cannot tell gives its -1 here, where ExoPlayer gives
        // C.TIME_UNSET.
        return prepared ? mMediaPlayer.getDuration() : TIME_UNSET;
    }

    public int getAudioSessionId() {
        return mMediaPlayer.getAudioSessionId();
    }

    /**
     * Keeps the CPU awake while the item plays.
     */
    public void setHandleWakeLock(boolean handleWakeLock) {
        // False is ignored here, so a wake mode set earlier stays on, while ExoPlayer stops
        // holding the lock.
        if (handleWakeLock) {
            mMediaPlayer.setWakeMode(mContext, PowerManager.PARTIAL_WAKE_LOCK);
        }
    }

    /**
     * Stops playback and releases the loaded item; prepare() loads it again from its start.
     */
    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
        mMediaPlayer.reset();
        mPendingSeek = 0;
        setState(STATE_IDLE);
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        mListeners.clear();
        mMediaPlayer.release();
        mState = STATE_IDLE;
    }
}

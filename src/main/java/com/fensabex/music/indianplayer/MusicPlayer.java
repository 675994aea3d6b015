package com.fensabex.music.indianplayer;

import android.content.Context;
import android.media.audiofx.Equalizer;
import android.os.Handler;
import android.os.Looper;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indiandata.store.PlayCountStore;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indianmodel.Song;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Plays a queue of songs through the engine: shuffle and repeat, play and skip counts, the
 * equalizer and a sleep timer. The queue and the position in it are kept across restarts in a
 * file of the app's files dir. Its owner hears of every change through
 * {@link OnPlaybackChangeListener}. Used on the main thread.
 */
public class MusicPlayer implements Player.EventListener {

    public static final int REPEAT_NONE = 0;

    public static final int REPEAT_ALL = 1;

    public static final int REPEAT_ONE = 2;

    /**
     * Past this far into a song, {@link #previous()} restarts it instead of going back a song.
     */
    private static final int PREVIOUS_RESTART_MS = 5000;

    private static final String QUEUE_FILE = "queue.json";

    public interface OnPlaybackChangeListener {

        void onPlaybackChanged();

        void onPlaybackError(String message);
    }

    PlayCountStore mPlayCountStore;

    private final Context mContext;
    private final SimpleExoPlayer mPlayer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mSleepTimer = () -> {
        mSleepTimerEndTime = 0;
        pause();
    };
    private final File mQueueFile;
    private volatile String mSavedQueue;
    private OnPlaybackChangeListener mListener;
    /** Null while the equalizer is off. */
    Equalizer mEqualizer;

    private List<Song> mQueue = new ArrayList<>();
    private List<Song> mQueueShuffled = new ArrayList<>();
    private int mQueueIndex;
    private boolean mShuffle;
    private int mRepeat = REPEAT_NONE;
    private long mSleepTimerEndTime;

    public MusicPlayer(Context context) {
        SargamApplication.getComponent(context).inject(this);
        mContext = context;
        mQueueFile = new File(context.getFilesDir(), QUEUE_FILE);
        mPlayer = new SimpleExoPlayer.Builder(context).build();
        mPlayer.setHandleWakeLock(true);
        mPlayer.addListener(this);
        loadQueue();
    }

    public void setPlaybackChangeListener(OnPlaybackChangeListener listener) {
        mListener = listener;
    }

    private List<Song> activeQueue() {
        return mShuffle ? mQueueShuffled : mQueue;
    }

    /**
     * @return The queue in the order it plays (shuffled when shuffle is on)
     */
    public List<Song> getQueue() {
        return new ArrayList<>(activeQueue());
    }

    public int getQueuePosition() {
        return mQueueIndex;
    }

    /**
     * @return The current song, or null when the queue is empty
     */
    public Song getNowPlaying() {
        List<Song> queue = activeQueue();
        return queue.isEmpty() ? null : queue.get(mQueueIndex);
    }

    /**
     * @return Whether the player plays, or will as soon as the song has loaded
     */
    public boolean isPlaying() {
        return mPlayer.getPlayWhenReady();
    }

    public ExoPlayerState getState() {
        return ExoPlayerState.fromInt(mPlayer.getPlaybackState());
    }

    public int getCurrentPosition() {
        return (int) mPlayer.getCurrentPosition();
    }

    /**
     * @return The engine's duration of the current song, or the library's while it loads
     */
    public int getDuration() {
        long duration = mPlayer.getDuration();
        Song song = getNowPlaying();
        if (duration > 0 || song == null) {
            return (int) Math.max(duration, 0);
        }
        return (int) song.getSongDuration();
    }

    public boolean isShuffled() {
        return mShuffle;
    }

    public int getRepeatMode() {
        return mRepeat;
    }

    public long getSleepTimerEndTime() {
        return mSleepTimerEndTime;
    }

    public void play() {
        if (activeQueue().isEmpty()) {
            return;
        }
        mPlayer.prepare();
        mPlayer.setPlayWhenReady(true);
        changed();
    }

    public void pause() {
        mPlayer.setPlayWhenReady(false);
        queueChanged();
    }

    public void togglePlay() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    /**
     * Replaces the queue and plays it from {@code index}; with shuffle on, that song comes first.
     */
    public void setQueue(List<Song> queue, int index) {
        replaceQueue(queue, index, true);
    }

    private void replaceQueue(List<Song> queue, int index, boolean play) {
        if (queue.isEmpty()) {
            clearQueue();
            return;
        }
        mQueue = new ArrayList<>(queue);
        mQueueIndex = index;
        if (mShuffle) {
            shuffleQueue();
        }
        startSong(play);
    }

    public void clearQueue() {
        mPlayer.setPlayWhenReady(false);
        mPlayer.stop();
        mQueue = new ArrayList<>();
        mQueueShuffled = new ArrayList<>();
        mQueueIndex = 0;
        queueChanged();
    }

    public void changeSong(int index) {
        mQueueIndex = index;
        startSong(true);
    }

    /**
     * Replaces the queue in the order it plays; the current song, which goes on playing, is now at
     * {@code index}. With shuffle on, the unshuffled order loses the songs taken out and ends with
     * the songs put in.
     */
    public void editQueue(List<Song> queue, int index) {
        if (queue.isEmpty()) {
            clearQueue();
            return;
        }
        if (mShuffle) {
            List<Song> unshuffled = new ArrayList<>(mQueue);
            unshuffled.retainAll(queue);
            for (Song song : queue) {
                if (!unshuffled.contains(song)) {
                    unshuffled.add(song);
                }
            }
            mQueue = unshuffled;
            mQueueShuffled = new ArrayList<>(queue);
        } else {
            mQueue = new ArrayList<>(queue);
        }
        mQueueIndex = index;
        queueChanged();
    }

    /**
     * Puts {@code songs} after the current song; into an empty queue, loaded but paused.
     */
    public void queueNext(List<Song> songs) {
        if (activeQueue().isEmpty()) {
            replaceQueue(songs, 0, false);
            return;
        }
        int unshuffledIndex = mShuffle ? mQueue.indexOf(getNowPlaying()) : mQueueIndex;
        mQueue.addAll(unshuffledIndex + 1, songs);
        if (mShuffle) {
            mQueueShuffled.addAll(mQueueIndex + 1, songs);
        }
        queueChanged();
    }

    /**
     * Puts {@code songs} at the end of the queue; into an empty queue, loaded but paused.
     */
    public void queueLast(List<Song> songs) {
        if (activeQueue().isEmpty()) {
            replaceQueue(songs, 0, false);
            return;
        }
        mQueue.addAll(songs);
        if (mShuffle) {
            mQueueShuffled.addAll(songs);
        }
        queueChanged();
    }

    /**
     * Goes to the next song, counting a skip of the current one unless it has ended. Past the end
     * it wraps to the first song, which plays on only when a repeat mode is on.
     */
    public void skip() {
        if (activeQueue().isEmpty()) {
            return;
        }
        if (mPlayer.getPlaybackState() != Player.STATE_ENDED) {
            mPlayCountStore.incrementSkipCount(getNowPlaying());
            mPlayCountStore.save();
        }
        advance(isPlaying(), mRepeat != REPEAT_NONE);
    }

    private void advance(boolean play, boolean wrap) {
        if (mQueueIndex < activeQueue().size() - 1) {
            mQueueIndex++;
            startSong(play);
        } else {
            mQueueIndex = 0;
            startSong(play && wrap);
        }
    }

    /**
     * Restarts the song when past its first seconds or at the start of the queue (unless repeat
     * all wraps to the last song), else goes back a song.
     */
    public void previous() {
        if (activeQueue().isEmpty()) {
            return;
        }
        if (getCurrentPosition() > PREVIOUS_RESTART_MS
                || (mQueueIndex == 0 && mRepeat != REPEAT_ALL)) {
            seek(0);
            return;
        }
        mQueueIndex = (mQueueIndex > 0 ? mQueueIndex : activeQueue().size()) - 1;
        startSong(isPlaying());
    }

    public void seek(int position) {
        mPlayer.seekTo(position);
        changed();
    }

    /**
     * Shuffles the queue with the current song first, or restores the unshuffled order; the
     * current song plays on.
     */
    public void setShuffle(boolean shuffle) {
        applyShuffle(shuffle);
        queueChanged();
    }

    private void applyShuffle(boolean shuffle) {
        if (shuffle == mShuffle) {
            return;
        }
        if (!mQueue.isEmpty()) {
            if (shuffle) {
                shuffleQueue();
            } else {
                mQueueIndex = mQueue.indexOf(mQueueShuffled.get(mQueueIndex));
            }
        }
        mShuffle = shuffle;
    }

    /**
     * Makes the shuffled order from the unshuffled one, the song at the queue index first.
     */
    private void shuffleQueue() {
        mQueueShuffled = new ArrayList<>(mQueue);
        Song first = mQueueShuffled.remove(mQueueIndex);
        Collections.shuffle(mQueueShuffled);
        mQueueShuffled.add(0, first);
        mQueueIndex = 0;
    }

    public void setRepeatMode(int repeatMode) {
        mRepeat = repeatMode;
        changed();
    }

    /**
     * Applies shuffle, repeat and the equalizer from the settings. It saves no queue: the first
     * call may come before the saved queue is restored.
     */
    public void updatePreferences(PreferenceStore preferenceStore) {
        applyShuffle(preferenceStore.isShuffled());
        mRepeat = preferenceStore.getRepeatMode();
        if (preferenceStore.getEqualizerEnabled()) {
            if (mEqualizer == null) {
                mEqualizer = new Equalizer(0, mPlayer.getAudioSessionId());
            }
            String settings = preferenceStore.getEqualizerSettings();
            if (settings != null) {
                mEqualizer.setProperties(new Equalizer.Settings(settings));
            }
            mEqualizer.setEnabled(true);
        } else if (mEqualizer != null) {
            mEqualizer.release();
            mEqualizer = null;
        }
        changed();
    }

    /**
     * Pauses at {@code endTimeMillis} (wall clock time); 0 turns the timer off.
     */
    public void setSleepTimer(long endTimeMillis) {
        mSleepTimerEndTime = endTimeMillis;
        mHandler.removeCallbacks(mSleepTimer);
        if (endTimeMillis > 0) {
            mHandler.postDelayed(mSleepTimer, endTimeMillis - System.currentTimeMillis());
        }
        changed();
    }

    /**
     * Loads the song at the queue index from its start.
     */
    private void startSong(boolean play) {
        mPlayer.setMediaItem(MediaItem.fromUri(getNowPlaying().getLocation()));
        mPlayer.setPlayWhenReady(play);
        mPlayer.prepare();
        queueChanged();
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_ENDED) {
            Song song = getNowPlaying();
            mPlayCountStore.incrementPlayCount(song);
            mPlayCountStore.setPlayDateToNow(song);
            mPlayCountStore.save();
            if (mRepeat == REPEAT_ONE) {
                mPlayer.seekTo(0);
            } else {
                advance(true, mRepeat == REPEAT_ALL);
            }
        }
        changed();
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        mPlayer.setPlayWhenReady(false);
        if (mListener != null) {
            mListener.onPlaybackError(
                    mContext.getString(R.string.player_error, getNowPlaying().getSongName()));
        }
        changed();
    }

    public void release() {
        saveQueue();
        mHandler.removeCallbacks(mSleepTimer);
        if (mEqualizer != null) {
            mEqualizer.release();
        }
        mPlayer.release();
    }

    private void changed() {
        if (mListener != null) {
            mListener.onPlaybackChanged();
        }
    }

    private void queueChanged() {
        saveQueue();
        changed();
    }

    /**
     * What is kept of the queue across restarts.
     */
    private static class SavedQueue {
        List<Song> queue;
        /** Null when shuffle was off. */
        List<Song> shuffledQueue;
        int index;
        int position;
    }

    private void saveQueue() {
        SavedQueue saved = new SavedQueue();
        saved.queue = mQueue;
        saved.shuffledQueue = mShuffle ? mQueueShuffled : null;
        saved.index = mQueueIndex;
        saved.position = getCurrentPosition();
        mSavedQueue = new Gson().toJson(saved);
        Completable.fromAction(this::writeQueue)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, Throwable::printStackTrace);
    }

    /**
     * Writes the latest saved queue, so that writes finishing out of order keep the last one.
     */
    private synchronized void writeQueue() throws IOException {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(mQueueFile), "UTF-8")) {
            writer.write(mSavedQueue);
        }
    }

    private void loadQueue() {
        Single.fromCallable(() -> {
            try (Reader reader = new InputStreamReader(new FileInputStream(mQueueFile), "UTF-8")) {
                return new Gson().fromJson(reader, SavedQueue.class);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::restoreQueue, error -> { });
    }

    /**
     * Restores the saved queue, paused at the saved position, unless a queue was set meanwhile.
     */
    private void restoreQueue(SavedQueue saved) {
        if (!activeQueue().isEmpty() || saved.queue == null || saved.queue.isEmpty()) {
            return;
        }
        boolean shuffle = mShuffle;
        mQueue = saved.queue;
        mShuffle = saved.shuffledQueue != null;
        mQueueShuffled = mShuffle ? saved.shuffledQueue : new ArrayList<>();
        mQueueIndex = saved.index;
        applyShuffle(shuffle);
        mPlayer.setMediaItem(MediaItem.fromUri(getNowPlaying().getLocation()));
        mPlayer.prepare();
        mPlayer.seekTo(saved.position);
        changed();
    }
}

/*
 * Keeps one subject for each piece of player state, seeded with defaults (shuffle and repeat come
 * from the settings) so subscribers get a value before the service connects. A command passes
 * through execute, which waits on mMusicPlayer until the binder hands over the player. After a
 * change, the service's broadcast reaches Listener, which calls onPlayerChanged to copy every
 * value into its subject. A main-thread poll pushes the position only while mPlaying is true, and
 * the artwork is reloaded on an IO thread whenever the now-playing song changes.
 */
package com.fensabex.music.indianplayer;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indianmodel.Song;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The PlayerController the app uses. It binds {@link PlayerService} and forwards each call to the
 * service's {@link MusicPlayer}; calls made before the service is connected wait for it. Its
 * streams are refreshed from the player when {@link Listener} hears the service's broadcasts, and
 * the position is polled while playing.
 */
public class ServicePlayerController implements PlayerController {

    /**
     * Position refresh period while playing, which gives five updates a second.
     */
    private static final long POSITION_POLL_MS = 200;

    private final Context mContext;
    private final PreferenceStore mPreferenceStore;
    /**
     * Empty until the service connects and holds the player after that, so execute runs calls made
     * later at once, while earlier ones wait here for the first value.
     */
    private final BehaviorSubject<MusicPlayer> mMusicPlayer = BehaviorSubject.create();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after each run, so one post keeps the polling going until removeCallbacks
     * stops it.
     */
    private final Runnable mPositionPoll = new Runnable() {
        @Override
        public void run() {
            updatePosition();
            mHandler.postDelayed(this, POSITION_POLL_MS);
        }
    };
    /**
     * Drawn from the default drawable the first time a song has no art, then reused for every
     * later song without art.
     */
    private Bitmap mDefaultArtwork;

    /**
     * A publish subject rather than a behavior subject: an error message reaches only those
     * subscribed when it happens, and new subscribers get no old message.
     */
    private final PublishSubject<String> mErrors = PublishSubject.create();
    private final BehaviorSubject<Boolean> mPlaying = BehaviorSubject.createDefault(false);
    /** Holds the now-playing song, or nothing while the queue is empty. */
    private final BehaviorSubject<List<Song>> mNowPlaying =
            BehaviorSubject.createDefault(Collections.emptyList());
    /**
     * Holds the player's own copy of the queue, which set compares element by element, so a
     * broadcast that leaves the queue unchanged emits nothing.
     */
    private final BehaviorSubject<List<Song>> mQueue =
            BehaviorSubject.createDefault(Collections.emptyList());
    private final BehaviorSubject<Integer> mQueuePosition = BehaviorSubject.createDefault(0);
    private final BehaviorSubject<Integer> mCurrentPosition = BehaviorSubject.createDefault(0);
    private final BehaviorSubject<Integer> mDuration = BehaviorSubject.createDefault(0);
    /**
     * Seeded from the saved settings, so shuffle and repeat show their last values before the
     * player has reported anything.
     */
    private final BehaviorSubject<Boolean> mShuffled;
    private final BehaviorSubject<Integer> mRepeatMode;
    private final BehaviorSubject<Long> mSleepTimerEndTime = BehaviorSubject.createDefault(0L);
    /**
     * Has no value until the first artwork has loaded; it is fed by the pipeline at the end of the
     * constructor.
     */
    private final BehaviorSubject<Bitmap> mArtwork = BehaviorSubject.create();

    public ServicePlayerController(Context context, PreferenceStore preferenceStore) {
        mContext = context;
        mPreferenceStore = preferenceStore;
        mShuffled = BehaviorSubject.createDefault(preferenceStore.isShuffled());
        mRepeatMode = BehaviorSubject.createDefault(preferenceStore.getRepeatMode());

        // BIND_AUTO_CREATE creates the service if it is not running and keeps it alive while this
        // binding lasts.
        context.bindService(new Intent(context, PlayerService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast holds because the service runs in this process and its onBind returns a
                // PlayerBinder.
                MusicPlayer player = ((PlayerService.PlayerBinder) service).getMusicPlayer();
                // Settings reach the player before any waiting command runs, so those commands
                // already see the saved shuffle and repeat modes and the equalizer.
                player.updatePreferences(mPreferenceStore);
                // Releases every command that was waiting in execute.
                mMusicPlayer.onNext(player);
                // Pulls the state at once instead of waiting for the next broadcast.
                onPlayerChanged();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Same process: the service goes only with the app
            }
        }, Context.BIND_AUTO_CREATE);

        // Reacts to every play-state emission, starting with the default false. The first poll
        // comes one period after playback starts, and pausing cancels the pending one.
        mPlaying.subscribe(playing -> {
            mHandler.removeCallbacks(mPositionPoll);
            if (playing) {
                mHandler.postDelayed(mPositionPoll, POSITION_POLL_MS);
            }
        });

        // switchMap drops an older artwork lookup when the song changes first, so slow art for a
        // skipped song never replaces the current one. The lookup reruns only when the song
        // changes by equals, that is, by id and location.
        getNowPlaying()
                .switchMap(song -> Observable.fromCallable(() -> readArtwork(song))
                        .subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mArtwork::onNext);
    }

    /**
     * Runs {@code action} on the service's player, at once when connected, else on connection.
     */
    private void execute(Consumer<MusicPlayer> action) {
        // take(1) runs the action once, with the current player or the first one to arrive, and
        // then ends the subscription.
        mMusicPlayer.take(1).subscribe(action);
    }

    /**
     * Takes the player's state into the streams; each emits only when its value changed.
     */
    void onPlayerChanged() {
        // Null until the service connects; a broadcast that arrives before then leaves the streams
        // at their defaults.
        MusicPlayer player = mMusicPlayer.getValue();
        if (player == null) {
            return;
        }
        // The song is wrapped into a list of zero or one element below, because a subject cannot
        // hold null; an empty list stands for an empty queue.
        Song song = player.getNowPlaying();
        set(mPlaying, player.isPlaying());
        set(mQueue, player.getQueue());
        set(mQueuePosition, player.getQueuePosition());
        set(mNowPlaying, song == null ? Collections.emptyList() : Collections.singletonList(song));
        set(mDuration, player.getDuration());
        set(mShuffled, player.isShuffled());
        set(mRepeatMode, player.getRepeatMode());
        set(mSleepTimerEndTime, player.getSleepTimerEndTime());
        // The position is pulled here as well, so a seek or a song change shows at once rather
        // than on the next poll.
        updatePosition();
    }

    void onError(String message) {
        mErrors.onNext(message);
    }

    private void updatePosition() {
        MusicPlayer player = mMusicPlayer.getValue();
        if (player != null) {
            set(mCurrentPosition, player.getCurrentPosition());
        }
    }

    /**
     * Emits only when the value differs by equals. value.equals is called on the value itself, so
     * every caller passes a non-null value: lists, boxed numbers and booleans.
     */
    private static <T> void set(BehaviorSubject<T> subject, T value) {
        if (!value.equals(subject.getValue())) {
            subject.onNext(value);
        }
    }

    /**
     * @return The album's art from the library, else the art embedded in the song's file, else
     *         the default artwork
     */
    private Bitmap readArtwork(Song song) {
        Bitmap art = null;
        // Looks up the album row by the song's album id and asks only for its art path column.
        try (Cursor cursor = mContext.getContentResolver().query(
                MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Albums.ALBUM_ART},
                MediaStore.Audio.Albums._ID + " = ?",
                new String[]{Long.toString(song.getAlbumId())}, null)) {
            // The resolver may return a null cursor; the path is read only from the first row, and
            // only when it is set.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                art = BitmapFactory.decodeFile(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            // No permission to read the library, or a library without album art: left out
        }
        // Locations that start with http are treated as streams and are not opened for embedded
        // art.
        if (art == null && !song.getLocation().startsWith("http")) {
            art = readEmbeddedArt(song.getLocation());
        }
        if (art != null) {
            return art;
        }
        if (mDefaultArtwork == null) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.art_default);
            // The bitmap takes the drawable's own intrinsic size, and the bounds set next make the
            // drawable fill it.
            mDefaultArtwork = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, mDefaultArtwork.getWidth(), mDefaultArtwork.getHeight());
            drawable.draw(new Canvas(mDefaultArtwork));
        }
        return mDefaultArtwork;
    }

    private static Bitmap readEmbeddedArt(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            byte[] picture = retriever.getEmbeddedPicture();
            // decodeByteArray returns null for bytes it cannot decode, which the caller treats the
            // same as no picture.
            return picture == null ? null
                    : BitmapFactory.decodeByteArray(picture, 0, picture.length);
        } catch (RuntimeException e) {
            return null; // Not a file the retriever can read
        } finally {
            try {
                // Errors from release are swallowed, so they cannot replace the value already
                // being returned from the try block.
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // Nothing was held
            }
        }
    }

    @Override
    public Observable<String> getError() {
        return mErrors;
    }

    @Override
    public void togglePlay() {
        execute(MusicPlayer::togglePlay);
    }

    @Override
    public void skip() {
        execute(MusicPlayer::skip);
    }

    @Override
    public void previous() {
        execute(MusicPlayer::previous);
    }

    @Override
    public void setQueue(List<Song> newQueue, int newPosition) {
        execute(player -> player.setQueue(newQueue, newPosition));
    }

    @Override
    public void clearQueue() {
        execute(MusicPlayer::clearQueue);
    }

    @Override
    public void changeSong(int newPosition) {
        execute(player -> player.changeSong(newPosition));
    }

    @Override
    public void editQueue(List<Song> queue, int newPosition) {
        execute(player -> player.editQueue(queue, newPosition));
    }

    @Override
    public void queueNext(Song song) {
        // The song goes into a one-element list; the player copies songs into its own queue lists
        // rather than keeping this list.
        queueNext(Collections.singletonList(song));
    }

    @Override
    public void queueNext(List<Song> songs) {
        execute(player -> player.queueNext(songs));
    }

    @Override
    public void queueLast(Song song) {
        queueLast(Collections.singletonList(song));
    }

    @Override
    public void queueLast(List<Song> songs) {
        execute(player -> player.queueLast(songs));
    }

    @Override
    public void seek(int position) {
        execute(player -> player.seek(position));
    }

    /**
     * Also saves the mode in the settings, which the player reads when it starts.
     */
    @Override
    public void setShuffle(boolean shuffle) {
        // The setting is written at once, even before the service connects, while the player's
        // change may still be waiting in execute.
        mPreferenceStore.setShuffle(shuffle);
        execute(player -> player.setShuffle(shuffle));
    }

    /**
     * Also saves the mode in the settings, which the player reads when it starts.
     */
    @Override
    public void setRepeatMode(int repeatMode) {
        mPreferenceStore.setRepeatMode(repeatMode);
        execute(player -> player.setRepeatMode(repeatMode));
    }

    @Override
    public void updatePlayerPreferences(PreferenceStore preferenceStore) {
        execute(player -> player.updatePreferences(preferenceStore));
    }

    @Override
    public void setSleepTimerEndTime(long timestampInMillis) {
        // The wall-clock end time is passed unchanged; the player turns it into a delay from the
        // current time.
        execute(player -> player.setSleepTimer(timestampInMillis));
    }

    @Override
    public void disableSleepTimer() {
        // 0 is the value the player takes as no timer.
        execute(player -> player.setSleepTimer(0));
    }

    @Override
    public Observable<Boolean> isPlaying() {
        return mPlaying;
    }

    @Override
    public Observable<Song> getNowPlaying() {
        // Skips the empty list that stands for no song, so subscribers get nothing while the queue
        // is empty; each call builds a new chain on the same subject.
        return mNowPlaying.filter(songs -> !songs.isEmpty()).map(songs -> songs.get(0));
    }

    @Override
    public Observable<List<Song>> getQueue() {
        return mQueue;
    }

    @Override
    public Observable<Integer> getQueuePosition() {
        return mQueuePosition;
    }

    @Override
    public Observable<Integer> getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    public Observable<Integer> getDuration() {
        return mDuration;
    }

    @Override
    public Observable<Boolean> isShuffleEnabled() {
        return mShuffled;
    }

    @Override
    public Observable<Integer> getRepeatMode() {
        return mRepeatMode;
    }

    @Override
    public Observable<Long> getSleepTimerEndTime() {
        return mSleepTimerEndTime;
    }

    @Override
    public Observable<Bitmap> getArtwork() {
        return mArtwork;
    }

    /**
     * Hears the player service's broadcasts (registered in the manifest; the system creates it)
     * and hands them to the controller it is injected with.
     */
    public static class Listener extends BroadcastReceiver {

        /**
         * Injected on the first broadcast this instance receives; the system may create a new
         * receiver instance for each broadcast.
         */
        PlayerController mController;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (mController == null) {
                SargamApplication.getComponent(context).inject(this);
            }
            // The cast needs the injected controller to be this class. onReceive runs on the main
            // thread, the same thread that feeds the subjects and runs the poll.
            ServicePlayerController controller = (ServicePlayerController) mController;
            // Any action other than the error one is handled as a state change.
            if (PlayerService.ACTION_ERROR.equals(intent.getAction())) {
                controller.onError(intent.getStringExtra(PlayerService.EXTRA_MESSAGE));
            } else {
                controller.onPlayerChanged();
            }
        }
    }
}

/*
 * Exercises playback end to end: each test sends commands through the PlayerController, idles the
 * main looper, and reads the controller's RxJava streams through now(). Play counts come from the
 * PlayCountStore of the service's MusicPlayer. setUp registers one-minute media for three songs
 * with Robolectric's MediaPlayer shadow, starts the player service, and gets the controller by
 * injecting a ServicePlayerController.Listener from the application component. The MusicPlayer is
 * reached through the service's binder, which also lets the restart test destroy the service and
 * read what a fresh instance restored. Songs last 60_000 ms of looper time, so idling past that
 * length plays one to its end.
 */
package com.fensabex.music.indianplayer;

import android.app.Application;
import android.os.Looper;

import com.fensabex.music.PlayerServiceHost;
import com.fensabex.music.RxSchedulersRule;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indiandata.store.PlayCountStore;
import com.fensabex.music.indianmodel.Song;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Playback from the controller, as the component provides it to the screens, to the service and
 * back, on the ExoPlayer stand-in over Robolectric's MediaPlayer (each song lasts a minute). The
 * controller is the one the manifest's Listener is injected with, so the service's broadcasts
 * reach it only when it is the component's own.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    /**
     * Length of every test song, used both for the registered media and for idling past a song's
     * end: LENGTH_MS + 100 leaves a song 100 ms past its end.
     */
    private static final int LENGTH_MS = 60_000;

    @Rule
    public final RxSchedulersRule mSchedulers = new RxSchedulersRule();

    private final Song mA = song(1, "a");
    private final Song mB = song(2, "b");
    private final Song mC = song(3, "c");
    private final Application mApp = RuntimeEnvironment.getApplication();
    private ServiceController<PlayerService> mService;
    private PlayerController mController;
    private PlayCountStore mCounts;

    /**
     * The name sets the location /music/<name>.mp3, which is the key for the media registered in
     * setUp, or for the exception the broken-song test registers.
     */
    private static Song song(long id, String name) {
        return new Song(id, name, "Artist", "Album", LENGTH_MS, "/music/" + name + ".mp3", 2000,
                0, 1, 1, (int) id);
    }

    @Before
    public void setUp() {
        for (Song song : Arrays.asList(mA, mB, mC)) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getLocation()),
                    new ShadowMediaPlayer.MediaInfo(LENGTH_MS, 0));
        }
        // Kept so the restart test can destroy this instance before starting another one.
        mService = PlayerServiceHost.start();
        // Counts are read from the store that the service's MusicPlayer holds, so they reflect
        // what playback recorded.
        mCounts = player(mService).mPlayCountStore;
        ServicePlayerController.Listener listener = new ServicePlayerController.Listener();
        SargamApplication.getComponent(mApp).inject(listener);
        mController = listener.mController;
        // Runs the tasks already due on the main looper before any test acts.
        idle(0);
    }

    /**
     * onBind with a null intent returns the service's binder, and its MusicPlayer gives direct
     * access to the queue, position and state after a restart.
     */
    private static MusicPlayer player(ServiceController<PlayerService> service) {
        return ((PlayerService.PlayerBinder) service.get().onBind(null)).getMusicPlayer();
    }

    /**
     * idle(0) runs only the tasks already due; a positive value also advances the looper clock, so
     * a playing song moves on by that many milliseconds.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Subscribes a TestObserver and returns the last value received by the time test() returns, or
     * null if none arrived, so a null result can also mean the stream gave nothing.
     */
    private static <T> T now(Observable<T> stream) {
        List<T> values = stream.test().values();
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    /**
     * Sets the queue and then drains the due tasks, so the next command acts on the new queue.
     */
    private void play(List<Song> queue, int position) {
        mController.setQueue(queue, position);
        idle(0);
    }

    @Test
    public void skipPlaysTheNextSongAndCountsASkip() {
        play(Arrays.asList(mA, mB), 0);
        // Skipping at 0 ms into A's minute counts a skip for A and no play.
        mController.skip();
        idle(0);
        assertEquals(mB, now(mController.getNowPlaying()));
        assertEquals(1, (int) now(mController.getQueuePosition()));
        assertTrue(now(mController.isPlaying()));
        assertEquals(1, mCounts.getSkipCount(mA));
        assertEquals(0, mCounts.getPlayCount(mA));
        assertNotNull(now(mController.getArtwork()));
    }

    @Test
    public void aSongPlayedToItsEndCountsAPlayAndTheNextPlays() {
        play(Arrays.asList(mA, mB), 0);
        // Idling LENGTH_MS + 100 takes A 100 ms past its end, so its completion counts as a play
        // with a date, no skip, and B starts.
        idle(LENGTH_MS + 100);
        assertEquals(1, mCounts.getPlayCount(mA));
        assertTrue(mCounts.getPlayDate(mA) > 0);
        assertEquals(0, mCounts.getSkipCount(mA));
        assertEquals(mB, now(mController.getNowPlaying()));
        assertTrue(now(mController.isPlaying()));
        assertEquals(ExoPlayerState.READY, player(mService).getState());
    }

    @Test
    public void shuffleThenUnshuffleKeepsTheCurrentSong() {
        play(Arrays.asList(mA, mB, mC), 1);
        // Shuffling puts the current song B at position 0 and keeps every song. Unshuffling
        // restores the order A, B, C with B back at index 1 and still playing.
        mController.setShuffle(true);
        idle(0);
        assertEquals(mB, now(mController.getNowPlaying()));
        assertEquals(0, (int) now(mController.getQueuePosition()));
        assertTrue(now(mController.getQueue()).containsAll(Arrays.asList(mA, mB, mC)));
        mController.setShuffle(false);
        idle(0);
        assertEquals(Arrays.asList(mA, mB, mC), now(mController.getQueue()));
        assertEquals(1, (int) now(mController.getQueuePosition()));
        assertEquals(mB, now(mController.getNowPlaying()));
        assertTrue(now(mController.isPlaying()));
    }

    @Test
    public void repeatOneReplaysTheSong() {
        // Repeat mode is set before the queue, so it already applies when the first song ends.
        mController.setRepeatMode(MusicPlayer.REPEAT_ONE);
        play(Arrays.asList(mA, mB), 0);
        // A ends at 60_000 ms and restarts, so 1000 ms later its position is under 2000 and it has
        // one counted play.
        idle(LENGTH_MS + 1000);
        assertEquals(mA, now(mController.getNowPlaying()));
        assertEquals(1, mCounts.getPlayCount(mA));
        assertTrue(now(mController.isPlaying()));
        assertTrue(now(mController.getCurrentPosition()) < 2000);
    }

    @Test
    public void queuedSongsGoAfterTheCurrentOneOrAtTheEnd() {
        // Queueing onto an empty queue makes B the current song without starting playback.
        mController.queueLast(mB);
        idle(0);
        assertEquals(mB, now(mController.getNowPlaying()));
        assertFalse(now(mController.isPlaying()));

        play(Arrays.asList(mA, mB), 0);
        // queueLast appends C, giving A, B, C; queueNext then inserts C right after the current A,
        // giving A, C, B, C, so duplicates are kept.
        mController.queueLast(mC);
        mController.queueNext(mC);
        idle(0);
        assertEquals(Arrays.asList(mA, mC, mB, mC), now(mController.getQueue()));
        assertEquals(mA, now(mController.getNowPlaying()));
    }

    @Test
    public void skipPastTheEndWrapsAndPlaysOnlyWithRepeat() {
        // From the last position a skip wraps to A. Without repeat it stops playing; with
        // REPEAT_ALL it plays on.
        play(Arrays.asList(mA, mB), 1);
        mController.skip();
        idle(0);
        assertEquals(mA, now(mController.getNowPlaying()));
        assertFalse(now(mController.isPlaying()));

        mController.setRepeatMode(MusicPlayer.REPEAT_ALL);
        play(Arrays.asList(mA, mB), 1);
        mController.skip();
        idle(0);
        assertEquals(mA, now(mController.getNowPlaying()));
        assertTrue(now(mController.isPlaying()));
    }

    @Test
    public void previousRestartsTheSongAtTheStartOrWhenPastItsFirstSeconds() {
        play(Arrays.asList(mA, mB), 0);
        // A is first in the queue and 2000 ms in, so previous restarts it, leaving the position
        // under 1000.
        idle(2000);
        mController.previous();
        idle(0);
        assertEquals(mA, now(mController.getNowPlaying()));
        assertTrue(now(mController.getCurrentPosition()) < 1000);

        // changeSong(1) jumps to B. At 10_000 ms in, previous restarts B; a second previous, now
        // near B's start, goes back to A.
        mController.changeSong(1);
        idle(10_000);
        assertTrue(now(mController.getCurrentPosition()) >= 9000);
        mController.previous();
        idle(0);
        assertEquals(mB, now(mController.getNowPlaying()));
        mController.previous();
        idle(0);
        assertEquals(mA, now(mController.getNowPlaying()));
    }

    @Test
    public void anEmptyQueuePlaysNothing() {
        // These three calls on an empty queue leave nothing playing and no song; now() also gives
        // null if the stream emitted nothing.
        mController.togglePlay();
        mController.skip();
        mController.previous();
        idle(0);
        assertFalse(now(mController.isPlaying()));
        assertEquals(null, now(mController.getNowPlaying()));

        play(Arrays.asList(mA, mB), 0);
        mController.clearQueue();
        idle(0);
        assertFalse(now(mController.isPlaying()));
        assertEquals(null, now(mController.getNowPlaying()));
        assertEquals(Collections.emptyList(), now(mController.getQueue()));
    }

    @Test
    public void theQueueAndPositionAreKeptAcrossRestarts() {
        play(Arrays.asList(mA, mB), 1);
        // The seek and the pause run with no clock advance before the service is destroyed, so the
        // restored position is exactly 20_000 and the new instance is not playing.
        mController.seek(20_000);
        mController.togglePlay();
        idle(0);
        mService.destroy();

        // start() builds a new service instance, and player() reads the queue and position it
        // restored.
        MusicPlayer restarted = player(PlayerServiceHost.start());
        idle(0);
        assertEquals(Arrays.asList(mA, mB), restarted.getQueue());
        assertEquals(mB, restarted.getNowPlaying());
        assertEquals(20_000, restarted.getCurrentPosition());
        assertFalse(restarted.isPlaying());
    }

    @Test
    public void theSleepTimerPausesAtItsTime() {
        play(Arrays.asList(mA, mB), 0);
        // The end time is 30_000 ms ahead, so at 29_000 ms the timer has not fired; 2000 ms more
        // passes it, pausing playback and resetting the end time to 0.
        mController.setSleepTimerEndTime(System.currentTimeMillis() + 30_000);
        idle(29_000);
        assertTrue(now(mController.isPlaying()));
        idle(2000);
        assertFalse(now(mController.isPlaying()));
        assertEquals(0L, (long) now(mController.getSleepTimerEndTime()));
    }

    @Test
    public void aSongThatCannotBePlayedIsReported() {
        Song broken = song(4, "broken");
        // Preparing this location throws IOException, so when A ends and the player moves to it,
        // one error naming the song is reported and playback stops.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken.getLocation()),
                new IOException("unreadable"));
        // Subscribed before playing; values() is the observer's own list, which fills as errors
        // arrive, so it is read after the idle.
        List<String> errors = mController.getError().test().values();
        play(Arrays.asList(mA, broken), 0);
        idle(LENGTH_MS + 1000);
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).contains("broken"));
        assertFalse(now(mController.isPlaying()));
    }
}

/*
 * Drives the now-playing fragment inside BaseLibraryActivity through its views and checks the
 * results through the fragment's own PlayerController. One test also checks the miniplayer and a
 * home-screen widget. Before each test, playTwoSongs registers ten-minute media with Robolectric's
 * MediaPlayer shadow, starts the player service and builds the activity. It then takes the
 * fragment's controller and queues both songs from the first. Every action is followed by idling
 * the main looper, so posted work, rebinds and delayed tasks run before the asserts read anything.
 * The queue and the gesture preference live outside the fragment, so the order of steps within a
 * test matters.
 */
package com.fensabex.music.indianfragments;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fensabex.music.PlayerServiceHost;
import com.fensabex.music.R;
import com.fensabex.music.RxSchedulersRule;
import com.fensabex.music.databinding.FragmentNowPlayingBinding;
import com.fensabex.music.indianactivity.BaseLibraryActivity;
import com.fensabex.music.indianactivity.MainActivityTest;
import com.fensabex.music.indianmodel.Song;
import com.fensabex.music.indianplayer.PlayerController;
import com.fensabex.music.indianview.GestureView;
import com.fensabex.music.indianwidgets.PlayerWidgetTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Now playing as the library screens hold it, with the component's controller and the player
 * service behind it, playing a queue of two long songs.
 */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingFragmentTest {

    private static final Song FIRST = song(1, "First");
    private static final Song SECOND = song(2, "Second");

    @Rule
    public final RxSchedulersRule mSchedulers = new RxSchedulersRule();

    private ActivityController<BaseLibraryActivity> mActivity;
    private NowPlayingFragment mFragment;
    private PlayerController mController;

    /**
     * Builds a song whose location, /music/<title>.mp3, is the key under which playTwoSongs
     * registers its media, so the two must stay in step; the other arguments are fixed.
     */
    private static Song song(long id, String title) {
        return new Song(id, title, "Artist", "Album", 600_000, "/music/" + title + ".mp3", 2000, 0,
                id, id, 1);
    }

    /**
     * Runs the main-looper tasks that fall due within the given time and advances the looper clock
     * by it, so delayed posts such as a countdown or the sleep timer fire.
     */
    private static void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Idles 100 ms of looper time, which runs everything already posted and anything delayed by up
     * to 100 ms, but not work scheduled later.
     */
    private static void idle() {
        idleFor(Duration.ofMillis(100));
    }

    @Before
    public void playTwoSongs() {
        for (Song song : Arrays.asList(FIRST, SECOND)) {
            // Each location is registered as lasting 600_000 ms (ten minutes) with no preparation
            // delay, so no test plays a song to its end; the sleep-timer test idles five minutes
            // in total.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getLocation()),
                    new ShadowMediaPlayer.MediaInfo(600_000, 0));
        }
        PlayerServiceHost.start();
        // setup() carries the activity through create, start, post-create, resume and visible, so
        // the fragment's view and its RecyclerView rows exist before any lookup.
        mActivity = Robolectric.buildActivity(BaseLibraryActivity.class).setup();
        mFragment = (NowPlayingFragment) mActivity.get().getSupportFragmentManager()
                .findFragmentById(R.id.now_playing_fragment);
        // Reads the fragment's injected controller field directly, which works because the test
        // shares the fragment's package.
        mController = mFragment.mPlayerController;
        // Queue position 0 makes FIRST the current song; the tests expect it to be playing after
        // the following idle.
        mController.setQueue(Arrays.asList(FIRST, SECOND), 0);
        idle();
    }

    /**
     * Looks up a view under the fragment's root view; it throws NullPointerException if the
     * fragment has no view.
     */
    private View view(int id) {
        return mFragment.getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Visibility of a queue row's playing indicator: VISIBLE on the current song's row and GONE
     * elsewhere, as the queue test checks.
     */
    private static int indicator(View row) {
        return row.findViewById(R.id.instance_playing_indicator).getVisibility();
    }

    /**
     * blockingFirst returns the first value the stream gives on subscribe and would block until
     * one arrives if the stream had none.
     */
    private Song nowPlaying() {
        return mController.getNowPlaying().blockingFirst();
    }

    private boolean playing() {
        return mController.isPlaying().blockingFirst();
    }

    @Test
    public void controlsPlayPauseAndSkip() {
        assertEquals("First", text(R.id.now_playing_detail_title));
        assertTrue(playing());

        // Playback is already running from setQueue, so this click pauses it.
        view(R.id.now_playing_play_pause).performClick();
        idle();
        assertFalse(playing());

        view(R.id.now_playing_skip_next).performClick();
        idle();
        assertEquals(SECOND, nowPlaying());
        assertEquals("Second", text(R.id.now_playing_detail_title));

        // Issued right after the skip, while SECOND is still near its start, so previous moves
        // back to FIRST instead of restarting SECOND.
        view(R.id.now_playing_skip_prev).performClick();
        idle();
        assertEquals(FIRST, nowPlaying());
    }

    @Test
    public void seekingMovesThePosition() {
        SeekBar seekBar = (SeekBar) view(R.id.now_playing_seek_bar);
        // The shadow hands back the listener the fragment registered, so the test can play a user
        // drag: start tracking, change the progress with fromUser true, then stop tracking.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        // Progress is in milliseconds here: 90_000 ms is 1:30, the text the thumb shows during the
        // drag and the current-time label shows after it.
        seekBar.setProgress(90_000);
        listener.onProgressChanged(seekBar, 90_000, true);
        idle();
        assertEquals(View.VISIBLE, view(R.id.now_playing_seek_thumb).getVisibility());
        assertEquals("1:30", view(R.id.now_playing_seek_thumb).getContentDescription());
        assertEquals(View.INVISIBLE, view(R.id.now_playing_time_current).getVisibility());

        // After release the controller's position is compared with >= because playback may move
        // past the sought 90_000 ms during the idle.
        listener.onStopTrackingTouch(seekBar);
        idle();
        assertTrue(mController.getCurrentPosition().blockingFirst() >= 90_000);
        assertEquals(View.INVISIBLE, view(R.id.now_playing_seek_thumb).getVisibility());
        assertEquals("1:30", view(R.id.now_playing_time_current).getContentDescription());
    }

    @Test
    public void queueMarksThePlayingSongAndATapJumpsToAnother() {
        RecyclerView queue = (RecyclerView) view(R.id.now_playing_queue);
        // The activity was set up as visible, so the RecyclerView has laid out one child per song,
        // with child 0 holding FIRST.
        assertEquals(2, queue.getChildCount());
        View first = queue.getChildAt(0);
        View second = queue.getChildAt(1);
        assertEquals(View.VISIBLE, indicator(first));
        assertEquals(View.GONE, indicator(second));

        // A row click jumps playback to that song, after which the two indicators swap.
        second.performClick();
        idle();
        assertEquals(SECOND, nowPlaying());
        assertEquals(View.GONE, indicator(first));
        assertEquals(View.VISIBLE, indicator(second));
    }

    @Test
    public void emptyingTheQueueShowsNothingPlayingUntilTheNextPlay() {
        Application app = mActivity.get().getApplication();
        // Adds widget id 1 through PlayerWidgetTest's helper, so its title can be checked against
        // the same player state as the fragment and the miniplayer.
        AppWidgetManager manager = PlayerWidgetTest.addWidget(app);
        View miniplayer = mActivity.get().findViewById(R.id.miniplayer_fragment);
        TextView miniTitle = miniplayer.findViewById(R.id.miniplayer_song_title);
        TextView widgetTitle = shadowOf(manager).getViewFor(1).findViewById(R.id.widget_title);
        assertEquals("First", widgetTitle.getText().toString());

        RecyclerView queue = (RecyclerView) view(R.id.now_playing_queue);
        // Removes the row at index 0 twice: after the first removal SECOND's row moves up to index
        // 0, so two passes empty a queue of two.
        for (int i = 0; i < 2; i++) {
            MainActivityTest.choose(queue.getChildAt(0), R.id.song_menu,
                    R.id.menu_item_remove_from_queue);
        }
        assertFalse(playing());
        // With the queue empty, the fragment and the miniplayer show empty titles, while the
        // widget shows its nothing-playing string.
        assertEquals("", text(R.id.now_playing_detail_title));
        assertEquals("", miniTitle.getText().toString());
        assertEquals(app.getString(R.string.widget_nothing_playing),
                widgetTitle.getText().toString());

        // A new queue after emptying brings the title back in all three places, which shows they
        // follow the controller instead of keeping their last song.
        mController.setQueue(Arrays.asList(SECOND), 0);
        idle();
        assertEquals("Second", text(R.id.now_playing_detail_title));
        assertEquals("Second", miniTitle.getText().toString());
        assertEquals("Second", widgetTitle.getText().toString());
    }

    @Test
    public void sleepTimerCountsDownAndPausesPlaybackWhenItRunsOut() {
        View timer = view(R.id.now_playing_sleep_timer);
        assertEquals(View.GONE, timer.getVisibility());
        ((Toolbar) view(R.id.now_playing_toolbar)).getMenu()
                .performIdentifierAction(R.id.menu_item_sleep_timer, 0);
        // The menu action opens a dialog of durations, and item 0 sets a five-minute countdown:
        // 5:00 minus one idled minute leaves 4:00 on the label, and four more minutes reach the
        // end, pausing playback and hiding the timer.
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        choices.getListView().performItemClick(null, 0, 0); // 5 minutes
        idle();
        assertEquals(View.VISIBLE, timer.getVisibility());

        idleFor(Duration.ofMinutes(1));
        assertEquals("4:00", timer.getContentDescription());
        assertTrue(playing());

        idleFor(Duration.ofMinutes(4));
        assertFalse(playing());
        assertEquals(View.GONE, timer.getVisibility());
    }

    /**
     * Reaches the gesture frame through the layout's binding, which DataBindingUtil.getBinding
     * finds from the fragment's root view.
     */
    private GestureView gestureFrame() {
        FragmentNowPlayingBinding binding = DataBindingUtil.getBinding(mFragment.getView());
        return binding.nowPlayingGestureFrame;
    }

    /** A tap where {@code fromX} is {@code toX}, else a quick swipe between them. */
    private static void touch(View view, float fromX, float toX) {
        long time = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // x steps from fromX to toX in halves, with i = 0, 1, 2 giving fromX, the midpoint and
            // toX; for 300 to 20 that is 300, 160 and 20.
            float x = fromX + (toX - fromX) * i / 2;
            // The events are 20 ms apart at y = 100, so DOWN to UP spans 40 ms, quick enough to
            // count as a swipe.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20 * i, actions[i], x, 100, 0));
        }
        // Idles 500 ms after UP so that work the gesture posts, delayed or not, runs before the
        // caller asserts.
        idleFor(Duration.ofMillis(500));
    }

    @Test
    public void artworkGesturesTogglePlayAndSkip() {
        GestureView frame = gestureFrame();
        // A touch that stays at x = 100 is a tap and toggles playback off; the leftward 280 px
        // swipe then skips ahead, and the rightward one goes back.
        touch(frame, 100, 100);
        assertFalse(playing());

        touch(frame, 300, 20);
        assertEquals(SECOND, nowPlaying());

        touch(frame, 20, 300);
        assertEquals(FIRST, nowPlaying());
    }

    @Test
    public void artworkIgnoresGesturesWhenTheSettingsTurnThemOff() {
        // The new value is in the preferences at once, and the test expects the fragment to pick
        // up the change on the pause/resume cycle that follows.
        PreferenceManager.getDefaultSharedPreferences(mFragment.getContext()).edit()
                .putBoolean(mFragment.getString(R.string.pref_key_enable_gestures), false).apply();
        mActivity.pause().resume();
        idle();
        touch(gestureFrame(), 100, 100);
        touch(gestureFrame(), 300, 20);
        // Neither the tap nor the swipe had any effect, so FIRST is still playing.
        assertTrue(playing());
        assertEquals(FIRST, nowPlaying());
    }
}

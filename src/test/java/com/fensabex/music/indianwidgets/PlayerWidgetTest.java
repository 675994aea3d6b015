/*
 * Checks the home-screen widget against live player state. addWidget binds widget id 1 to
 * PlayerWidget, delivers the update broadcast as a launcher would, and idles the looper so the
 * widget renders. The test then starts playback through a PlayerController from the application
 * component and reads the widget's views from the shadow AppWidgetManager, including after
 * clicking its play button. addWidget is public and static so NowPlayingFragmentTest can reuse it.
 */
package com.fensabex.music.indianwidgets;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensabex.music.PlayerServiceHost;
import com.fensabex.music.R;
import com.fensabex.music.RxSchedulersRule;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianmodel.Song;
import com.fensabex.music.indianplayer.PlayerController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The now-playing widget, added as a launcher adds it, with the component's controller and the
 * player service behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerWidgetTest {

    @Rule
    public final RxSchedulersRule mSchedulers = new RxSchedulersRule();

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /**
     * Adds widget 1 as a launcher adds it.
     *
     * @return The manager that shows it
     */
    public static AppWidgetManager addWidget(Application app) {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ComponentName provider = new ComponentName(app, PlayerWidget.class);
        // Id 1 is the id the update broadcast names and the id callers later pass to getViewFor.
        manager.bindAppWidgetIdIfAllowed(1, provider);
        // The update broadcast is what makes PlayerWidget render; setting the provider component
        // delivers it to that receiver alone.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{1}));
        // Runs the broadcast and the work it posts, so the first render is in place before the
        // manager is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return manager;
    }

    @Test
    public void showsThePlayingSongAndItsButtonTogglesPlayback() {
        Application app = RuntimeEnvironment.getApplication();
        Song song = new Song(1, "Song", "Artist", "Album", 60_000, "/music/song.mp3", 2000, 0, 1,
                1, 1);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getLocation()),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        PlayerServiceHost.start();

        AppWidgetManager manager = addWidget(app);
        // Before any song is queued, the widget shows the nothing-playing string.
        assertEquals(app.getString(R.string.widget_nothing_playing),
                text(shadowOf(manager).getViewFor(1), R.id.widget_title));

        // A PlayerWidget is created only to receive the component's injection, as a way to get a
        // controller the same way the widget receiver gets one.
        PlayerWidget controllerHolder = new PlayerWidget();
        SargamApplication.getComponent(app).inject(controllerHolder);
        PlayerController controller = controllerHolder.mPlayerController;
        controller.setQueue(Collections.singletonList(song), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The views are fetched again after playback starts, and again after the click, in case
        // the widget has re-rendered into new views.
        View widget = shadowOf(manager).getViewFor(1);
        assertEquals("Song", text(widget, R.id.widget_title));
        assertEquals("Artist", text(widget, R.id.widget_artist));
        // While playing, the toggle shows the pause string; after the click, it shows the play
        // string.
        assertEquals(app.getString(R.string.widget_pause), text(widget, R.id.widget_toggle_play));
        assertTrue(((ImageView) widget.findViewById(R.id.widget_artwork)).getDrawable()
                instanceof BitmapDrawable);

        // The idle after the click lets the pause reach the controller and the widget render
        // again.
        widget.findViewById(R.id.widget_toggle_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.isPlaying().blockingFirst());
        assertEquals(app.getString(R.string.widget_play),
                text(shadowOf(manager).getViewFor(1), R.id.widget_toggle_play));
    }
}

/*
 * Drives the web screens through Robolectric against a SaavnServer that each test starts fresh,
 * with its URL stored in default shared preferences under SaavnModule.KEY_BASE_URL before any
 * screen is built. setUp also registers the server's two WAV file URLs with ShadowMediaPlayer at
 * 2000 ms, and binds the player service through PlayerServiceHost to keep its MusicPlayer, which
 * the tests compare with what a screen's PlayerController reports. The helpers build an activity
 * and advance the main looper, collect the visible texts of a view tree depth-first, and click the
 * row whose texts include a given string.
 */
package com.fensabex.music.indianactivity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fensabex.music.PlayerServiceHost;
import com.fensabex.music.R;
import com.fensabex.music.RxSchedulersRule;
import com.fensabex.music.indianactivity.instance.TrackGroupActivity;
import com.fensabex.music.indianmodel.Song;
import com.fensabex.music.indianplayer.ExoPlayerState;
import com.fensabex.music.indianplayer.MusicPlayer;
import com.fensabex.music.indianplayer.PlayerController;
import com.fensabex.music.indianplayer.PlayerService;
import com.fensabex.music.indiansaavn.data.inject.SaavnModule;
import com.fensabex.music.indiansaavn.model.TrackGroup;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import stubs.saavn.SaavnServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web catalogue's screens against the replacement Saavn server, with the component's store
 * and the player service, which plays the library's songs too, behind them.
 */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Rule
    public final RxSchedulersRule mSchedulers = new RxSchedulersRule();

    /**
     * Robolectric's application; the preferences, intents and error strings in every test come
     * from it.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();
    private SaavnServer mServer;
    private MusicPlayer mPlayer;

    @Before
    public void setUp() throws IOException {
        // The server must be running before its URL is read on the next line.
        mServer = new SaavnServer();
        mServer.start();
        // Written before any screen exists, so the Saavn module finds this server's URL when a
        // screen's store is created.
        PreferenceManager.getDefaultSharedPreferences(mApp).edit()
                .putString(SaavnModule.KEY_BASE_URL, mServer.getUrl()).apply();
        for (String file : new String[]{"tone-a.wav", "tone-b.wav"}) {
            // Each file is registered as 2000 ms long with no preparation delay; without an entry
            // the MediaPlayer shadow rejects the URL, and the featured-group test checks that 2000
            // reaches the playing Song.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mServer.getUrl() + "files/" + file),
                    new ShadowMediaPlayer.MediaInfo(2000, 0));
        }
        // onBind(null) returns the service's binder; the cast assumes it is a
        // PlayerService.PlayerBinder, and the MusicPlayer taken from it is the one that later
        // plays the clicked song.
        mPlayer = ((PlayerService.PlayerBinder) PlayerServiceHost.start().get().onBind(null))
                .getMusicPlayer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, and idle() then lets
     * work posted to the main looper run before the caller inspects the views.
     */
    private static <T extends Activity> T show(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Advances the paused main looper's clock by 50 ms and runs every task due within that
        // time, including delayed posts, not only those queued for now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * @return The texts of the list's rows, row by row
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only a TextView's own visibility is checked; a ViewGroup is walked whatever its
        // visibility, so a visible TextView inside a hidden group is still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static RecyclerView list(Activity activity, int containerId) {
        // Takes the container's first child as the list, so a container whose first child is not a
        // RecyclerView fails here with a ClassCastException.
        return (RecyclerView) ((ViewGroup) activity.findViewById(containerId)).getChildAt(0);
    }

    private static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row matches only when one of its texts equals the string exactly: "Monsoon"
            // matches the row titled "Monsoon" but not "Monsoon Rain". Only rows laid out as
            // children are searched, and the first match wins.
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("No row shows " + text);
    }

    private static <T> T now(Observable<T> stream) {
        // test() subscribes at once and collects what the stream emits synchronously; the latest
        // of those values is the current state. If nothing has been emitted, get(-1) throws.
        List<T> values = stream.test().values();
        return values.get(values.size() - 1);
    }

    @Test
    public void searchFromTheWebScreenListsMatchingSongsAndGroups() {
        MainActivity main = show(MainActivity.class, new Intent(mApp, MainActivity.class));
        // The web screen is reached as a user reaches it, from the main screen's menu, and is then
        // built from the intent the main screen started.
        shadowOf(main).clickMenuItem(R.id.menu_item_web);
        WebActivity web = show(WebActivity.class, shadowOf(main).getNextStartedActivity());
        shadowOf(web).clickMenuItem(R.id.menu_item_web_search);
        Intent next = shadowOf(web).getNextStartedActivity();
        // The search screen's class is checked on the intent before it is built.
        assertEquals(WebSearchActivity.class.getName(), next.getComponent().getClassName());

        WebSearchActivity search = show(WebSearchActivity.class, next);
        EditText field = search.findViewById(R.id.web_search_field);
        field.setText("rain");
        // Sends the keyboard's search action to the field, as pressing the search key does; the
        // idle() that follows lets the results reach the lists.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();

        // Each song row gives two texts, its title and "artist – album", so two matching songs
        // make four entries.
        assertEquals(Arrays.asList("Monsoon Rain", "Meera Raag – Monsoon", "Rain Dance",
                "Tabla Tide – Tide Lines"), texts(list(search, R.id.web_search_songs)));
        // The single matching group row gives its title and then its artists.
        assertEquals(Arrays.asList("Rainy Day Mix", "Meera Raag, Tabla Tide, Sitar Static"),
                texts(list(search, R.id.web_search_groups)));
    }

    @Test
    public void featuredGroupOpensItsSongsAndASongRowPlaysThemFromIt() {
        WebActivity web = show(WebActivity.class, WebActivity.newIntent(mApp));
        RecyclerView featured = list(web, R.id.web_list);
        // Two featured rows, each showing a title followed by its subtitle.
        assertEquals(Arrays.asList("Monsoon", "Meera Raag", "Rainy Day Mix",
                "Meera Raag, Tabla Tide, Sitar Static"), texts(featured));

        clickRow(featured, "Monsoon");
        Intent next = shadowOf(web).getNextStartedActivity();
        TrackGroupActivity group = show(TrackGroupActivity.class, next);
        assertEquals("Monsoon", group.getTitle().toString());
        RecyclerView songs = list(group, R.id.web_list);
        // Both song rows have the subtitle "Meera Raag – Monsoon", so the list holds that text
        // twice.
        assertEquals(Arrays.asList("Monsoon Rain", "Meera Raag – Monsoon", "Dry Season",
                "Meera Raag – Monsoon"), texts(songs));

        clickRow(songs, "Dry Season");
        // The screen's controller field is read directly to see the state the screen observes.
        PlayerController controller = group._mPlayerController;
        Song playing = now(controller.getNowPlaying());
        assertEquals("Dry Season", playing.getSongName());
        // The song plays from the server's tone-a.wav, which is why setUp registered that URL with
        // the MediaPlayer shadow.
        assertEquals(mServer.getUrl() + "files/tone-a.wav", playing.getLocation());
        assertEquals(2000, playing.getSongDuration());
        // Two entries, one for each song in the group, so a click on one row queues the whole
        // group.
        assertEquals(2, now(controller.getQueue()).size());
        // The service's player and the screen's controller must report the same song.
        assertEquals(playing, mPlayer.getNowPlaying());
        assertTrue(mPlayer.isPlaying());
        assertEquals(ExoPlayerState.READY, mPlayer.getState());
        // Child 1 is the Dry Season row, the row being played, and only its visualizer is asserted
        // visible.
        assertEquals(View.VISIBLE, songs.getChildAt(1).findViewById(R.id.visualizer).getVisibility());
    }

    @Test
    public void errorsShowOnTheScreen() {
        // A group parsed from JSON with an id the server does not serve, which leads the screen
        // into its not-found state.
        TrackGroup unknown = new Gson().fromJson("{\"id\": \"nope\", \"title\": \"Gone\"}",
                TrackGroup.class);
        TrackGroupActivity group = show(TrackGroupActivity.class,
                TrackGroupActivity.newIntent(mApp, unknown));
        // The error replaces the rows, so the list shows that single text.
        assertEquals(Arrays.asList(mApp.getString(R.string.web_error_not_found)),
                texts(list(group, R.id.web_list)));

        // With the server stopped, a freshly built web screen cannot connect and shows the network
        // message instead of the featured groups.
        mServer.stop();
        WebActivity web = show(WebActivity.class, WebActivity.newIntent(mApp));
        assertEquals(Arrays.asList(mApp.getString(R.string.web_error_network)),
                texts(list(web, R.id.web_list)));
        // The toolbar stays on screen while the error is shown.
        assertTrue(web.findViewById(R.id.toolbar).isShown());
    }
}

/*
 * Checks artist information from Last.fm by three routes: the LastFmStore that SargamApplication's
 * component injects into an ArtistActivity, aimed at a LastFmServer through the
 * LastFmModule.KEY_BASE_URL preference; a store that DemoLastFmModule builds from the application
 * alone; and the artist screen reached by clicking a row on the library's artists tab. The screen
 * tests add songs to a MediaStoreProvider and reuse InstanceScreensTest's static helpers to open
 * the library, run the main looper and read titles. Answers are checked for both a known artist
 * and one the source does not know.
 */
package com.fensabex.music.indianactivity.instance;

import android.Manifest;
import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensabex.music.PlayerServiceHost;
import com.fensabex.music.R;
import com.fensabex.music.RxSchedulersRule;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianlastfm.data.inject.DemoLastFmModule;
import com.fensabex.music.indianlastfm.data.inject.LastFmModule;
import com.fensabex.music.indianlastfm.data.store.LastFmStore;
import com.fensabex.music.indianlastfm.model.LfmArtist;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import stubs.lastfm.LastFmServer;
import stubs.mediastore.MediaStoreProvider;

import static com.fensabex.music.indianactivity.instance.InstanceScreensTest.TAB_ARTISTS;
import static com.fensabex.music.indianactivity.instance.InstanceScreensTest.idle;
import static com.fensabex.music.indianactivity.instance.InstanceScreensTest.openFromLibrary;
import static com.fensabex.music.indianactivity.instance.InstanceScreensTest.start;
import static com.fensabex.music.indianactivity.instance.InstanceScreensTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Artist info from Last.fm: the component's LastFmStore against the replacement server, the demo
 * store, and the artist screen opened from the library.
 */
@RunWith(RobolectricTestRunner.class)
public class ArtistLastFmTest {

    @Rule
    public RxSchedulersRule mSchedulers = new RxSchedulersRule();

    private final Application mApp = RuntimeEnvironment.getApplication();
    private LastFmServer mServer;

    @Before
    public void setUp() throws IOException {
        // The server starts before its URL is stored, and both happen before any store is taken
        // from the component.
        mServer = new LastFmServer();
        mServer.start();
        PreferenceManager.getDefaultSharedPreferences(mApp).edit()
                .putString(LastFmModule.KEY_BASE_URL, mServer.getUrl()).apply();
        // The player service is started before any screen is built.
        PlayerServiceHost.start();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * @return The LastFmStore that the component hands the artist screen
     */
    private LastFmStore componentStore() {
        // The activity is constructed but never created; it serves only as an injection target, so
        // the field read on the next line holds what the component provides to a real artist
        // screen.
        ArtistActivity screen = new ArtistActivity();
        SargamApplication.getComponent(mApp).inject(screen);
        return screen.mLfmStore;
    }

    private void addSongs() {
        // The library can read the provider only with this permission granted.
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registered under MediaStore's authority so the app's content queries reach this
        // provider.
        MediaStoreProvider provider =
                Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Tabla Tide gets two songs on two albums and Nobody Known one song on one album; the
        // album and song counts asserted on the artist screens follow from these rows.
        provider.addSong("Morning", "Tabla Tide", "Beats", null, 1000, "/m/a.mp3", 2001, 100, 1);
        provider.addSong("Evening", "Tabla Tide", "Waves", null, 1000, "/m/b.mp3", 2002, 200, 1);
        provider.addSong("Alone", "Sitar Static", "Drone", null, 1000, "/m/c.mp3", 1990, 300, 1);
        provider.addSong("Lone", "Nobody Known", "Quiet", null, 1000, "/m/d.mp3", 1990, 400, 1);
    }

    @Test
    public void artistInfoComesFromTheServer() {
        // The lowercase query still yields the capitalised name checked next, so the name comes
        // from the answer and not from the query. blockingFirst waits for the first emission.
        LfmArtist artist = componentStore().getArtistInfo("tabla tide").blockingFirst();

        assertEquals("Tabla Tide", artist.getName());
        assertTrue(artist.getBioSummary().startsWith("Tabla Tide is a percussion trio"));
        // Index 1 is the second tag; the artist screen later shows the same tags as "fusion,
        // percussion".
        assertEquals("percussion", artist.getTags().getTags()[1].getName());
        assertEquals("Sitar Static", artist.getSimilarArtists().getArtists()[1].getName());
        // The image URL for the "large" size points at a file on the same server.
        assertEquals(mServer.getUrl() + "files/tabla-tide.png", artist.getImageUrl("large"));
    }

    @Test
    public void unknownArtistIsAnError() {
        // An artist the server does not know comes back as an IOException error, not as an empty
        // result.
        componentStore().getArtistInfo("Nobody Known").test().assertError(IOException.class);
    }

    @Test
    public void demoStoreAnswersFromTheAssets() {
        // Built straight from the module with only the application, without going through the
        // component.
        LastFmStore demo = new DemoLastFmModule().provideLastFmStore(mApp);

        LfmArtist artist = demo.getArtistInfo("Meera Raag").blockingFirst();
        assertEquals("ambient", artist.getTags().getTags()[1].getName());
        assertTrue(artist.getBioSummary().startsWith("Meera Raag sings"));
        // An artist the server does know fails in the demo store, so the demo store answers from a
        // different set of artists.
        demo.getArtistInfo("Tabla Tide").test().assertError(IOException.class);
    }

    @Test
    public void artistScreenFromTheLibraryShowsTheServersInfo() {
        addSongs();
        ArtistActivity screen = openFromLibrary(TAB_ARTISTS, "Tabla Tide");

        assertEquals(View.VISIBLE, screen.findViewById(R.id.artist_lastfm).getVisibility());
        String bio = ((TextView) screen.findViewById(R.id.artist_bio)).getText().toString();
        // The bio is passed as the failure message so that a mismatch shows the whole text.
        assertTrue(bio, bio.startsWith("Tabla Tide is a percussion trio"));
        assertEquals("Tags: fusion, percussion",
                ((TextView) screen.findViewById(R.id.artist_tags)).getText().toString());
        ImageView image = screen.findViewById(R.id.artist_image);
        // A BitmapDrawable of this width in the view shows that the image load finished and was
        // applied to the view.
        assertEquals(16, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        // One row for each of Tabla Tide's two albums, Beats and Waves.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.artist_albums)).getChildCount());
        // Both Tabla Tide songs from the library, with Evening listed before Morning.
        assertEquals(Arrays.asList("Evening", "Morning"),
                titles(screen.findViewById(R.id.artist_songs)));

        // A similar artist that the library holds opens its screen
        ViewGroup similar = screen.findViewById(R.id.artist_similar);
        // Child 1 of the similar-artists group is checked as the Sitar Static entry before it is
        // clicked.
        assertEquals("Sitar Static", ((TextView) similar.getChildAt(1)).getText().toString());
        similar.getChildAt(1).performClick();
        idle();
        // start() builds the activity that the click started, which is the artist screen titled
        // with the clicked name.
        assertEquals("Sitar Static", start(screen).getTitle().toString());
    }

    @Test
    public void failedAnswerLeavesTheRestOfTheArtistScreenWorking() {
        addSongs();
        ArtistActivity screen = openFromLibrary(TAB_ARTISTS, "Nobody Known");

        // The Last.fm section is hidden after the failed lookup, while the album and song lists,
        // which come from the library, still fill in.
        assertEquals(View.GONE, screen.findViewById(R.id.artist_lastfm).getVisibility());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.artist_albums)).getChildCount());
        assertEquals(Collections.singletonList("Lone"), titles(screen.findViewById(R.id.artist_songs)));
    }
}

package com.fensabex.music.indianlastfm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.fensabex.music.RxSchedulersRule;
import com.fensabex.music.indianlastfm.data.inject.DemoLastFmModule;
import com.fensabex.music.indianlastfm.data.inject.LastFmModule;
import com.fensabex.music.indianlastfm.data.store.LastFmStore;
import com.fensabex.music.indianlastfm.model.LfmArtist;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import stubs.lastfm.LastFmServer;

@RunWith(RobolectricTestRunner.class)
public class LastFmStoreTest {

    @Rule
    public RxSchedulersRule mSchedulers = new RxSchedulersRule();

    private final Context mContext = RuntimeEnvironment.getApplication();
    private LastFmServer mServer;
    private LastFmStore mStore;

    @Before
    public void setUp() throws IOException {
        mServer = new LastFmServer();
        mServer.start();
        PreferenceManager.getDefaultSharedPreferences(mContext).edit()
                .putString(LastFmModule.KEY_BASE_URL, mServer.getUrl()).apply();
        LastFmModule module = new LastFmModule();
        mStore = module.provideLastFmStore(module.provideLastFmService(mContext));
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void artistInfoComesFromTheServer() {
        LfmArtist artist = mStore.getArtistInfo("tabla tide").blockingFirst();

        assertEquals("Tabla Tide", artist.getName());
        assertTrue(artist.getBioSummary().startsWith("Tabla Tide is a percussion trio"));
        assertEquals("percussion", artist.getTags().getTags()[1].getName());
        assertEquals("Sitar Static", artist.getSimilarArtists().getArtists()[1].getName());
        assertTrue(artist.getImageUrl("large").endsWith("/174s/tabla-tide.png"));
    }

    @Test
    public void unknownArtistIsAnError() {
        mStore.getArtistInfo("Nobody Known").test().assertError(IOException.class);
    }

    @Test
    public void demoStoreAnswersFromTheAssets() {
        LastFmStore demo = new DemoLastFmModule().provideLastFmStore(mContext);

        LfmArtist artist = demo.getArtistInfo("Meera Raag").blockingFirst();
        assertEquals("ambient", artist.getTags().getTags()[1].getName());
        assertTrue(artist.getBioSummary().startsWith("Meera Raag sings"));
        demo.getArtistInfo("Tabla Tide").test().assertError(IOException.class);
    }
}

package com.fensabex.music.indiansaavn;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import com.fensabex.music.RxSchedulersRule;
import com.fensabex.music.indianmodel.Song;
import com.fensabex.music.indiansaavn.data.inject.SaavnModule;
import com.fensabex.music.indiansaavn.data.store.SaavnStore;
import com.fensabex.music.indiansaavn.model.TrackGroup;
import com.fensabex.music.indiansaavn.model.WebSong;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.HttpException;
import stubs.saavn.SaavnServer;

@RunWith(RobolectricTestRunner.class)
public class SaavnStoreTest {

    @Rule
    public RxSchedulersRule mSchedulers = new RxSchedulersRule();

    private SaavnServer mServer;
    private SaavnStore mStore;

    @Before
    public void setUp() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        mServer = new SaavnServer();
        mServer.start();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(SaavnModule.KEY_BASE_URL, mServer.getUrl()).apply();
        SaavnModule module = new SaavnModule();
        mStore = module.provideSaavnStore(module.provideSaavnService(context));
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void searchFiltersSongsAndGroups() {
        List<String> songs = new ArrayList<>();
        for (WebSong song : mStore.searchSongs("RAIN").blockingFirst()) {
            songs.add(song.getTitle());
        }
        List<TrackGroup> groups = mStore.searchTrackGroups("rain").blockingFirst();

        assertEquals(Arrays.asList("Monsoon Rain", "Rain Dance"), songs);
        assertEquals(1, groups.size());
        assertEquals("Rainy Day Mix", groups.get(0).getTitle());
        assertEquals(mServer.getUrl() + "files/art-green.png", groups.get(0).getArtworkUrl());
    }

    @Test
    public void featuredGroupListsItsSongsWhichPlayFromTheirStreams() {
        TrackGroup featured = mStore.getFeaturedTrackGroups().blockingFirst().get(0);
        TrackGroup group = mStore.getTrackGroup(featured.getId()).blockingFirst();
        List<Song> songs = mStore.getPlayableSongs(group.getSongs()).blockingFirst();

        assertEquals("Monsoon", group.getTitle());
        assertEquals(2, songs.size());
        assertEquals("Dry Season", songs.get(1).getSongName());
        assertEquals(mServer.getUrl() + "files/tone-a.wav", songs.get(1).getLocation());
        assertEquals(2000, songs.get(1).getSongDuration());
    }

    @Test
    public void unknownIdOrStoppedServerIsAnError() {
        mStore.getTrackGroup("nope").test()
                .assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 404);

        mServer.stop();
        mStore.searchSongs("rain").test().assertError(IOException.class);
    }
}

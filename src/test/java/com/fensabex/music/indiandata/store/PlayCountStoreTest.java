/*
 * Checks that play, skip and play-date counts reach storage and come back after a restart. The
 * first test goes through the real player service moving through a queue; the second runs fifty
 * saves that race on a thread pool. Results are read through an auto playlist whose single rule
 * keeps songs with the given field above 0.
 */
package com.fensabex.music.indiandata.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.provider.MediaStore;

import com.fensabex.music.PlayerServiceHost;
import com.fensabex.music.RxSchedulersRule;
import com.fensabex.music.indianmodel.AutoPlaylist;
import com.fensabex.music.indianmodel.AutoPlaylistRule;
import com.fensabex.music.indianmodel.AutoPlaylistRule.Field;
import com.fensabex.music.indianmodel.AutoPlaylistRule.Match;
import com.fensabex.music.indianmodel.Song;
import com.fensabex.music.indianplayer.MusicPlayer;
import com.fensabex.music.indianplayer.PlayerService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import stubs.mediastore.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class PlayCountStoreTest {

    @Rule public RxSchedulersRule mSchedulers = new RxSchedulersRule();

    private final Application mApp = RuntimeEnvironment.getApplication();

    /**
     * @return The songs an auto playlist picks whose field is above 0
     */
    private static String pick(PlaylistStore store, int field) {
        // Greater than "0" keeps exactly the songs with a nonzero count or date in that field.
        AutoPlaylistRule rule = new AutoPlaylistRule(AutoPlaylistRule.Type.SONG, field,
                Match.GREATER_THAN, "0");
        return store.getSongs(new AutoPlaylist(-1, "Auto", AutoPlaylist.UNLIMITED_ENTRIES,
                AutoPlaylist.ChosenBy.RANDOM, true, Collections.singletonList(rule)))
                .blockingFirst().toString();
    }

    @Test
    public void countsThePlayerKeepsSurviveARestart() {
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MediaStoreProvider provider =
                Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        for (String name : new String[]{"A", "B"}) {
            String path = "/music/" + name + ".mp3";
            provider.addSong(name, "Ann", "First", null, 1000, path, 2001, 10, 1);
            // Gives the shadow media player a 1000 ms length and no preparation delay for each
            // path, matching the song's duration.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        MusicPlayer player = ((PlayerService.PlayerBinder) PlayerServiceHost.start().get()
                .onBind(null)).getMusicPlayer();

        // The queue is A then B in title order, starting at A; skipping A is expected to count a
        // skip for A.
        player.setQueue(new LibraryStores().music().getSongs().blockingFirst(), 0);
        player.skip();
        // Idling 1100 ms, past B's 1000 ms length, lets B play to its end, which is expected to
        // record a play and a play date for B.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        // Rebuilding the app's component means the counts below can only come from what was saved.
        mApp.onCreate();
        PlaylistStore restarted = new LibraryStores().playlists();
        assertEquals("[A]", pick(restarted, Field.SKIP_COUNT));
        assertEquals("[B]", pick(restarted, Field.PLAY_COUNT));
        assertEquals("[B]", pick(restarted, Field.DATE_PLAYED));
    }

    @Test
    public void countsSavedInQuickSuccessionAllReachTheFile() throws InterruptedException {
        // The io scheduler is replaced by four threads so the fifty saves can run at the same
        // time.
        ExecutorService io = Executors.newFixedThreadPool(4);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        Song song = new Song(1, "A", "Ann", "First", 1000, "/music/A.mp3", 2001, 10, 1, 1, 1);
        PlayCountStore store = new LocalPlayCountStore(mApp);
        for (int i = 0; i < 50; i++) {
            store.incrementSkipCount(song);
            store.save();
        }
        // Waiting for the pool to stop ensures every save has ended before a fresh store reads the
        // count back. A result of 50 means no save overwrote a later count with an earlier one.
        io.shutdown();
        assertTrue(io.awaitTermination(10, TimeUnit.SECONDS));

        assertEquals(50, new LocalPlayCountStore(mApp).getSkipCount(song));
    }
}

/*
 * Checks the playlist store on three songs, A, B and C. It covers making, appending to, reordering
 * and removing playlists, and checks that changes reach open subscriptions and outlive a restart.
 * It also checks that names are refused when blank or already taken by a playlist of either kind.
 */
package com.fensabex.music.indiandata.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.provider.MediaStore;

import com.fensabex.music.R;
import com.fensabex.music.RxSchedulersRule;
import com.fensabex.music.indianmodel.AutoPlaylist;
import com.fensabex.music.indianmodel.Playlist;
import com.fensabex.music.indianmodel.Song;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.observers.TestObserver;
import stubs.mediastore.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class PlaylistStoreTest {

    @Rule public RxSchedulersRule mSchedulers = new RxSchedulersRule();

    private Application mApp;
    private List<Song> mSongs;
    private PlaylistStore mStore;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MediaStoreProvider provider =
                Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        provider.addSong("A", "Ann", "First", null, 1000, "/music/a.mp3", 2001, 10, 1);
        provider.addSong("B", "Ann", "First", null, 1000, "/music/b.mp3", 2001, 10, 2);
        provider.addSong("C", "Bob", "Second", null, 1000, "/music/c.mp3", 2005, 10, 1);
        LibraryStores stores = new LibraryStores();
        mStore = stores.playlists();
        // Songs come back in title order, so mSongs is A, B, C.
        mSongs = stores.music().getSongs().blockingFirst();
    }

    /**
     * @return The playlist store of the app started again
     */
    private PlaylistStore restart() {
        mApp.onCreate();
        return new LibraryStores().playlists();
    }

    @Test
    public void playlistMadeAppendedAndReorderedSurvivesARestart() {
        Playlist playlist = mStore.makePlaylist("Mix", mSongs.subList(0, 1));
        // Appending keeps the order and allows repeats: A, then B and C, then A again gives four
        // entries.
        mStore.addToPlaylist(playlist, mSongs.subList(1, 3));
        mStore.addToPlaylist(playlist, mSongs.get(0));
        assertEquals("[A, B, C, A]", mStore.getSongs(playlist).blockingFirst().toString());
        // The edit replaces the whole content with C then A, which the restarted store returns for
        // the same playlist object.
        mStore.editPlaylist(playlist, Arrays.asList(mSongs.get(2), mSongs.get(0)));

        PlaylistStore restarted = restart();
        assertEquals("[Mix]", restarted.getPlaylists().blockingFirst().toString());
        assertEquals("[C, A]", restarted.getSongs(playlist).blockingFirst().toString());
    }

    @Test
    public void addAndRemoveReachSubscribers() {
        Playlist mix = mStore.makePlaylist("Mix");
        AutoPlaylist auto = mStore.makePlaylist(new AutoPlaylist(0, "Auto",
                AutoPlaylist.UNLIMITED_ENTRIES, AutoPlaylist.ChosenBy.RANDOM, true,
                Collections.emptyList()));
        // Both subscriptions open before any change, so the asserts below test that changes are
        // pushed to them.
        TestObserver<List<Playlist>> playlists = mStore.getPlaylists().test();
        TestObserver<List<Song>> songs = mStore.getSongs(mix).test();

        mStore.addToPlaylist(mix, mSongs.get(1));
        // The playlist list is sorted by name and holds both the regular and the auto playlist.
        assertEquals("[Auto, Mix]", last(playlists).toString());
        assertEquals("[B]", last(songs).toString());

        mStore.removePlaylist(mix);
        mStore.removePlaylist(auto);
        assertEquals("[]", last(playlists).toString());
        // The removals were saved too, so the rebuilt store finds no playlist.
        assertEquals("[]", restart().getPlaylists().blockingFirst().toString());
    }

    private static <T> T last(TestObserver<T> observer) {
        // Takes the newest value the observer received; an observer that received none makes
        // get(-1) throw.
        return observer.values().get(observer.valueCount() - 1);
    }

    @Test
    public void verifyPlaylistNameRefusesEmptyAndTakenNames() {
        mStore.makePlaylist("Mix");
        mStore.makePlaylist(new AutoPlaylist(0, "Auto", AutoPlaylist.UNLIMITED_ENTRIES,
                AutoPlaylist.ChosenBy.RANDOM, true, Collections.emptyList()));
        String empty = mApp.getString(R.string.error_hint_empty_playlist);
        String taken = mApp.getString(R.string.error_duplicate_playlist);

        // Blank and null names both get the empty-name message.
        assertEquals(empty, mStore.verifyPlaylistName("  "));
        assertEquals(empty, mStore.verifyPlaylistName(null));
        // The taken check ignores case and surrounding spaces and covers auto playlists too. Null
        // means the name is accepted.
        assertEquals(taken, mStore.verifyPlaylistName("mix "));
        assertEquals(taken, mStore.verifyPlaylistName("AUTO"));
        assertNull(mStore.verifyPlaylistName("Mix 2"));
    }
}

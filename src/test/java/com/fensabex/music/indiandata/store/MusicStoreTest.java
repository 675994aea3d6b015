/*
 * Checks what the music store reads from a stubbed media store: songs, albums, artists and genres,
 * their sort orders, the folder settings, case-blind search and lookups, and an empty library
 * without the storage permission. The fixture songs sit in /music/a/, /music/b/ and /music/bb/, so
 * folder rules can be told apart from plain text prefixes. Omega has no genre.
 */
package com.fensabex.music.indiandata.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.preference.PreferenceManager;
import android.provider.MediaStore;

import com.fensabex.music.R;
import com.fensabex.music.RxSchedulersRule;
import com.fensabex.music.indianmodel.Album;
import com.fensabex.music.indianmodel.Artist;
import com.fensabex.music.indianmodel.Genre;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import stubs.mediastore.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class MusicStoreTest {

    @Rule public RxSchedulersRule mSchedulers = new RxSchedulersRule();

    private Application mApp;
    private MusicStore mStore;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MediaStoreProvider provider =
                Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        provider.addSong("beta", "Ann", "First", "Rock", 1000, "/music/a/beta.mp3", 2001, 10, 1);
        provider.addSong("Alpha", "Ann", "First", "Jazz", 1000, "/music/a/alpha.mp3", 2001, 10, 2);
        provider.addSong("Delta", "Ann", "Later", "Rock", 1000, "/music/a/delta.mp3", 2009, 10, 1);
        provider.addSong("Gamma", "Bob", "Second", "Pop", 1000, "/music/b/gamma.mp3", 2005, 10, 1);
        provider.addSong("Omega", "Cy", "Third", null, 1000, "/music/bb/omega.mp3", 2005, 10, 1);
        mStore = new LibraryStores().music();
    }

    /** Saves a music folders setting as the folders screen does. */
    private void setFolders(int keyRes, String folder) {
        // apply() updates the preferences in memory at once, so a store reading them later in the
        // same test sees the new set.
        PreferenceManager.getDefaultSharedPreferences(mApp).edit()
                .putStringSet(mApp.getString(keyRes), Collections.singleton(folder)).apply();
    }

    @Test
    public void readsTheLibraryLeavingOutTheExcludedFolder() {
        // The trailing slash matters here: Gamma in /music/b/ is left out, while Omega in
        // /music/bb/ stays.
        setFolders(R.string.pref_key_excluded_dirs, "/music/b/");

        // Songs sort by title without regard to case, so "beta" falls between Alpha and Delta. Pop
        // and album Second leave with Gamma, and Omega's missing genre adds no genre.
        assertEquals("[Alpha, beta, Delta, Omega]", mStore.getSongs().blockingFirst().toString());
        List<Album> albums = mStore.getAlbums().blockingFirst();
        assertEquals("[First, Later, Third]", albums.toString());
        assertEquals("[Ann, Cy]", mStore.getArtists().blockingFirst().toString());
        List<Genre> genres = mStore.getGenres().blockingFirst();
        assertEquals("[Jazz, Rock]", genres.toString());

        // Album First lists beta, track 1, before Alpha, track 2. Rock holds beta and Delta.
        assertEquals("[beta, Alpha]", mStore.getSongs(albums.get(0)).blockingFirst().toString());
        assertEquals("[beta, Delta]", mStore.getSongs(genres.get(1)).blockingFirst().toString());
        // The lowercase name still finds Ann. Her albums come newest year first: Later, from 2009,
        // before First, from 2001.
        Artist ann = mStore.findArtistByName("ann").blockingFirst();
        assertEquals("[Later, First]", mStore.getAlbums(ann).blockingFirst().toString());
        assertEquals("[Alpha, beta, Delta]", mStore.getSongs(ann).blockingFirst().toString());
    }

    @Test
    public void refreshLimitsTheLibraryToTheIncludedFolders() {
        // All five songs are read before the setting changes; refresh() is then expected to report
        // true and the lists to follow the new setting.
        assertEquals(5, mStore.getSongs().blockingFirst().size());

        // Even without a trailing slash, /music/b leaves out Omega in /music/bb/, so only Gamma
        // and Bob remain.
        setFolders(R.string.pref_key_included_dirs, "/music/b");
        assertTrue(mStore.refresh().blockingFirst());

        assertEquals("[Gamma]", mStore.getSongs().blockingFirst().toString());
        assertEquals("[Bob]", mStore.getArtists().blockingFirst().toString());
    }

    @Test
    public void searchesAndLookupsMatchWithoutCase() {
        // Search matches text anywhere without regard to case: "GA" is inside Gamma and Omega, and
        // "o" is only in Bob among Ann, Bob and Cy.
        assertEquals("[Gamma, Omega]", mStore.searchForSongs("GA").blockingFirst().toString());
        assertEquals("[Second]", mStore.searchForAlbums("SEC").blockingFirst().toString());
        assertEquals("[Bob]", mStore.searchForArtists("o").blockingFirst().toString());
        assertEquals("[Pop]", mStore.searchForGenres("p").blockingFirst().toString());
        Album first = mStore.getAlbums().blockingFirst().get(0);
        assertEquals(first, mStore.findAlbumById(first.getAlbumId()).blockingFirst());
        // Lookups that find nothing complete with no value; blockingGet would throw if they failed
        // instead.
        assertTrue(mStore.findAlbumById(-5).toList().blockingGet().isEmpty());
        assertTrue(mStore.findArtistByName("Nobody").toList().blockingGet().isEmpty());
    }

    @Test
    public void withoutPermissionTheLibraryIsEmpty() {
        // The store was built while the permission was granted, so these asserts expect it to
        // check the permission again when asked.
        shadowOf(mApp).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        assertFalse(mStore.isPermissionGranted());
        assertTrue(mStore.getSongs().blockingFirst().isEmpty());
        assertTrue(mStore.getGenres().blockingFirst().isEmpty());
    }
}

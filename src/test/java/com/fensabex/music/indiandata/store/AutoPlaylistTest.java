/*
 * Checks which library songs an auto playlist picks from its rules, its match-all or match-any
 * flag, its cap and its order. Each test builds an AutoPlaylist with pick() and reads the first
 * song list the playlist store emits for it. The fixture gives three songs play, skip and
 * play-date counts, which are saved before the store is rebuilt. The last test saves an auto
 * playlist and reads it back after a restart.
 */
package com.fensabex.music.indiandata.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.provider.MediaStore;

import com.fensabex.music.RxSchedulersRule;
import com.fensabex.music.indianmodel.AutoPlaylist;
import com.fensabex.music.indianmodel.AutoPlaylist.ChosenBy;
import com.fensabex.music.indianmodel.AutoPlaylistRule;
import com.fensabex.music.indianmodel.AutoPlaylistRule.Field;
import com.fensabex.music.indianmodel.AutoPlaylistRule.Match;
import com.fensabex.music.indianmodel.AutoPlaylistRule.Type;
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

import stubs.mediastore.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class AutoPlaylistTest {

    private static final int ALL = AutoPlaylist.UNLIMITED_ENTRIES;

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
        provider.addSong("Alpha", "Ann", "First", "Rock", 1000, "/music/a.mp3", 1990, 100, 1);
        provider.addSong("Beta", "Ann", "Second", "Jazz", 1000, "/music/b.mp3", 2000, 200, 1);
        provider.addSong("Gamma", "Bob", "Third", "Rock", 1000, "/music/c.mp3", 2010, 300, 1);
        // The songs come back in title order, Alpha, Beta, Gamma, and the count arrays below index
        // into this list.
        mSongs = new LibraryStores().music().getSongs().blockingFirst();

        // Counts that an earlier run of the app left
        PlayCountStore counts = new LocalPlayCountStore(mApp);
        // Alpha has 5 plays, 0 skips and a play date of 1000; Beta has 1, 4 and 3000; Gamma has 3,
        // 2 and 2000.
        int[] plays = {5, 1, 3};
        int[] skips = {0, 4, 2};
        long[] playDates = {1000, 3000, 2000};
        for (int i = 0; i < 3; i++) {
            counts.setPlayCount(mSongs.get(i), plays[i]);
            counts.setSkipCount(mSongs.get(i), skips[i]);
            counts.setPlayDate(mSongs.get(i), playDates[i]);
        }
        // The counts are saved before restart(), so the rebuilt store can only know them from
        // storage.
        counts.save();
        mStore = restart();
    }

    /**
     * @return The playlist store of the app started again
     */
    private PlaylistStore restart() {
        mApp.onCreate();
        return new LibraryStores().playlists();
    }

    private static AutoPlaylistRule rule(int type, int field, int match, String value) {
        return new AutoPlaylistRule(type, field, match, value);
    }

    /**
     * Builds an unsaved auto playlist with a negative id and renders the first list the store
     * emits as text such as "[Alpha, Beta]".
     */
    private String pick(boolean matchAll, int maximum, int chosenBy, AutoPlaylistRule... rules) {
        AutoPlaylist playlist = new AutoPlaylist(-100, "Auto", maximum, chosenBy, matchAll,
                Arrays.asList(rules));
        return mStore.getSongs(playlist).blockingFirst().toString();
    }

    @Test
    public void rulesPickSongsMatchingAllOrAny() {
        AutoPlaylistRule byAnn = rule(Type.ARTIST, Field.NAME, Match.EQUALS, "ann");
        AutoPlaylistRule rock = rule(Type.GENRE, Field.NAME, Match.EQUALS, "Rock");
        // "ann" matches Ann despite the case. Match-all keeps only Alpha, which is both by Ann and
        // Rock, while match-any adds Beta for Ann and Gamma for Rock. Uncapped RANDOM results are
        // expected in title order.
        assertEquals("[Alpha]", pick(true, ALL, ChosenBy.RANDOM, byAnn, rock));
        assertEquals("[Alpha, Beta, Gamma]", pick(false, ALL, ChosenBy.RANDOM, byAnn, rock));

        // This is the artist id of Gamma's artist, Bob. Beta matches through "ET" in its name
        // without regard to case, and the album rule adds nothing.
        String bobId = Long.toString(mSongs.get(2).getArtistId());
        assertEquals("[Beta, Gamma]", pick(false, ALL, ChosenBy.RANDOM,
                rule(Type.ARTIST, Field.ID, Match.EQUALS, bobId),
                rule(Type.SONG, Field.NAME, Match.CONTAINS, "ET"),
                rule(Type.ALBUM, Field.NAME, Match.EQUALS, "Nowhere")));
    }

    @Test
    public void capKeepsTheSongsTheOrderChooses() {
        AutoPlaylistRule every = rule(Type.SONG, Field.YEAR, Match.GREATER_THAN, "0");
        // Play counts 5, 3 and 1 capped at 2 keep Alpha and Gamma; skip counts 0, 2 and 4 capped
        // at 1 keep Alpha.
        assertEquals("[Alpha, Gamma]", pick(true, 2, ChosenBy.MOST_PLAYED, every));
        assertEquals("[Alpha]", pick(true, 1, ChosenBy.LEAST_SKIPPED, every));
        // Newest added first gives Gamma, then Beta. Play dates 1000, 2000 and 3000 order the last
        // check, where a cap of 5 above three matches returns all three.
        assertEquals("[Gamma, Beta]", pick(true, 2, ChosenBy.RECENTLY_ADDED, every));
        assertEquals("[Alpha, Gamma, Beta]", pick(true, 5, ChosenBy.LEAST_RECENTLY_PLAYED, every));
        // Which two songs a random pick keeps is not fixed, so only the size is checked.
        assertEquals(2, mStore.getSongs(new AutoPlaylist(-1, "R", 2, ChosenBy.RANDOM, true,
                Collections.singletonList(every))).blockingFirst().size());
    }

    @Test
    public void countYearAndDateRulesCompareNumbers() {
        // Counts compare as numbers: only Beta's 1 play is under 3, and Beta's 4 and Gamma's 2
        // skips exceed 1.
        assertEquals("[Beta]", pick(true, ALL, ChosenBy.RANDOM,
                rule(Type.SONG, Field.PLAY_COUNT, Match.LESS_THAN, "3")));
        assertEquals("[Beta, Gamma]", pick(true, ALL, ChosenBy.RANDOM,
                rule(Type.SONG, Field.SKIP_COUNT, Match.GREATER_THAN, "1")));
        // The leading space in " 2000" is expected not to stop Beta's year from matching.
        assertEquals("[Beta]", pick(true, ALL, ChosenBy.RANDOM,
                rule(Type.SONG, Field.YEAR, Match.EQUALS, " 2000")));
        assertEquals("[Beta, Gamma]", pick(true, ALL, ChosenBy.RANDOM,
                rule(Type.SONG, Field.DATE_ADDED, Match.GREATER_THAN, "150000")));
        // Alpha's play date of 1000 and Gamma's of 2000 are under 2500; Beta's 3000 is not.
        assertEquals("[Alpha, Gamma]", pick(true, ALL, ChosenBy.RANDOM,
                rule(Type.SONG, Field.DATE_PLAYED, Match.LESS_THAN, "2500")));
    }

    @Test
    public void negatedRulesAndPlaylistRulesLookAtEveryGroupOfTheSong() {
        Playlist mix = mStore.makePlaylist("Mix", mSongs.subList(1, 2));
        mStore.makePlaylist("Other", mSongs.subList(0, 2));
        assertEquals("[Beta]", pick(true, ALL, ChosenBy.RANDOM,
                rule(Type.PLAYLIST, Field.NAME, Match.EQUALS, "mix")));
        assertEquals("[Beta]", pick(true, ALL, ChosenBy.RANDOM, rule(Type.PLAYLIST, Field.ID,
                Match.EQUALS, Long.toString(mix.getPlaylistId()))));
        // Beta is dropped even though it is also in Other: a song passes only when none of its
        // playlists is named Mix. Gamma, which is in no playlist, passes.
        assertEquals("[Alpha, Gamma]", pick(true, ALL, ChosenBy.RANDOM,
                rule(Type.PLAYLIST, Field.NAME, Match.NOT_EQUALS, "Mix")));
        // Rock contains "OCK" without regard to case, so only Beta, which is Jazz, remains.
        assertEquals("[Beta]", pick(true, ALL, ChosenBy.RANDOM,
                rule(Type.GENRE, Field.NAME, Match.NOT_CONTAINS, "OCK")));
    }

    @Test
    public void edgeCasesOfRulesAndCaps() {
        // A value that is not a number, or a null value, matches no song rather than failing.
        assertEquals("[]", pick(true, ALL, ChosenBy.RANDOM,
                rule(Type.SONG, Field.PLAY_COUNT, Match.GREATER_THAN, "many")));
        assertEquals("[]", pick(true, ALL, ChosenBy.RANDOM,
                rule(Type.SONG, Field.ID, Match.EQUALS, null)));
        // With no rules, match-all keeps every song and match-any keeps none; a cap of 0 keeps
        // none.
        assertEquals("[Alpha, Beta, Gamma]", pick(true, ALL, ChosenBy.RANDOM));
        assertEquals("[]", pick(false, ALL, ChosenBy.RANDOM));
        assertEquals("[]", pick(true, 0, ChosenBy.MOST_PLAYED));
    }

    @Test
    public void savedAutoPlaylistSurvivesARestartAndFollowsEdits() {
        AutoPlaylistRule ann = rule(Type.ARTIST, Field.NAME, Match.EQUALS, "Ann");
        AutoPlaylist saved = mStore.makePlaylist(new AutoPlaylist(0, "Ann's", ALL,
                ChosenBy.RANDOM, true, Collections.singletonList(ann)));
        // The store hands back the playlist with its own id, which is expected to be negative for
        // an auto playlist.
        assertTrue(saved.getPlaylistId() < 0);

        PlaylistStore restarted = restart();
        AutoPlaylist read = (AutoPlaylist) restarted.getPlaylists().blockingFirst().get(0);
        assertEquals(Collections.singletonList(ann), read.getRules());
        assertEquals("[Alpha, Beta]", restarted.getSongs(read).blockingFirst().toString());

        restarted.editPlaylist(new AutoPlaylist(saved.getPlaylistId(), "Ann's", 1,
                ChosenBy.MOST_SKIPPED, true, Collections.singletonList(ann)));
        // `saved` still carries no cap and RANDOM order, yet only Beta, with 4 skips, comes back.
        // So the store applies the edited copy it holds under that id.
        assertEquals("[Beta]", restarted.getSongs(saved).blockingFirst().toString());
    }
}

/*
 * Types queries into SearchActivity's toolbar SearchView and reads the rows it lists. setUp grants
 * read permission, adds three songs, starts the player service and finds the search view, the list
 * and the no-match view. type() sets the query, idles, lays out the list and takes one name per
 * row: a header row's own text, or its song_name or album_title child.
 */
package com.fensabex.music.indianactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.fensabex.music.PlayerServiceHost;
import com.fensabex.music.R;
import com.fensabex.music.RxSchedulersRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.mediastore.MediaStoreProvider;

/**
 * The search screen, typed into as a user types, over the MediaStore stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Search results come from io-scheduled queries, which this rule makes finish inline.
     */
    @Rule public final RxSchedulersRule mSchedulers = new RxSchedulersRule();

    private SearchView mSearchView;
    private RecyclerView mList;
    private View mNoMatch;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MediaStoreProvider provider =
                Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // "Raga" is in one song title and "Ragas" in another song's album, so one query can match
        // a song and an album. Nothing about Night contains "rag".
        provider.addSong("Morning Raga", "Ann", "Dawn", "Classical", 1000, "/music/m.mp3", 2001, 10, 1);
        provider.addSong("Evening", "Bob", "Old Ragas", "Pop", 1000, "/music/e.mp3", 2001, 10, 1);
        provider.addSong("Night", "Cy", "Dusk", "Jazz", 1000, "/music/n.mp3", 2001, 10, 1);
        PlayerServiceHost.start();

        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        mSearchView = (SearchView) toolbar.getMenu().findItem(R.id.menu_item_search).getActionView();
        mList = activity.findViewById(R.id.search_list);
        mNoMatch = activity.findViewById(R.id.search_empty);
    }

    private List<String> type(String query) {
        // Passing false applies the query as typed text without submitting it.
        mSearchView.setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Exact 1000 by 5000 px specs lay out every result row, so the loop sees all of them.
        mList.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        mList.layout(0, 0, 1000, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < mList.getChildCount(); i++) {
            View row = mList.getChildAt(i);
            // Header rows are plain TextViews; song rows carry song_name and album rows carry
            // album_title.
            TextView name = row instanceof TextView ? (TextView) row
                    : row.findViewById(row.findViewById(R.id.song_name) != null
                            ? R.id.song_name : R.id.album_title);
            rows.add(name.getText().toString());
        }
        return rows;
    }

    @Test
    public void typedQueryListsTheMatchingSongsAndAlbumsUnderTheirHeaders() {
        // "RAG" still matches, so matching ignores case. The Evening song shows only as its album,
        // Old Ragas, so songs are not matched by album name.
        assertEquals("[Songs, Morning Raga, Albums, Old Ragas]", type("RAG").toString());
        assertEquals(View.GONE, mNoMatch.getVisibility());
    }

    @Test
    public void emptyQueryShowsNothingAndNoMatchSaysSo() {
        // A query that matches comes first, so the blank query must clear rows that are already
        // shown. Whitespace alone counts as empty and does not show the no-match view.
        type("rag");
        assertEquals(0, type(" ").size());
        assertEquals(View.GONE, mNoMatch.getVisibility());

        // A query with no match empties the list and, unlike the blank one, shows the no-match
        // view.
        assertEquals(0, type("zzz").size());
        assertEquals(View.VISIBLE, mNoMatch.getVisibility());
    }
}

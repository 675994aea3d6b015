/*
 * Runs a live library search. The toolbar SearchView pushes each trimmed query into a
 * BehaviorSubject. Each of five sections switches to a fresh store search for the latest query and
 * writes the result into its own ItemAdapter inside one SectionedAdapter. After each section
 * update, the empty message shows only when the current query is non-empty and the whole adapter
 * counts no items. The subscriptions end with the activity's lifecycle.
 */
package com.fensabex.music.indianactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianadapter.ItemAdapter;
import com.fensabex.music.indianadapter.LibraryRows;
import com.fensabex.music.indianadapter.SectionedAdapter;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indianplayer.PlayerController;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Searches the library as the query is typed in the toolbar's search field: the songs, albums,
 * artists, genres and playlists whose names hold it, each kind under its header, each row acting
 * as in the library. An empty query shows nothing; a query that matches nothing says so.
 */
public class SearchActivity extends BaseLibraryActivity implements SearchView.OnQueryTextListener {

    @Inject MusicStore mMusicStore;
    @Inject PlaylistStore mPlaylistStore;
    @Inject PlayerController mPlayerController;

    /**
     * Starts empty, so each section receives an empty list at once. getValue also lets the
     * SearchView be refilled when the menu is rebuilt.
     */
    private final BehaviorSubject<String> mQuery = BehaviorSubject.createDefault("");
    private SectionedAdapter mAdapter;
    private TextView mEmptyView;

    public static Intent newIntent(Context context) {
        return new Intent(context, SearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SargamApplication.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The action bar exists here because BaseLibraryActivity.setContentView set the layout's
        // toolbar as the action bar when the theme gave none. The search field takes the place of
        // the title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mEmptyView = findViewById(R.id.search_empty);
        mAdapter = new SectionedAdapter();
        RecyclerView list = findViewById(R.id.search_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);

        // Each addSection subscribes to mQuery on its own, so every query change starts one search
        // per section.
        addSection(R.string.header_songs, LibraryRows.songs(this), mMusicStore::searchForSongs);
        addSection(R.string.header_albums, LibraryRows.albums(this), mMusicStore::searchForAlbums);
        addSection(R.string.header_artists, LibraryRows.artists(this), mMusicStore::searchForArtists);
        addSection(R.string.header_genres, LibraryRows.genres(this), mMusicStore::searchForGenres);
        addSection(R.string.header_playlists, LibraryRows.playlists(this),
                mPlaylistStore::searchForPlaylists);
    }

    /**
     * Adds a section that shows what {@code search} finds for the query, again after each change.
     */
    private <T> void addSection(int titleRes, ItemAdapter.RowFactory<T> rows,
                                Function<String, Observable<List<T>>> search) {
        ItemAdapter<T> section = new ItemAdapter<>(rows);
        mAdapter.addSection(getString(titleRes), section);
        // switchMap drops the pending search for an older query when a newer one arrives, so a
        // slow result for "ab" cannot overwrite the results for "abc". An empty query skips the
        // store and clears the section.
        mQuery.switchMap(query -> query.isEmpty()
                        ? Observable.just(Collections.<T>emptyList()) : search.apply(query))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    section.setItems(items);
                    // Reads the latest query, not the one that produced these items, and the
                    // adapter's total count across sections. For example, with the query "xyz", no
                    // songs and one album, the count is above zero and the message stays hidden.
                    boolean noMatch = !mQuery.getValue().isEmpty() && mAdapter.getItemCount() == 0;
                    mEmptyView.setVisibility(noMatch ? View.VISIBLE : View.GONE);
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.menu_item_search).getActionView();
        searchView.setIconifiedByDefault(false);
        // Lifts the SearchView's default width cap, so the field can span the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(getString(R.string.search_hint));
        // Restores the current query when the menu is rebuilt; false means it is not submitted.
        searchView.setQuery(mQuery.getValue(), false);
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Trimming makes text of only spaces count as empty and clear the results, and "  ab "
        // searches the same as "ab".
        mQuery.onNext(newText.trim());
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Consumes the submit and does nothing else, since results already follow each change of
        // the text.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the search and returns to the screen below.
        finish();
        return true;
    }
}

/*
 * Lists the library's albums in a grid, fed by MusicStore through LibraryListFragment, which takes
 * its rows, layout manager and items from the overrides here.
 */
package com.fensabex.music.indianfragments;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianadapter.ItemAdapter;
import com.fensabex.music.indianadapter.LibraryRows;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indianmodel.Album;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The library's albums, sorted by name.
 */
public class AlbumFragment extends LibraryListFragment<Album> {

    @Inject MusicStore mMusicStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMusicStore stays null until this call, so getItems must not run before onCreate.
        SargamApplication.getComponent(getContext()).inject(this);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The column count comes from an integer resource, so resource qualifiers can give it
        // different values.
        return new GridLayoutManager(getContext(),
                getResources().getInteger(R.integer.library_grid_columns));
    }

    @Override
    protected ItemAdapter.RowFactory<Album> getRows(BaseActivity activity) {
        return LibraryRows.albums(activity);
    }

    @Override
    protected Observable<List<Album>> getItems() {
        // Each emission, including those after a library refresh, passes through
        // LibraryListFragment.sorted before it reaches the list.
        return mMusicStore.getAlbums().map(LibraryListFragment::sorted);
    }
}

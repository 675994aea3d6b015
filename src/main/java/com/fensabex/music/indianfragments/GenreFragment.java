/*
 * A library tab of genres. LibraryListFragment builds the list, taking its rows from
 * LibraryRows.genres and its items from the music store's genre stream; each emission is copied
 * and put in natural order.
 */
package com.fensabex.music.indianfragments;

import android.os.Bundle;

import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianadapter.ItemAdapter;
import com.fensabex.music.indianadapter.LibraryRows;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indianmodel.Genre;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The library's genres, sorted by name.
 */
public class GenreFragment extends LibraryListFragment<Genre> {

    @Inject MusicStore mMusicStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before LibraryListFragment's onCreateView calls getItems, which
        // needs mMusicStore.
        SargamApplication.getComponent(getContext()).inject(this);
    }

    @Override
    protected ItemAdapter.RowFactory<Genre> getRows(BaseActivity activity) {
        return LibraryRows.genres(activity);
    }

    @Override
    protected Observable<List<Genre>> getItems() {
        return mMusicStore.getGenres().map(LibraryListFragment::sorted);
    }
}

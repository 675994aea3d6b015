/*
 * Lists the library's artists from MusicStore, keeping LibraryListFragment's layout manager since
 * createLayoutManager is not overridden.
 */
package com.fensabex.music.indianfragments;

import android.os.Bundle;

import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianadapter.ItemAdapter;
import com.fensabex.music.indianadapter.LibraryRows;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indianmodel.Artist;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The library's artists, sorted by name.
 */
public class ArtistFragment extends LibraryListFragment<Artist> {

    @Inject MusicStore mMusicStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMusicStore is set only here, so getItems relies on onCreate having run.
        SargamApplication.getComponent(getContext()).inject(this);
    }

    @Override
    protected ItemAdapter.RowFactory<Artist> getRows(BaseActivity activity) {
        return LibraryRows.artists(activity);
    }

    @Override
    protected Observable<List<Artist>> getItems() {
        // Each emission from getArtists is sorted again, so a refreshed library still shows in
        // order.
        return mMusicStore.getArtists().map(LibraryListFragment::sorted);
    }
}

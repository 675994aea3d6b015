/*
 * A library list of the songs the injected MusicStore emits, each emission sorted by
 * LibraryListFragment.sorted and drawn with the song rows from LibraryRows.
 */
package com.fensabex.music.indianfragments;

import android.os.Bundle;

import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianadapter.ItemAdapter;
import com.fensabex.music.indianadapter.LibraryRows;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indianmodel.Song;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The library's songs, sorted by name.
 */
public class SongFragment extends LibraryListFragment<Song> {

    @Inject MusicStore mMusicStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SargamApplication.getComponent(getContext()).inject(this);
    }

    @Override
    protected ItemAdapter.RowFactory<Song> getRows(BaseActivity activity) {
        return LibraryRows.songs(activity);
    }

    @Override
    protected Observable<List<Song>> getItems() {
        // Sorting is applied to every list the store emits, not just the first.
        return mMusicStore.getSongs().map(LibraryListFragment::sorted);
    }
}

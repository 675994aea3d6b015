/*
 * Lists web songs from SaavnStore for either a search query or one track group, whichever single
 * key the factory stored in the arguments. getItems checks the group key first: if it is there,
 * the group is fetched by ID and mapped to its songs; if not, the query is searched. Each row's
 * view model gets the whole list and the row's index, so it can play from that song. The store is
 * injected in onCreate, before WebListFragment calls getItems.
 */
package com.fensabex.music.indianfragments.web;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.fensabex.music.SargamApplication;
import com.fensabex.music.databinding.InstanceWebSongBinding;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianadapter.BindingViewHolder;
import com.fensabex.music.indianadapter.ItemAdapter;
import com.fensabex.music.indiansaavn.data.store.SaavnStore;
import com.fensabex.music.indiansaavn.model.TrackGroup;
import com.fensabex.music.indiansaavn.model.WebSong;
import com.fensabex.music.indianviewmodel.web.WSongViewModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Web songs: those that match a search, or the songs of an album or playlist. A row plays the list
 * from its song.
 */
public class WebSongFragment extends WebListFragment<WebSong> {

    private static final String ARG_QUERY = "WebSongFragment.QUERY";
    private static final String ARG_GROUP_ID = "WebSongFragment.GROUP_ID";

    @Inject SaavnStore mMusicStore;

    public static WebSongFragment newSearchInstance(String query) {
        return newInstance(ARG_QUERY, query);
    }

    public static WebSongFragment newGroupInstance(TrackGroup group) {
        // Only the group's ID is stored, so getItems loads the group again rather than using this
        // object.
        return newInstance(ARG_GROUP_ID, group.getId());
    }

    /**
     * Stores exactly one of the two keys; getItems reads the arguments without a null check, so
     * instances must be made through these factories.
     */
    private static WebSongFragment newInstance(String key, String value) {
        WebSongFragment fragment = new WebSongFragment();
        Bundle args = new Bundle();
        args.putString(key, value);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SargamApplication.getComponent(getContext()).inject(this);
    }

    @Override
    protected ItemAdapter.RowFactory<WebSong> getRows(BaseActivity activity) {
        return (adapter, parent) -> {
            InstanceWebSongBinding binding = InstanceWebSongBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            WSongViewModel viewModel = new WSongViewModel(activity);
            binding.setViewModel(viewModel);
            return new BindingViewHolder<>(binding,
                    (song, position) -> viewModel.setSong(adapter.getItems(), position));
        };
    }

    @Override
    protected Observable<List<WebSong>> getItems() {
        String groupId = getArguments().getString(ARG_GROUP_ID);
        return groupId == null
                ? mMusicStore.searchSongs(getArguments().getString(ARG_QUERY))
                : mMusicStore.getTrackGroup(groupId).map(TrackGroup::getSongs);
    }
}

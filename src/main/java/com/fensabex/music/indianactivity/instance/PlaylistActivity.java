/*
 * Takes the playlist from the intent and shows the store's songs for it, one
 * InstanceSongDragBinding row with its own PlaylistSongViewModel each. Every row's handle is
 * registered with mDragCallback, which reorders the adapter's list in place while dragging and
 * calls onDropped on release; onDropped writes the adapter's whole order back through
 * mPlaylistStore. The store's list is copied into an ArrayList before it reaches the adapter, so
 * those in-place moves act on a list the screen owns.
 */
package com.fensabex.music.indianactivity.instance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.databinding.InstanceSongDragBinding;
import com.fensabex.music.indianactivity.BaseLibraryActivity;
import com.fensabex.music.indianadapter.BindingViewHolder;
import com.fensabex.music.indianadapter.DragCallback;
import com.fensabex.music.indianadapter.ItemAdapter;
import com.fensabex.music.indiandata.store.PlayCountStore;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indianmodel.Playlist;
import com.fensabex.music.indianmodel.Song;
import com.fensabex.music.indianviewmodel.PlaylistSongViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A playlist's songs in its order. A row's handle drags the song to a new place and a row's menu
 * removes it; both changes are kept in the playlist. A song plays the playlist from it.
 */
public class PlaylistActivity extends BaseLibraryActivity {

    /**
     * Holds the Parcelable playlist that newIntent puts in.
     */
    private static final String EXTRA_PLAYLIST = "PlaylistActivity.PLAYLIST";

    @Inject PlaylistStore mPlaylistStore;
    @Inject PlayCountStore mPlayCountStore;

    /**
     * Set in onCreate; the drop callback and every row's view model use it.
     */
    private Playlist mPlaylist;
    /**
     * Its items are the order written back when a drag ends.
     */
    private ItemAdapter<Song> mAdapter;

    /**
     * Keeps the new order once a dragged song is dropped.
     */
    final DragCallback mDragCallback = new DragCallback() {
        @Override
        protected void onDropped() {
            // Hands the store a copy, so later drags cannot change the list it was given.
            mPlaylistStore.editPlaylist(mPlaylist, new ArrayList<>(mAdapter.getItems()));
        }
    };

    public static Intent newIntent(Context context, Playlist playlist) {
        return new Intent(context, PlaylistActivity.class).putExtra(EXTRA_PLAYLIST, playlist);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SargamApplication.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instance);
        mPlaylist = getIntent().getParcelableExtra(EXTRA_PLAYLIST);
        InstanceScreens.setUpToolbar(this, mPlaylist.getPlaylistName());

        RecyclerView list = findViewById(R.id.instance_list);
        // Attaches the touch helper to the list once; rows are tied to it one by one in the
        // factory below.
        mDragCallback.attachToRecyclerView(list);
        mAdapter = InstanceScreens.showList(this, list, (adapter, parent) -> {
            InstanceSongDragBinding binding = InstanceSongDragBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            // One view model per holder, reused when the row is recycled for another song.
            PlaylistSongViewModel viewModel =
                    new PlaylistSongViewModel(this, mPlaylistStore, mPlaylist);
            binding.setViewModel(viewModel);
            BindingViewHolder<Song> holder = new BindingViewHolder<>(binding,
                    (song, position) -> viewModel.setSong(adapter.getItems(), position));
            // A touch on the handle starts the drag, since DragCallback turns off long-press drag.
            mDragCallback.dragBy(binding.handle, holder);
            return holder;
        }, mPlaylistStore.getSongs(mPlaylist).<List<Song>>map(ArrayList::new));
    }
}

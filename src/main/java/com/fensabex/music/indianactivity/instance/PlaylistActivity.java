package com.fensabex.music.indianactivity.instance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MotionEvent;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.databinding.InstanceSongDragBinding;
import com.fensabex.music.indianactivity.BaseLibraryActivity;
import com.fensabex.music.indianadapter.BindingViewHolder;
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

    private static final String EXTRA_PLAYLIST = "PlaylistActivity.PLAYLIST";

    @Inject PlaylistStore mPlaylistStore;
    @Inject PlayCountStore mPlayCountStore;

    private Playlist mPlaylist;
    private ItemAdapter<Song> mAdapter;

    /**
     * Moves the dragged song in the list, and keeps the new order once it is dropped.
     */
    final ItemTouchHelper.Callback mDragCallback = new ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {

        private boolean mMoved;

        @Override
        public boolean isLongPressDragEnabled() {
            return false;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder from,
                              @NonNull RecyclerView.ViewHolder to) {
            List<Song> songs = mAdapter.getItems();
            songs.add(to.getAdapterPosition(), songs.remove(from.getAdapterPosition()));
            mAdapter.notifyItemMoved(from.getAdapterPosition(), to.getAdapterPosition());
            mMoved = true;
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView,
                              @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (mMoved) {
                mMoved = false;
                mPlaylistStore.editPlaylist(mPlaylist, new ArrayList<>(mAdapter.getItems()));
            }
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
        ItemTouchHelper touchHelper = new ItemTouchHelper(mDragCallback);
        touchHelper.attachToRecyclerView(list);
        mAdapter = InstanceScreens.showList(this, list, (adapter, parent) -> {
            InstanceSongDragBinding binding = InstanceSongDragBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            PlaylistSongViewModel viewModel =
                    new PlaylistSongViewModel(this, mPlaylistStore, mPlaylist);
            binding.setViewModel(viewModel);
            BindingViewHolder<Song> holder = new BindingViewHolder<>(binding,
                    (song, position) -> viewModel.setSong(adapter.getItems(), position));
            binding.handle.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    touchHelper.startDrag(holder);
                }
                return false;
            });
            return holder;
        }, mPlaylistStore.getSongs(mPlaylist).<List<Song>>map(ArrayList::new));
    }
}

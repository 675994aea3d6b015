/*
 * Shows the player's queue in a RecyclerView and lets rows be reordered by dragging. Two
 * subscriptions, both ended when the view is destroyed, copy the player's queue into the adapter
 * and its current index into mQueuePosition. During a drag the callback tracks where the current
 * song has moved to. On the drop it sends a copy of the adapter's order, with that index, to
 * PlayerController.editQueue. The controller is injected in onCreate, which runs before
 * onCreateView subscribes to it.
 */
package com.fensabex.music.indianfragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fensabex.music.SargamApplication;
import com.fensabex.music.databinding.InstanceSongQueueBinding;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianadapter.BindingViewHolder;
import com.fensabex.music.indianadapter.DragCallback;
import com.fensabex.music.indianadapter.ItemAdapter;
import com.fensabex.music.indianmodel.Song;
import com.fensabex.music.indianplayer.PlayerController;
import com.fensabex.music.indianviewmodel.QueueSongViewModel;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The queue, in the order it plays, in now playing. A row's handle drags it to another place;
 * the new order is handed to the player when it is dropped, the current song playing on.
 */
public class QueueFragment extends BaseFragment {

    @Inject PlayerController mPlayerController;

    private ItemAdapter<Song> mAdapter;
    /**
     * The last index the player reported; it stays 0 until the first emission and is read only
     * when a drag starts.
     */
    private int mQueuePosition;
    /** The current song's place while a row is dragged; -1 while the order is the player's. */
    private int mMovedQueuePosition = -1;

    /**
     * Follows the current song's place while rows move, and hands the new order to the player once
     * a row is dropped.
     */
    private final DragCallback mDragCallback = new DragCallback() {
        @Override
        protected void onMoved(int from, int to) {
            // The first move of a drag starts from the player's index; later moves build on the
            // value the previous move left.
            if (mMovedQueuePosition < 0) {
                mMovedQueuePosition = mQueuePosition;
            }
            // Moving a row from one index to another shifts the rows between them by one. With the
            // current song at 3: 3→0 gives 0, 1→5 gives 2, 5→1 gives 4, and 4→6 leaves it at 3.
            if (from == mMovedQueuePosition) {
                mMovedQueuePosition = to;
            } else if (from < mMovedQueuePosition && to >= mMovedQueuePosition) {
                mMovedQueuePosition--;
            } else if (from > mMovedQueuePosition && to <= mMovedQueuePosition) {
                mMovedQueuePosition++;
            }
        }

        @Override
        protected void onDropped() {
            // The adapter's list is copied so the player does not hold the list the adapter goes
            // on changing. Resetting to -1 makes the next drag start again from mQueuePosition.
            List<Song> queue = new ArrayList<>(mAdapter.getItems());
            mPlayerController.editQueue(queue, mMovedQueuePosition);
            mMovedQueuePosition = -1;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SargamApplication.getComponent(getContext()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter = new ItemAdapter<>(this::createRow);
        list.setAdapter(mAdapter);
        mDragCallback.attachToRecyclerView(list);

        // Each queue emission replaces the adapter's items with a copy, on the main thread, where
        // RecyclerView updates must happen.
        mPlayerController.getQueue()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queue -> mAdapter.setItems(new ArrayList<>(queue)));
        mPlayerController.getQueuePosition()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(position -> mQueuePosition = position);
        return list;
    }

    private BindingViewHolder<Song> createRow(ItemAdapter<Song> adapter, ViewGroup parent) {
        InstanceSongQueueBinding binding = InstanceSongQueueBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        QueueSongViewModel viewModel = new QueueSongViewModel((BaseActivity) getActivity());
        binding.setViewModel(viewModel);
        BindingViewHolder<Song> row = new BindingViewHolder<>(binding,
                (song, position) -> viewModel.setSong(adapter.getItems(), position));
        mDragCallback.dragBy(binding.handle, row);
        return row;
    }
}

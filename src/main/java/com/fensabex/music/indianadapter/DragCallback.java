package com.fensabex.music.indianadapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Lets the rows of a list of an {@link ItemAdapter} be dragged up and down by their handle: the
 * adapter's items take each move at once, and {@link #onDropped()} is called once a row that
 * moved is let go.
 */
public abstract class DragCallback extends ItemTouchHelper.SimpleCallback {

    private final ItemTouchHelper mTouchHelper = new ItemTouchHelper(this);
    private boolean mMoved;

    protected DragCallback() {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    public void attachToRecyclerView(RecyclerView list) {
        mTouchHelper.attachToRecyclerView(list);
    }

    /**
     * A touch on {@code handle} starts dragging {@code row}.
     */
    public void dragBy(View handle, RecyclerView.ViewHolder row) {
        handle.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mTouchHelper.startDrag(row);
            }
            return false;
        });
    }

    /**
     * Called before the item at {@code from} moves to {@code to}.
     */
    protected void onMoved(int from, int to) {
    }

    /**
     * Called once a row that moved is let go; the adapter's items are in their new order.
     */
    protected abstract void onDropped();

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView list, @NonNull RecyclerView.ViewHolder dragged,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = dragged.getAdapterPosition();
        int to = target.getAdapterPosition();
        onMoved(from, to);
        ItemAdapter<?> adapter = (ItemAdapter<?>) list.getAdapter();
        move(adapter.getItems(), from, to);
        adapter.notifyItemMoved(from, to);
        mMoved = true;
        return true;
    }

    private static <T> void move(List<T> items, int from, int to) {
        items.add(to, items.remove(from));
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Rows are not swiped
    }

    @Override
    public void clearView(@NonNull RecyclerView list, @NonNull RecyclerView.ViewHolder row) {
        super.clearView(list, row);
        if (mMoved) {
            mMoved = false;
            onDropped();
        }
    }
}

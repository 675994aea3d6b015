package com.fensabex.music.indianadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the view and view holder for showing an empty state in a list.
 */
public abstract class EmptyState {
    /**
     * Final, so every holder is tied to the state that built it, wrapping the view from
     * onCreateView.
     */
    public final EmptyViewHolder createViewHolder(RecyclerView.Adapter<EnhancedViewHolder> adapter, ViewGroup parent) {
        return new EmptyViewHolder(onCreateView(adapter, parent), this);
    }

    /**
     * Invoked when the view holder for this state is created.
     *
     * @param adapter The instance of the parent adapter. This should be used for reference.
     * @param parent The view group which will hold this view.
     * @return The root view which has all the layout params and what not set.
     */
    public abstract View onCreateView(RecyclerView.Adapter<EnhancedViewHolder> adapter, ViewGroup parent);

    /**
     * Invoked when the EmptyViewHolder is updated.
     *
     * @param root The root view you returned in {@link #onCreateView(RecyclerView.Adapter, ViewGroup)}
     */
    public abstract void onUpdate(View root);

    public static final class EmptyViewHolder extends EnhancedViewHolder<Void> {
        private EmptyState mState;

        /**
         * Private, so holders can only come from createViewHolder.
         */
        private EmptyViewHolder(View root, EmptyState state) {
            super(root);
            mState = state;
        }

        /**
         * The item and position are ignored; the state only gets the root view it built.
         */
        @Override
        public void onUpdate(Void item, int position) {
            mState.onUpdate(itemView);
        }
    }
}

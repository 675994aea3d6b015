package com.renronor.indianmusic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * An empty state renders a view that is shown when an adapter contains no elements.
 */
public abstract class EmptyState {

    /**
     * Create a new {@link com.renronor.indianmusic.adapter.EmptyState.EmptyViewHolder}, which handles the
     * creation and updating of the view containing the {@link com.renronor.indianmusic.adapter.EmptyState}.
     *
     * @param adapter An instance of the {@link android.support.v7.widget.RecyclerView.Adapter} in
     *                which the {@link com.renronor.indianmusic.adapter.EmptyState} will be placed.
     * @param parent  The parent view of the adapter.
     * @return A new, empty {@link com.renronor.indianmusic.adapter.EmptyState.EmptyViewHolder}.
     */
    public final EmptyViewHolder createViewHolder(RecyclerView.Adapter<EnhancedViewHolder> adapter,
                                                  ViewGroup parent) {
        // Final, so every empty view holder keeps a reference back to this state, which its
        // onUpdate delegates to.
        return new EmptyViewHolder(onCreateView(adapter, parent), this);
    }

    /**
     * Create a new {@link View}, which should be returned as an empty view in RecyclerViews.
     *
     * @param adapter An instance of the {@link android.support.v7.widget.RecyclerView.Adapter} in
     *                which the {@link com.renronor.indianmusic.adapter.EmptyState} will be placed.
     * @param parent  The parent view of the adapter.
     * @return A new {@link View}, which can be used in the {@link android.support.v7.widget.RecyclerView}.
     */
    public abstract View onCreateView(RecyclerView.Adapter<EnhancedViewHolder> adapter,
                                      ViewGroup parent);

    /**
     * Notifies the viewHolder that its {@link View} must update its displayed content.
     *
     * @param viewHolder The item view of the empty state to update.
     */
    public abstract void onUpdate(View viewHolder);

    /**
     * Holder for the empty view; it binds no item, hence Void.
     */
    public static final class EmptyViewHolder extends EnhancedViewHolder<Void> {

        private EmptyState mState;

        /**
         * Private, so holders are made only through createViewHolder.
         */
        private EmptyViewHolder(View itemView, EmptyState state) {
            super(itemView);

            mState = state;
        }

        /**
         * Ignores item and position; the state redraws the view from its own data.
         */
        @Override
        public void onUpdate(Void item, final int sectionPosition) {
            mState.onUpdate(itemView);
        }
    }

}

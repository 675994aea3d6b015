package com.fensabex.music.indianadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Provides some fluff to the {@link android.support.v7.widget.RecyclerView.ViewHolder}.
 * Allows for the {@link #onUpdate(Object, int)} method, which binds the holder to an item.
 */
public abstract class EnhancedViewHolder<Type> extends RecyclerView.ViewHolder {
    /**
     * Only hands the view up; binding to data happens later in onUpdate.
     */
    public EnhancedViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Updates the view holder and binds the view to the given data entry/section position.
     *
     * @param item Item associated with this position
     * @param position The position within the section
     */
    public abstract void onUpdate(Type item, int position);
}

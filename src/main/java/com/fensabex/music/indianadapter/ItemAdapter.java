package com.fensabex.music.indianadapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fensabex.music.indianwidgets.BubbleTextGetter;

import java.util.Collections;
import java.util.List;

/**
 * Shows a list of items, one row each, or the {@link EmptyState}'s view once an empty list is
 * set (nothing shows before the first list). The fast-scroll bubble shows the first letter of an
 * item's name (its toString).
 */
public class ItemAdapter<T> extends RecyclerView.Adapter<EnhancedViewHolder>
        implements BubbleTextGetter {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = 1;

    /**
     * Makes the holder of a new row; its onUpdate gets the row's item and position.
     */
    public interface RowFactory<T> {
        EnhancedViewHolder<T> createRow(ItemAdapter<T> adapter, ViewGroup parent);
    }

    private final RowFactory<T> mRowFactory;
    private EmptyState mEmptyState;
    private List<T> mItems;

    public ItemAdapter(RowFactory<T> rowFactory) {
        mRowFactory = rowFactory;
    }

    public void setEmptyState(EmptyState emptyState) {
        mEmptyState = emptyState;
        notifyDataSetChanged();
    }

    public void setItems(List<T> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    /**
     * @return The items shown; empty until they are set
     */
    public List<T> getItems() {
        return mItems == null ? Collections.<T>emptyList() : mItems;
    }

    private boolean isEmptyStateShown() {
        return mItems != null && mItems.isEmpty() && mEmptyState != null;
    }

    @Override
    public int getItemCount() {
        return isEmptyStateShown() ? 1 : getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        return isEmptyStateShown() ? TYPE_EMPTY : TYPE_ITEM;
    }

    @NonNull
    @Override
    public EnhancedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_EMPTY
                ? mEmptyState.createViewHolder(this, parent)
                : mRowFactory.createRow(this, parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull EnhancedViewHolder holder, int position) {
        holder.onUpdate(isEmptyStateShown() ? null : getItems().get(position), position);
    }

    @Override
    public String getTextToShowInBubble(int pos) {
        if (isEmptyStateShown() || pos < 0 || pos >= getItems().size()) {
            return "";
        }
        String name = String.valueOf(getItems().get(pos)).trim();
        return name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
    }
}

package com.fensabex.music.indianadapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensabex.music.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows several {@link ItemAdapter}s in one list, each under a header with its title; a section
 * without items is left out with its header. A section's rows are made and bound by its own
 * adapter, so they act as in a list of their own, and a change of its items shows at once.
 */
public class SectionedAdapter extends RecyclerView.Adapter<EnhancedViewHolder> {

    private static final int TYPE_HEADER = 0;

    private final List<String> mTitles = new ArrayList<>();
    private final List<ItemAdapter<?>> mSections = new ArrayList<>();

    public void addSection(String title, ItemAdapter<?> section) {
        mTitles.add(title);
        mSections.add(section);
        section.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
        notifyDataSetChanged();
    }

    /**
     * @return The section shown at a position of the list, and the index of the item there in it
     *         ({@link Coordinate#UNKNOWN_POSITION} at the section's header)
     */
    Coordinate getCoordinate(int position) {
        Coordinate coordinate = new Coordinate();
        for (int section = 0; section < mSections.size(); section++) {
            int size = mSections.get(section).getItemCount();
            if (size > 0 && position <= size) {
                coordinate.setSection(section);
                coordinate.setItemIndex(position == 0 ? Coordinate.UNKNOWN_POSITION : position - 1);
                return coordinate;
            }
            position -= size > 0 ? size + 1 : 0;
        }
        return coordinate;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ItemAdapter<?> section : mSections) {
            int size = section.getItemCount();
            count += size > 0 ? size + 1 : 0;
        }
        return count;
    }

    /**
     * Headers have one type; the rows of section n have type n + 1.
     */
    @Override
    public int getItemViewType(int position) {
        Coordinate coordinate = getCoordinate(position);
        return coordinate.getItemIndex() == Coordinate.UNKNOWN_POSITION
                ? TYPE_HEADER : coordinate.getSection() + 1;
    }

    @NonNull
    @Override
    public EnhancedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.instance_section_header, parent, false));
        }
        ItemAdapter<?> section = mSections.get(viewType - 1);
        return section.onCreateViewHolder(parent, section.getItemViewType(0));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull EnhancedViewHolder holder, int position) {
        Coordinate coordinate = getCoordinate(position);
        if (coordinate.getItemIndex() == Coordinate.UNKNOWN_POSITION) {
            holder.onUpdate(mTitles.get(coordinate.getSection()), position);
        } else {
            mSections.get(coordinate.getSection()).onBindViewHolder(holder, coordinate.getItemIndex());
        }
    }

    private static class HeaderViewHolder extends EnhancedViewHolder<String> {

        HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onUpdate(String title, int position) {
            ((TextView) itemView).setText(title);
        }
    }
}

/*
 * Lists web track groups from SaavnStore in one of two modes, chosen by whether the arguments hold
 * a search query. With no query it shows featured groups as grid rows in a grid. With a query from
 * newSearchInstance it shows the search results in a plain list. WebListFragment builds the view
 * and calls the three overrides, so the store must be injected in onCreate before then.
 */
package com.fensabex.music.indianfragments.web;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.databinding.InstanceTrackGroupBinding;
import com.fensabex.music.databinding.InstanceTrackGroupGridBinding;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianadapter.BindingViewHolder;
import com.fensabex.music.indianadapter.ItemAdapter;
import com.fensabex.music.indiansaavn.data.store.SaavnStore;
import com.fensabex.music.indiansaavn.model.TrackGroup;
import com.fensabex.music.indianviewmodel.web.TrackGroupViewModel;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Web albums and playlists: the catalogue's featured groups in a grid (no arguments), or those
 * that match a search in a list. A group opens its songs.
 */
public class TrackGroupFragment extends WebListFragment<TrackGroup> {

    private static final String ARG_QUERY = "TrackGroupFragment.QUERY";

    @Inject SaavnStore mMusicStore;

    /**
     * The query goes into the arguments so that it survives the fragment being recreated.
     */
    public static TrackGroupFragment newSearchInstance(String query) {
        TrackGroupFragment fragment = new TrackGroupFragment();
        Bundle args = new Bundle();
        args.putString(ARG_QUERY, query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SargamApplication.getComponent(getContext()).inject(this);
    }

    private String getQuery() {
        // Null when there are no arguments or no query in them, which means featured mode.
        return getArguments() == null ? null : getArguments().getString(ARG_QUERY);
    }

    /**
     * The featured grid gives its empty-state message the whole width.
     */
    @Override
    protected RecyclerView.LayoutManager createLayoutManager(ItemAdapter<TrackGroup> adapter) {
        if (getQuery() != null) {
            return super.createLayoutManager(adapter);
        }
        // Each group fills one span, so a grid of, say, 2 columns puts two groups in a row.
        int columns = getResources().getInteger(R.integer.library_grid_columns);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columns);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads the adapter at layout time, so once a load comes back empty,
                // the single empty-state row spans all the columns.
                return adapter.getItems().isEmpty() ? columns : 1;
            }
        });
        return layoutManager;
    }

    @Override
    protected ItemAdapter.RowFactory<TrackGroup> getRows(BaseActivity activity) {
        // The mode is fixed when the factory is made, and every row the factory builds uses the
        // same layout.
        boolean grid = getQuery() == null;
        return (adapter, parent) -> {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding = grid
                    ? InstanceTrackGroupGridBinding.inflate(inflater, parent, false)
                    : InstanceTrackGroupBinding.inflate(inflater, parent, false);
            TrackGroupViewModel viewModel = new TrackGroupViewModel(activity);
            // The two bindings are of different classes, so the view model is set through the
            // generic setVariable with the BR.viewModel id.
            binding.setVariable(BR.viewModel, viewModel);
            return new BindingViewHolder<>(binding,
                    (group, position) -> viewModel.setTrackGroup(group));
        };
    }

    @Override
    protected Observable<List<TrackGroup>> getItems() {
        String query = getQuery();
        return query == null
                ? mMusicStore.getFeaturedTrackGroups()
                : mMusicStore.searchTrackGroups(query);
    }
}

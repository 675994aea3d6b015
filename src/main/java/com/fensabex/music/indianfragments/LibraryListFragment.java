package com.fensabex.music.indianfragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fensabex.music.R;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianadapter.ItemAdapter;
import com.fensabex.music.indianadapter.LibraryEmptyState;
import com.fensabex.music.indianwidgets.FastScroller;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A tab of the library: a list of rows that follows a store's list, with a fast-scroll bubble, and
 * the {@link LibraryEmptyState} when the list is empty or storage may not be read. Subclasses
 * inject themselves in onCreate.
 */
public abstract class LibraryListFragment<T> extends BaseFragment {

    protected abstract ItemAdapter.RowFactory<T> getRows(BaseActivity activity);

    /**
     * @return The items to show, in order, again after each change
     */
    protected abstract Observable<List<T>> getItems();

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    protected LibraryEmptyState createEmptyState(BaseActivity activity) {
        return new LibraryEmptyState(activity);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        BaseActivity activity = (BaseActivity) getActivity();
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_library_list,
                container, false);
        ItemAdapter<T> adapter = new ItemAdapter<>(getRows(activity));
        LibraryEmptyState emptyState = createEmptyState(activity);
        adapter.setEmptyState(emptyState);
        list.setLayoutManager(createLayoutManager());
        list.setAdapter(adapter);
        FastScroller.attach(list);

        if (!emptyState.isPermissionGranted()) {
            adapter.setItems(Collections.<T>emptyList());
        }
        // skip(1): the lifecycle replays its last event: DESTROY_VIEW when the pager remakes a view
        getItems().compose(RxLifecycle.<List<T>, FragmentEvent>bindUntilEvent(lifecycle().skip(1),
                FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setItems);
        return list;
    }

    protected static <T extends Comparable<? super T>> List<T> sorted(List<T> items) {
        List<T> sorted = new ArrayList<>(items);
        Collections.sort(sorted);
        return sorted;
    }
}

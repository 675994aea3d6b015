/*
 * Base for the web lists. onCreateView makes a RecyclerView that takes its rows from getRows and
 * its layout manager from createLayoutManager. It then subscribes once to getItems until the view
 * is destroyed, handling results on the main thread. A result replaces the items and a failure
 * empties them. Either way, the MessageState row shows the no-results text or the error's message.
 */
package com.fensabex.music.indianfragments.web;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensabex.music.R;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianadapter.EmptyState;
import com.fensabex.music.indianadapter.EnhancedViewHolder;
import com.fensabex.music.indianadapter.ItemAdapter;
import com.fensabex.music.indianfragments.BaseFragment;
import com.fensabex.music.indianviewmodel.web.WSongViewModel;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A list of the web catalogue's items, read once when the view is made. An empty list says that
 * nothing was found; a failed call says why in place of the list. Subclasses inject themselves in
 * onCreate.
 */
abstract class WebListFragment<T> extends BaseFragment {

    protected abstract ItemAdapter.RowFactory<T> getRows(BaseActivity activity);

    protected abstract Observable<List<T>> getItems();

    /**
     * Subclasses may override this; it receives the adapter so that span rules can look at its
     * items.
     */
    protected RecyclerView.LayoutManager createLayoutManager(ItemAdapter<T> adapter) {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        ItemAdapter<T> adapter = new ItemAdapter<>(getRows((BaseActivity) getActivity()));
        // One MessageState per view, shared by both callbacks, holds the text the empty row shows.
        MessageState message = new MessageState();
        adapter.setEmptyState(message);
        list.setLayoutManager(createLayoutManager(adapter));
        list.setAdapter(adapter);

        getItems().observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<T>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(items -> {
                    // The text is set before setItems, because the empty row reads mText when it
                    // is updated.
                    message.mText = getString(R.string.web_empty);
                    adapter.setItems(items);
                }, error -> {
                    message.mText = WSongViewModel.getErrorMessage(inflater.getContext(), error);
                    // An empty list after an error makes the adapter show the empty row, which now
                    // carries the error text.
                    adapter.setItems(Collections.<T>emptyList());
                });
        return list;
    }

    private static class MessageState extends EmptyState {

        private String mText;

        @Override
        public View onCreateView(RecyclerView.Adapter<EnhancedViewHolder> adapter, ViewGroup parent) {
            return LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.instance_empty_web, parent, false);
        }

        @Override
        public void onUpdate(View root) {
            ((TextView) root).setText(mText);
        }
    }
}

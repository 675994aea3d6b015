package com.fensabex.music.indianactivity.instance;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.fensabex.music.R;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianadapter.ItemAdapter;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * What the screens of this package share: a toolbar whose up button closes the screen, and lists
 * that follow a store.
 */
final class InstanceScreens {

    private InstanceScreens() {
    }

    /**
     * Titles the screen; call once the content with its toolbar is set.
     */
    static void setUpToolbar(AppCompatActivity activity, CharSequence title) {
        activity.setTitle(title);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> activity.finish());
    }

    /**
     * Shows the rows in the list, which follows {@code items} while the activity lives.
     */
    static <T> ItemAdapter<T> showList(BaseActivity activity, RecyclerView list,
                                       ItemAdapter.RowFactory<T> rows,
                                       Observable<List<T>> items) {
        ItemAdapter<T> adapter = new ItemAdapter<>(rows);
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(activity));
        }
        list.setAdapter(adapter);
        items.compose(activity.<List<T>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::setItems);
        return adapter;
    }
}

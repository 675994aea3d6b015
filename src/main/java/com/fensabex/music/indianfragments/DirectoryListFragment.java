/*
 * Shows two editable lists of folder paths: one is read from and written to the included
 * directories preference, the other to the excluded one. Both lists are ItemAdapters placed as
 * sections of one SectionedAdapter in a single RecyclerView. Adding a path (through a text dialog)
 * and removing one (through a row's button) each build a new list and pass it to save. save
 * updates the adapter, stores the list for its section and asks the music store to refresh.
 * Sections are told apart by identity with mIncluded, so that field must stay the adapter placed
 * in the list.
 */
package com.fensabex.music.indianfragments;

import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianadapter.EnhancedViewHolder;
import com.fensabex.music.indianadapter.ItemAdapter;
import com.fensabex.music.indianadapter.SectionedAdapter;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The music folders: the included and the excluded ones, each with a button to remove it, and
 * buttons to add one by its path. Each change is saved and the library is read again.
 */
public class DirectoryListFragment extends BaseFragment {

    @Inject MusicStore mMusicStore;
    @Inject PreferenceStore mPreferenceStore;

    private ItemAdapter<String> mIncluded;
    private ItemAdapter<String> mExcluded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here so that mPreferenceStore is set before onCreateView reads it.
        SargamApplication.getComponent(getContext()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_directory_list, container, false);
        mIncluded = new ItemAdapter<>(this::createRow);
        mExcluded = new ItemAdapter<>(this::createRow);
        // The stored lists are copied into new ArrayLists, so later edits work on the adapter's
        // own copy.
        mIncluded.setItems(new ArrayList<>(mPreferenceStore.getIncludedDirectories()));
        mExcluded.setItems(new ArrayList<>(mPreferenceStore.getExcludedDirectories()));

        SectionedAdapter adapter = new SectionedAdapter();
        adapter.addSection(getString(R.string.directories_included), mIncluded);
        adapter.addSection(getString(R.string.directories_excluded), mExcluded);
        RecyclerView list = root.findViewById(R.id.directory_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);

        // Both buttons share one dialog; the adapter passed in sets its title and decides where
        // the path is saved.
        root.findViewById(R.id.directory_include).setOnClickListener(v -> askForPath(mIncluded));
        root.findViewById(R.id.directory_exclude).setOnClickListener(v -> askForPath(mExcluded));
        return root;
    }

    private EnhancedViewHolder<String> createRow(ItemAdapter<String> adapter, ViewGroup parent) {
        View row = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.instance_directory, parent, false);
        return new EnhancedViewHolder<String>(row) {
            @Override
            public void onUpdate(String path, int position) {
                ((TextView) row.findViewById(R.id.directory_path)).setText(path);
                // The listener is set again on each update because a recycled row can show a
                // different path, and the lambda captures this path. It copies the adapter's
                // items, drops the first entry equal to the path and saves the rest.
                row.findViewById(R.id.directory_remove).setOnClickListener(v -> {
                    List<String> paths = new ArrayList<>(adapter.getItems());
                    paths.remove(path);
                    save(adapter, paths);
                });
            }
        };
    }

    /**
     * Asks for the path of a folder to add to {@code section}, starting from the shared storage.
     */
    private void askForPath(ItemAdapter<String> section) {
        EditText input = new EditText(getContext());
        input.setHint(R.string.directory_path_hint);
        input.setSingleLine();
        // The text starts as the shared storage root plus a slash, ready for a subfolder name.
        input.setText(Environment.getExternalStorageDirectory().getPath() + "/");
        new AlertDialog.Builder(getContext())
                .setTitle(section == mIncluded
                        ? R.string.action_include_directory : R.string.action_exclude_directory)
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String path = input.getText().toString().trim();
                    // Blank input (after trimming) and a path already in the section are ignored,
                    // so nothing is saved or refreshed. For example, " /sdcard/Music " becomes
                    // "/sdcard/Music" and is skipped if it is already listed.
                    if (!path.isEmpty() && !section.getItems().contains(path)) {
                        List<String> paths = new ArrayList<>(section.getItems());
                        paths.add(path);
                        save(section, paths);
                    }
                })
                .show();
    }

    private void save(ItemAdapter<String> section, List<String> paths) {
        section.setItems(paths);
        // Any section that is not the same object as mIncluded is treated as the excluded one.
        if (section == mIncluded) {
            mPreferenceStore.setIncludedDirectories(paths);
        } else {
            mPreferenceStore.setExcludedDirectories(paths);
        }
        // The library is read again after every change; the refresh's result is not used here.
        mMusicStore.refresh().subscribe();
    }
}

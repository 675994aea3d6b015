/*
 * Shows a picker whose first row makes a new playlist and whose other rows are the user's ordinary
 * playlists, then adds the fragment's songs to the one picked. The adapter's row names and
 * mPlaylists are rebuilt together on each emission from PlaylistStore, so a row's position minus
 * one is its playlist's index. Picking row 0 hands the songs to CreatePlaylistDialogFragment.
 * Picking a playlist reads its current songs once, then either adds the songs directly or, on any
 * overlap, opens PlaylistCollisionDialogFragment.
 */
package com.fensabex.music.indiandialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.widget.ArrayAdapter;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indianmodel.AutoPlaylist;
import com.fensabex.music.indianmodel.Playlist;
import com.fensabex.music.indianmodel.Song;
import com.trello.rxlifecycle2.components.support.RxAppCompatDialogFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Lists the playlists (auto playlists pick their own songs, so they are left out) to add the
 * songs it was handed to, and a new playlist first. A playlist that already holds some of the
 * songs asks what to do with them ({@link PlaylistCollisionDialogFragment}).
 */
public class AppendPlaylistDialogFragment extends RxAppCompatDialogFragment {

    /**
     * The songs travel in the arguments bundle, so they survive the fragment being recreated.
     */
    private static final String KEY_SONGS = "AppendPlaylistDialogFragment.SONGS";
    private static final String TAG_CREATE_DIALOG = "AppendPlaylistDialogFragment.CreateDialog";
    private static final String TAG_COLLISION_DIALOG =
            "AppendPlaylistDialogFragment.CollisionDialog";

    @Inject PlaylistStore mPlaylistStore;

    /**
     * Holds only the playlists shown, in row order after the first row; it fills in
     * asynchronously, so it can be empty while only the new playlist row exists.
     */
    private final List<Playlist> mPlaylists = new ArrayList<>();

    public static AppendPlaylistDialogFragment newInstance(List<Song> songs) {
        Bundle args = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList takes one.
        args.putParcelableArrayList(KEY_SONGS, new ArrayList<>(songs));
        AppendPlaylistDialogFragment dialog = new AppendPlaylistDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injection has to come before mPlaylistStore is used below.
        SargamApplication.getComponent(getContext()).inject(this);
        ArrayAdapter<String> names = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1);
        // Added before subscribing, so the dialog has its first row even before the playlists
        // arrive.
        names.add(getString(R.string.action_new_playlist));
        mPlaylistStore.getPlaylists()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(playlists -> {
                    // Each emission, including those after a change to the playlists, rebuilds
                    // both lists from scratch so that they stay aligned.
                    mPlaylists.clear();
                    names.clear();
                    names.add(getString(R.string.action_new_playlist));
                    for (Playlist playlist : playlists) {
                        // Auto playlists are skipped in both lists at once; skipping them in only
                        // one would shift every later pick onto the wrong playlist.
                        if (!(playlist instanceof AutoPlaylist)) {
                            mPlaylists.add(playlist);
                            names.add(playlist.getPlaylistName());
                        }
                    }
                });
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.action_add_to_playlist)
                .setAdapter(names, (dialog, which) -> onPick(which))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /**
     * Example: with rows new playlist, Road and Gym, picking position 2 gives mPlaylists.get(1),
     * which is Gym.
     */
    private void onPick(int position) {
        List<Song> songs = getArguments().getParcelableArrayList(KEY_SONGS);
        FragmentManager fragmentManager = getFragmentManager();
        if (position == 0) {
            CreatePlaylistDialogFragment.newInstance(songs)
                    .show(fragmentManager, TAG_CREATE_DIALOG);
            return;
        }
        Playlist playlist = mPlaylists.get(position - 1);
        // take(1) reads the playlist's songs as they are now and then ends, so later changes to
        // the playlist don't run this again.
        mPlaylistStore.getSongs(playlist).take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(current -> {
                    for (Song song : songs) {
                        // List.contains compares with equals; one shared song is enough to ask the
                        // user instead of adding.
                        if (current.contains(song)) {
                            PlaylistCollisionDialogFragment.newInstance(playlist, songs)
                                    .show(fragmentManager, TAG_COLLISION_DIALOG);
                            return;
                        }
                    }
                    mPlaylistStore.addToPlaylist(playlist, songs);
                });
    }
}

/*
 * Warns that some of the songs to add are already in a playlist and lets the user add them all
 * again or only the ones not held yet. The playlist and the songs come in through the arguments
 * bundle, and each button calls PlaylistStore itself.
 */
package com.fensabex.music.indiandialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indianmodel.Playlist;
import com.fensabex.music.indianmodel.Song;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Some of the songs to add are already in the playlist: adds them all again, or only those that
 * it doesn't hold yet.
 */
public class PlaylistCollisionDialogFragment extends DialogFragment {

    private static final String KEY_PLAYLIST = "PlaylistCollisionDialogFragment.PLAYLIST";
    private static final String KEY_SONGS = "PlaylistCollisionDialogFragment.SONGS";

    @Inject PlaylistStore mPlaylistStore;

    public static PlaylistCollisionDialogFragment newInstance(Playlist playlist, List<Song> songs) {
        Bundle args = new Bundle();
        // Playlist is Parcelable, so it is stored whole and read back in onCreateDialog.
        args.putParcelable(KEY_PLAYLIST, playlist);
        args.putParcelableArrayList(KEY_SONGS, new ArrayList<>(songs));
        PlaylistCollisionDialogFragment dialog = new PlaylistCollisionDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SargamApplication.getComponent(getContext()).inject(this);
        Playlist playlist = getArguments().getParcelable(KEY_PLAYLIST);
        List<Song> songs = getArguments().getParcelableArrayList(KEY_SONGS);
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.collision_title)
                .setMessage(getString(R.string.collision_message, playlist.getPlaylistName()))
                .setPositiveButton(R.string.action_add_again,
                        (dialog, which) -> mPlaylistStore.addToPlaylist(playlist, songs))
                .setNegativeButton(R.string.action_skip_duplicates, (dialog, which) ->
                        mPlaylistStore.getSongs(playlist).take(1).subscribe(current -> {
                            // Copied so that removing the held songs leaves the argument list as
                            // it was; take(1) above reads the playlist's songs just once.
                            List<Song> missing = new ArrayList<>(songs);
                            // removeAll drops every song equal to one in the playlist, repeats
                            // included: songs A, B, A against a playlist holding A leave only B.
                            missing.removeAll(current);
                            // When the playlist already holds every song, nothing is added.
                            if (!missing.isEmpty()) {
                                mPlaylistStore.addToPlaylist(playlist, missing);
                            }
                        }))
                .create();
    }
}

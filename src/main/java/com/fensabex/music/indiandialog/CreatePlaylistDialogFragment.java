/*
 * Asks for a playlist name, then makes the playlist with the songs from its arguments. The name is
 * checked through PlaylistStore.verifyPlaylistName while the user types and again when the create
 * button is pressed. onCreateDialog builds the view and its error label. onStart then takes over
 * the create button's clicks, so a refused name keeps the dialog open.
 */
package com.fensabex.music.indiandialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indianmodel.Song;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Asks for a name and makes a playlist of it with the songs it was handed. An empty name, or one
 * that another playlist has, is refused with the reason under the name.
 */
public class CreatePlaylistDialogFragment extends DialogFragment {

    private static final String KEY_SONGS = "CreatePlaylistDialogFragment.SONGS";

    @Inject PlaylistStore mPlaylistStore;
    @Inject ThemeStore mThemeStore;

    private TextInputLayout mNameLayout;
    private EditText mName;

    public static CreatePlaylistDialogFragment newInstance(List<Song> songs) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_SONGS, new ArrayList<>(songs));
        CreatePlaylistDialogFragment dialog = new CreatePlaylistDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SargamApplication.getComponent(getContext()).inject(this);
        View view = View.inflate(getContext(), R.layout.dialog_create_playlist, null);
        mNameLayout = view.findViewById(R.id.playlist_name_layout);
        mName = view.findViewById(R.id.playlist_name);
        mName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null reason clears the error, so the label follows the current text on every
                // edit.
                mNameLayout.setError(mPlaylistStore.verifyPlaylistName(s.toString()));
            }
        });
        // The positive button gets a null listener here and is wired in onStart; a listener given
        // to the builder would close the dialog on every click, even for a refused name.
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.action_create_playlist)
                .setView(view)
                .setPositiveButton(R.string.action_create, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /**
     * The create button closes the dialog only once the playlist is made.
     */
    @Override
    public void onStart() {
        // super.onStart shows the dialog, and getButton returns null until then, so the button
        // work has to come after it.
        super.onStart();
        AlertDialog dialog = (AlertDialog) getDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mThemeStore.getAccentColor());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Checked again on click because create may be pressed before anything is typed, when
            // the watcher has not run yet.
            String name = mName.getText().toString();
            String error = mPlaylistStore.verifyPlaylistName(name);
            mNameLayout.setError(error);
            if (error == null) {
                List<Song> songs = getArguments().getParcelableArrayList(KEY_SONGS);
                // The name is saved trimmed, so "  Road " becomes "Road"; the check above saw the
                // untrimmed text.
                mPlaylistStore.makePlaylist(name.trim(), songs);
                // Dismissed only on success; a refused name leaves the dialog open with the reason
                // shown.
                dismiss();
            }
        });
    }
}

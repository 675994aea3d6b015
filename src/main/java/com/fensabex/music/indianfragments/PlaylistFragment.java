/*
 * Lists playlists in a grid, with an empty state and an options menu that both lead to making one.
 * It plugs into LibraryListFragment by supplying the layout manager, the empty state, the row
 * factory and the playlist store's stream. The items are shown in the order the store emits them.
 * A plain playlist is created through CreatePlaylistDialogFragment with no songs, while an auto
 * playlist opens its edit screen.
 */
package com.fensabex.music.indianfragments;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianactivity.instance.AutoPlaylistEditActivity;
import com.fensabex.music.indianadapter.ItemAdapter;
import com.fensabex.music.indianadapter.LibraryEmptyState;
import com.fensabex.music.indianadapter.LibraryRows;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indiandialog.CreatePlaylistDialogFragment;
import com.fensabex.music.indianmodel.Playlist;
import com.fensabex.music.indianmodel.Song;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The playlists and auto playlists, sorted by name; its menu makes a new one.
 */
public class PlaylistFragment extends LibraryListFragment<Playlist> {

    /**
     * Tag under which the create dialog is shown in the fragment manager.
     */
    private static final String TAG_CREATE_DIALOG = "PlaylistFragment.CreatePlaylistDialog";

    @Inject PlaylistStore mPlaylistStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SargamApplication.getComponent(getContext()).inject(this);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(),
                getResources().getInteger(R.integer.library_grid_columns));
    }

    @Override
    protected LibraryEmptyState createEmptyState(BaseActivity activity) {
        // Replaces the default empty state's message and action, so an empty list offers to create
        // a playlist.
        return new LibraryEmptyState(activity) {
            @Override
            protected String getEmptyMessage() {
                return getString(R.string.empty_playlists);
            }

            @Override
            protected String getEmptyActionLabel() {
                return getString(R.string.action_create_playlist);
            }

            @Override
            protected void onEmptyAction() {
                createPlaylist();
            }
        };
    }

    @Override
    protected ItemAdapter.RowFactory<Playlist> getRows(BaseActivity activity) {
        return LibraryRows.playlists(activity);
    }

    @Override
    protected Observable<List<Playlist>> getItems() {
        return mPlaylistStore.getPlaylists();
    }

    private void createPlaylist() {
        // An empty song list makes a playlist that has nothing in it yet.
        CreatePlaylistDialogFragment.newInstance(Collections.<Song>emptyList())
                .show(getFragmentManager(), TAG_CREATE_DIALOG);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_playlists, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_create_playlist:
                createPlaylist();
                return true;
            case R.id.menu_item_create_auto_playlist:
                startActivity(AutoPlaylistEditActivity.newIntent(getContext()));
                return true;
            default:
                // Items not handled here go to the superclass, which returns false by default.
                return super.onOptionsItemSelected(item);
        }
    }
}

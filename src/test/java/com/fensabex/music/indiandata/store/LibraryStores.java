package com.fensabex.music.indiandata.store;

import android.app.Activity;

import com.fensabex.music.indianadapter.LibraryEmptyState;

import org.robolectric.Robolectric;

/**
 * The music and playlist stores as the app's component gives them to its library screens (a
 * library list's empty state is injected with both). The app after a restart is
 * {@code SargamApplication.onCreate()} run again, which builds a new component.
 */
class LibraryStores extends LibraryEmptyState {

    LibraryStores() {
        super(Robolectric.buildActivity(Activity.class).get());
    }

    MusicStore music() {
        return mMusicStore;
    }

    PlaylistStore playlists() {
        return mPlaylistStore;
    }
}

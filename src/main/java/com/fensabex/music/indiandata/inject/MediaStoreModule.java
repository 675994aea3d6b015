/*
 * Dagger bindings for the three store singletons: the music store reads through the preference
 * store, and the playlist store is built from the music store and the play count store, so Dagger
 * makes those two first.
 */
package com.fensabex.music.indiandata.inject;

import android.content.Context;

import com.fensabex.music.indiandata.store.LocalMusicStore;
import com.fensabex.music.indiandata.store.LocalPlayCountStore;
import com.fensabex.music.indiandata.store.LocalPlaylistStore;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PlayCountStore;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indiandata.store.PreferenceStore;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class MediaStoreModule {

    @Provides @Singleton
    public MusicStore provideMusicStore(Context context, PreferenceStore preferenceStore) {
        return new LocalMusicStore(context, preferenceStore);
    }

    /**
     * The MusicStore and PlayCountStore passed here are the same instances the other two providers
     * return, because each is scoped as a singleton, so auto playlists see the same library and
     * counts as the rest of the app.
     */
    @Provides @Singleton
    public PlaylistStore providePlaylistStore(Context context, MusicStore musicStore,
                                              PlayCountStore playCountStore) {
        return new LocalPlaylistStore(context, musicStore, playCountStore);
    }

    @Provides @Singleton
    public PlayCountStore providePlayCountStore(Context context) {
        return new LocalPlayCountStore(context);
    }
}

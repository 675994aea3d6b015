/*
 * Supplies a PlaylistStore built from three inputs: a Context, a MusicStore and a PlayCountStore,
 * each drawn from its own provider on every get(). The module's providePlaylistStore combines
 * them, and a null result is rejected with a NullPointerException. Whether the stores handed in
 * are shared with other consumers depends on the providers passed to the constructor, not on this
 * class.
 */
package com.fensabex.music.indiandata.inject;

import android.content.Context;

import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PlayCountStore;
import com.fensabex.music.indiandata.store.PlaylistStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaStoreModule_ProvidePlaylistStoreFactory implements Factory<PlaylistStore> {
  private final MediaStoreModule module;
  private final Provider<Context> contextProvider;
  private final Provider<MusicStore> musicStoreProvider;
  private final Provider<PlayCountStore> playCountStoreProvider;

  public MediaStoreModule_ProvidePlaylistStoreFactory(
      MediaStoreModule module,
      Provider<Context> contextProvider,
      Provider<MusicStore> musicStoreProvider,
      Provider<PlayCountStore> playCountStoreProvider) {
    // These asserts apply only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
    assert playCountStoreProvider != null;
    this.playCountStoreProvider = playCountStoreProvider;
  }

  @Override
  public PlaylistStore get() {
    // Providers are called left to right, Context first, then MusicStore, then PlayCountStore,
    // before the module method runs.
    return Preconditions.checkNotNull(
        module.providePlaylistStore(
            contextProvider.get(), musicStoreProvider.get(), playCountStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlaylistStore> create(
      MediaStoreModule module,
      Provider<Context> contextProvider,
      Provider<MusicStore> musicStoreProvider,
      Provider<PlayCountStore> playCountStoreProvider) {
    return new MediaStoreModule_ProvidePlaylistStoreFactory(
        module, contextProvider, musicStoreProvider, playCountStoreProvider);
  }
}

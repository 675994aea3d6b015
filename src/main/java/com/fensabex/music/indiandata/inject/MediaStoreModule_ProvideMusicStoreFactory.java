/*
 * Supplies a MusicStore by fetching a Context and a PreferenceStore from their providers on every
 * get() and passing them to the module's provideMusicStore, failing with NullPointerException if
 * that returns null.
 */
package com.fensabex.music.indiandata.inject;

import android.content.Context;

import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaStoreModule_ProvideMusicStoreFactory implements Factory<MusicStore> {
  private final MediaStoreModule module;
  private final Provider<Context> contextProvider;
  private final Provider<PreferenceStore> preferenceStoreProvider;

  public MediaStoreModule_ProvideMusicStoreFactory(
      MediaStoreModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    // Asserts only run when assertions are enabled; without them a null argument is stored and
    // fails later in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public MusicStore get() {
    // No instance is kept here; each call yields whatever the module method returns for freshly
    // fetched arguments.
    return Preconditions.checkNotNull(
        module.provideMusicStore(contextProvider.get(), preferenceStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MusicStore> create(
      MediaStoreModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new MediaStoreModule_ProvideMusicStoreFactory(module, contextProvider, preferenceStoreProvider);
  }
}

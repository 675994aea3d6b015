/*
 * Supplies a PlayCountStore: get() fetches a Context, passes it to the module's
 * providePlayCountStore and throws NullPointerException on a null result.
 */
package com.fensabex.music.indiandata.inject;

import android.content.Context;

import com.fensabex.music.indiandata.store.PlayCountStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaStoreModule_ProvidePlayCountStoreFactory
    implements Factory<PlayCountStore> {
  private final MediaStoreModule module;
  private final Provider<Context> contextProvider;

  public MediaStoreModule_ProvidePlayCountStoreFactory(
      MediaStoreModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayCountStore get() {
    // The Context is read from its provider on every call, and no store is cached in this class.
    return Preconditions.checkNotNull(
        module.providePlayCountStore(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper typed as Factory, equivalent to the constructor.
   */
  public static Factory<PlayCountStore> create(
      MediaStoreModule module, Provider<Context> contextProvider) {
    return new MediaStoreModule_ProvidePlayCountStoreFactory(module, contextProvider);
  }
}

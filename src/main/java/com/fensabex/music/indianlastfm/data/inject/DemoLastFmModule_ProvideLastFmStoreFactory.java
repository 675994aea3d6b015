/*
 * Adapts DemoLastFmModule.provideLastFmStore to Dagger's Factory interface. get() takes a Context
 * from contextProvider, passes it to the module and returns the store it builds, which must not be
 * null.
 */
package com.fensabex.music.indianlastfm.data.inject;

import android.content.Context;

import com.fensabex.music.indianlastfm.data.store.LastFmStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DemoLastFmModule_ProvideLastFmStoreFactory implements Factory<LastFmStore> {
  private final DemoLastFmModule module;
  private final Provider<Context> contextProvider;

  public DemoLastFmModule_ProvideLastFmStoreFactory(
      DemoLastFmModule module, Provider<Context> contextProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null module or provider
    // fails later, at the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * The factory keeps no instance, so each get() calls the module again, and the module builds a
   * new DemoLastFmStore each time.
   */
  @Override
  public LastFmStore get() {
    // A null from provideLastFmStore becomes a NullPointerException with this message, not a
    // silent null.
    return Preconditions.checkNotNull(
        module.provideLastFmStore(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LastFmStore> create(
      DemoLastFmModule module, Provider<Context> contextProvider) {
    return new DemoLastFmModule_ProvideLastFmStoreFactory(module, contextProvider);
  }
}

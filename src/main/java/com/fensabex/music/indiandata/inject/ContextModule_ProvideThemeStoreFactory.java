/*
 * Builds a ThemeStore on each get() by fetching a Context and a PreferenceStore from their
 * providers and passing both to the module's provideThemeStore. A null result throws a
 * NullPointerException carrying the message below, so callers never receive null.
 */
package com.fensabex.music.indiandata.inject;

import android.content.Context;

import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indiandata.store.ThemeStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModule_ProvideThemeStoreFactory implements Factory<ThemeStore> {
  private final ContextModule module;
  private final Provider<Context> contextProvider;
  private final Provider<PreferenceStore> preferenceStoreProvider;

  public ContextModule_ProvideThemeStoreFactory(
      ContextModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public ThemeStore get() {
    // Arguments are evaluated left to right, so the Context is fetched before the PreferenceStore;
    // no result is cached between calls.
    return Preconditions.checkNotNull(
        module.provideThemeStore(contextProvider.get(), preferenceStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, returning the Factory interface type.
   */
  public static Factory<ThemeStore> create(
      ContextModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new ContextModule_ProvideThemeStoreFactory(module, contextProvider, preferenceStoreProvider);
  }
}

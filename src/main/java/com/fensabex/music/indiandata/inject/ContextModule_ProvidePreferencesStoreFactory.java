/*
 * Supplies a PreferenceStore on demand: each get() pulls a Context from the injected provider,
 * hands it to the module's providePreferencesStore, and rejects a null result. Nothing is cached
 * here, so every get() calls the module method again.
 */
package com.fensabex.music.indiandata.inject;

import android.content.Context;

import com.fensabex.music.indiandata.store.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModule_ProvidePreferencesStoreFactory implements Factory<PreferenceStore> {
  private final ContextModule module;
  private final Provider<Context> contextProvider;

  public ContextModule_ProvidePreferencesStoreFactory(
      ContextModule module, Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled, so a null argument may otherwise surface
    // later as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStore get() {
    return Preconditions.checkNotNull(
        module.providePreferencesStore(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceStore> create(
      ContextModule module, Provider<Context> contextProvider) {
    return new ContextModule_ProvidePreferencesStoreFactory(module, contextProvider);
  }
}

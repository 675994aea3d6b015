/*
 * Supplies a PlayerController by drawing a Context and a PreferenceStore from their providers on
 * each get() and handing them to the module's providePlayerController. A null result throws
 * NullPointerException with the message below, and this class caches nothing between calls.
 */
package com.fensabex.music.indiandata.inject;

import android.content.Context;

import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indianplayer.PlayerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidePlayerControllerFactory
    implements Factory<PlayerController> {
  private final PlayerModule module;
  private final Provider<Context> contextProvider;
  private final Provider<PreferenceStore> prefsProvider;

  public PlayerModule_ProvidePlayerControllerFactory(
      PlayerModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> prefsProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails on the first
    // get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PlayerController get() {
    return Preconditions.checkNotNull(
        module.providePlayerController(contextProvider.get(), prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper returning the same factory as the constructor.
   */
  public static Factory<PlayerController> create(
      PlayerModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> prefsProvider) {
    return new PlayerModule_ProvidePlayerControllerFactory(module, contextProvider, prefsProvider);
  }
}

/*
 * Adapts LastFmModule.provideLastFmService to Dagger's Factory interface. Each get() fetches a
 * Context, hands it to the module and returns the LastFmService it builds, rejecting null.
 */
package com.fensabex.music.indianlastfm.data.inject;

import android.content.Context;

import com.fensabex.music.indianlastfm.api.LastFmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LastFmModule_ProvideLastFmServiceFactory implements Factory<LastFmService> {
  private final LastFmModule module;
  private final Provider<Context> contextProvider;

  public LastFmModule_ProvideLastFmServiceFactory(
      LastFmModule module, Provider<Context> contextProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null module or provider
    // fails later, at the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LastFmService get() {
    // A null from provideLastFmService becomes a NullPointerException with this message, not a
    // silent null.
    return Preconditions.checkNotNull(
        module.provideLastFmService(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only calls the constructor, so the same assertion rules apply to its arguments.
   */
  public static Factory<LastFmService> create(
      LastFmModule module, Provider<Context> contextProvider) {
    return new LastFmModule_ProvideLastFmServiceFactory(module, contextProvider);
  }
}

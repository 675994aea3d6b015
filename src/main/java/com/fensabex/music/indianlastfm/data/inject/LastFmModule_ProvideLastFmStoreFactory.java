/*
 * Adapts LastFmModule.provideLastFmStore to Dagger's Factory interface. get() first asks
 * serviceProvider for a LastFmService, then passes it to the module, so the store is built from
 * the service binding rather than from a Context.
 */
package com.fensabex.music.indianlastfm.data.inject;

import com.fensabex.music.indianlastfm.api.LastFmService;
import com.fensabex.music.indianlastfm.data.store.LastFmStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LastFmModule_ProvideLastFmStoreFactory implements Factory<LastFmStore> {
  private final LastFmModule module;
  private final Provider<LastFmService> serviceProvider;

  public LastFmModule_ProvideLastFmStoreFactory(
      LastFmModule module, Provider<LastFmService> serviceProvider) {
    // These asserts check only when assertions are enabled. A null provider otherwise fails at the
    // first get().
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LastFmStore get() {
    // A new service is fetched from serviceProvider on every get(). Sharing depends on that
    // provider's scope.
    return Preconditions.checkNotNull(
        module.provideLastFmStore(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only calls the constructor. The module given here is the one that every later get()
   * calls.
   */
  public static Factory<LastFmStore> create(
      LastFmModule module, Provider<LastFmService> serviceProvider) {
    return new LastFmModule_ProvideLastFmStoreFactory(module, serviceProvider);
  }
}

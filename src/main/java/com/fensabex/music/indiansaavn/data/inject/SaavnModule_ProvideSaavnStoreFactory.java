/*
 * Builds SaavnStore instances by pulling a SaavnService from its provider and passing it to the
 * module's provideSaavnStore; it chains after any factory that yields SaavnService, since it needs
 * only a Provider of that type.
 */
package com.fensabex.music.indiansaavn.data.inject;

import com.fensabex.music.indiansaavn.api.SaavnService;
import com.fensabex.music.indiansaavn.data.store.SaavnStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaavnModule_ProvideSaavnStoreFactory implements Factory<SaavnStore> {
  private final SaavnModule module;
  private final Provider<SaavnService> serviceProvider;

  public SaavnModule_ProvideSaavnStoreFactory(SaavnModule module, Provider<SaavnService> serviceProvider) {  
    assert module != null;
    this.module = module;
    // As with the module check, this assertion is skipped unless assertions are enabled, leaving a
    // null provider to fail at get().
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SaavnStore get() {  
    // Pulls a SaavnService for each call and hands it to provideSaavnStore. A null store throws
    // NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNull(
        module.provideSaavnStore(serviceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equal to the constructor.
   */
  public static Factory<SaavnStore> create(SaavnModule module, Provider<SaavnService> serviceProvider) {  
    return new SaavnModule_ProvideSaavnStoreFactory(module, serviceProvider);
  }
}

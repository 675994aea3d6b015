/*
 * Builds SaavnService instances by passing a Context from the injected provider to the module's
 * provideSaavnService; nothing is cached, so each get() call may yield a new service.
 */
package com.fensabex.music.indiansaavn.data.inject;

import android.content.Context;

import com.fensabex.music.indiansaavn.api.SaavnService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaavnModule_ProvideSaavnServiceFactory implements Factory<SaavnService> {
  private final SaavnModule module;
  private final Provider<Context> contextProvider;

  public SaavnModule_ProvideSaavnServiceFactory(SaavnModule module, Provider<Context> contextProvider) {  
    // Java assertions run only when enabled, so with them off a null module is stored and fails
    // later at get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SaavnService get() {  
    // Fetches a Context on every call. A null service from provideSaavnService throws
    // NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        module.provideSaavnService(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, including its checks on both arguments.
   */
  public static Factory<SaavnService> create(SaavnModule module, Provider<Context> contextProvider) {  
    return new SaavnModule_ProvideSaavnServiceFactory(module, contextProvider);
  }
}

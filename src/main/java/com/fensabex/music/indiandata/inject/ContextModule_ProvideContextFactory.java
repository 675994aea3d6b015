package com.fensabex.music.indiandata.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context that ContextModule was built with. The component does not wrap this
 * factory, so every get() calls the module again.
 */
public final class ContextModule_ProvideContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ProvideContextFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ContextModule module) {
    return new ContextModule_ProvideContextFactory(module);
  }
}

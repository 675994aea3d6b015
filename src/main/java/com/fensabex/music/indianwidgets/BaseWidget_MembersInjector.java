/*
 * Gives a BaseWidget its player controller by reading a stored javax.inject provider when
 * injectMembers runs. The static injectMPlayerController does the same with a provider passed in
 * by the caller.
 */
package com.fensabex.music.indianwidgets;

import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseWidget_MembersInjector implements MembersInjector<BaseWidget> {
  private final Provider<PlayerController> mPlayerControllerProvider;

  public BaseWidget_MembersInjector(Provider<PlayerController> mPlayerControllerProvider) {
    assert mPlayerControllerProvider != null;
    this.mPlayerControllerProvider = mPlayerControllerProvider;
  }

  public static MembersInjector<BaseWidget> create(
      Provider<PlayerController> mPlayerControllerProvider) {
    return new BaseWidget_MembersInjector(mPlayerControllerProvider);
  }

  @Override
  public void injectMembers(BaseWidget instance) {
    // A null target is rejected up front with a NullPointerException that names the cause, before
    // the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlayerController = mPlayerControllerProvider.get();
  }

  public static void injectMPlayerController(
      BaseWidget instance, Provider<PlayerController> mPlayerControllerProvider) {
    instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

/*
 * Fills the mini player view model's player controller field. injectMembers rejects a null
 * instance, then takes a controller from the provider; the static injectMPlayerController makes
 * the same assignment without the null check. The provider is asked again at every injection.
 */
package com.fensabex.music.indianviewmodel;

import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the player controller of the mini player's view model.
 */
public final class MiniplayerViewModel_MembersInjector implements MembersInjector<MiniplayerViewModel> {
  private final Provider<PlayerController> mPlayerControllerProvider;

  public MiniplayerViewModel_MembersInjector(
      Provider<PlayerController> mPlayerControllerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert mPlayerControllerProvider != null;
    this.mPlayerControllerProvider = mPlayerControllerProvider;
  }

  public static MembersInjector<MiniplayerViewModel> create(
      Provider<PlayerController> mPlayerControllerProvider) {
    return new MiniplayerViewModel_MembersInjector(mPlayerControllerProvider);
  }

  @Override
  public void injectMembers(MiniplayerViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the protected field directly, which works because both classes share a package.
    instance.mPlayerController = mPlayerControllerProvider.get();
  }

  public static void injectMPlayerController(
      MiniplayerViewModel instance, Provider<PlayerController> mPlayerControllerProvider) {
    instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

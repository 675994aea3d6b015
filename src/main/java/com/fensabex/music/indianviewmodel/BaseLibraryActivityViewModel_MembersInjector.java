/*
 * Copies a PlayerController from its provider into a BaseLibraryActivityViewModel's protected
 * field. injectMembers rejects a null instance and then makes one get() call. The static helper
 * does the same for a given provider but has no null check.
 */
package com.fensabex.music.indianviewmodel;

import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the player controller of the library screens' frame view model.
 */
public final class BaseLibraryActivityViewModel_MembersInjector implements MembersInjector<BaseLibraryActivityViewModel> {
  private final Provider<PlayerController> mPlayerControllerProvider;

  public BaseLibraryActivityViewModel_MembersInjector(
      Provider<PlayerController> mPlayerControllerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert mPlayerControllerProvider != null;
    this.mPlayerControllerProvider = mPlayerControllerProvider;
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static MembersInjector<BaseLibraryActivityViewModel> create(
      Provider<PlayerController> mPlayerControllerProvider) {
    return new BaseLibraryActivityViewModel_MembersInjector(mPlayerControllerProvider);
  }

  @Override
  public void injectMembers(BaseLibraryActivityViewModel instance) {
    // The null check comes before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlayerController = mPlayerControllerProvider.get();
  }

  public static void injectMPlayerController(
      BaseLibraryActivityViewModel instance, Provider<PlayerController> mPlayerControllerProvider) {
    instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

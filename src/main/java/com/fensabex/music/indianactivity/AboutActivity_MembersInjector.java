/*
 * Dagger members injector for AboutActivity: it holds three providers and, in injectMembers, fills
 * the three inherited fields and the activity's own mThemeStore field. create is the static
 * factory for the injector, and injectMThemeStore sets only the one declared field from a given
 * provider.
 */
package com.fensabex.music.indianactivity;

import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ThemeStore> themeStoreProvider;

  private final Provider<PlayerController> playerControllerProvider;

  public AboutActivity_MembersInjector(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later with a NullPointerException at get().
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider) {
    return new AboutActivity_MembersInjector(
        preferenceStoreProvider, themeStoreProvider, playerControllerProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are filled first, in the same order as the base activity injector.
    instance._mPreferenceStore = preferenceStoreProvider.get();
    instance._mThemeStore = themeStoreProvider.get();
    instance._mPlayerController = playerControllerProvider.get();
    // Calls get() on the theme provider a second time, so whether _mThemeStore and mThemeStore
    // hold the same object depends on that provider's scoping.
    instance.mThemeStore = themeStoreProvider.get();
  }

  /**
   * Sets only mThemeStore and leaves the inherited fields untouched.
   */
  public static void injectMThemeStore(
      AboutActivity instance, Provider<ThemeStore> mThemeStoreProvider) {
    instance.mThemeStore = mThemeStoreProvider.get();
  }
}

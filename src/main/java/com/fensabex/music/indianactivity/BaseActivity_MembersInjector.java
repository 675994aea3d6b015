/*
 * Dagger members injector for BaseActivity: it stores three providers and, in injectMembers,
 * assigns the preference store, theme store and player controller fields from a fresh get() on
 * each. The static inject_ methods each set a single one of those fields from a provider the
 * caller supplies, so a subclass injector can fill them one at a time.
 */
package com.fensabex.music.indianactivity;

import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ThemeStore> themeStoreProvider;

  private final Provider<PlayerController> playerControllerProvider;

  public BaseActivity_MembersInjector(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider) {
    // These asserts only run with assertions enabled, so a null provider otherwise fails at the
    // first get().
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider) {
    return new BaseActivity_MembersInjector(
        preferenceStoreProvider, themeStoreProvider, playerControllerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null instance is rejected before any provider is called, so no get() happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call, so the instances depend on the provider's scoping.
    instance._mPreferenceStore = preferenceStoreProvider.get();
    instance._mThemeStore = themeStoreProvider.get();
    instance._mPlayerController = playerControllerProvider.get();
  }

  /**
   * Unlike injectMembers, this uses the provider passed in, not the one stored in the injector.
   */
  public static void inject_mPreferenceStore(
      BaseActivity instance, Provider<PreferenceStore> preferenceStoreProvider) {
    instance._mPreferenceStore = preferenceStoreProvider.get();
  }

  public static void inject_mThemeStore(
      BaseActivity instance, Provider<ThemeStore> themeStoreProvider) {
    instance._mThemeStore = themeStoreProvider.get();
  }

  public static void inject_mPlayerController(
      BaseActivity instance, Provider<PlayerController> playerControllerProvider) {
    instance._mPlayerController = playerControllerProvider.get();
  }
}

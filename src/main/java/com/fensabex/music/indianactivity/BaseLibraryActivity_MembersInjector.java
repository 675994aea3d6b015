/*
 * Dagger members injector for BaseLibraryActivity: it keeps three providers, and injectMembers
 * assigns only the three inherited fields, _mPreferenceStore, _mThemeStore and _mPlayerController.
 * It rejects a null instance with a NullPointerException before any provider is called.
 */
package com.fensabex.music.indianactivity;

import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLibraryActivity_MembersInjector
    implements MembersInjector<BaseLibraryActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ThemeStore> themeStoreProvider;

  private final Provider<PlayerController> playerControllerProvider;

  public BaseLibraryActivity_MembersInjector(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider) {
    // Null checks here depend on the JVM running with assertions enabled.
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static MembersInjector<BaseLibraryActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider) {
    return new BaseLibraryActivity_MembersInjector(
        preferenceStoreProvider, themeStoreProvider, playerControllerProvider);
  }

  @Override
  public void injectMembers(BaseLibraryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same three assignments as the base activity injector, with one get() per field.
    instance._mPreferenceStore = preferenceStoreProvider.get();
    instance._mThemeStore = themeStoreProvider.get();
    instance._mPlayerController = playerControllerProvider.get();
  }
}

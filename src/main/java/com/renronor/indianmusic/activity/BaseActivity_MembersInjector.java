/*
 * Fills a BaseActivity's preference, theme and player fields from three javax.inject providers
 * held since construction. injectMembers sets all three in order. The static inject_ methods each
 * set one field from a provider passed by the caller and need no instance of this class. The
 * AboutActivity, MainActivity and SearchActivity injectors in this package write the same field
 * names.
 */
package com.renronor.indianmusic.activity;

import com.renronor.indianmusic.data.store.PreferenceStore;
import com.renronor.indianmusic.data.store.ThemeStore;
import com.renronor.indianmusic.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PreferenceStore> _mPreferenceStoreProvider;

  private final Provider<ThemeStore> _mThemeStoreProvider;

  private final Provider<PlayerController> _mPlayerControllerProvider;

  public BaseActivity_MembersInjector(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider) {
    // Evaluated only with assertions enabled, so otherwise a null provider may be stored and fail
    // at its first get().
    assert _mPreferenceStoreProvider != null;
    this._mPreferenceStoreProvider = _mPreferenceStoreProvider;
    assert _mThemeStoreProvider != null;
    this._mThemeStoreProvider = _mThemeStoreProvider;
    assert _mPlayerControllerProvider != null;
    this._mPlayerControllerProvider = _mPlayerControllerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider) {
    return new BaseActivity_MembersInjector(
        _mPreferenceStoreProvider, _mThemeStoreProvider, _mPlayerControllerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Rejects a null target before any provider is read, so no provider work is done for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance._mPreferenceStore = _mPreferenceStoreProvider.get();
    instance._mThemeStore = _mThemeStoreProvider.get();
    instance._mPlayerController = _mPlayerControllerProvider.get();
  }

  /**
   * Neither instance nor provider is checked here, so a null for either throws a
   * NullPointerException.
   */
  public static void inject_mPreferenceStore(
      BaseActivity instance, Provider<PreferenceStore> _mPreferenceStoreProvider) {
    instance._mPreferenceStore = _mPreferenceStoreProvider.get();
  }

  public static void inject_mThemeStore(
      BaseActivity instance, Provider<ThemeStore> _mThemeStoreProvider) {
    instance._mThemeStore = _mThemeStoreProvider.get();
  }

  public static void inject_mPlayerController(
      BaseActivity instance, Provider<PlayerController> _mPlayerControllerProvider) {
    instance._mPlayerController = _mPlayerControllerProvider.get();
  }
}

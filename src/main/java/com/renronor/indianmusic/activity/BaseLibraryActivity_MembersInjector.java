/*
 * Sets a BaseLibraryActivity's underscored preference, theme and player fields from three
 * providers, using the same fields and order as BaseActivity_MembersInjector. It has no static
 * single-field methods, so injectMembers is its only way to fill an instance.
 */
package com.renronor.indianmusic.activity;

import com.renronor.indianmusic.data.store.PreferenceStore;
import com.renronor.indianmusic.data.store.ThemeStore;
import com.renronor.indianmusic.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLibraryActivity_MembersInjector implements MembersInjector<BaseLibraryActivity> {
  private final Provider<PreferenceStore> _mPreferenceStoreProvider;

  private final Provider<ThemeStore> _mThemeStoreProvider;

  private final Provider<PlayerController> _mPlayerControllerProvider;

  public BaseLibraryActivity_MembersInjector(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider) {
    // Assertions here run only under -ea. Without it, a null provider is accepted and the failure
    // moves to injectMembers.
    assert _mPreferenceStoreProvider != null;
    this._mPreferenceStoreProvider = _mPreferenceStoreProvider;
    assert _mThemeStoreProvider != null;
    this._mThemeStoreProvider = _mThemeStoreProvider;
    assert _mPlayerControllerProvider != null;
    this._mPlayerControllerProvider = _mPlayerControllerProvider;
  }

  public static MembersInjector<BaseLibraryActivity> create(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider) {
    return new BaseLibraryActivity_MembersInjector(
        _mPreferenceStoreProvider, _mThemeStoreProvider, _mPlayerControllerProvider);
  }

  @Override
  public void injectMembers(BaseLibraryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called once per injectMembers call, so injecting the same activity twice
    // replaces the fields with whatever the providers return the second time.
    instance._mPreferenceStore = _mPreferenceStoreProvider.get();
    instance._mThemeStore = _mThemeStoreProvider.get();
    instance._mPlayerController = _mPlayerControllerProvider.get();
  }
}

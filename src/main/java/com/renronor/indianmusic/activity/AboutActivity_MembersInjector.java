/*
 * Fills an AboutActivity with the same three underscored fields that BaseActivity_MembersInjector
 * sets, plus a separate mThemeStore field. injectMembers reads the theme provider twice, once for
 * _mThemeStore and once for mThemeStore, so the two fields share one object only if that provider
 * returns the same instance each time. The static injectMThemeStore touches mThemeStore alone.
 */
package com.renronor.indianmusic.activity;

import com.renronor.indianmusic.data.store.PreferenceStore;
import com.renronor.indianmusic.data.store.ThemeStore;
import com.renronor.indianmusic.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<PreferenceStore> _mPreferenceStoreProvider;

  private final Provider<ThemeStore> _mThemeStoreProvider;

  private final Provider<PlayerController> _mPlayerControllerProvider;

  public AboutActivity_MembersInjector(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider is kept and first throws
    // when injectMembers calls get().
    assert _mPreferenceStoreProvider != null;
    this._mPreferenceStoreProvider = _mPreferenceStoreProvider;
    assert _mThemeStoreProvider != null;
    this._mThemeStoreProvider = _mThemeStoreProvider;
    assert _mPlayerControllerProvider != null;
    this._mPlayerControllerProvider = _mPlayerControllerProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider) {
    return new AboutActivity_MembersInjector(
        _mPreferenceStoreProvider, _mThemeStoreProvider, _mPlayerControllerProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance._mPreferenceStore = _mPreferenceStoreProvider.get();
    instance._mThemeStore = _mThemeStoreProvider.get();
    instance._mPlayerController = _mPlayerControllerProvider.get();
    // Assigned after the underscored fields, so the theme provider's get() runs a second time
    // here.
    instance.mThemeStore = _mThemeStoreProvider.get();
  }

  public static void injectMThemeStore(
      AboutActivity instance, Provider<ThemeStore> mThemeStoreProvider) {
    instance.mThemeStore = mThemeStoreProvider.get();
  }
}

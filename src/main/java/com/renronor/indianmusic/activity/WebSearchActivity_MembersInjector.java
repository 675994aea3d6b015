/*
 * Fills the four dependency fields of a WebSearchActivity (three with underscore names, plus
 * mMusicStore), each from its own javax.inject provider under Dagger's MembersInjector contract.
 * The providers are fixed at construction, via create or the constructor. injectMembers calls get
 * on each provider exactly once per call, so repeated calls may hand over new objects if the
 * providers supply them. injectMMusicStore sets only mMusicStore from a provider the caller gives
 * and ignores the stored ones.
 */
package com.renronor.indianmusic.activity;

import com.renronor.indianmusic.data.store.PreferenceStore;
import com.renronor.indianmusic.data.store.ThemeStore;
import com.renronor.indianmusic.player.PlayerController;
import com.renronor.indianmusic.saavn.data.store.SaavnStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebSearchActivity_MembersInjector implements MembersInjector<WebSearchActivity> {
  private final Provider<PreferenceStore> _mPreferenceStoreProvider;
  private final Provider<ThemeStore> _mThemeStoreProvider;
  private final Provider<PlayerController> _mPlayerControllerProvider;
  private final Provider<SaavnStore> mMusicStoreProvider;

  public WebSearchActivity_MembersInjector(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<SaavnStore> mMusicStoreProvider) {
    // These asserts run only with assertions enabled, so in a normal run they do not reject a null
    // provider; it is stored and fails only at the later get call.
    assert _mPreferenceStoreProvider != null;
    this._mPreferenceStoreProvider = _mPreferenceStoreProvider;
    assert _mThemeStoreProvider != null;
    this._mThemeStoreProvider = _mThemeStoreProvider;
    assert _mPlayerControllerProvider != null;
    this._mPlayerControllerProvider = _mPlayerControllerProvider;
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
  }

  public static MembersInjector<WebSearchActivity> create(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<SaavnStore> mMusicStoreProvider) {
    return new WebSearchActivity_MembersInjector(
        _mPreferenceStoreProvider, _mThemeStoreProvider, _mPlayerControllerProvider, mMusicStoreProvider);
  }

  @Override
  public void injectMembers(WebSearchActivity instance) {
    // Null is refused before any get call is made, leaving every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three underscore fields are assigned directly here rather than through a base injector
    // helper, then the class's own music store field follows.
    instance._mPreferenceStore = _mPreferenceStoreProvider.get();
    instance._mThemeStore = _mThemeStoreProvider.get();
    instance._mPlayerController = _mPlayerControllerProvider.get();
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMMusicStore(WebSearchActivity instance, Provider<SaavnStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }
}

/*
 * Fills six dependency fields of a WebActivity from four javax.inject providers, following
 * Dagger's MembersInjector contract. The providers are captured once, through create or the
 * constructor, and each injectMembers call pulls values from them by calling get for every field.
 * The theme and player providers each feed two fields, so one injectMembers call asks each of them
 * twice. The static inject helpers set a single field from a provider the caller passes in and
 * never touch the stored providers.
 */
package com.renronor.indianmusic.activity;

import com.renronor.indianmusic.data.store.PreferenceStore;
import com.renronor.indianmusic.data.store.ThemeStore;
import com.renronor.indianmusic.player.PlayerController;
import com.renronor.indianmusic.saavn.data.store.SaavnStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<PreferenceStore> _mPreferenceStoreProvider;
  private final Provider<ThemeStore> themeStoreProvider;
  private final Provider<PlayerController> playerControllerProvider;
  private final Provider<SaavnStore> mMusicStoreProvider;

  /**
   * Parameter order here must match create, which forwards its arguments positionally.
   */
  public WebActivity_MembersInjector(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<SaavnStore> mMusicStoreProvider) {
    // Each assert is checked only when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored as is, and the failure shows up later as a NullPointerException when
    // injectMembers calls get on it.
    assert _mPreferenceStoreProvider != null;
    this._mPreferenceStoreProvider = _mPreferenceStoreProvider;
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<SaavnStore> mMusicStoreProvider) {
    return new WebActivity_MembersInjector(
        _mPreferenceStoreProvider, themeStoreProvider, playerControllerProvider, mMusicStoreProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // A null target is rejected before any provider is called, so no get call or its side effects
    // happen for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance._mPreferenceStore = _mPreferenceStoreProvider.get();
    instance._mThemeStore = themeStoreProvider.get();
    instance._mPlayerController = playerControllerProvider.get();
    // This is the second get on the theme provider in this call. Whether mThemeStore and
    // _mThemeStore end up holding the same object depends on how that provider is bound.
    instance.mThemeStore = themeStoreProvider.get();
    instance.mMusicStore = mMusicStoreProvider.get();
    // Likewise the player provider is read a second time here, so mPlayerController and
    // _mPlayerController share an object only if the provider returns the same one each time.
    instance.mPlayerController = playerControllerProvider.get();
  }

  /**
   * Sets only mThemeStore; _mThemeStore is left as it was.
   */
  public static void injectMThemeStore(WebActivity instance, Provider<ThemeStore> mThemeStoreProvider) {
    instance.mThemeStore = mThemeStoreProvider.get();
  }

  public static void injectMMusicStore(WebActivity instance, Provider<SaavnStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMPlayerController(WebActivity instance, Provider<PlayerController> mPlayerControllerProvider) {
    instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

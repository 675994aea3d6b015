/*
 * Fills a WebSearchActivity's dependency fields from four providers held since construction.
 * injectMembers assigns the three underscore-prefixed fields and mMusicStore in one pass. The
 * static injectMMusicStore sets only mMusicStore, from a provider the caller supplies.
 */
package com.fensabex.music.indianactivity;

import com.fensabex.music.indiansaavn.data.store.SaavnStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebSearchActivity_MembersInjector implements MembersInjector<WebSearchActivity> {
  private final Provider<com.fensabex.music.indiandata.store.PreferenceStore> preferenceStoreProvider;

  private final Provider<com.fensabex.music.indiandata.store.ThemeStore> themeStoreProvider;

  private final Provider<com.fensabex.music.indianplayer.PlayerController> playerControllerProvider;

  /**
   * Supplies the SaavnStore that ends up in the activity's mMusicStore field.
   */
  private final Provider<SaavnStore> mMusicStoreProvider;

  public WebSearchActivity_MembersInjector(
      Provider<com.fensabex.music.indiandata.store.PreferenceStore> preferenceStoreProvider,
      Provider<com.fensabex.music.indiandata.store.ThemeStore> themeStoreProvider,
      Provider<com.fensabex.music.indianplayer.PlayerController> playerControllerProvider,
      Provider<SaavnStore> mMusicStoreProvider) {
    // The null checks run only with assertions enabled. Without them, a null provider is stored
    // and fails at injection time.
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
  }

  public static MembersInjector<WebSearchActivity> create(
      Provider<com.fensabex.music.indiandata.store.PreferenceStore> preferenceStoreProvider,
      Provider<com.fensabex.music.indiandata.store.ThemeStore> themeStoreProvider,
      Provider<com.fensabex.music.indianplayer.PlayerController> playerControllerProvider,
      Provider<SaavnStore> mMusicStoreProvider) {
    // Forwards to the constructor unchanged and exposes the result only through the
    // MembersInjector interface.
    return new WebSearchActivity_MembersInjector(
        preferenceStoreProvider,
        themeStoreProvider,
        playerControllerProvider,
        mMusicStoreProvider);
  }

  @Override
  public void injectMembers(WebSearchActivity instance) {
    // A null target is refused up front with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance._mPreferenceStore = preferenceStoreProvider.get();
    instance._mThemeStore = themeStoreProvider.get();
    instance._mPlayerController = playerControllerProvider.get();
    // Beyond the three shared fields, only mMusicStore is set. Unlike the Search and Web activity
    // injectors, no second player or theme field is written.
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  /**
   * Writes mMusicStore from the given provider without checking instance for null.
   */
  public static void injectMMusicStore(WebSearchActivity instance,
      Provider<SaavnStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }
}

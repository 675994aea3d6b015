/*
 * Fills a WebActivity's dependency fields from four providers captured at construction.
 * injectMembers writes the three underscore-prefixed fields first, then mThemeStore, mMusicStore
 * and mPlayerController. For the theme and player fields it draws a second time from the same two
 * providers. Each static inject method sets one of the last three fields from whatever provider
 * the caller supplies.
 */
package com.fensabex.music.indianactivity;

import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indianplayer.PlayerController;
import com.fensabex.music.indiansaavn.data.store.SaavnStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<com.fensabex.music.indiandata.store.PreferenceStore> preferenceStoreProvider;

  private final Provider<com.fensabex.music.indiandata.store.ThemeStore> themeStoreProvider;

  private final Provider<com.fensabex.music.indianplayer.PlayerController> playerControllerProvider;

  /**
   * This provider yields a SaavnStore, and the activity's mMusicStore field receives it.
   */
  private final Provider<SaavnStore> mMusicStoreProvider;

  public WebActivity_MembersInjector(
      Provider<com.fensabex.music.indiandata.store.PreferenceStore> preferenceStoreProvider,
      Provider<com.fensabex.music.indiandata.store.ThemeStore> themeStoreProvider,
      Provider<com.fensabex.music.indianplayer.PlayerController> playerControllerProvider,
      Provider<SaavnStore> mMusicStoreProvider) {
    // A null provider is caught here only with assertions enabled; otherwise the failure waits
    // until injectMembers calls get().
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<com.fensabex.music.indiandata.store.PreferenceStore> preferenceStoreProvider,
      Provider<com.fensabex.music.indiandata.store.ThemeStore> themeStoreProvider,
      Provider<com.fensabex.music.indianplayer.PlayerController> playerControllerProvider,
      Provider<SaavnStore> mMusicStoreProvider) {
    // Plain forwarding to the constructor, with the arguments in the same order.
    return new WebActivity_MembersInjector(
        preferenceStoreProvider,
        themeStoreProvider,
        playerControllerProvider,
        mMusicStoreProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // Rejects a null target before any provider is touched, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance._mPreferenceStore = preferenceStoreProvider.get();
    instance._mThemeStore = themeStoreProvider.get();
    instance._mPlayerController = playerControllerProvider.get();
    // themeStoreProvider.get() is called again here, so mThemeStore and _mThemeStore share one
    // object only when the provider returns the same instance each time. The same holds for the
    // two player controller fields.
    instance.mThemeStore = themeStoreProvider.get();
    instance.mMusicStore = mMusicStoreProvider.get();
    instance.mPlayerController = playerControllerProvider.get();
  }

  public static void injectMThemeStore(WebActivity instance,
      Provider<ThemeStore> mThemeStoreProvider) {
    instance.mThemeStore = mThemeStoreProvider.get();
  }

  /**
   * Takes a SaavnStore provider to match the field's type and sets only mMusicStore, with no null
   * check on instance.
   */
  public static void injectMMusicStore(WebActivity instance,
      Provider<SaavnStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMPlayerController(WebActivity instance,
      Provider<PlayerController> mPlayerControllerProvider) {
    instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

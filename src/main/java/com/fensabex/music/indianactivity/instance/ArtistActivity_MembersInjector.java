/*
 * Fills an ArtistActivity's dependencies from five providers: preference, theme and player
 * controller, plus MusicStore and LastFmStore. injectMembers hands the first three to
 * BaseActivity_MembersInjector, then sets mMusicStore and mLfmStore. It then draws from the
 * preference and theme providers a second time for mPrefStore and mThemeStore. Four static inject
 * methods each set one of these activity fields from a provider the caller supplies.
 */
package com.fensabex.music.indianactivity.instance;

import com.fensabex.music.indianactivity.BaseActivity_MembersInjector;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indianlastfm.data.store.LastFmStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistActivity_MembersInjector implements MembersInjector<ArtistActivity> {
  private final Provider<com.fensabex.music.indiandata.store.PreferenceStore> preferenceStoreProvider;

  private final Provider<com.fensabex.music.indiandata.store.ThemeStore> themeStoreProvider;

  private final Provider<com.fensabex.music.indianplayer.PlayerController> playerControllerProvider;

  private final Provider<MusicStore> mMusicStoreProvider;

  /**
   * Yields the LastFmStore written to mLfmStore.
   */
  private final Provider<LastFmStore> mLfmStoreProvider;

  public ArtistActivity_MembersInjector(
      Provider<com.fensabex.music.indiandata.store.PreferenceStore> preferenceStoreProvider,
      Provider<com.fensabex.music.indiandata.store.ThemeStore> themeStoreProvider,
      Provider<com.fensabex.music.indianplayer.PlayerController> playerControllerProvider,
      Provider<MusicStore> mMusicStoreProvider,
      Provider<LastFmStore> mLfmStoreProvider) {
    // Each provider is checked for null only when assertions are enabled; otherwise a null
    // surfaces later, in injectMembers.
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
    assert mLfmStoreProvider != null;
    this.mLfmStoreProvider = mLfmStoreProvider;
  }

  /**
   * Forwards all five providers to the constructor in the same order.
   */
  public static MembersInjector<ArtistActivity> create(
      Provider<com.fensabex.music.indiandata.store.PreferenceStore> preferenceStoreProvider,
      Provider<com.fensabex.music.indiandata.store.ThemeStore> themeStoreProvider,
      Provider<com.fensabex.music.indianplayer.PlayerController> playerControllerProvider,
      Provider<MusicStore> mMusicStoreProvider,
      Provider<LastFmStore> mLfmStoreProvider) {
    return new ArtistActivity_MembersInjector(
        preferenceStoreProvider,
        themeStoreProvider,
        playerControllerProvider,
        mMusicStoreProvider,
        mLfmStoreProvider);
  }

  @Override
  public void injectMembers(ArtistActivity instance) {
    // Refuses a null target before any provider or helper is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared providers are passed to BaseActivity_MembersInjector as providers, not values,
    // before any of this activity's own fields are set.
    BaseActivity_MembersInjector.inject_mPreferenceStore(instance, preferenceStoreProvider);
    BaseActivity_MembersInjector.inject_mThemeStore(instance, themeStoreProvider);
    BaseActivity_MembersInjector.inject_mPlayerController(instance, playerControllerProvider);
    instance.mMusicStore = mMusicStoreProvider.get();
    instance.mLfmStore = mLfmStoreProvider.get();
    // preferenceStoreProvider and themeStoreProvider are each used twice per injection: once
    // through BaseActivity_MembersInjector and once here. So mPrefStore and mThemeStore match the
    // base-level values only if those providers return the same instance on every get().
    instance.mPrefStore = preferenceStoreProvider.get();
    instance.mThemeStore = themeStoreProvider.get();
  }

  public static void injectMMusicStore(ArtistActivity instance,
      Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMLfmStore(ArtistActivity instance,
      Provider<LastFmStore> mLfmStoreProvider) {
    instance.mLfmStore = mLfmStoreProvider.get();
  }

  /**
   * Accepts any PreferenceStore provider, not necessarily the one this injector holds, and sets
   * only mPrefStore.
   */
  public static void injectMPrefStore(ArtistActivity instance,
      Provider<com.fensabex.music.indiandata.store.PreferenceStore> mPrefStoreProvider) {
    instance.mPrefStore = mPrefStoreProvider.get();
  }

  /**
   * Sets only mThemeStore from the given provider; a null instance fails on the field write.
   */
  public static void injectMThemeStore(ArtistActivity instance,
      Provider<com.fensabex.music.indiandata.store.ThemeStore> mThemeStoreProvider) {
    instance.mThemeStore = mThemeStoreProvider.get();
  }
}

/*
 * Fills an AlbumActivity's dependencies from four providers. injectMembers does not write the
 * preference, theme and player fields itself: it passes those providers to static methods of
 * BaseActivity_MembersInjector, then sets mMusicStore directly. The static injectMMusicStore sets
 * that one field from a provider the caller gives.
 */
package com.fensabex.music.indianactivity.instance;

import com.fensabex.music.indianactivity.BaseActivity_MembersInjector;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PreferenceStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<com.fensabex.music.indiandata.store.ThemeStore> themeStoreProvider;

  private final Provider<com.fensabex.music.indianplayer.PlayerController> playerControllerProvider;

  /**
   * Source of the MusicStore written to mMusicStore. It is the only provider here that is not
   * passed on to BaseActivity_MembersInjector.
   */
  private final Provider<MusicStore> mMusicStoreProvider;

  public AlbumActivity_MembersInjector(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<com.fensabex.music.indiandata.store.ThemeStore> themeStoreProvider,
      Provider<com.fensabex.music.indianplayer.PlayerController> playerControllerProvider,
      Provider<MusicStore> mMusicStoreProvider) {
    // A null provider is rejected here only when assertions are enabled.
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
  }

  /**
   * Returns a new injector built from the same four providers in constructor order.
   */
  public static MembersInjector<AlbumActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<com.fensabex.music.indiandata.store.ThemeStore> themeStoreProvider,
      Provider<com.fensabex.music.indianplayer.PlayerController> playerControllerProvider,
      Provider<MusicStore> mMusicStoreProvider) {
    return new AlbumActivity_MembersInjector(
        preferenceStoreProvider,
        themeStoreProvider,
        playerControllerProvider,
        mMusicStoreProvider);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    // The null target is refused before any BaseActivity_MembersInjector call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared providers go to BaseActivity_MembersInjector first, before the activity's own
    // field is set. Each call passes the provider itself rather than a value, so calling get() is
    // left to that class.
    BaseActivity_MembersInjector.inject_mPreferenceStore(instance, preferenceStoreProvider);
    BaseActivity_MembersInjector.inject_mThemeStore(instance, themeStoreProvider);
    BaseActivity_MembersInjector.inject_mPlayerController(instance, playerControllerProvider);
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  /**
   * Sets only mMusicStore, and does no null check on instance.
   */
  public static void injectMMusicStore(AlbumActivity instance,
      Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }
}

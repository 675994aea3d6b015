/*
 * Fills an AutoPlaylistActivity's dependencies from five providers. injectMembers passes the
 * preference, theme and player controller providers to BaseActivity_MembersInjector, then sets
 * mPlaylistStore and mPlayCountStore from their own providers. Each of the two static methods sets
 * one of those fields from a provider the caller passes in, independent of this injector's
 * providers.
 */
package com.fensabex.music.indianactivity.instance;

import com.fensabex.music.indianactivity.BaseActivity_MembersInjector;
import com.fensabex.music.indiandata.store.PlayCountStore;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoPlaylistActivity_MembersInjector implements MembersInjector<AutoPlaylistActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ThemeStore> themeStoreProvider;

  private final Provider<PlayerController> playerControllerProvider;

  /**
   * Source of the PlaylistStore written to mPlaylistStore.
   */
  private final Provider<PlaylistStore> mPlaylistStoreProvider;

  /**
   * Source of the PlayCountStore written to mPlayCountStore.
   */
  private final Provider<PlayCountStore> mPlayCountStoreProvider;

  public AutoPlaylistActivity_MembersInjector(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider,
      Provider<PlayCountStore> mPlayCountStoreProvider) {
    // A null provider is caught here only with assertions enabled. Otherwise the
    // NullPointerException comes from the first get() during injection.
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
    assert mPlaylistStoreProvider != null;
    this.mPlaylistStoreProvider = mPlaylistStoreProvider;
    assert mPlayCountStoreProvider != null;
    this.mPlayCountStoreProvider = mPlayCountStoreProvider;
  }

  /**
   * Builds a new injector, keeping the constructor's parameter order.
   */
  public static MembersInjector<AutoPlaylistActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider,
      Provider<PlayCountStore> mPlayCountStoreProvider) {
    return new AutoPlaylistActivity_MembersInjector(
        preferenceStoreProvider,
        themeStoreProvider,
        playerControllerProvider,
        mPlaylistStoreProvider,
        mPlayCountStoreProvider);
  }

  @Override
  public void injectMembers(AutoPlaylistActivity instance) {
    // A null target is rejected with a descriptive message before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three shared providers go to BaseActivity_MembersInjector before the two
    // activity-specific fields are assigned.
    BaseActivity_MembersInjector.inject_mPreferenceStore(instance, preferenceStoreProvider);
    BaseActivity_MembersInjector.inject_mThemeStore(instance, themeStoreProvider);
    BaseActivity_MembersInjector.inject_mPlayerController(instance, playerControllerProvider);
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
    // mPlayCountStore is set last, from its own provider's get().
    instance.mPlayCountStore = mPlayCountStoreProvider.get();
  }

  public static void injectMPlaylistStore(AutoPlaylistActivity instance,
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  /**
   * Sets only mPlayCountStore from the given provider, with no null check on instance.
   */
  public static void injectMPlayCountStore(AutoPlaylistActivity instance,
      Provider<PlayCountStore> mPlayCountStoreProvider) {
    instance.mPlayCountStore = mPlayCountStoreProvider.get();
  }
}

/*
 * Fills an AutoPlaylistEditActivity's dependencies from four providers. injectMembers delegates
 * the preference, theme and player controller providers to BaseActivity_MembersInjector and then
 * writes mPlaylistStore itself. The static injectMPlaylistStore sets that field alone from a
 * provider the caller supplies.
 */
package com.fensabex.music.indianactivity.instance;

import com.fensabex.music.indianactivity.BaseActivity_MembersInjector;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoPlaylistEditActivity_MembersInjector implements MembersInjector<AutoPlaylistEditActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ThemeStore> themeStoreProvider;

  private final Provider<PlayerController> playerControllerProvider;

  /**
   * Source of the PlaylistStore written to mPlaylistStore. It is the only provider this class
   * reads itself.
   */
  private final Provider<PlaylistStore> mPlaylistStoreProvider;

  public AutoPlaylistEditActivity_MembersInjector(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    // These null checks take effect only when assertions are enabled.
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
    assert mPlaylistStoreProvider != null;
    this.mPlaylistStoreProvider = mPlaylistStoreProvider;
  }

  public static MembersInjector<AutoPlaylistEditActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    // Returns a new injector from the same four providers in constructor order.
    return new AutoPlaylistEditActivity_MembersInjector(
        preferenceStoreProvider,
        themeStoreProvider,
        playerControllerProvider,
        mPlaylistStoreProvider);
  }

  @Override
  public void injectMembers(AutoPlaylistEditActivity instance) {
    // Rejects a null target before any delegation to BaseActivity_MembersInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the shared providers, not their values, to BaseActivity_MembersInjector, then sets
    // this activity's own field.
    BaseActivity_MembersInjector.inject_mPreferenceStore(instance, preferenceStoreProvider);
    BaseActivity_MembersInjector.inject_mThemeStore(instance, themeStoreProvider);
    BaseActivity_MembersInjector.inject_mPlayerController(instance, playerControllerProvider);
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  /**
   * Sets only mPlaylistStore; a null instance fails with a NullPointerException on the write.
   */
  public static void injectMPlaylistStore(AutoPlaylistEditActivity instance,
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }
}

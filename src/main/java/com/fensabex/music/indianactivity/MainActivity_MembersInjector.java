/*
 * Dagger members injector for MainActivity: it holds five providers, and injectMembers fills the
 * three inherited fields and then MainActivity's own five fields. The theme store, player
 * controller and preference store providers are each called twice, once for the inherited field
 * and once for the activity's own field. The static inject methods each set one declared field
 * from a provider the caller passes in.
 */
package com.fensabex.music.indianactivity;

import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ThemeStore> themeStoreProvider;

  private final Provider<PlayerController> playerControllerProvider;

  private final Provider<MusicStore> musicStoreProvider;

  private final Provider<PlaylistStore> playlistStoreProvider;

  public MainActivity_MembersInjector(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<MusicStore> musicStoreProvider,
      Provider<PlaylistStore> playlistStoreProvider) {
    // Like the other injectors, these null checks only run when assertions are enabled.
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
    assert musicStoreProvider != null;
    this.musicStoreProvider = musicStoreProvider;
    assert playlistStoreProvider != null;
    this.playlistStoreProvider = playlistStoreProvider;
  }

  /**
   * Static factory that passes the five providers straight to the constructor in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<MusicStore> musicStoreProvider,
      Provider<PlaylistStore> playlistStoreProvider) {
    return new MainActivity_MembersInjector(
        preferenceStoreProvider,
        themeStoreProvider,
        playerControllerProvider,
        musicStoreProvider,
        playlistStoreProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejected before any provider is called, so a null instance triggers no get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first, then the subclass fields, so both sets are filled before the
    // method returns.
    instance._mPreferenceStore = preferenceStoreProvider.get();
    instance._mThemeStore = themeStoreProvider.get();
    instance._mPlayerController = playerControllerProvider.get();
    // Second get() on the same provider as _mThemeStore; whether the two fields share one object
    // depends on the provider's scoping, and the same holds for mPlayerController and mPrefStore.
    instance.mThemeStore = themeStoreProvider.get();
    instance.mMusicStore = musicStoreProvider.get();
    instance.mPlayerController = playerControllerProvider.get();
    instance.mPlaylistStore = playlistStoreProvider.get();
    // mPrefStore is filled from the preference store provider, the same one used for
    // _mPreferenceStore.
    instance.mPrefStore = preferenceStoreProvider.get();
  }

  /**
   * Each of these static helpers sets one MainActivity field from the provider it is given and
   * touches nothing else.
   */
  public static void injectMThemeStore(
      MainActivity instance, Provider<ThemeStore> mThemeStoreProvider) {
    instance.mThemeStore = mThemeStoreProvider.get();
  }

  public static void injectMMusicStore(
      MainActivity instance, Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMPlayerController(
      MainActivity instance, Provider<PlayerController> mPlayerControllerProvider) {
    instance.mPlayerController = mPlayerControllerProvider.get();
  }

  public static void injectMPlaylistStore(
      MainActivity instance, Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  public static void injectMPrefStore(
      MainActivity instance, Provider<PreferenceStore> mPrefStoreProvider) {
    instance.mPrefStore = mPrefStoreProvider.get();
  }
}

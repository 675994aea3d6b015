/*
 * Fills the music store, theme store and player controller of now playing's controls view model.
 * The constructor keeps one provider per field. injectMembers throws a NullPointerException with a
 * message on a null instance, then asks each provider for a value and writes it into the matching
 * protected field, which is reachable because both classes share a package. The three static
 * methods each set a single field and skip the null check.
 */
package com.fensabex.music.indianviewmodel;

import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the music store, theme store and player controller of now playing's controls view model.
 */
public final class NowPlayingControllerViewModel_MembersInjector
    implements MembersInjector<NowPlayingControllerViewModel> {
  private final Provider<MusicStore> mMusicStoreProvider;

  private final Provider<ThemeStore> mThemeStoreProvider;

  private final Provider<PlayerController> mPlayerControllerProvider;

  public NowPlayingControllerViewModel_MembersInjector(
      Provider<MusicStore> mMusicStoreProvider,
      Provider<ThemeStore> mThemeStoreProvider,
      Provider<PlayerController> mPlayerControllerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
    assert mThemeStoreProvider != null;
    this.mThemeStoreProvider = mThemeStoreProvider;
    assert mPlayerControllerProvider != null;
    this.mPlayerControllerProvider = mPlayerControllerProvider;
  }

  public static MembersInjector<NowPlayingControllerViewModel> create(
      Provider<MusicStore> mMusicStoreProvider,
      Provider<ThemeStore> mThemeStoreProvider,
      Provider<PlayerController> mPlayerControllerProvider) {
    return new NowPlayingControllerViewModel_MembersInjector(
        mMusicStoreProvider, mThemeStoreProvider, mPlayerControllerProvider);
  }

  @Override
  public void injectMembers(NowPlayingControllerViewModel instance) {
    // Checked before any provider is asked, so a null instance leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMusicStore = mMusicStoreProvider.get();
    instance.mThemeStore = mThemeStoreProvider.get();
    instance.mPlayerController = mPlayerControllerProvider.get();
  }

  public static void injectMMusicStore(
      NowPlayingControllerViewModel instance, Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMThemeStore(
      NowPlayingControllerViewModel instance, Provider<ThemeStore> mThemeStoreProvider) {
    instance.mThemeStore = mThemeStoreProvider.get();
  }

  /**
   * Like the other static setters, takes a fresh value from get() and leaves the other two fields
   * as they are.
   */
  public static void injectMPlayerController(
      NowPlayingControllerViewModel instance,
      Provider<PlayerController> mPlayerControllerProvider) {
    instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

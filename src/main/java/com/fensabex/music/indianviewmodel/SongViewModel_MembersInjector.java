/*
 * Fills the three injected fields of a SongViewModel from providers, asking each provider once per
 * injection. injectMembers sets all three and rejects a null target with a NullPointerException.
 * The static methods each set a single field from the provider they are given, without that check.
 */
package com.fensabex.music.indianviewmodel;

import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the music store, preferences and player controller of a song row's view model.
 */
public final class SongViewModel_MembersInjector implements MembersInjector<SongViewModel> {
  /**
   * Supplies the MusicStore that the row's menu uses to find albums and artists.
   */
  private final Provider<MusicStore> mMusicStoreProvider;

  /**
   * Supplies the PreferenceStore field of the view model.
   */
  private final Provider<PreferenceStore> mPrefStoreProvider;

  /**
   * Supplies the PlayerController that the row uses to play songs, queue them and watch the
   * now-playing song.
   */
  private final Provider<PlayerController> mPlayerControllerProvider;

  public SongViewModel_MembersInjector(
      Provider<MusicStore> mMusicStoreProvider,
      Provider<PreferenceStore> mPrefStoreProvider,
      Provider<PlayerController> mPlayerControllerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
    assert mPrefStoreProvider != null;
    this.mPrefStoreProvider = mPrefStoreProvider;
    assert mPlayerControllerProvider != null;
    this.mPlayerControllerProvider = mPlayerControllerProvider;
  }

  public static MembersInjector<SongViewModel> create(
      Provider<MusicStore> mMusicStoreProvider,
      Provider<PreferenceStore> mPrefStoreProvider,
      Provider<PlayerController> mPlayerControllerProvider) {
    return new SongViewModel_MembersInjector(mMusicStoreProvider, mPrefStoreProvider, mPlayerControllerProvider);
  }

  @Override
  public void injectMembers(SongViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields are set before this returns, which SongViewModel's constructor relies on
    // when it subscribes to the controller right after injection.
    instance.mMusicStore = mMusicStoreProvider.get();
    instance.mPrefStore = mPrefStoreProvider.get();
    instance.mPlayerController = mPlayerControllerProvider.get();
  }

  public static void injectMMusicStore(
      SongViewModel instance, Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMPrefStore(
      SongViewModel instance, Provider<PreferenceStore> mPrefStoreProvider) {
    instance.mPrefStore = mPrefStoreProvider.get();
  }

  /**
   * Sets only the controller, leaving the other two fields as they are.
   */
  public static void injectMPlayerController(
      SongViewModel instance, Provider<PlayerController> mPlayerControllerProvider) {
    instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

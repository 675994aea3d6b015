/*
 * Fills the two injected fields of now playing's artwork view model from their providers.
 * injectMembers throws on a null instance, then sets the preference store and the player
 * controller. The static per-field methods each set one field with no null check, for callers that
 * inject fields one at a time. Each value is taken from its provider anew at every injection, so
 * sharing between instances depends on how the providers are bound.
 */
package com.fensabex.music.indianviewmodel;

import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the preference store and player controller of now playing's artwork view model.
 */
public final class NowPlayingArtworkViewModel_MembersInjector
    implements MembersInjector<NowPlayingArtworkViewModel> {
  private final Provider<PreferenceStore> mPrefStoreProvider;

  private final Provider<PlayerController> mPlayerControllerProvider;

  public NowPlayingArtworkViewModel_MembersInjector(
      Provider<PreferenceStore> mPrefStoreProvider,
      Provider<PlayerController> mPlayerControllerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert mPrefStoreProvider != null;
    this.mPrefStoreProvider = mPrefStoreProvider;
    assert mPlayerControllerProvider != null;
    this.mPlayerControllerProvider = mPlayerControllerProvider;
  }

  public static MembersInjector<NowPlayingArtworkViewModel> create(
      Provider<PreferenceStore> mPrefStoreProvider,
      Provider<PlayerController> mPlayerControllerProvider) {
    return new NowPlayingArtworkViewModel_MembersInjector(
        mPrefStoreProvider, mPlayerControllerProvider);
  }

  @Override
  public void injectMembers(NowPlayingArtworkViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Neither assignment reads the other field, so their order carries no dependency.
    instance.mPrefStore = mPrefStoreProvider.get();
    instance.mPlayerController = mPlayerControllerProvider.get();
  }

  /**
   * Sets only the preference store. With no null check, a null instance fails with a
   * NullPointerException at the field write.
   */
  public static void injectMPrefStore(
      NowPlayingArtworkViewModel instance, Provider<PreferenceStore> mPrefStoreProvider) {
    instance.mPrefStore = mPrefStoreProvider.get();
  }

  public static void injectMPlayerController(
      NowPlayingArtworkViewModel instance, Provider<PlayerController> mPlayerControllerProvider) {
    instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

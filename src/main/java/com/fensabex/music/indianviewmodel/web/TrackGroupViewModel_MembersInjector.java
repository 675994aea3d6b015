/*
 * Fills the two store and player fields of a TrackGroupViewModel from javax.inject providers, for
 * objects that are not built through an injecting constructor. The constructor or create keeps the
 * providers. injectMembers then pulls one value from each provider and writes it straight into the
 * instance's fields, so those fields must be reachable from this package.
 */
package com.fensabex.music.indianviewmodel.web;

import com.fensabex.music.indianplayer.PlayerController;
import com.fensabex.music.indiansaavn.data.store.SaavnStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackGroupViewModel_MembersInjector implements MembersInjector<TrackGroupViewModel> {
  private final Provider<SaavnStore> mMusicStoreProvider;

  private final Provider<PlayerController> mPlayerControllerProvider;

  public TrackGroupViewModel_MembersInjector(
      Provider<SaavnStore> mMusicStoreProvider,
      Provider<PlayerController> mPlayerControllerProvider) {
    // Assertions run only when enabled with -ea. Otherwise a null provider is stored and fails
    // later, with a NullPointerException, at the first get() call.
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
    assert mPlayerControllerProvider != null;
    this.mPlayerControllerProvider = mPlayerControllerProvider;
  }

  public static MembersInjector<TrackGroupViewModel> create(
      Provider<SaavnStore> mMusicStoreProvider,
      Provider<PlayerController> mPlayerControllerProvider) {
    return new TrackGroupViewModel_MembersInjector(
        mMusicStoreProvider, mPlayerControllerProvider);
  }

  @Override
  public void injectMembers(TrackGroupViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMusicStore = mMusicStoreProvider.get();
    instance.mPlayerController = mPlayerControllerProvider.get();
  }

  public static void injectMMusicStore(
      TrackGroupViewModel instance, Provider<SaavnStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMPlayerController(
      TrackGroupViewModel instance, Provider<PlayerController> mPlayerControllerProvider) {
    instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

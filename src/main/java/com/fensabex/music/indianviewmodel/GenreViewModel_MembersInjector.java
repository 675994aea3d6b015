/*
 * Copies a MusicStore and a PlayerController from their providers into a GenreViewModel's
 * protected fields. injectMembers sets both fields from one get() call each and rejects a null
 * instance. The static helpers each set a single field from a given provider. Whether get()
 * returns a shared object or a new one is up to the provider.
 */
package com.fensabex.music.indianviewmodel;

import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the music store and player controller of a genre row's view model.
 */
public final class GenreViewModel_MembersInjector implements MembersInjector<GenreViewModel> {
  private final Provider<MusicStore> mMusicStoreProvider;

  private final Provider<PlayerController> mPlayerControllerProvider;

  public GenreViewModel_MembersInjector(
      Provider<MusicStore> mMusicStoreProvider,
      Provider<PlayerController> mPlayerControllerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
    assert mPlayerControllerProvider != null;
    this.mPlayerControllerProvider = mPlayerControllerProvider;
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static MembersInjector<GenreViewModel> create(
      Provider<MusicStore> mMusicStoreProvider,
      Provider<PlayerController> mPlayerControllerProvider) {
    return new GenreViewModel_MembersInjector(mMusicStoreProvider, mPlayerControllerProvider);
  }

  @Override
  public void injectMembers(GenreViewModel instance) {
    // The null check comes before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The store is set before the controller. If the store provider throws, the controller field
    // stays unset.
    instance.mMusicStore = mMusicStoreProvider.get();
    instance.mPlayerController = mPlayerControllerProvider.get();
  }

  public static void injectMMusicStore(
      GenreViewModel instance, Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMPlayerController(
      GenreViewModel instance, Provider<PlayerController> mPlayerControllerProvider) {
    instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

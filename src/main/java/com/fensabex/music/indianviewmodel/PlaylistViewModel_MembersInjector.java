/*
 * Fills the playlist store and player controller of a playlist cell's view model. injectMembers
 * throws on a null instance, then takes a fresh value from each provider and writes it into the
 * matching protected field. The static per-field methods make the same writes one at a time
 * without the null check.
 */
package com.fensabex.music.indianviewmodel;

import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the playlist store and player controller of a playlist cell's view model.
 */
public final class PlaylistViewModel_MembersInjector implements MembersInjector<PlaylistViewModel> {
  private final Provider<PlaylistStore> mPlaylistStoreProvider;

  private final Provider<PlayerController> mPlayerControllerProvider;

  public PlaylistViewModel_MembersInjector(
      Provider<PlaylistStore> mPlaylistStoreProvider,
      Provider<PlayerController> mPlayerControllerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert mPlaylistStoreProvider != null;
    this.mPlaylistStoreProvider = mPlaylistStoreProvider;
    assert mPlayerControllerProvider != null;
    this.mPlayerControllerProvider = mPlayerControllerProvider;
  }

  public static MembersInjector<PlaylistViewModel> create(
      Provider<PlaylistStore> mPlaylistStoreProvider,
      Provider<PlayerController> mPlayerControllerProvider) {
    return new PlaylistViewModel_MembersInjector(mPlaylistStoreProvider, mPlayerControllerProvider);
  }

  @Override
  public void injectMembers(PlaylistViewModel instance) {
    // Checked before either provider is asked, so a null instance leaves both providers untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
    instance.mPlayerController = mPlayerControllerProvider.get();
  }

  /**
   * Sets only the playlist store and leaves the player controller as it was.
   */
  public static void injectMPlaylistStore(
      PlaylistViewModel instance, Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  public static void injectMPlayerController(
      PlaylistViewModel instance, Provider<PlayerController> mPlayerControllerProvider) {
    instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

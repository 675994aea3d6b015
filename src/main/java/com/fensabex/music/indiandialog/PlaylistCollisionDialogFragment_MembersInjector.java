/*
 * Supplies a PlaylistCollisionDialogFragment with its PlaylistStore from a Dagger Provider, kept
 * in a final field set once in the constructor.
 */
package com.fensabex.music.indiandialog;

import com.fensabex.music.indiandata.store.PlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaylistCollisionDialogFragment_MembersInjector implements MembersInjector<PlaylistCollisionDialogFragment> {
  private final Provider<PlaylistStore> mPlaylistStoreProvider;

  public PlaylistCollisionDialogFragment_MembersInjector(Provider<PlaylistStore> mPlaylistStoreProvider) {
    assert mPlaylistStoreProvider != null;
    this.mPlaylistStoreProvider = mPlaylistStoreProvider;
  }

  public static MembersInjector<PlaylistCollisionDialogFragment> create(Provider<PlaylistStore> mPlaylistStoreProvider) {
    return new PlaylistCollisionDialogFragment_MembersInjector(mPlaylistStoreProvider);
  }

  /**
   * Throws a NullPointerException with a message for a null fragment before touching the provider,
   * so no store is fetched in that case.
   */
  @Override
  public void injectMembers(PlaylistCollisionDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  /**
   * Fetches the value from the provider passed in rather than the one held by an injector
   * instance.
   */
  public static void injectMPlaylistStore(PlaylistCollisionDialogFragment instance, Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }
}

/*
 * Gives a PlaylistFragment its PlaylistStore from a Dagger Provider, held in a final field and
 * read each time injection runs.
 */
package com.fensabex.music.indianfragments;

import com.fensabex.music.indiandata.store.PlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaylistFragment_MembersInjector implements MembersInjector<PlaylistFragment> {
  private final Provider<PlaylistStore> mPlaylistStoreProvider;

  public PlaylistFragment_MembersInjector(Provider<PlaylistStore> mPlaylistStoreProvider) {
    assert mPlaylistStoreProvider != null;
    this.mPlaylistStoreProvider = mPlaylistStoreProvider;
  }

  public static MembersInjector<PlaylistFragment> create(Provider<PlaylistStore> mPlaylistStoreProvider) {
    return new PlaylistFragment_MembersInjector(mPlaylistStoreProvider);
  }

  /**
   * The assignment targets the field directly, so mPlaylistStore must stay non-private for this to
   * compile.
   */
  @Override
  public void injectMembers(PlaylistFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  /**
   * Uses the caller's provider, not this injector's, and does not check the fragment for null.
   */
  public static void injectMPlaylistStore(PlaylistFragment instance, Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }
}

/*
 * Fills the mMusicStore and mPlaylistStore fields of a LibraryEmptyState from two Providers held
 * since construction. injectMembers sets both fields, while each static method sets a single field
 * from a provider passed in.
 */
package com.renronor.indianmusic.adapter;

import com.renronor.indianmusic.data.store.MusicStore;
import com.renronor.indianmusic.data.store.PlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryEmptyState_MembersInjector implements MembersInjector<LibraryEmptyState> {
  private final Provider<MusicStore> mMusicStoreProvider;

  private final Provider<PlaylistStore> mPlaylistStoreProvider;

  public LibraryEmptyState_MembersInjector(
      Provider<MusicStore> mMusicStoreProvider, Provider<PlaylistStore> mPlaylistStoreProvider) {
    // The asserts are skipped unless assertions are enabled. Without them, a null provider is kept
    // and fails at the first injectMembers call.
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
    assert mPlaylistStoreProvider != null;
    this.mPlaylistStoreProvider = mPlaylistStoreProvider;
  }

  public static MembersInjector<LibraryEmptyState> create(
      Provider<MusicStore> mMusicStoreProvider, Provider<PlaylistStore> mPlaylistStoreProvider) {
    return new LibraryEmptyState_MembersInjector(mMusicStoreProvider, mPlaylistStoreProvider);
  }

  @Override
  public void injectMembers(LibraryEmptyState instance) {
    // Rejects a null target before either provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMusicStore = mMusicStoreProvider.get();
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null, so a null instance throws at the
   * field assignment.
   */
  public static void injectMMusicStore(
      LibraryEmptyState instance, Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMPlaylistStore(
      LibraryEmptyState instance, Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }
}

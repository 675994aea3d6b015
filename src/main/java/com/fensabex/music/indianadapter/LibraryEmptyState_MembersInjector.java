/*
 * Supplies a LibraryEmptyState with a MusicStore and a PlaylistStore through dagger's
 * MembersInjector, with no base-class fields involved. injectMembers reads both providers, music
 * store first. The two static helpers each set just one field from a provider given per call.
 */
package com.fensabex.music.indianadapter;

import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryEmptyState_MembersInjector
    implements MembersInjector<LibraryEmptyState> {
  private final Provider<MusicStore> mMusicStoreProvider;

  private final Provider<PlaylistStore> mPlaylistStoreProvider;

  public LibraryEmptyState_MembersInjector(
      Provider<MusicStore> mMusicStoreProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    // These asserts are active only with assertions enabled. Otherwise a null provider is stored
    // and fails when injection reads it.
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
    assert mPlaylistStoreProvider != null;
    this.mPlaylistStoreProvider = mPlaylistStoreProvider;
  }

  public static MembersInjector<LibraryEmptyState> create(
      Provider<MusicStore> mMusicStoreProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    return new LibraryEmptyState_MembersInjector(
        mMusicStoreProvider, mPlaylistStoreProvider);
  }

  @Override
  public void injectMembers(LibraryEmptyState instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matters only on failure: if the MusicStore provider throws, mPlaylistStore is
    // never assigned.
    instance.mMusicStore = mMusicStoreProvider.get();
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  public static void injectMMusicStore(
      LibraryEmptyState instance, Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  /**
   * Like injectMMusicStore, this skips the null check, so a null instance throws on the write
   * after get() has run.
   */
  public static void injectMPlaylistStore(
      LibraryEmptyState instance, Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }
}

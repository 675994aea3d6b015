/*
 * Fills the two injected store fields of a RuleViewModel from providers, asking each provider once
 * per injection. injectMembers sets both stores and rejects a null target. The static methods each
 * set one field from a given provider.
 */
package com.fensabex.music.indianviewmodel;

import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the music store and playlist store of an auto playlist rule's view model.
 */
public final class RuleViewModel_MembersInjector implements MembersInjector<RuleViewModel> {
  /**
   * Supplies the MusicStore that provides the artist, album, genre and song lists.
   */
  private final Provider<MusicStore> mMusicStoreProvider;

  /**
   * Supplies the PlaylistStore that provides the playlist choices.
   */
  private final Provider<PlaylistStore> mPlaylistStoreProvider;

  public RuleViewModel_MembersInjector(
      Provider<MusicStore> mMusicStoreProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
    assert mPlaylistStoreProvider != null;
    this.mPlaylistStoreProvider = mPlaylistStoreProvider;
  }

  public static MembersInjector<RuleViewModel> create(
      Provider<MusicStore> mMusicStoreProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    return new RuleViewModel_MembersInjector(mMusicStoreProvider, mPlaylistStoreProvider);
  }

  @Override
  public void injectMembers(RuleViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection, so each view model receives whatever instance the provider
    // hands out.
    instance.mMusicStore = mMusicStoreProvider.get();
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  public static void injectMMusicStore(
      RuleViewModel instance, Provider<MusicStore> mMusicStoreProvider) {
    // Sets only the music store, without the null check that injectMembers makes.
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMPlaylistStore(
      RuleViewModel instance, Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }
}

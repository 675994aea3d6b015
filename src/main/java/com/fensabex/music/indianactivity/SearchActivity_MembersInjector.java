/*
 * Fills a SearchActivity's dependency fields from five javax.inject providers. The providers are
 * captured once, through the constructor or the create factory, and injectMembers then calls get()
 * on each and writes the results straight into the activity's fields. Those fields must therefore
 * be reachable from this package. Each static inject method sets one field from a provider the
 * caller passes in, with no injector instance involved.
 */
package com.fensabex.music.indianactivity;

import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Each provider field is final and set once in the constructor, and nothing here keeps what
   * get() returns, so every injection asks the providers again.
   */
  private final Provider<com.fensabex.music.indiandata.store.PreferenceStore> preferenceStoreProvider;

  private final Provider<com.fensabex.music.indiandata.store.ThemeStore> themeStoreProvider;

  private final Provider<com.fensabex.music.indianplayer.PlayerController> playerControllerProvider;

  private final Provider<MusicStore> mMusicStoreProvider;

  private final Provider<PlaylistStore> mPlaylistStoreProvider;

  public SearchActivity_MembersInjector(
      Provider<com.fensabex.music.indiandata.store.PreferenceStore> preferenceStoreProvider,
      Provider<com.fensabex.music.indiandata.store.ThemeStore> themeStoreProvider,
      Provider<com.fensabex.music.indianplayer.PlayerController> playerControllerProvider,
      Provider<MusicStore> mMusicStoreProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    // These asserts reject a null provider only when assertions are enabled. Otherwise the null is
    // stored and fails with a NullPointerException at the first injectMembers call.
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
    assert mPlaylistStoreProvider != null;
    this.mPlaylistStoreProvider = mPlaylistStoreProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order and returns the result typed only as
   * MembersInjector.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<com.fensabex.music.indiandata.store.PreferenceStore> preferenceStoreProvider,
      Provider<com.fensabex.music.indiandata.store.ThemeStore> themeStoreProvider,
      Provider<com.fensabex.music.indianplayer.PlayerController> playerControllerProvider,
      Provider<MusicStore> mMusicStoreProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    return new SearchActivity_MembersInjector(
        preferenceStoreProvider,
        themeStoreProvider,
        playerControllerProvider,
        mMusicStoreProvider,
        mPlaylistStoreProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // The explicit check gives a clear message instead of a bare NullPointerException at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance._mPreferenceStore = preferenceStoreProvider.get();
    instance._mThemeStore = themeStoreProvider.get();
    // playerControllerProvider is read twice, here and for mPlayerController below. The two fields
    // hold the same object only if that provider returns the same one on each get().
    instance._mPlayerController = playerControllerProvider.get();
    instance.mMusicStore = mMusicStoreProvider.get();
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
    instance.mPlayerController = playerControllerProvider.get();
  }

  /**
   * Sets only mMusicStore. A null instance is not checked and fails with a NullPointerException on
   * the write.
   */
  public static void injectMMusicStore(SearchActivity instance,
      Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMPlaylistStore(SearchActivity instance,
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  public static void injectMPlayerController(SearchActivity instance,
      Provider<PlayerController> mPlayerControllerProvider) {
    instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

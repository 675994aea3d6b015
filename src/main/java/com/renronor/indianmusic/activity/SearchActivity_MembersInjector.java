/*
 * Fills a SearchActivity's fields from five providers: the three underscored ones also used by
 * BaseActivity_MembersInjector, plus music and playlist stores. injectMembers makes six field
 * writes. mPlayerController reuses _mPlayerControllerProvider, so the controller provider's get()
 * runs twice, and both fields refer to one object only if it returns the same instance. Unlike the
 * MainActivity injector, it writes no mThemeStore or mPrefStore.
 */
package com.renronor.indianmusic.activity;

import com.renronor.indianmusic.data.store.MusicStore;
import com.renronor.indianmusic.data.store.PlaylistStore;
import com.renronor.indianmusic.data.store.PreferenceStore;
import com.renronor.indianmusic.data.store.ThemeStore;
import com.renronor.indianmusic.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<PreferenceStore> _mPreferenceStoreProvider;

  private final Provider<ThemeStore> _mThemeStoreProvider;

  private final Provider<PlayerController> _mPlayerControllerProvider;

  private final Provider<MusicStore> mMusicStoreProvider;

  private final Provider<PlaylistStore> mPlaylistStoreProvider;

  public SearchActivity_MembersInjector(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<MusicStore> mMusicStoreProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    // These assertions take effect only with -ea. Otherwise a null provider passes and throws on
    // its first get().
    assert _mPreferenceStoreProvider != null;
    this._mPreferenceStoreProvider = _mPreferenceStoreProvider;
    assert _mThemeStoreProvider != null;
    this._mThemeStoreProvider = _mThemeStoreProvider;
    assert _mPlayerControllerProvider != null;
    this._mPlayerControllerProvider = _mPlayerControllerProvider;
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
    assert mPlaylistStoreProvider != null;
    this.mPlaylistStoreProvider = mPlaylistStoreProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<MusicStore> mMusicStoreProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    return new SearchActivity_MembersInjector(
        _mPreferenceStoreProvider,
        _mThemeStoreProvider,
        _mPlayerControllerProvider,
        mMusicStoreProvider,
        mPlaylistStoreProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Throws before any provider is read, so a null target triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance._mPreferenceStore = _mPreferenceStoreProvider.get();
    instance._mThemeStore = _mThemeStoreProvider.get();
    instance._mPlayerController = _mPlayerControllerProvider.get();
    // The last three writes fill the fields without an underscore, and mMusicStore and
    // mPlaylistStore each have a provider of their own.
    instance.mMusicStore = mMusicStoreProvider.get();
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
    // Filled from the same provider as _mPlayerController above, so get() is called a second time.
    instance.mPlayerController = _mPlayerControllerProvider.get();
  }

  public static void injectMMusicStore(
      SearchActivity instance, Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMPlaylistStore(
      SearchActivity instance, Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  /**
   * Takes a provider from the caller, so this field can come from a different source than
   * _mPlayerController, which injectMembers fills from the same provider.
   */
  public static void injectMPlayerController(
      SearchActivity instance, Provider<PlayerController> mPlayerControllerProvider) {
    instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

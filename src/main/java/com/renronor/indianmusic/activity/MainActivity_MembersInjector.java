/*
 * Fills a MainActivity's fields from five providers: the three underscored ones shared with
 * BaseActivity_MembersInjector, plus music and playlist stores. Only five providers back eight
 * field writes, because mThemeStore, mPlayerController and mPrefStore come from the same providers
 * as _mThemeStore, _mPlayerController and _mPreferenceStore. Each pair gets two separate get()
 * calls, so a pair holds one shared object only when its provider returns the same instance twice.
 * The static single-field methods take their own provider, so a caller can give such a field a
 * different source than its underscored twin.
 */
package com.renronor.indianmusic.activity;

import com.renronor.indianmusic.data.store.MusicStore;
import com.renronor.indianmusic.data.store.PlaylistStore;
import com.renronor.indianmusic.data.store.PreferenceStore;
import com.renronor.indianmusic.data.store.ThemeStore;
import com.renronor.indianmusic.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferenceStore> _mPreferenceStoreProvider;

  private final Provider<ThemeStore> _mThemeStoreProvider;

  private final Provider<PlayerController> _mPlayerControllerProvider;

  private final Provider<MusicStore> mMusicStoreProvider;

  private final Provider<PlaylistStore> mPlaylistStoreProvider;

  public MainActivity_MembersInjector(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<MusicStore> mMusicStoreProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    // Checked only when assertions are on. Otherwise a null provider is kept and throws at its
    // first get() in injectMembers.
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

  public static MembersInjector<MainActivity> create(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<MusicStore> mMusicStoreProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    return new MainActivity_MembersInjector(
        _mPreferenceStoreProvider,
        _mThemeStoreProvider,
        _mPlayerControllerProvider,
        mMusicStoreProvider,
        mPlaylistStoreProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance._mPreferenceStore = _mPreferenceStoreProvider.get();
    instance._mThemeStore = _mThemeStoreProvider.get();
    instance._mPlayerController = _mPlayerControllerProvider.get();
    // From here on the second field of each pair is filled, starting with a second call to the
    // theme provider instead of reusing the value from the line above.
    instance.mThemeStore = _mThemeStoreProvider.get();
    instance.mMusicStore = mMusicStoreProvider.get();
    instance.mPlayerController = _mPlayerControllerProvider.get();
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
    // mPrefStore comes from _mPreferenceStoreProvider, the same provider as _mPreferenceStore,
    // because no separate preference provider is kept.
    instance.mPrefStore = _mPreferenceStoreProvider.get();
  }

  public static void injectMThemeStore(
      MainActivity instance, Provider<ThemeStore> mThemeStoreProvider) {
    instance.mThemeStore = mThemeStoreProvider.get();
  }

  public static void injectMMusicStore(
      MainActivity instance, Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMPlayerController(
      MainActivity instance, Provider<PlayerController> mPlayerControllerProvider) {
    instance.mPlayerController = mPlayerControllerProvider.get();
  }

  public static void injectMPlaylistStore(
      MainActivity instance, Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null, so a null instance throws when
   * the field is written.
   */
  public static void injectMPrefStore(
      MainActivity instance, Provider<PreferenceStore> mPrefStoreProvider) {
    instance.mPrefStore = mPrefStoreProvider.get();
  }
}

/*
 * Injects an AutoPlaylistActivity with five dependencies. The shared preference, theme and player
 * fields go through BaseActivity_MembersInjector, and mPlaylistStore and mPlayCountStore are
 * assigned directly. The providers are captured once, via create or the constructor, and reused by
 * every injectMembers call, which invokes get on each of the two own providers once per call. The
 * two static helpers set one own field each from a provider supplied by the caller, bypassing the
 * stored providers and the base fields.
 */
package com.renronor.indianmusic.activity.instance;

import com.renronor.indianmusic.activity.BaseActivity_MembersInjector;
import com.renronor.indianmusic.data.store.PlayCountStore;
import com.renronor.indianmusic.data.store.PlaylistStore;
import com.renronor.indianmusic.data.store.PreferenceStore;
import com.renronor.indianmusic.data.store.ThemeStore;
import com.renronor.indianmusic.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoPlaylistActivity_MembersInjector implements MembersInjector<AutoPlaylistActivity> {
  private final Provider<PreferenceStore> _mPreferenceStoreProvider;
  private final Provider<ThemeStore> _mThemeStoreProvider;
  private final Provider<PlayerController> _mPlayerControllerProvider;
  private final Provider<PlaylistStore> mPlaylistStoreProvider;
  private final Provider<PlayCountStore> mPlayCountStoreProvider;

  /**
   * The constructor and create take the same five providers in the same order; swapping two of the
   * same type would compile and silently mix up fields.
   */
  public AutoPlaylistActivity_MembersInjector(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider,
      Provider<PlayCountStore> mPlayCountStoreProvider) {
    // When assertions are disabled none of these checks runs, and a null provider is stored
    // unchanged.
    assert _mPreferenceStoreProvider != null;
    this._mPreferenceStoreProvider = _mPreferenceStoreProvider;
    assert _mThemeStoreProvider != null;
    this._mThemeStoreProvider = _mThemeStoreProvider;
    assert _mPlayerControllerProvider != null;
    this._mPlayerControllerProvider = _mPlayerControllerProvider;
    assert mPlaylistStoreProvider != null;
    this.mPlaylistStoreProvider = mPlaylistStoreProvider;
    assert mPlayCountStoreProvider != null;
    this.mPlayCountStoreProvider = mPlayCountStoreProvider;
  }

  public static MembersInjector<AutoPlaylistActivity> create(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider,
      Provider<PlayCountStore> mPlayCountStoreProvider) {
    return new AutoPlaylistActivity_MembersInjector(
        _mPreferenceStoreProvider,
        _mThemeStoreProvider,
        _mPlayerControllerProvider,
        mPlaylistStoreProvider,
        mPlayCountStoreProvider);
  }

  @Override
  public void injectMembers(AutoPlaylistActivity instance) {
    // Rejects null before the base helpers run, so no partial injection happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are filled before the class's own two fields.
    BaseActivity_MembersInjector.inject_mPreferenceStore(instance, _mPreferenceStoreProvider);
    BaseActivity_MembersInjector.inject_mThemeStore(instance, _mThemeStoreProvider);
    BaseActivity_MembersInjector.inject_mPlayerController(instance, _mPlayerControllerProvider);
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
    // Play count store comes last; its provider is read exactly once here per injectMembers call.
    instance.mPlayCountStore = mPlayCountStoreProvider.get();
  }

  /**
   * Can be used to set mPlaylistStore alone without running the full injectMembers sequence.
   */
  public static void injectMPlaylistStore(AutoPlaylistActivity instance, Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  public static void injectMPlayCountStore(AutoPlaylistActivity instance, Provider<PlayCountStore> mPlayCountStoreProvider) {
    instance.mPlayCountStore = mPlayCountStoreProvider.get();
  }
}

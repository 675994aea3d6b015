/*
 * Injects an AutoPlaylistEditActivity. The preference, theme and player fields are set via
 * BaseActivity_MembersInjector's static helpers, and mPlaylistStore is set from its own provider.
 * The four providers are kept from create or the constructor and reused on every injectMembers
 * call. injectMPlaylistStore sets mPlaylistStore alone from a provider the caller supplies.
 */
package com.renronor.indianmusic.activity.instance;

import com.renronor.indianmusic.activity.BaseActivity_MembersInjector;
import com.renronor.indianmusic.data.store.PlaylistStore;
import com.renronor.indianmusic.data.store.PreferenceStore;
import com.renronor.indianmusic.data.store.ThemeStore;
import com.renronor.indianmusic.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoPlaylistEditActivity_MembersInjector implements MembersInjector<AutoPlaylistEditActivity> {
  private final Provider<PreferenceStore> _mPreferenceStoreProvider;
  private final Provider<ThemeStore> _mThemeStoreProvider;
  private final Provider<PlayerController> _mPlayerControllerProvider;
  private final Provider<PlaylistStore> mPlaylistStoreProvider;

  /**
   * Parameter order here must stay in step with create, which passes its arguments through
   * positionally.
   */
  public AutoPlaylistEditActivity_MembersInjector(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    // These asserts check for null only when assertions are enabled at run time.
    assert _mPreferenceStoreProvider != null;
    this._mPreferenceStoreProvider = _mPreferenceStoreProvider;
    assert _mThemeStoreProvider != null;
    this._mThemeStoreProvider = _mThemeStoreProvider;
    assert _mPlayerControllerProvider != null;
    this._mPlayerControllerProvider = _mPlayerControllerProvider;
    assert mPlaylistStoreProvider != null;
    this.mPlaylistStoreProvider = mPlaylistStoreProvider;
  }

  public static MembersInjector<AutoPlaylistEditActivity> create(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    return new AutoPlaylistEditActivity_MembersInjector(
        _mPreferenceStoreProvider, _mThemeStoreProvider, _mPlayerControllerProvider, mPlaylistStoreProvider);
  }

  @Override
  public void injectMembers(AutoPlaylistEditActivity instance) {
    // Null is thrown on at once, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are filled first, then the playlist store below, and each provider is handed
    // out once per call.
    BaseActivity_MembersInjector.inject_mPreferenceStore(instance, _mPreferenceStoreProvider);
    BaseActivity_MembersInjector.inject_mThemeStore(instance, _mThemeStoreProvider);
    BaseActivity_MembersInjector.inject_mPlayerController(instance, _mPlayerControllerProvider);
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  public static void injectMPlaylistStore(AutoPlaylistEditActivity instance,
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }
}

/*
 * Injects an AlbumActivity. The three shared fields for preferences, theme and player are set
 * through the static helpers of BaseActivity_MembersInjector, and mMusicStore is set directly. The
 * four providers are stored once by create or the constructor and handed out again on every
 * injectMembers call. injectMMusicStore lets a caller set just mMusicStore from its own provider,
 * without using the stored ones.
 */
package com.renronor.indianmusic.activity.instance;

import com.renronor.indianmusic.activity.BaseActivity_MembersInjector;
import com.renronor.indianmusic.data.store.MusicStore;
import com.renronor.indianmusic.data.store.PreferenceStore;
import com.renronor.indianmusic.data.store.ThemeStore;
import com.renronor.indianmusic.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  private final Provider<PreferenceStore> _mPreferenceStoreProvider;
  private final Provider<ThemeStore> _mThemeStoreProvider;
  private final Provider<PlayerController> _mPlayerControllerProvider;
  private final Provider<MusicStore> mMusicStoreProvider;

  public AlbumActivity_MembersInjector(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<MusicStore> mMusicStoreProvider) {
    // With assertions disabled these checks do nothing, and a null provider is kept and passed on
    // unchanged.
    assert _mPreferenceStoreProvider != null;
    this._mPreferenceStoreProvider = _mPreferenceStoreProvider;
    assert _mThemeStoreProvider != null;
    this._mThemeStoreProvider = _mThemeStoreProvider;
    assert _mPlayerControllerProvider != null;
    this._mPlayerControllerProvider = _mPlayerControllerProvider;
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
  }

  public static MembersInjector<AlbumActivity> create(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<MusicStore> mMusicStoreProvider) {
    return new AlbumActivity_MembersInjector(
        _mPreferenceStoreProvider, _mThemeStoreProvider, _mPlayerControllerProvider, mMusicStoreProvider);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    // The null check comes first so that neither the base helpers nor the direct assignment ever
    // receive a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating the inherited fields to BaseActivity_MembersInjector keeps their assignment in
    // the helper that the other activity injectors in this package also call.
    BaseActivity_MembersInjector.inject_mPreferenceStore(instance, _mPreferenceStoreProvider);
    BaseActivity_MembersInjector.inject_mThemeStore(instance, _mThemeStoreProvider);
    BaseActivity_MembersInjector.inject_mPlayerController(instance, _mPlayerControllerProvider);
    // The class's own field is set last, after the three base fields; its provider is queried once
    // per injectMembers call.
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMMusicStore(AlbumActivity instance, Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }
}

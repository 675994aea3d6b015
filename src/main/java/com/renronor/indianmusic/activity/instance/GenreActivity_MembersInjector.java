/*
 * Injects a GenreActivity: the shared preference, theme and player fields through
 * BaseActivity_MembersInjector, then mMusicStore through its own provider. The providers come in
 * once through create or the constructor and serve every later injectMembers call.
 * injectMMusicStore sets only mMusicStore from a caller-given provider.
 */
package com.renronor.indianmusic.activity.instance;

import com.renronor.indianmusic.activity.BaseActivity_MembersInjector;
import com.renronor.indianmusic.data.store.MusicStore;
import com.renronor.indianmusic.data.store.PreferenceStore;
import com.renronor.indianmusic.data.store.ThemeStore;
import com.renronor.indianmusic.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenreActivity_MembersInjector implements MembersInjector<GenreActivity> {
  private final Provider<PreferenceStore> _mPreferenceStoreProvider;
  private final Provider<ThemeStore> _mThemeStoreProvider;
  private final Provider<PlayerController> _mPlayerControllerProvider;
  private final Provider<MusicStore> mMusicStoreProvider;

  public GenreActivity_MembersInjector(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<MusicStore> mMusicStoreProvider) {
    // Without assertions enabled these lines only store the providers, so null is not caught here.
    assert _mPreferenceStoreProvider != null;
    this._mPreferenceStoreProvider = _mPreferenceStoreProvider;
    assert _mThemeStoreProvider != null;
    this._mThemeStoreProvider = _mThemeStoreProvider;
    assert _mPlayerControllerProvider != null;
    this._mPlayerControllerProvider = _mPlayerControllerProvider;
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
  }

  public static MembersInjector<GenreActivity> create(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<MusicStore> mMusicStoreProvider) {
    return new GenreActivity_MembersInjector(
        _mPreferenceStoreProvider, _mThemeStoreProvider, _mPlayerControllerProvider, mMusicStoreProvider);
  }

  @Override
  public void injectMembers(GenreActivity instance) {
    // Checks the target before anything else, so neither the base helpers nor the direct
    // assignment see null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base field assignment is delegated so that it matches what the other activity injectors in
    // this package do for the same fields.
    BaseActivity_MembersInjector.inject_mPreferenceStore(instance, _mPreferenceStoreProvider);
    BaseActivity_MembersInjector.inject_mThemeStore(instance, _mThemeStoreProvider);
    BaseActivity_MembersInjector.inject_mPlayerController(instance, _mPlayerControllerProvider);
    // mMusicStore is read from its provider once per injectMembers call, after the base fields are
    // set.
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMMusicStore(GenreActivity instance, Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }
}

/*
 * Injects an ArtistActivity from five providers. The preference, theme and player providers first
 * fill the shared fields through BaseActivity_MembersInjector. Then mMusicStore and mLfmStore are
 * filled, and the preference and theme providers are queried again for mPrefStore and mThemeStore.
 * So each injectMembers call hands the preference and theme providers to the base helpers and also
 * calls get on them directly. Whether the paired fields end up sharing one object rests on those
 * providers' bindings. The four static helpers each set one field from a provider the caller
 * passes in.
 */
package com.renronor.indianmusic.activity.instance;

import com.renronor.indianmusic.activity.BaseActivity_MembersInjector;
import com.renronor.indianmusic.data.store.MusicStore;
import com.renronor.indianmusic.data.store.PreferenceStore;
import com.renronor.indianmusic.data.store.ThemeStore;
import com.renronor.indianmusic.lastfm.data.store.LastFmStore;
import com.renronor.indianmusic.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistActivity_MembersInjector implements MembersInjector<ArtistActivity> {
  private final Provider<PreferenceStore> prefStoreProvider;
  private final Provider<ThemeStore> themeStoreProvider;
  private final Provider<PlayerController> _mPlayerControllerProvider;
  private final Provider<MusicStore> mMusicStoreProvider;
  private final Provider<LastFmStore> mLfmStoreProvider;

  /**
   * Argument order must match create, which forwards all five providers in the same positions.
   */
  public ArtistActivity_MembersInjector(
      Provider<PreferenceStore> prefStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<MusicStore> mMusicStoreProvider,
      Provider<LastFmStore> mLfmStoreProvider) {
    // These asserts are active only with assertions enabled; otherwise null providers pass through
    // silently.
    assert prefStoreProvider != null;
    this.prefStoreProvider = prefStoreProvider;
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
    assert _mPlayerControllerProvider != null;
    this._mPlayerControllerProvider = _mPlayerControllerProvider;
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
    assert mLfmStoreProvider != null;
    this.mLfmStoreProvider = mLfmStoreProvider;
  }

  public static MembersInjector<ArtistActivity> create(
      Provider<PreferenceStore> prefStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<MusicStore> mMusicStoreProvider,
      Provider<LastFmStore> mLfmStoreProvider) {
    return new ArtistActivity_MembersInjector(
        prefStoreProvider, themeStoreProvider, _mPlayerControllerProvider, mMusicStoreProvider, mLfmStoreProvider);
  }

  @Override
  public void injectMembers(ArtistActivity instance) {
    // A null target stops the call before any provider or base helper is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // prefStoreProvider is handed to the base helper here and read again for mPrefStore below, so
    // both fields are fed by the same provider.
    BaseActivity_MembersInjector.inject_mPreferenceStore(instance, prefStoreProvider);
    BaseActivity_MembersInjector.inject_mThemeStore(instance, themeStoreProvider);
    BaseActivity_MembersInjector.inject_mPlayerController(instance, _mPlayerControllerProvider);
    instance.mMusicStore = mMusicStoreProvider.get();
    instance.mLfmStore = mLfmStoreProvider.get();
    // mPrefStore and mThemeStore reuse the providers already passed to the base helpers above.
    // Whether they get one shared object or two depends on each provider's binding.
    instance.mPrefStore = prefStoreProvider.get();
    instance.mThemeStore = themeStoreProvider.get();
  }

  public static void injectMMusicStore(ArtistActivity instance, Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMLfmStore(ArtistActivity instance, Provider<LastFmStore> mLfmStoreProvider) {
    instance.mLfmStore = mLfmStoreProvider.get();
  }

  /**
   * Sets only mPrefStore; the base preference field is not touched by this helper.
   */
  public static void injectMPrefStore(ArtistActivity instance, Provider<PreferenceStore> mPrefStoreProvider) {
    instance.mPrefStore = mPrefStoreProvider.get();
  }

  public static void injectMThemeStore(ArtistActivity instance, Provider<ThemeStore> mThemeStoreProvider) {
    instance.mThemeStore = mThemeStoreProvider.get();
  }
}

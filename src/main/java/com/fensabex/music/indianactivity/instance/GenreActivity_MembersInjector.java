/*
 * Fills the dependency fields of a GenreActivity from four providers, implementing dagger's
 * MembersInjector contract. The create factory or the constructor keeps the providers. Each
 * injectMembers call then pulls one value from each provider: it hands the first three to
 * BaseActivity_MembersInjector for the inherited fields and sets mMusicStore directly. The static
 * injectMMusicStore sets only that one field, from a provider passed in per call.
 */
package com.fensabex.music.indianactivity.instance;

import com.fensabex.music.indianactivity.BaseActivity_MembersInjector;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenreActivity_MembersInjector
    implements MembersInjector<GenreActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ThemeStore> themeStoreProvider;

  private final Provider<PlayerController> playerControllerProvider;

  private final Provider<MusicStore> mMusicStoreProvider;

  public GenreActivity_MembersInjector(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<MusicStore> mMusicStoreProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored
    // silently and the failure moves to injection time.
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
  }

  public static MembersInjector<GenreActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<MusicStore> mMusicStoreProvider) {
    return new GenreActivity_MembersInjector(
        preferenceStoreProvider,
        themeStoreProvider,
        playerControllerProvider,
        mMusicStoreProvider);
  }

  @Override
  public void injectMembers(GenreActivity instance) {
    // Rejects a null activity explicitly, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.inject_mPreferenceStore(
        instance, preferenceStoreProvider);
    BaseActivity_MembersInjector.inject_mThemeStore(instance, themeStoreProvider);
    BaseActivity_MembersInjector.inject_mPlayerController(
        instance, playerControllerProvider);
    // The activity's own store is assigned after the inherited fields. Whether each call yields a
    // fresh MusicStore depends on the provider.
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  /**
   * There is no null check here, so a null instance throws NullPointerException on the field
   * write, after the provider's get() has already run.
   */
  public static void injectMMusicStore(
      GenreActivity instance, Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }
}

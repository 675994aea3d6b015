/*
 * Fills the dependency fields of a TrackGroupActivity from four providers via dagger's
 * MembersInjector. The first three providers feed BaseActivity_MembersInjector for the inherited
 * fields. The fourth supplies a SaavnStore that lands in the activity's mMusicStore field. The
 * static injectMMusicStore repeats only that last assignment, using a provider the caller passes
 * in.
 */
package com.fensabex.music.indianactivity.instance;

import com.fensabex.music.indianactivity.BaseActivity_MembersInjector;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indianplayer.PlayerController;
import com.fensabex.music.indiansaavn.data.store.SaavnStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackGroupActivity_MembersInjector
    implements MembersInjector<TrackGroupActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ThemeStore> themeStoreProvider;

  private final Provider<PlayerController> playerControllerProvider;

  /**
   * Typed to SaavnStore, so the activity's mMusicStore field has to accept a SaavnStore value for
   * the assignments below to compile.
   */
  private final Provider<SaavnStore> mMusicStoreProvider;

  public TrackGroupActivity_MembersInjector(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<SaavnStore> mMusicStoreProvider) {
    // These checks apply only when assertions are enabled. Otherwise a null provider is kept until
    // injection reads it.
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
  }

  public static MembersInjector<TrackGroupActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<SaavnStore> mMusicStoreProvider) {
    return new TrackGroupActivity_MembersInjector(
        preferenceStoreProvider,
        themeStoreProvider,
        playerControllerProvider,
        mMusicStoreProvider);
  }

  @Override
  public void injectMembers(TrackGroupActivity instance) {
    // Rejects a null activity before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.inject_mPreferenceStore(
        instance, preferenceStoreProvider);
    BaseActivity_MembersInjector.inject_mThemeStore(instance, themeStoreProvider);
    BaseActivity_MembersInjector.inject_mPlayerController(
        instance, playerControllerProvider);
    // Runs last, after the base-class fields are in place.
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  /**
   * There is no null check on instance, so a null reference throws NullPointerException on the
   * write, after get() has run.
   */
  public static void injectMMusicStore(
      TrackGroupActivity instance, Provider<SaavnStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }
}

/*
 * Fills the dependency fields of a TrackGroupActivity from four Providers kept in final fields.
 * Each injectMembers call draws one value from each provider. It sets the three base-activity
 * stores through BaseActivity_MembersInjector and then sets the SaavnStore field mMusicStore
 * directly. injectMMusicStore sets only that field, from a provider given at call time.
 */
package com.renronor.indianmusic.activity.instance;

import com.renronor.indianmusic.activity.BaseActivity_MembersInjector;
import com.renronor.indianmusic.data.store.PreferenceStore;
import com.renronor.indianmusic.data.store.ThemeStore;
import com.renronor.indianmusic.player.PlayerController;
import com.renronor.indianmusic.saavn.data.store.SaavnStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackGroupActivity_MembersInjector implements MembersInjector<TrackGroupActivity> {
  private final Provider<PreferenceStore> _mPreferenceStoreProvider;

  private final Provider<ThemeStore> _mThemeStoreProvider;

  private final Provider<PlayerController> _mPlayerControllerProvider;

  /**
   * Supplies a SaavnStore, which is written into the activity's field named mMusicStore.
   */
  private final Provider<SaavnStore> mMusicStoreProvider;

  public TrackGroupActivity_MembersInjector(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<SaavnStore> mMusicStoreProvider) {
    // The null checks are asserts, so they take effect only when assertions are enabled.
    assert _mPreferenceStoreProvider != null;
    this._mPreferenceStoreProvider = _mPreferenceStoreProvider;
    assert _mThemeStoreProvider != null;
    this._mThemeStoreProvider = _mThemeStoreProvider;
    assert _mPlayerControllerProvider != null;
    this._mPlayerControllerProvider = _mPlayerControllerProvider;
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
  }

  public static MembersInjector<TrackGroupActivity> create(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<SaavnStore> mMusicStoreProvider) {
    return new TrackGroupActivity_MembersInjector(
        _mPreferenceStoreProvider, _mThemeStoreProvider, _mPlayerControllerProvider, mMusicStoreProvider);
  }

  @Override
  public void injectMembers(TrackGroupActivity instance) {
    // Throws before any provider is read, so the activity is left untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.inject_mPreferenceStore(instance, _mPreferenceStoreProvider);
    BaseActivity_MembersInjector.inject_mThemeStore(instance, _mThemeStoreProvider);
    BaseActivity_MembersInjector.inject_mPlayerController(instance, _mPlayerControllerProvider);
    // get is called on every injectMembers call, so each activity receives whatever the provider
    // returns at that moment.
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMMusicStore(
      TrackGroupActivity instance, Provider<SaavnStore> mMusicStoreProvider) {
    // There is no null check on instance here, so a null activity fails with a
    // NullPointerException at this assignment.
    instance.mMusicStore = mMusicStoreProvider.get();
  }
}

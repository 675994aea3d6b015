/*
 * Fills the dependency fields of a PlaylistActivity from five javax.inject Providers as a Dagger
 * MembersInjector. The providers are kept in final fields, and each injectMembers call pulls one
 * value from every provider into the activity. The three stores shared with the base activity are
 * set through BaseActivity_MembersInjector, and the playlist and play-count stores are assigned
 * directly. The static inject methods each set one field from a provider passed at call time.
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

public final class PlaylistActivity_MembersInjector implements MembersInjector<PlaylistActivity> {
  private final Provider<PreferenceStore> _mPreferenceStoreProvider;

  private final Provider<ThemeStore> _mThemeStoreProvider;

  private final Provider<PlayerController> _mPlayerControllerProvider;

  private final Provider<PlaylistStore> mPlaylistStoreProvider;

  private final Provider<PlayCountStore> mPlayCountStoreProvider;

  public PlaylistActivity_MembersInjector(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider,
      Provider<PlayCountStore> mPlayCountStoreProvider) {
    // These checks are asserts, so they run only when the JVM has assertions enabled; otherwise a
    // null provider is stored and fails with a NullPointerException at the first injectMembers
    // call.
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

  /**
   * Static factory that passes its five providers to the constructor in the same order.
   */
  public static MembersInjector<PlaylistActivity> create(
      Provider<PreferenceStore> _mPreferenceStoreProvider,
      Provider<ThemeStore> _mThemeStoreProvider,
      Provider<PlayerController> _mPlayerControllerProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider,
      Provider<PlayCountStore> mPlayCountStoreProvider) {
    return new PlaylistActivity_MembersInjector(
        _mPreferenceStoreProvider,
        _mThemeStoreProvider,
        _mPlayerControllerProvider,
        mPlaylistStoreProvider,
        mPlayCountStoreProvider);
  }

  @Override
  public void injectMembers(PlaylistActivity instance) {
    // A null activity is rejected before any provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are set first, through the base activity's injector, and then the
    // activity's own two stores.
    BaseActivity_MembersInjector.inject_mPreferenceStore(instance, _mPreferenceStoreProvider);
    BaseActivity_MembersInjector.inject_mThemeStore(instance, _mThemeStoreProvider);
    BaseActivity_MembersInjector.inject_mPlayerController(instance, _mPlayerControllerProvider);
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
    instance.mPlayCountStore = mPlayCountStoreProvider.get();
  }

  /**
   * Sets only mPlaylistStore. The instance is not checked for null here, so a null activity fails
   * with a NullPointerException at the assignment.
   */
  public static void injectMPlaylistStore(
      PlaylistActivity instance, Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  public static void injectMPlayCountStore(
      PlaylistActivity instance, Provider<PlayCountStore> mPlayCountStoreProvider) {
    instance.mPlayCountStore = mPlayCountStoreProvider.get();
  }
}

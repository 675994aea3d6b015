/*
 * Fills the dependency fields of a PlaylistActivity from five providers through dagger's
 * MembersInjector contract. The providers are captured once, by create or the constructor, and
 * read on every injectMembers call. The first three go to BaseActivity_MembersInjector for the
 * inherited fields, and the last two set mPlaylistStore and mPlayCountStore on the activity
 * itself. Two static helpers each assign one of those fields from a provider the caller supplies.
 */
package com.fensabex.music.indianactivity.instance;

import com.fensabex.music.indianactivity.BaseActivity_MembersInjector;
import com.fensabex.music.indiandata.store.PlayCountStore;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaylistActivity_MembersInjector
    implements MembersInjector<PlaylistActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<ThemeStore> themeStoreProvider;

  private final Provider<PlayerController> playerControllerProvider;

  private final Provider<PlaylistStore> mPlaylistStoreProvider;

  private final Provider<PlayCountStore> mPlayCountStoreProvider;

  public PlaylistActivity_MembersInjector(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider,
      Provider<PlayCountStore> mPlayCountStoreProvider) {
    // These asserts only run with assertions enabled. Without them a null provider is accepted
    // here and fails later, when injection reads it.
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
    assert themeStoreProvider != null;
    this.themeStoreProvider = themeStoreProvider;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
    assert mPlaylistStoreProvider != null;
    this.mPlaylistStoreProvider = mPlaylistStoreProvider;
    assert mPlayCountStoreProvider != null;
    this.mPlayCountStoreProvider = mPlayCountStoreProvider;
  }

  public static MembersInjector<PlaylistActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<ThemeStore> themeStoreProvider,
      Provider<PlayerController> playerControllerProvider,
      Provider<PlaylistStore> mPlaylistStoreProvider,
      Provider<PlayCountStore> mPlayCountStoreProvider) {
    return new PlaylistActivity_MembersInjector(
        preferenceStoreProvider,
        themeStoreProvider,
        playerControllerProvider,
        mPlaylistStoreProvider,
        mPlayCountStoreProvider);
  }

  @Override
  public void injectMembers(PlaylistActivity instance) {
    // Rejects a null activity before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.inject_mPreferenceStore(
        instance, preferenceStoreProvider);
    BaseActivity_MembersInjector.inject_mThemeStore(instance, themeStoreProvider);
    BaseActivity_MembersInjector.inject_mPlayerController(
        instance, playerControllerProvider);
    // The inherited fields are set first, then the two stores in declaration order. If the
    // playlist provider throws, mPlayCountStore stays unset.
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
    instance.mPlayCountStore = mPlayCountStoreProvider.get();
  }

  /**
   * Sets only mPlaylistStore and leaves every other field as it was. A null instance throws on the
   * write, after get() has run.
   */
  public static void injectMPlaylistStore(
      PlaylistActivity instance, Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  /**
   * Same single-field pattern, for mPlayCountStore.
   */
  public static void injectMPlayCountStore(
      PlaylistActivity instance, Provider<PlayCountStore> mPlayCountStoreProvider) {
    instance.mPlayCountStore = mPlayCountStoreProvider.get();
  }
}

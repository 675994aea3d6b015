/*
 * Fills the PlaylistStore and ThemeStore fields of a CreatePlaylistDialogFragment from two Dagger
 * Providers kept for the injector's life, via injectMembers or the per-field static helpers.
 */
package com.fensabex.music.indiandialog;

import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indiandata.store.ThemeStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePlaylistDialogFragment_MembersInjector implements MembersInjector<CreatePlaylistDialogFragment> {
  private final Provider<PlaylistStore> mPlaylistStoreProvider;
  private final Provider<ThemeStore> mThemeStoreProvider;

  public CreatePlaylistDialogFragment_MembersInjector(
      Provider<PlaylistStore> mPlaylistStoreProvider, 
      Provider<ThemeStore> mThemeStoreProvider) {
    // Each assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert mPlaylistStoreProvider != null;
    this.mPlaylistStoreProvider = mPlaylistStoreProvider;
    assert mThemeStoreProvider != null;
    this.mThemeStoreProvider = mThemeStoreProvider;
  }

  public static MembersInjector<CreatePlaylistDialogFragment> create(
      Provider<PlaylistStore> mPlaylistStoreProvider, 
      Provider<ThemeStore> mThemeStoreProvider) {
    return new CreatePlaylistDialogFragment_MembersInjector(
        mPlaylistStoreProvider, mThemeStoreProvider);
  }

  /**
   * Sets the playlist store before the theme store, so if the theme provider throws, the fragment
   * keeps the new playlist store while its theme store field is left unchanged.
   */
  @Override
  public void injectMembers(CreatePlaylistDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
    instance.mThemeStore = mThemeStoreProvider.get();
  }

  /**
   * Writes one field without a null check on the fragment, so a null instance fails with a plain
   * NullPointerException on the assignment.
   */
  public static void injectMPlaylistStore(CreatePlaylistDialogFragment instance, Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  public static void injectMThemeStore(CreatePlaylistDialogFragment instance, Provider<ThemeStore> mThemeStoreProvider) {
    instance.mThemeStore = mThemeStoreProvider.get();
  }
}

/*
 * Fills the PlaylistStore field of an AppendPlaylistDialogFragment from a Dagger Provider, either
 * through the MembersInjector interface or through a static helper that sets the field directly.
 */
package com.fensabex.music.indiandialog;

import com.fensabex.music.indiandata.store.PlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppendPlaylistDialogFragment_MembersInjector implements MembersInjector<AppendPlaylistDialogFragment> {
  private final Provider<PlaylistStore> mPlaylistStoreProvider;

  public AppendPlaylistDialogFragment_MembersInjector(Provider<PlaylistStore> mPlaylistStoreProvider) {
    assert mPlaylistStoreProvider != null;
    this.mPlaylistStoreProvider = mPlaylistStoreProvider;
  }

  public static MembersInjector<AppendPlaylistDialogFragment> create(Provider<PlaylistStore> mPlaylistStoreProvider) {
    return new AppendPlaylistDialogFragment_MembersInjector(mPlaylistStoreProvider);
  }

  /**
   * Rejects a null fragment up front, then asks the provider for a PlaylistStore on every call;
   * whether that is one shared store depends on how the provider is bound.
   */
  @Override
  public void injectMembers(AppendPlaylistDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  public static void injectMPlaylistStore(AppendPlaylistDialogFragment instance, Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }
}

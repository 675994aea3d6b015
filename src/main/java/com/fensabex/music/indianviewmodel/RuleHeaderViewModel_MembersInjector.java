package com.fensabex.music.indianviewmodel;

import com.fensabex.music.indiandata.store.PlaylistStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the playlist store of the auto playlist editor's header view model.
 */
public final class RuleHeaderViewModel_MembersInjector implements MembersInjector<RuleHeaderViewModel> {
  private final Provider<PlaylistStore> mPlaylistStoreProvider;

  public RuleHeaderViewModel_MembersInjector(Provider<PlaylistStore> mPlaylistStoreProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert mPlaylistStoreProvider != null;
    this.mPlaylistStoreProvider = mPlaylistStoreProvider;
  }

  public static MembersInjector<RuleHeaderViewModel> create(
      Provider<PlaylistStore> mPlaylistStoreProvider) {
    return new RuleHeaderViewModel_MembersInjector(mPlaylistStoreProvider);
  }

  @Override
  public void injectMembers(RuleHeaderViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }

  public static void injectMPlaylistStore(
      RuleHeaderViewModel instance, Provider<PlaylistStore> mPlaylistStoreProvider) {
    instance.mPlaylistStore = mPlaylistStoreProvider.get();
  }
}

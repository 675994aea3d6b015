/*
 * Sets the play-count store field on an already constructed MusicPlayer from a Dagger provider.
 * The create method wraps the provider, and the field stays unassigned until injectMembers or the
 * static helper runs.
 */
package com.fensabex.music.indianplayer;

import com.fensabex.music.indiandata.store.PlayCountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicPlayer_MembersInjector implements MembersInjector<MusicPlayer> {
  private final Provider<PlayCountStore> mPlayCountStoreProvider;

  public MusicPlayer_MembersInjector(Provider<PlayCountStore> mPlayCountStoreProvider) {
    assert mPlayCountStoreProvider != null;
    this.mPlayCountStoreProvider = mPlayCountStoreProvider;
  }

  public static MembersInjector<MusicPlayer> create(
      Provider<PlayCountStore> mPlayCountStoreProvider) {
    return new MusicPlayer_MembersInjector(mPlayCountStoreProvider);
  }

  @Override
  public void injectMembers(MusicPlayer instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether MusicPlayer instances share one store depends
    // on the provider's scope.
    instance.mPlayCountStore = mPlayCountStoreProvider.get();
  }

  /**
   * Needs no injector object, but unlike injectMembers it does no explicit null check on the
   * instance.
   */
  public static void injectMPlayCountStore(
      MusicPlayer instance, Provider<PlayCountStore> mPlayCountStoreProvider) {
    instance.mPlayCountStore = mPlayCountStoreProvider.get();
  }
}

/*
 * Sets a MusicPlayer's mPlayCountStore through Dagger, copying the stored Provider's value into
 * each player passed to injectMembers.
 */
package com.renronor.indianmusic.player;

import com.renronor.indianmusic.data.store.PlayCountStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicPlayer_MembersInjector implements MembersInjector<MusicPlayer> {
  private final Provider<PlayCountStore> mPlayCountStoreProvider;

  public MusicPlayer_MembersInjector(Provider<PlayCountStore> mPlayCountStoreProvider) {
    assert mPlayCountStoreProvider != null;
    this.mPlayCountStoreProvider = mPlayCountStoreProvider;
  }

  public static MembersInjector<MusicPlayer> create(Provider<PlayCountStore> mPlayCountStoreProvider) {
    return new MusicPlayer_MembersInjector(mPlayCountStoreProvider);
  }

  @Override
  public void injectMembers(MusicPlayer instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlayCountStore = mPlayCountStoreProvider.get();
  }

  /**
   * Unlike injectMembers this does no null check: with a null instance the provider is still asked
   * for a value before the field assignment throws NullPointerException.
   */
  public static void injectMPlayCountStore(MusicPlayer instance, Provider<PlayCountStore> mPlayCountStoreProvider) {
    instance.mPlayCountStore = mPlayCountStoreProvider.get();
  }
}

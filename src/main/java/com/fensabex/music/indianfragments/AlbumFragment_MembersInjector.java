/*
 * Injects the MusicStore dependency into an AlbumFragment, reading it from a Dagger Provider each
 * time injection runs.
 */
package com.fensabex.music.indianfragments;

import com.fensabex.music.indiandata.store.MusicStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumFragment_MembersInjector implements MembersInjector<AlbumFragment> {
  private final Provider<MusicStore> mMusicStoreProvider;

  /**
   * The provider is only stored here; no MusicStore is obtained until injectMembers or
   * injectMMusicStore calls get().
   */
  public AlbumFragment_MembersInjector(Provider<MusicStore> mMusicStoreProvider) {
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
  }

  public static MembersInjector<AlbumFragment> create(Provider<MusicStore> mMusicStoreProvider) {
    return new AlbumFragment_MembersInjector(mMusicStoreProvider);
  }

  @Override
  public void injectMembers(AlbumFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  /**
   * Static alternative that needs no injector object; unlike injectMembers it does not check the
   * fragment for null first.
   */
  public static void injectMMusicStore(AlbumFragment instance, Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }
}

/*
 * Gives a GenreFragment its MusicStore by asking a Dagger Provider held since construction,
 * through injectMembers or the static injectMMusicStore.
 */
package com.fensabex.music.indianfragments;

import com.fensabex.music.indiandata.store.MusicStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenreFragment_MembersInjector implements MembersInjector<GenreFragment> {
  private final Provider<MusicStore> mMusicStoreProvider;

  public GenreFragment_MembersInjector(Provider<MusicStore> mMusicStoreProvider) {
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
  }

  public static MembersInjector<GenreFragment> create(Provider<MusicStore> mMusicStoreProvider) {
    return new GenreFragment_MembersInjector(mMusicStoreProvider);
  }

  /**
   * Checks the fragment for null before calling get(), so a null target never triggers a provider
   * lookup.
   */
  @Override
  public void injectMembers(GenreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  /**
   * Any exception thrown by get() propagates and the field keeps its earlier value.
   */
  public static void injectMMusicStore(GenreFragment instance, Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }
}

package com.fensabex.music.indianfragments;

import com.fensabex.music.indiandata.store.MusicStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the MusicStore field of a SongFragment from the provider passed to the constructor.
 */
public final class SongFragment_MembersInjector implements MembersInjector<SongFragment> {
  private final Provider<MusicStore> mMusicStoreProvider;

  public SongFragment_MembersInjector(
      Provider<MusicStore> mMusicStoreProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
  }

  public static MembersInjector<SongFragment> create(
      Provider<MusicStore> mMusicStoreProvider) {
    return new SongFragment_MembersInjector(mMusicStoreProvider);
  }

  @Override
  public void injectMembers(SongFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMMusicStore(
      SongFragment instance, Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }
}

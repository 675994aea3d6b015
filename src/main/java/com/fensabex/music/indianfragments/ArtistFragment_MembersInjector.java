/*
 * Sets an ArtistFragment's MusicStore field from a Dagger Provider, through the injector instance
 * or a static method taking the provider directly.
 */
package com.fensabex.music.indianfragments;

import com.fensabex.music.indiandata.store.MusicStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistFragment_MembersInjector implements MembersInjector<ArtistFragment> {
  private final Provider<MusicStore> mMusicStoreProvider;

  public ArtistFragment_MembersInjector(Provider<MusicStore> mMusicStoreProvider) {
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
  }

  /**
   * Static factory returning the injector typed as the MembersInjector interface; it behaves the
   * same as calling the constructor.
   */
  public static MembersInjector<ArtistFragment> create(Provider<MusicStore> mMusicStoreProvider) {
    return new ArtistFragment_MembersInjector(mMusicStoreProvider);
  }

  /**
   * The field is assigned directly, so it cannot be private in ArtistFragment.
   */
  @Override
  public void injectMembers(ArtistFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMMusicStore(ArtistFragment instance, Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }
}

/*
 * Injects a SaavnStore into WebSongFragment's mMusicStore field for Dagger, fetching a fresh value
 * from the held provider on every injection. The instance method rejects a null fragment with
 * NullPointerException, while the static injectMMusicStore writes the field directly using a
 * provider passed by the caller.
 */
package com.fensabex.music.indianfragments.web;

import com.fensabex.music.indiansaavn.data.store.SaavnStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebSongFragment_MembersInjector implements MembersInjector<WebSongFragment> {
  private final Provider<SaavnStore> mMusicStoreProvider;

  public WebSongFragment_MembersInjector(Provider<SaavnStore> mMusicStoreProvider) {
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
  }

  public static MembersInjector<WebSongFragment> create(Provider<SaavnStore> mMusicStoreProvider) {
    return new WebSongFragment_MembersInjector(mMusicStoreProvider);
  }

  @Override
  public void injectMembers(WebSongFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMMusicStore(WebSongFragment instance, Provider<SaavnStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }
}

/*
 * Populates a DirectoryListFragment with a MusicStore and a PreferenceStore, each read from its
 * own Dagger Provider. The constructor only keeps the providers; the stores are requested when
 * injectMembers or one of the two static per-field methods runs.
 */
package com.fensabex.music.indianfragments;

import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PreferenceStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectoryListFragment_MembersInjector implements MembersInjector<DirectoryListFragment> {
  private final Provider<MusicStore> mMusicStoreProvider;

  private final Provider<PreferenceStore> mPreferenceStoreProvider;

  public DirectoryListFragment_MembersInjector(
      Provider<MusicStore> mMusicStoreProvider, 
      Provider<PreferenceStore> mPreferenceStoreProvider) {
    // These asserts take effect only with Java assertions enabled, so they cannot be relied on to
    // reject a null provider in normal runs.
    assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;
    assert mPreferenceStoreProvider != null;
    this.mPreferenceStoreProvider = mPreferenceStoreProvider;
  }

  public static MembersInjector<DirectoryListFragment> create(
      Provider<MusicStore> mMusicStoreProvider, 
      Provider<PreferenceStore> mPreferenceStoreProvider) {
    return new DirectoryListFragment_MembersInjector(
        mMusicStoreProvider, mPreferenceStoreProvider);
  }

  /**
   * Assigns the music store first; an exception from the preference provider leaves the music
   * store set and the preference field untouched.
   */
  @Override
  public void injectMembers(DirectoryListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMusicStore = mMusicStoreProvider.get();
    instance.mPreferenceStore = mPreferenceStoreProvider.get();
  }

  public static void injectMMusicStore(DirectoryListFragment instance, Provider<MusicStore> mMusicStoreProvider) {
    instance.mMusicStore = mMusicStoreProvider.get();
  }

  public static void injectMPreferenceStore(DirectoryListFragment instance, Provider<PreferenceStore> mPreferenceStoreProvider) {
    instance.mPreferenceStore = mPreferenceStoreProvider.get();
  }
}

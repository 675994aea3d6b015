/*
 * Fills a NowPlayingFragment's PreferenceStore and PlayerController fields from Dagger Providers.
 * The injector holds both providers in final fields; injectMembers reads both in one call, while
 * injectMPrefStore and injectMPlayerController each set a single field from a provider given as an
 * argument.
 */
package com.fensabex.music.indianfragments;

import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NowPlayingFragment_MembersInjector implements MembersInjector<NowPlayingFragment> {
  private final Provider<PreferenceStore> mPrefStoreProvider;

  private final Provider<PlayerController> mPlayerControllerProvider;

  public NowPlayingFragment_MembersInjector(
      Provider<PreferenceStore> mPrefStoreProvider, 
      Provider<PlayerController> mPlayerControllerProvider) {
    // Both providers must be non-null for injection to work, but the asserts enforce this only
    // when assertions are enabled.
    assert mPrefStoreProvider != null;
    this.mPrefStoreProvider = mPrefStoreProvider;
    assert mPlayerControllerProvider != null;
    this.mPlayerControllerProvider = mPlayerControllerProvider;
  }

  public static MembersInjector<NowPlayingFragment> create(
      Provider<PreferenceStore> mPrefStoreProvider, 
      Provider<PlayerController> mPlayerControllerProvider) {
    return new NowPlayingFragment_MembersInjector(
        mPrefStoreProvider, mPlayerControllerProvider);
  }

  /**
   * A null fragment gets a NullPointerException before either provider is asked; otherwise the
   * preference store is set before the player controller.
   */
  @Override
  public void injectMembers(NowPlayingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPrefStore = mPrefStoreProvider.get();
    instance.mPlayerController = mPlayerControllerProvider.get();
  }

  public static void injectMPrefStore(NowPlayingFragment instance, Provider<PreferenceStore> mPrefStoreProvider) {
    instance.mPrefStore = mPrefStoreProvider.get();
  }

  public static void injectMPlayerController(NowPlayingFragment instance, Provider<PlayerController> mPlayerControllerProvider) {
    instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

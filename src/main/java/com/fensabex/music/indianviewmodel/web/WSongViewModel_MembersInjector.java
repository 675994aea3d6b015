/*
 * Fills a WSongViewModel's store, preferences and player fields from three javax.inject providers.
 * The providers are kept at construction and read only when injectMembers or one of the static
 * single-field methods runs, so each assignment asks its provider again. Whether that yields a
 * fresh or a shared object depends on how the provider is scoped.
 */
package com.fensabex.music.indianviewmodel.web;

import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indianplayer.PlayerController;
import com.fensabex.music.indiansaavn.data.store.SaavnStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WSongViewModel_MembersInjector implements MembersInjector<WSongViewModel> {
  private final Provider<SaavnStore> mSaavnStoreProvider;

  private final Provider<PreferenceStore> mPrefStoreProvider;

  private final Provider<PlayerController> mPlayerControllerProvider;

  public WSongViewModel_MembersInjector(
      Provider<SaavnStore> mSaavnStoreProvider,
      Provider<PreferenceStore> mPrefStoreProvider,
      Provider<PlayerController> mPlayerControllerProvider) {
    // These checks fire only when assertions are enabled. Without them, a null provider surfaces
    // later as a NullPointerException inside injectMembers.
    assert mSaavnStoreProvider != null;
    this.mSaavnStoreProvider = mSaavnStoreProvider;
    assert mPrefStoreProvider != null;
    this.mPrefStoreProvider = mPrefStoreProvider;
    assert mPlayerControllerProvider != null;
    this.mPlayerControllerProvider = mPlayerControllerProvider;
  }

  public static MembersInjector<WSongViewModel> create(
      Provider<SaavnStore> mSaavnStoreProvider,
      Provider<PreferenceStore> mPrefStoreProvider,
      Provider<PlayerController> mPlayerControllerProvider) {
    return new WSongViewModel_MembersInjector(
        mSaavnStoreProvider, mPrefStoreProvider, mPlayerControllerProvider);
  }

  @Override
  public void injectMembers(WSongViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order, so if any provider's get() fails, the fields before
    // it are already set.
    instance.mSaavnStore = mSaavnStoreProvider.get();
    instance.mPrefStore = mPrefStoreProvider.get();
    instance.mPlayerController = mPlayerControllerProvider.get();
  }

  /**
   * Sets one field with no null check on instance, so a null instance throws at the field write.
   */
  public static void injectMSaavnStore(
      WSongViewModel instance, Provider<SaavnStore> mSaavnStoreProvider) {
    instance.mSaavnStore = mSaavnStoreProvider.get();
  }

  public static void injectMPrefStore(
      WSongViewModel instance, Provider<PreferenceStore> mPrefStoreProvider) {
    instance.mPrefStore = mPrefStoreProvider.get();
  }

  public static void injectMPlayerController(
      WSongViewModel instance, Provider<PlayerController> mPlayerControllerProvider) {
    instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

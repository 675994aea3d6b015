/*
 * Fills the mSaavnStore, mPrefStore and mPlayerController fields of a WSongViewModel under
 * Dagger's MembersInjector contract. The three providers are kept from construction, either
 * directly or through create. Each injectMembers call asks every provider for a value and writes
 * the fields in the order they are declared. The three static inject methods each set one field
 * from a provider that the caller supplies.
 */
package com.renronor.indianmusic.viewmodel.web;

import com.renronor.indianmusic.data.store.PreferenceStore;
import com.renronor.indianmusic.player.PlayerController;
import com.renronor.indianmusic.saavn.data.store.SaavnStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WSongViewModel_MembersInjector implements MembersInjector<WSongViewModel> {
  private final Provider<SaavnStore> mSaavnStoreProvider;

  private final Provider<PreferenceStore> mPrefStoreProvider;

  private final Provider<PlayerController> mPlayerControllerProvider;

  /**
   * These asserts reject null providers only when the JVM runs with assertions enabled.
   */
  public WSongViewModel_MembersInjector(Provider<SaavnStore> mSaavnStoreProvider, Provider<PreferenceStore> mPrefStoreProvider, Provider<PlayerController> mPlayerControllerProvider) {  
      assert mSaavnStoreProvider != null;
    this.mSaavnStoreProvider = mSaavnStoreProvider;  
      assert mPrefStoreProvider != null;
    this.mPrefStoreProvider = mPrefStoreProvider;  
      assert mPlayerControllerProvider != null;
    this.mPlayerControllerProvider = mPlayerControllerProvider;
  }

  public static MembersInjector<WSongViewModel> create(Provider<SaavnStore> mSaavnStoreProvider, Provider<PreferenceStore> mPrefStoreProvider, Provider<PlayerController> mPlayerControllerProvider) {  
      return new WSongViewModel_MembersInjector(mSaavnStoreProvider, mPrefStoreProvider, mPlayerControllerProvider);
  }

  @Override
  public void injectMembers(WSongViewModel instance) {  
     // Because the null check comes first, no provider is queried for a null target.
     if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSaavnStore = mSaavnStoreProvider.get();
    instance.mPrefStore = mPrefStoreProvider.get();
    instance.mPlayerController = mPlayerControllerProvider.get();
  }

   /**
    * Unlike injectMembers, these static setters do not check instance, so a null target ends in a
    * NullPointerException at the field write.
    */
   public static void injectMSaavnStore(WSongViewModel instance, Provider<SaavnStore> mSaavnStoreProvider) {  
      instance.mSaavnStore = mSaavnStoreProvider.get();
  }

   public static void injectMPrefStore(WSongViewModel instance, Provider<PreferenceStore> mPrefStoreProvider) {  
      instance.mPrefStore = mPrefStoreProvider.get();
  }

   public static void injectMPlayerController(WSongViewModel instance, Provider<PlayerController> mPlayerControllerProvider) {  
      instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

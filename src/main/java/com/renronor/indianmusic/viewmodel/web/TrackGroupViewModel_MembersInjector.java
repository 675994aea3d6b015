/*
 * Fills the mMusicStore and mPlayerController fields of a TrackGroupViewModel through Dagger's
 * MembersInjector contract, taking each value from a Provider. The create factory and the
 * constructor only store the two providers, and injectMembers later reads from both of them. The
 * static inject methods each set a single field from a provider that the caller passes in.
 */
package com.renronor.indianmusic.viewmodel.web;

import com.renronor.indianmusic.player.PlayerController;
import com.renronor.indianmusic.saavn.data.store.SaavnStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackGroupViewModel_MembersInjector implements MembersInjector<TrackGroupViewModel> {
  private final Provider<SaavnStore> mMusicStoreProvider;

  private final Provider<PlayerController> mPlayerControllerProvider;

  /**
   * The assert checks run only when the JVM has assertions enabled; otherwise a null provider is
   * stored and fails with NullPointerException at its first get().
   */
  public TrackGroupViewModel_MembersInjector(Provider<SaavnStore> mMusicStoreProvider, Provider<PlayerController> mPlayerControllerProvider) {  
      assert mMusicStoreProvider != null;
    this.mMusicStoreProvider = mMusicStoreProvider;  
      assert mPlayerControllerProvider != null;
    this.mPlayerControllerProvider = mPlayerControllerProvider;
  }

  public static MembersInjector<TrackGroupViewModel> create(Provider<SaavnStore> mMusicStoreProvider, Provider<PlayerController> mPlayerControllerProvider) {  
      return new TrackGroupViewModel_MembersInjector(mMusicStoreProvider, mPlayerControllerProvider);
  }

  @Override
  public void injectMembers(TrackGroupViewModel instance) {  
     // A null target fails here, before either provider's get() is called.
     if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMusicStore = mMusicStoreProvider.get();
    instance.mPlayerController = mPlayerControllerProvider.get();
  }

   /**
    * Sets only mMusicStore and leaves mPlayerController as it was; the instance is not
    * null-checked.
    */
   public static void injectMMusicStore(TrackGroupViewModel instance, Provider<SaavnStore> mMusicStoreProvider) {  
      instance.mMusicStore = mMusicStoreProvider.get();
  }

   public static void injectMPlayerController(TrackGroupViewModel instance, Provider<PlayerController> mPlayerControllerProvider) {  
      instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

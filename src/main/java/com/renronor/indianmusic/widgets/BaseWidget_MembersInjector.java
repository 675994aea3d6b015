/*
 * Sets the mPlayerController field of a BaseWidget from a PlayerController provider under Dagger's
 * MembersInjector contract. injectMembers uses the provider stored at construction, while the
 * static injectMPlayerController uses one passed in by the caller.
 */
package com.renronor.indianmusic.widgets;

import com.renronor.indianmusic.player.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseWidget_MembersInjector implements MembersInjector<BaseWidget> {
  private final Provider<PlayerController> mPlayerControllerProvider;

  public BaseWidget_MembersInjector(Provider<PlayerController> mPlayerControllerProvider) {  
      assert mPlayerControllerProvider != null;
    this.mPlayerControllerProvider = mPlayerControllerProvider;
  }

  public static MembersInjector<BaseWidget> create(Provider<PlayerController> mPlayerControllerProvider) {  
      return new BaseWidget_MembersInjector(mPlayerControllerProvider);
  }

  /**
   * Each call invokes get() again and overwrites whatever controller the field already holds.
   */
  @Override
  public void injectMembers(BaseWidget instance) {  
     if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlayerController = mPlayerControllerProvider.get();
  }

   /**
    * Skips the null check that injectMembers makes, so a null widget fails at the field write.
    */
   public static void injectMPlayerController(BaseWidget instance, Provider<PlayerController> mPlayerControllerProvider) {  
      instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

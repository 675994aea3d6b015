/*
 * Sets the PlayerController field of an already built ServicePlayerController.Listener from a
 * Dagger provider. The Listener's field stays unset until injectMembers or injectMController
 * assigns it from the provider.
 */
package com.fensabex.music.indianplayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicePlayerController_Listener_MembersInjector
    implements MembersInjector<ServicePlayerController.Listener> {
  private final Provider<PlayerController> mControllerProvider;

  public ServicePlayerController_Listener_MembersInjector(
      Provider<PlayerController> mControllerProvider) {
    // The check only runs when the JVM has assertions enabled. Without them, a null provider is
    // stored here and fails later, when injection calls get.
    assert mControllerProvider != null;
    this.mControllerProvider = mControllerProvider;
  }

  public static MembersInjector<ServicePlayerController.Listener> create(
      Provider<PlayerController> mControllerProvider) {
    return new ServicePlayerController_Listener_MembersInjector(mControllerProvider);
  }

  @Override
  public void injectMembers(ServicePlayerController.Listener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get per call means the listener receives whatever instance the provider's scope
    // yields, shared or new.
    instance.mController = mControllerProvider.get();
  }

  /**
   * A static form for a caller that holds the provider itself. It skips the explicit null check
   * that injectMembers does.
   */
  public static void injectMController(
      ServicePlayerController.Listener instance,
      Provider<PlayerController> mControllerProvider) {
    instance.mController = mControllerProvider.get();
  }
}

/*
 * Fills the mController field of a ServicePlayerController.Listener from a stored Provider of
 * PlayerController; create builds the injector, and each injectMembers call then asks the provider
 * again for the listener passed in.
 */
package com.renronor.indianmusic.player;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicePlayerController_Listener_MembersInjector implements MembersInjector<ServicePlayerController.Listener> {
  private final Provider<PlayerController> mControllerProvider;

  public ServicePlayerController_Listener_MembersInjector(Provider<PlayerController> mControllerProvider) {
    // Runs only when Java assertions are enabled; otherwise a null provider is kept and fails at
    // get().
    assert mControllerProvider != null;
    this.mControllerProvider = mControllerProvider;
  }

  public static MembersInjector<ServicePlayerController.Listener> create(Provider<PlayerController> mControllerProvider) {
    return new ServicePlayerController_Listener_MembersInjector(mControllerProvider);
  }

  @Override
  public void injectMembers(ServicePlayerController.Listener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mController = mControllerProvider.get();
  }

  public static void injectMController(ServicePlayerController.Listener instance, Provider<PlayerController> mControllerProvider) {
    instance.mController = mControllerProvider.get();
  }
}

/*
 * Dagger members injector that sets QueueFragment.mPlayerController from the provider, asking the
 * provider anew on every call.
 */
package com.fensabex.music.indianfragments;

import com.fensabex.music.indianplayer.PlayerController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the player controller of the queue's fragment.
 */
public final class QueueFragment_MembersInjector implements MembersInjector<QueueFragment> {
  private final Provider<PlayerController> mPlayerControllerProvider;

  public QueueFragment_MembersInjector(Provider<PlayerController> mPlayerControllerProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert mPlayerControllerProvider != null;
    this.mPlayerControllerProvider = mPlayerControllerProvider;
  }

  public static MembersInjector<QueueFragment> create(
      Provider<PlayerController> mPlayerControllerProvider) {
    return new QueueFragment_MembersInjector(mPlayerControllerProvider);
  }

  @Override
  public void injectMembers(QueueFragment instance) {
    // A null fragment fails here with a message; the static injectMPlayerController has no such
    // check and throws a plain NullPointerException instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPlayerController = mPlayerControllerProvider.get();
  }

  /**
   * Sets the field on a given fragment without an injector instance; the provider is asked once
   * per call.
   */
  public static void injectMPlayerController(
      QueueFragment instance, Provider<PlayerController> mPlayerControllerProvider) {
    instance.mPlayerController = mPlayerControllerProvider.get();
  }
}

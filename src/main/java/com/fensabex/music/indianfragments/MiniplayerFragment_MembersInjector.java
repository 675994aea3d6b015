/*
 * Sets the ThemeStore field of a MiniplayerFragment from a Dagger Provider, with an instance
 * method for the MembersInjector contract and a static one for single-field use.
 */
package com.fensabex.music.indianfragments;

import com.fensabex.music.indiandata.store.ThemeStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniplayerFragment_MembersInjector implements MembersInjector<MiniplayerFragment> {
  private final Provider<ThemeStore> mThemeStoreProvider;

  /**
   * Only the provider is saved; the ThemeStore itself is fetched later, at each injection call.
   */
  public MiniplayerFragment_MembersInjector(Provider<ThemeStore> mThemeStoreProvider) {
    assert mThemeStoreProvider != null;
    this.mThemeStoreProvider = mThemeStoreProvider;
  }

  public static MembersInjector<MiniplayerFragment> create(Provider<ThemeStore> mThemeStoreProvider) {
    return new MiniplayerFragment_MembersInjector(mThemeStoreProvider);
  }

  @Override
  public void injectMembers(MiniplayerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mThemeStore = mThemeStoreProvider.get();
  }

  /**
   * Skips the null check that injectMembers makes on the fragment.
   */
  public static void injectMThemeStore(MiniplayerFragment instance, Provider<ThemeStore> mThemeStoreProvider) {
    instance.mThemeStore = mThemeStoreProvider.get();
  }
}

/*
 * Dagger members injector for PreferenceFragment. It holds one provider per injected field, and
 * injectMembers gives each field a value fetched from its provider. The static inject methods set
 * a single field the same way.
 */
package com.fensabex.music.indianfragments;

import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indiandata.store.ThemeStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the PreferenceStore and ThemeStore fields of a PreferenceFragment from their providers.
 */
public final class PreferenceFragment_MembersInjector implements MembersInjector<PreferenceFragment> {
  private final Provider<PreferenceStore> mPrefStoreProvider;

  private final Provider<ThemeStore> mThemeStoreProvider;

  public PreferenceFragment_MembersInjector(
      Provider<PreferenceStore> mPrefStoreProvider,
      Provider<ThemeStore> mThemeStoreProvider) {
    // These asserts run only when Java assertions are enabled.
    assert mPrefStoreProvider != null;
    this.mPrefStoreProvider = mPrefStoreProvider;
    assert mThemeStoreProvider != null;
    this.mThemeStoreProvider = mThemeStoreProvider;
  }

  public static MembersInjector<PreferenceFragment> create(
      Provider<PreferenceStore> mPrefStoreProvider,
      Provider<ThemeStore> mThemeStoreProvider) {
    return new PreferenceFragment_MembersInjector(mPrefStoreProvider, mThemeStoreProvider);
  }

  @Override
  public void injectMembers(PreferenceFragment instance) {
    // A null fragment is rejected with an exception rather than skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so whether fragments share a store depends on the provider.
    instance.mPrefStore = mPrefStoreProvider.get();
    instance.mThemeStore = mThemeStoreProvider.get();
  }

  public static void injectMPrefStore(PreferenceFragment instance, Provider<PreferenceStore> mPrefStoreProvider) {
    instance.mPrefStore = mPrefStoreProvider.get();
  }

  public static void injectMThemeStore(PreferenceFragment instance, Provider<ThemeStore> mThemeStoreProvider) {
    instance.mThemeStore = mThemeStoreProvider.get();
  }
}

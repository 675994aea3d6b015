/*
 * A Dagger module built with a Context, which it hands out unchanged. It makes one
 * SharedPreferenceStore and one PresetThemeStore per component, and the theme store is built on
 * that same preference store.
 */
package com.fensabex.music.indiandata.inject;

import android.content.Context;

import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indiandata.store.PresetThemeStore;
import com.fensabex.music.indiandata.store.SharedPreferenceStore;
import com.fensabex.music.indiandata.store.ThemeStore;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ContextModule {

    /**
     * Set once at construction and returned by every provideContext call.
     */
    private final Context mContext;

    public ContextModule(Context context) {
        mContext = context;
    }

    /**
     * Not scoped: the component asks for the same Context each time.
     */
    @Provides
    public Context provideContext() {
        return mContext;
    }

    /**
     * Singleton, so every class injected with PreferenceStore shares one instance.
     */
    @Provides @Singleton
    public PreferenceStore providePreferencesStore(Context context) {
        return new SharedPreferenceStore(context);
    }

    @Provides @Singleton
    public ThemeStore provideThemeStore(Context context, PreferenceStore preferenceStore) {
        return new PresetThemeStore(context, preferenceStore);
    }
}

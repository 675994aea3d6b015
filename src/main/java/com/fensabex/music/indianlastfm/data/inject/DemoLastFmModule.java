/*
 * Binds the LastFmStore interface to DemoLastFmStore. A component that installs this module must
 * also supply a Context, which provideLastFmStore takes as its only argument.
 */
package com.fensabex.music.indianlastfm.data.inject;

import android.content.Context;

import com.fensabex.music.indianlastfm.data.store.DemoLastFmStore;
import com.fensabex.music.indianlastfm.data.store.LastFmStore;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DemoLastFmModule {

    /**
     * Singleton: one DemoLastFmStore per component, built from the injected Context.
     */
    @Provides @Singleton
    public LastFmStore provideLastFmStore(Context context) {
        return new DemoLastFmStore(context);
    }
}

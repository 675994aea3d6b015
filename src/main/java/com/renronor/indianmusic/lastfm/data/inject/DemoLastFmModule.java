package com.renronor.indianmusic.lastfm.data.inject;

import android.content.Context;

import com.renronor.indianmusic.lastfm.data.store.DemoLastFmStore;
import com.renronor.indianmusic.lastfm.data.store.LastFmStore;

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

/*
 * Dagger module that builds one Retrofit-backed LastFmService, and one NetworkLastFmStore over it,
 * for the app.
 */
package com.fensabex.music.indianlastfm.data.inject;

import android.content.Context;
import android.preference.PreferenceManager;

import com.fensabex.music.R;
import com.fensabex.music.indianlastfm.api.LastFmService;
import com.fensabex.music.indianlastfm.data.store.LastFmStore;
import com.fensabex.music.indianlastfm.data.store.NetworkLastFmStore;

import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Singleton;

@dagger.Module
public class LastFmModule {

    /**
     * The default SharedPreferences key of the Last.fm API's base URL (ending in "/"); unset, it
     * is R.string.lastfm_base_url.
     */
    public static final String KEY_BASE_URL = "lastfm_base_url";

    @Provides @Singleton
    public LastFmService provideLastFmService(Context context) {
        // The base URL is read once, when the singleton is first built; a later change to the
        // preference does not reach the service already built.
        String baseUrl = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY_BASE_URL, context.getString(R.string.lastfm_base_url));

        // Gson parses the replies, and the RxJava2 adapter lets LastFmService methods return
        // RxJava types such as Observable.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(LastFmService.class);
    }

    @Provides @Singleton
    public LastFmStore provideLastFmStore(LastFmService service) {
        // The network store is the one provided here, not DemoLastFmStore.
        return new NetworkLastFmStore(service);
    }
}

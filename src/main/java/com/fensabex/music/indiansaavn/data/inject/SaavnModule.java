/*
 * Provides two Dagger singletons: a Retrofit-built SaavnService and a SaavnStore that wraps that
 * same service. The service's base URL comes from the default SharedPreferences.
 */
package com.fensabex.music.indiansaavn.data.inject;

import android.content.Context;
import android.preference.PreferenceManager;

import com.fensabex.music.R;
import com.fensabex.music.indiansaavn.api.SaavnService;
import com.fensabex.music.indiansaavn.data.store.SaavnStore;

import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Singleton;

@dagger.Module
public class SaavnModule {

    /**
     * The default SharedPreferences key of the catalogue API's base URL (ending in "/"); unset, it
     * is R.string.saavn_base_url.
     */
    public static final String KEY_BASE_URL = "saavn_base_url";

    @Provides @Singleton
    public SaavnService provideSaavnService(Context context) {
        // The preference is read only when the singleton is first built, so a later change doesn't
        // reach that service. Retrofit's builder rejects a base URL that doesn't end in "/", so a
        // stored value must keep the slash.
        String baseUrl = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY_BASE_URL, context.getString(R.string.saavn_base_url));

        // Gson fills the models' @SerializedName fields from the JSON. The RxJava2 adapter lets
        // the service methods return Observables.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(SaavnService.class);
    }

    @Provides @Singleton
    public SaavnStore provideSaavnStore(SaavnService service) {
        return new SaavnStore(service);
    }
}

package com.fensabex.music.indiandata.inject;

import android.content.Context;

import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indianplayer.PlayerController;
import com.fensabex.music.indianplayer.ServicePlayerController;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PlayerModule {

    /**
     * Singleton: one controller, bound to the player service, for the whole component.
     */
    @Provides @Singleton
    public PlayerController providePlayerController(Context context, PreferenceStore prefs) {
        return new ServicePlayerController(context, prefs);
    }
}

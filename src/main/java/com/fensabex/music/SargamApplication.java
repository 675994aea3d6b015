/*
 * Creates the dependency graph once, when the process starts, and hands it to any Context of the
 * app through a static lookup. Activities then inject themselves from their own onCreate.
 */
package com.fensabex.music;

import android.app.Application;
import android.content.Context;

import com.fensabex.music.indiandata.inject.ContextModule;
import com.fensabex.music.indiandata.inject.DaggerSargamComponent;
import com.fensabex.music.indiandata.inject.SargamGraph;

/**
 * Builds the one component of the app, which every injected class reaches through
 * {@link #getComponent(Context)}.
 */
public class SargamApplication extends Application {

    /**
     * Holds null until onCreate has run.
     */
    private SargamGraph mComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mComponent = DaggerSargamComponent.builder()
                .contextModule(new ContextModule(this))
                .build();
    }

    public static SargamGraph getComponent(Context context) {
        // Goes through the application context, so any Context of this app works, including an
        // Activity or a Service; the cast needs SargamApplication to be the app's Application
        // class.
        return ((SargamApplication) context.getApplicationContext()).mComponent;
    }
}

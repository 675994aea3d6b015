package com.fensabex.music;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.fensabex.music.indianplayer.PlayerService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the Android host's part that Robolectric leaves out: it creates the player service and
 * hands its binder to every later bindService, so that the controller reaches the real service.
 * Call it before anything creates the controller (before the first injection that takes it).
 */
public final class PlayerServiceHost {

    private PlayerServiceHost() {
    }

    /**
     * @return The created service. destroy() ends it (its player saves the queue); a later call
     *         makes a new one, whose player restores the queue, for later bindings only
     */
    public static ServiceController<PlayerService> start() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<PlayerService> service = Robolectric.buildService(PlayerService.class);
        service.create();
        Intent intent = new Intent(app, PlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, PlayerService.class), service.get().onBind(intent));
        return service;
    }
}

package com.fensabex.music.indianwidgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianmodel.Song;
import com.fensabex.music.indianplayer.PlayerController;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The base of the app's home-screen widgets. While the app's process lives, the widgets of each
 * subclass follow the injected controller: each change of the song, its artwork or the play state
 * is pushed to all of them. Following starts with the first broadcast the widget gets in a process
 * (the launcher's update, one of its buttons, or the player's change broadcast, which the manifest
 * delivers to it too) and restarts with each update, which pushes the current state.
 */
public abstract class BaseWidget extends AppWidgetProvider {

    public static final String ACTION_TOGGLE_PLAY =
            "com.fensabex.music.indianwidgets.TOGGLE_PLAY";

    public static final String ACTION_SKIP = "com.fensabex.music.indianwidgets.SKIP";

    /** Per widget class: its subscription to the controller, which lives as long as the process. */
    private static final Map<Class<?>, Disposable> sFollowing = new HashMap<>();

    PlayerController mPlayerController;

    /**
     * @param song     The song that plays or is paused, or null while none is known or the queue
     *                 is empty
     * @param artwork  The song's artwork, or null with no song
     * @return The whole views of a widget of this class
     */
    protected abstract RemoteViews createViews(Context context, Song song, boolean playing,
                                               Bitmap artwork);

    /**
     * @return An intent that broadcasts {@code action} to this widget's own receiver
     */
    protected PendingIntent getActionIntent(Context context, String action) {
        Intent intent = new Intent(context, getClass()).setAction(action);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SargamApplication.getComponent(context).inject(this);
        if (ACTION_TOGGLE_PLAY.equals(intent.getAction())) {
            mPlayerController.togglePlay();
        } else if (ACTION_SKIP.equals(intent.getAction())) {
            mPlayerController.skip();
        }
        super.onReceive(context, intent);
        if (!sFollowing.containsKey(getClass())) {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, getClass()));
            if (ids.length > 0) {
                onUpdate(context, manager, ids);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        manager.updateAppWidget(appWidgetIds, createViews(context, null, false, null));
        stopFollowing();
        Context app = context.getApplicationContext();
        ComponentName widgets = new ComponentName(app, getClass());
        sFollowing.put(getClass(), Observable.combineLatest(mPlayerController.getQueue(),
                mPlayerController.getNowPlaying(), mPlayerController.isPlaying(),
                mPlayerController.getArtwork(), (queue, song, playing, artwork) -> queue.isEmpty()
                        ? createViews(app, null, playing, null)
                        : createViews(app, song, playing, artwork))
                .subscribe(views -> manager.updateAppWidget(manager.getAppWidgetIds(widgets),
                        views)));
    }

    @Override
    public void onDisabled(Context context) {
        stopFollowing();
    }

    private void stopFollowing() {
        Disposable following = sFollowing.remove(getClass());
        if (following != null) {
            following.dispose();
        }
    }
}

/*
 * Builds the full views of a player widget each time BaseWidget passes it the current song, play
 * state and artwork. The buttons broadcast back to BaseWidget, which calls the player.
 */
package com.fensabex.music.indianwidgets;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.fensabex.music.R;
import com.fensabex.music.indianactivity.MainActivity;
import com.fensabex.music.indianmodel.Song;

/**
 * The now-playing widget: the song's artwork, title and artist, a play / pause and a skip button.
 * A tap elsewhere opens the app.
 */
public class PlayerWidget extends BaseWidget {

    @Override
    protected RemoteViews createViews(Context context, Song song, boolean playing,
                                      Bitmap artwork) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_player);
        // A launcher may apply these to the views it shows already: each is set every time
        views.setTextViewText(R.id.widget_title, song == null
                ? context.getString(R.string.widget_nothing_playing) : song.getSongName());
        // With no song, null clears any artist left from an earlier update.
        views.setTextViewText(R.id.widget_artist, song == null ? null : song.getArtistName());
        if (artwork != null) {
            views.setImageViewBitmap(R.id.widget_artwork, artwork);
        } else {
            views.setImageViewResource(R.id.widget_artwork, R.drawable.widget_artwork);
        }
        views.setTextViewText(R.id.widget_toggle_play,
                context.getString(playing ? R.string.widget_pause : R.string.widget_play));
        // RemoteViews can only call view methods by name, so the background is swapped through
        // setBackgroundResource.
        views.setInt(R.id.widget_toggle_play, "setBackgroundResource",
                playing ? R.drawable.widget_button_pause : R.drawable.widget_button_play);

        // Both action intents use request code 0; they differ by action, so the system keeps them
        // as separate PendingIntents.
        views.setOnClickPendingIntent(R.id.widget_toggle_play,
                getActionIntent(context, ACTION_TOGGLE_PLAY));
        views.setOnClickPendingIntent(R.id.widget_skip, getActionIntent(context, ACTION_SKIP));
        // The activity is started from outside any activity, which requires a new task.
        Intent open = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        views.setOnClickPendingIntent(R.id.widget_player,
                PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT));
        return views;
    }
}

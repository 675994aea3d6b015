/*
 * Puts the service lifecycle under the control of the player's state. Every playback change is
 * broadcast, then whether playback is on decides whether the service has started itself and shows
 * a foreground notification, or stops itself again. mForeground records whether the self-start has
 * happened, so the start request is sent once for each period of playing and stopSelf only follows
 * a start.
 */
package com.fensabex.music.indianplayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.fensabex.music.R;

/**
 * Owns the app's one {@link MusicPlayer}. Bound by {@link ServicePlayerController} (a local
 * binder: same process); while a song plays it is also started and in the foreground, so playback
 * goes on with no screen open. It tells the app of each change by broadcasting
 * {@link #ACTION_CHANGED} (and {@link #ACTION_ERROR} with {@link #EXTRA_MESSAGE}) to its own
 * package.
 */
public class PlayerService extends Service implements MusicPlayer.OnPlaybackChangeListener {

    public static final String ACTION_CHANGED = "com.fensabex.music.indianplayer.CHANGED";

    public static final String ACTION_ERROR = "com.fensabex.music.indianplayer.ERROR";

    public static final String EXTRA_MESSAGE = "message";

    private static final String CHANNEL_ID = "playback";

    private static final int NOTIFICATION_ID = 1;

    private MusicPlayer mPlayer;
    /**
     * Set when the service starts itself on playing and cleared when it stops itself; it keeps the
     * start request and stopSelf from being sent twice in a row.
     */
    private boolean mForeground;

    public class PlayerBinder extends Binder {

        public MusicPlayer getMusicPlayer() {
            return mPlayer;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // One player per service instance; every binder handed out returns this same player.
        mPlayer = new MusicPlayer(this);
        mPlayer.setPlaybackChangeListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but all of them give access to the one player field.
        return new PlayerBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not sticky: if the system kills the process, the service is not recreated just because
        // it was started, and the intent itself is not used.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        mPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onPlaybackChanged() {
        sendBroadcast(new Intent(ACTION_CHANGED).setPackage(getPackageName()));
        if (mPlayer.isPlaying()) {
            if (!mForeground) {
                // Starting itself keeps the service alive when no client is bound. On API 26 and
                // later, a start made this way must be followed soon by startForeground, which the
                // next line does.
                ContextCompat.startForegroundService(this, new Intent(this, PlayerService.class));
                mForeground = true;
            }
            // Called on every change while playing, not only the first time, so the notification's
            // title and artist follow each new song.
            startForeground(NOTIFICATION_ID, buildNotification());
        } else if (mForeground) {
            // Takes down the notification and ends the started state; the service still lives as
            // long as a client stays bound.
            stopForeground(true);
            stopSelf();
            mForeground = false;
        }
    }

    @Override
    public void onPlaybackError(String message) {
        sendBroadcast(new Intent(ACTION_ERROR).setPackage(getPackageName())
                .putExtra(EXTRA_MESSAGE, message));
    }

    private Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            // Runs on every notification; creating a channel whose id already exists does not make
            // a second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.player_channel), NotificationManager.IMPORTANCE_LOW));
        }
        // Relies on a current song existing whenever playback is on, since the title and artist
        // are read from it without a null check.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(mPlayer.getNowPlaying().getSongName())
                .setContentText(mPlayer.getNowPlaying().getArtistName())
                .build();
    }
}

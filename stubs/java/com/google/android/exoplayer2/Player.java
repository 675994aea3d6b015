/*
 * Stand-in for ExoPlayer's Player (com.google.android.exoplayer:exoplayer-core), which no
 * registry here serves: the playback states and the listener the music player uses.
 */
package com.google.android.exoplayer2;

public interface Player {

    int STATE_IDLE = 1;

    int STATE_BUFFERING = 2;

    int STATE_READY = 3;

    int STATE_ENDED = 4;

    interface EventListener {

        default void onPlaybackStateChanged(int state) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }
    }
}

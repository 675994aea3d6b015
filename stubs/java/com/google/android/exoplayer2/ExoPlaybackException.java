/*
 * Stand-in for ExoPlayer's ExoPlaybackException (com.google.android.exoplayer:exoplayer-core),
 * which no registry here serves: a failure to load or play a media item.
 */
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {

    public ExoPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}

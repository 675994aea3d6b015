/*
 * Stand-in for ExoPlayer's MediaItem (com.google.android.exoplayer:exoplayer-core), which no
 * registry here serves: the location of what to play, a file path or a URL.
 */
package com.google.android.exoplayer2;

public final class MediaItem {

    final String mUri;

    private MediaItem(String uri) {
        mUri = uri;
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(uri);
    }
}

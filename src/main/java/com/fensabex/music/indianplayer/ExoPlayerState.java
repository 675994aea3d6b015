package com.fensabex.music.indianplayer;

public enum ExoPlayerState {

    IDLE,

    BUFFERING,

    READY,

    ENDED;

    /**
     * Only 1 to 4 map to a state; any other value, including 0, throws IllegalArgumentException.
     */
    public static ExoPlayerState fromInt(int exoPlayerState) {
        switch (exoPlayerState) {
            case 1:
                return IDLE;
            case 2:
                return BUFFERING;
            case 3:
                return READY;
            case 4:
                return ENDED;
            default:
                throw new IllegalArgumentException(exoPlayerState + " is not a valid state");
        }
    }
}

package com.renronor.indianmusic.player;

public enum ExoPlayerState {
  IDLE, BUFFERING, READY, ENDED;
  
  /**
   * Accepts only 1 to 4, in declaration order; any other int throws IllegalArgumentException.
   */
  public static ExoPlayerState fromInt(int exoPlayerState) {
    switch (exoPlayerState) {
      case 1: return IDLE;
      case 2: return BUFFERING;
      case 3: return READY;
      case 4: return ENDED;
      default:
        throw new IllegalArgumentException(exoPlayerState + " is not a valid state");
    }
  }
}

/*
 * Integer codes choosing the first library page: songs, albums or artists.
 */
package com.fensabex.music.indiandata.annotations;

public @interface StartPage {
  int SONGS = 0;
  int ALBUMS = 1;
  int ARTISTS = 2;
}

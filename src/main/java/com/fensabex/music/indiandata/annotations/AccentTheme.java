/*
 * Integer codes for the nine accent colours, numbered 0 through 8.
 */
package com.fensabex.music.indiandata.annotations;

public @interface AccentTheme {
  int GRAY = 0;
  int RED = 1;
  int ORANGE = 2;
  int YELLOW = 3;
  int GREEN = 4;
  int CYAN = 5;
  int PURPLE = 6;
  int TEAL = 7;
  int BLUE = 8;
}

/*
 * Integer codes 0 to 8 for primary colours; code 7 is BLACK.
 */
package com.fensabex.music.indiandata.annotations;

public @interface PrimaryTheme {
  int GRAY = 0;
  int RED = 1;
  int ORANGE = 2;
  int YELLOW = 3;
  int GREEN = 4;
  int CYAN = 5;
  int PURPLE = 6;
  int BLACK = 7;
  int BLUE = 8;
}

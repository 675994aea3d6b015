/*
 * Integer codes for the base theme: dark, light or automatic.
 */
package com.fensabex.music.indiandata.annotations;

public @interface BaseTheme {
  int DARK = 0;
  int LIGHT = 1;
  int AUTO = 2;
}

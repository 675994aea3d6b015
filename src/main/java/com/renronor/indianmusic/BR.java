/*
 * Maps each name to a fixed int id, numbered consecutively from 0 to 50 in character-code order of
 * the names. Because the numbering follows sort order, adding or removing a name shifts every id
 * after it, so callers should use the constants rather than literal numbers or stored values.
 */
package com.renronor.indianmusic;

public class BR {
  /**
   * _all takes 0 because the underscore (code 95) sorts before any lowercase letter, which leaves
   * albumId at 1.
   */
  public static final int _all = 0;

  public static final int albumId = 1;

  public static final int albumName = 2;

  public static final int artistName = 3;

  public static final int artwork = 4;

  public static final int artworkViewModel = 5;

  public static final int bottomSheetCallback = 6;

  public static final int chosenBySelection = 7;

  public static final int contentStatusBarHeight = 8;

  public static final int detail = 9;

  public static final int fieldPrompt = 10;

  public static final int gesturesEnabled = 11;

  public static final int mainContentVisibillity = 12;

  public static final int matchAllRules = 13;

  public static final int miniplayerAlpha = 14;

  public static final int miniplayerClickListener = 15;

  public static final int miniplayerHeight = 16;

  public static final int miniplayerVisibility = 17;

  public static final int nowPlayingArtwork = 18;

  public static final int nowPlayingArtworkBlurred = 19;

  public static final int nowPlayingContentBackground = 20;

  public static final int nowPlayingContentVisibility = 21;

  public static final int nowPlayingIndicatorVisibility = 22;

  public static final int playlistName = 23;

  public static final int playlistNameError = 24;

  public static final int positionVisibility = 25;

  public static final int seekBarHeadAnimation = 26;

  public static final int seekBarHeadMarginLeft = 27;

  public static final int seekBarHeadVisibility = 28;

  /**
   * seekbarEnabled lands at 29, after seekBarHeadVisibility at 28, because uppercase B sorts
   * before lowercase b.
   */
  public static final int seekbarEnabled = 29;

  public static final int selectedFilter = 30;

  public static final int selectedType = 31;

  public static final int selectedValue = 32;

  public static final int songArtist = 33;

  public static final int songCap = 34;

  public static final int songCountCapped = 35;

  public static final int songDuration = 36;

  public static final int songTitle = 37;

  /**
   * soungCount sits at 38, after songTitle, because the u in its third letter sorts after n.
   */
  public static final int soungCount = 38;

  public static final int statusBarHeight = 39;

  public static final int tapIndicator = 40;

  public static final int title = 41;

  public static final int togglePlayIcon = 42;

  public static final int toolbarAlpha = 43;

  public static final int toolbarExpanded = 44;

  public static final int valueAdapter = 45;

  public static final int valuePrompt = 46;

  public static final int valueSpinnerVisibility = 47;

  public static final int valueText = 48;

  public static final int valueTextVisibility = 49;

  /**
   * viewModel is last, so the highest id is 50 and there are 51 constants in all.
   */
  public static final int viewModel = 50;
}

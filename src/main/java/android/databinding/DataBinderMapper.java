/*
 * Resolves layout resource ids and view tags to binding objects, and bindable property ids to
 * their names, using switch tables and one name array. getDataBinder takes a layout id and an
 * inflated root view. For a layout that has several resource-folder variants, it reads the view's
 * tag to pick that variant's binding class. getLayoutId turns such a tag back into the layout id
 * the variants share, and convertBrIdToString indexes the InnerBrLookup name array. Tags are
 * matched by switching on String.hashCode and then confirming with equals, so each lookup costs
 * one hash and at most one string comparison.
 */
package android.databinding;

import android.view.View;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;
  public DataBinderMapper() {
  }
  /**
   * Returns a binding for the root view of the given layout id, or null when the id matches no
   * case here. Single-variant layouts go straight to the binding class's static bind. The three
   * layouts with variants need a tag on the root view: a missing tag throws RuntimeException, and
   * a tag naming no known variant throws IllegalArgumentException instead of falling through to
   * null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
      case com.fensabex.music.R.layout.activity_library_base_wrapper: {
        // The tag is the resource folder plus layout name, such as
        // "layout-land/activity_library_base_wrapper_0", and it decides which of this layout's two
        // binding classes fits the view.
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Each case label is the hashCode of the one string tested inside it. The equals check is
        // still needed because an unrelated tag can share a hash, and a mismatch breaks out to the
        // throw below.
        switch(tag.hashCode()) {
          case -1597604891: {
            if(tag.equals("layout/activity_library_base_wrapper_0")) {
              return new com.fensabex.music.databinding.ActivityLibraryBaseWrapperBindingImpl(bindingComponent, view);
            }
            break;
          }
          // A view inflated from the landscape folder gets the landscape binding class, while the
          // default folder's tag takes the case above.
          case 1022268265: {
            if(tag.equals("layout-land/activity_library_base_wrapper_0")) {
              return new com.fensabex.music.databinding.ActivityLibraryBaseWrapperBindingLandImpl(bindingComponent, view);
            }
            break;
          }
        }
        // Reached when the tag is present but names neither variant. For example,
        // "layout-sw600dp/activity_library_base_wrapper_0" has no case here and lands at this
        // throw.
        throw new IllegalArgumentException("The tag for activity_library_base_wrapper is invalid. Received: " + tag);
      }
      case com.fensabex.music.R.layout.fragment_miniplayer: {
        // Single-variant layouts skip the tag lookup and hand the view and component to the
        // binding class's static bind.
        return com.fensabex.music.databinding.FragmentMiniplayerBinding.bind(view, bindingComponent);
      }
      case com.fensabex.music.R.layout.fragment_now_playing: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Three variants exist: the default, landscape, and smallest-width 600dp landscape
        // folders. A plain "layout-sw600dp/fragment_now_playing_0" tag matches none of them and
        // throws below.
        switch(tag.hashCode()) {
          case -2001666919: {
            if(tag.equals("layout-sw600dp-land/fragment_now_playing_0")) {
              return new com.fensabex.music.databinding.FragmentNowPlayingBindingSw600dpLandImpl(bindingComponent, view);
            }
            break;
          }
          case -1079330036: {
            if(tag.equals("layout/fragment_now_playing_0")) {
              return new com.fensabex.music.databinding.FragmentNowPlayingBindingImpl(bindingComponent, view);
            }
            break;
          }
          case -166371576: {
            if(tag.equals("layout-land/fragment_now_playing_0")) {
              return new com.fensabex.music.databinding.FragmentNowPlayingBindingLandImpl(bindingComponent, view);
            }
            break;
          }
        }
        throw new IllegalArgumentException("The tag for fragment_now_playing is invalid. Received: " + tag);
      }
      case com.fensabex.music.R.layout.instance_album: {
        return com.fensabex.music.databinding.InstanceAlbumBinding.bind(view, bindingComponent);
      }
      case com.fensabex.music.R.layout.instance_artist: {
        return com.fensabex.music.databinding.InstanceArtistBinding.bind(view, bindingComponent);
      }
      case com.fensabex.music.R.layout.instance_genre: {
        return com.fensabex.music.databinding.InstanceGenreBinding.bind(view, bindingComponent);
      }
      case com.fensabex.music.R.layout.instance_playlist: {
        return com.fensabex.music.databinding.InstancePlaylistBinding.bind(view, bindingComponent);
      }
      case com.fensabex.music.R.layout.instance_rule: {
        return com.fensabex.music.databinding.InstanceRuleBinding.bind(view, bindingComponent);
      }
      case com.fensabex.music.R.layout.instance_rules_header: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Only the default and smallest-width 600dp variants exist for this layout, so a
        // "layout-land/..." tag throws below.
        switch(tag.hashCode()) {
          case 2047664715: {
            if(tag.equals("layout/instance_rules_header_0")) {
              return new com.fensabex.music.databinding.InstanceRulesHeaderBindingImpl(bindingComponent, view);
            }
            break;
          }
          case -269488036: {
            if(tag.equals("layout-sw600dp/instance_rules_header_0")) {
              return new com.fensabex.music.databinding.InstanceRulesHeaderBindingSw600dpImpl(bindingComponent, view);
            }
            break;
          }
        }
        throw new IllegalArgumentException("The tag for instance_rules_header is invalid. Received: " + tag);
      }
      case com.fensabex.music.R.layout.instance_song: {
        return com.fensabex.music.databinding.InstanceSongBinding.bind(view, bindingComponent);
      }
      case com.fensabex.music.R.layout.instance_song_drag: {
        return com.fensabex.music.databinding.InstanceSongDragBinding.bind(view, bindingComponent);
      }
      case com.fensabex.music.R.layout.instance_song_queue: {
        return com.fensabex.music.databinding.InstanceSongQueueBinding.bind(view, bindingComponent);
      }
      case com.fensabex.music.R.layout.instance_track_group: {
        return com.fensabex.music.databinding.InstanceTrackGroupBinding.bind(view, bindingComponent);
      }
      case com.fensabex.music.R.layout.instance_track_group_grid: {
        return com.fensabex.music.databinding.InstanceTrackGroupGridBinding.bind(view, bindingComponent);
      }
      case com.fensabex.music.R.layout.instance_web_song: {
        return com.fensabex.music.databinding.InstanceWebSongBinding.bind(view, bindingComponent);
      }
      case com.fensabex.music.R.layout.now_playing_new: {
        return com.fensabex.music.databinding.NowPlayingNewBinding.bind(view, bindingComponent);
      }
      case com.fensabex.music.R.layout.view_now_playing_control_panel: {
        return com.fensabex.music.databinding.ViewNowPlayingControlPanelBinding.bind(view, bindingComponent);
      }
      case com.fensabex.music.R.layout.view_now_playing_controls: {
        return com.fensabex.music.databinding.ViewNowPlayingControlsBinding.bind(view, bindingComponent);
      }
      case com.fensabex.music.R.layout.view_now_playing_details: {
        return com.fensabex.music.databinding.ViewNowPlayingDetailsBinding.bind(view, bindingComponent);
      }
      case com.fensabex.music.R.layout.view_now_playing_scrubber: {
        return com.fensabex.music.databinding.ViewNowPlayingScrubberBinding.bind(view, bindingComponent);
      }
    }
    // An unknown layout id yields null instead of throwing, unlike a bad tag on a known id.
    return null;
  }
  /**
   * Returns null for every input, because no layout id is handled in the multi-view form.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  // Maps a layout tag to its layout resource id, or 0 when the tag is unknown.
  int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    final int code = tag.hashCode();
    // Uses the same hash-then-equals pattern as getDataBinder, with cases in ascending hash order.
    // Several tags share one result: "layout/fragment_now_playing_0",
    // "layout-land/fragment_now_playing_0" and "layout-sw600dp-land/fragment_now_playing_0" all
    // return R.layout.fragment_now_playing, so the variant is not recoverable from the returned
    // id.
    switch(code) {
      case -2085299152: {
        if(tag.equals("layout/instance_track_group_grid_0")) {
          return com.fensabex.music.R.layout.instance_track_group_grid;
        }
        break;
      }
      case -2001666919: {
        if(tag.equals("layout-sw600dp-land/fragment_now_playing_0")) {
          return com.fensabex.music.R.layout.fragment_now_playing;
        }
        break;
      }
      case -1997980494: {
        if(tag.equals("layout/now_playing_new_0")) {
          return com.fensabex.music.R.layout.now_playing_new;
        }
        break;
      }
      case -1947452397: {
        if(tag.equals("layout/fragment_miniplayer_0")) {
          return com.fensabex.music.R.layout.fragment_miniplayer;
        }
        break;
      }
      case -1742809329: {
        if(tag.equals("layout/instance_genre_0")) {
          return com.fensabex.music.R.layout.instance_genre;
        }
        break;
      }
      case -1597604891: {
        if(tag.equals("layout/activity_library_base_wrapper_0")) {
          return com.fensabex.music.R.layout.activity_library_base_wrapper;
        }
        break;
      }
      case -1527710286: {
        if(tag.equals("layout/instance_rule_0")) {
          return com.fensabex.music.R.layout.instance_rule;
        }
        break;
      }
      case -1504560757: {
        if(tag.equals("layout/instance_song_0")) {
          return com.fensabex.music.R.layout.instance_song;
        }
        break;
      }
      case -1242893827: {
        if(tag.equals("layout/instance_artist_0")) {
          return com.fensabex.music.R.layout.instance_artist;
        }
        break;
      }
      case -1079330036: {
        if(tag.equals("layout/fragment_now_playing_0")) {
          return com.fensabex.music.R.layout.fragment_now_playing;
        }
        break;
      }
      case -269488036: {
        if(tag.equals("layout-sw600dp/instance_rules_header_0")) {
          return com.fensabex.music.R.layout.instance_rules_header;
        }
        break;
      }
      case -166371576: {
        if(tag.equals("layout-land/fragment_now_playing_0")) {
          return com.fensabex.music.R.layout.fragment_now_playing;
        }
        break;
      }
      case -21349802: {
        if(tag.equals("layout/instance_web_song_0")) {
          return com.fensabex.music.R.layout.instance_web_song;
        }
        break;
      }
      case -13734140: {
        if(tag.equals("layout/view_now_playing_control_panel_0")) {
          return com.fensabex.music.R.layout.view_now_playing_control_panel;
        }
        break;
      }
      case 23074582: {
        if(tag.equals("layout/view_now_playing_controls_0")) {
          return com.fensabex.music.R.layout.view_now_playing_controls;
        }
        break;
      }
      case 186971616: {
        if(tag.equals("layout/view_now_playing_scrubber_0")) {
          return com.fensabex.music.R.layout.view_now_playing_scrubber;
        }
        break;
      }
      case 227222378: {
        if(tag.equals("layout/instance_song_drag_0")) {
          return com.fensabex.music.R.layout.instance_song_drag;
        }
        break;
      }
      case 778066276: {
        if(tag.equals("layout/view_now_playing_details_0")) {
          return com.fensabex.music.R.layout.view_now_playing_details;
        }
        break;
      }
      case 1022268265: {
        if(tag.equals("layout-land/activity_library_base_wrapper_0")) {
          return com.fensabex.music.R.layout.activity_library_base_wrapper;
        }
        break;
      }
      case 1066267095: {
        if(tag.equals("layout/instance_track_group_0")) {
          return com.fensabex.music.R.layout.instance_track_group;
        }
        break;
      }
      case 1238630536: {
        if(tag.equals("layout/instance_playlist_0")) {
          return com.fensabex.music.R.layout.instance_playlist;
        }
        break;
      }
      case 1491578269: {
        if(tag.equals("layout/instance_song_queue_0")) {
          return com.fensabex.music.R.layout.instance_song_queue;
        }
        break;
      }
      case 1711522043: {
        if(tag.equals("layout/instance_album_0")) {
          return com.fensabex.music.R.layout.instance_album;
        }
        break;
      }
      case 2047664715: {
        if(tag.equals("layout/instance_rules_header_0")) {
          return com.fensabex.music.R.layout.instance_rules_header;
        }
        break;
      }
    }
    // A tag whose hash matches a case but whose text differs also lands here through that case's
    // break.
    return 0;
  }
  /**
   * Returns the property name stored at localId in the lookup array, or null when localId is
   * negative or past the end. With 51 names, convertBrIdToString(4) gives "artwork", while 51 or
   * -1 gives null.
   */
  String convertBrIdToString(int localId) {
    return localId >= 0 && localId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[localId] : null;
  }
  private static class InnerBrLookup {
    /**
     * Index i holds the name of the BR constant whose value is i, so this order must follow the BR
     * numbering exactly. Inserting a name without renumbering BR makes every later id resolve to
     * the wrong name.
     */
    static String[] sKeys = new String[]{
      "_all",
      "albumId",
      "albumName",
      "artistName",
      "artwork",
      "artworkViewModel",
      "bottomSheetCallback",
      "chosenBySelection",
      "contentStatusBarHeight",
      "detail",
      "fieldPrompt",
      "gesturesEnabled",
      "mainContentVisibillity",
      "matchAllRules",
      "miniplayerAlpha",
      "miniplayerClickListener",
      "miniplayerHeight",
      "miniplayerVisibility",
      "nowPlayingArtwork",
      "nowPlayingArtworkBlurred",
      "nowPlayingContentBackground",
      "nowPlayingContentVisibility",
      "nowPlayingIndicatorVisibility",
      "playlistName",
      "playlistNameError",
      "positionVisibility",
      "seekBarHeadAnimation",
      "seekBarHeadMarginLeft",
      "seekBarHeadVisibility",
      "seekbarEnabled",
      "selectedFilter",
      "selectedType",
      "selectedValue",
      "songArtist",
      "songCap",
      "songCountCapped",
      "songDuration",
      "songTitle",
      "soungCount",
      "statusBarHeight",
      "tapIndicator",
      "title",
      "togglePlayIcon",
      "toolbarAlpha",
      "toolbarExpanded",
      "valueAdapter",
      "valuePrompt",
      "valueSpinnerVisibility",
      "valueText",
      "valueTextVisibility",
      "viewModel",
      };
  }
}

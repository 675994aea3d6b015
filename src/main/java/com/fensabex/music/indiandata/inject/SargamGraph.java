/*
 * Lists the members-injection entry points of the dependency graph: each method takes an already
 * built object and fills its @Inject fields and methods from the component's bindings. Activities,
 * fragments, dialogs, view models, player classes, a listener, a widget and the library empty
 * state all receive their dependencies this way. SargamComponent extends this interface, so the
 * component implements every method here, and a caller must inject an object before using its
 * injected fields.
 */
package com.fensabex.music.indiandata.inject;

import com.fensabex.music.indianactivity.AboutActivity;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianactivity.MainActivity;
import com.fensabex.music.indianactivity.SearchActivity;
import com.fensabex.music.indianactivity.WebActivity;
import com.fensabex.music.indianactivity.WebSearchActivity;
import com.fensabex.music.indianactivity.instance.AlbumActivity;
import com.fensabex.music.indianactivity.instance.ArtistActivity;
import com.fensabex.music.indianactivity.instance.AutoPlaylistActivity;
import com.fensabex.music.indianactivity.instance.AutoPlaylistEditActivity;
import com.fensabex.music.indianactivity.instance.GenreActivity;
import com.fensabex.music.indianactivity.instance.PlaylistActivity;
import com.fensabex.music.indianactivity.instance.TrackGroupActivity;
import com.fensabex.music.indianadapter.LibraryEmptyState;
import com.fensabex.music.indiandialog.AppendPlaylistDialogFragment;
import com.fensabex.music.indiandialog.CreatePlaylistDialogFragment;
import com.fensabex.music.indiandialog.PlaylistCollisionDialogFragment;
import com.fensabex.music.indianfragments.AlbumFragment;
import com.fensabex.music.indianfragments.ArtistFragment;
import com.fensabex.music.indianfragments.DirectoryListFragment;
import com.fensabex.music.indianfragments.EqualizerFragment;
import com.fensabex.music.indianfragments.GenreFragment;
import com.fensabex.music.indianfragments.MiniplayerFragment;
import com.fensabex.music.indianfragments.NowPlayingFragment;
import com.fensabex.music.indianfragments.PlaylistFragment;
import com.fensabex.music.indianfragments.PreferenceFragment;
import com.fensabex.music.indianfragments.QueueFragment;
import com.fensabex.music.indianfragments.SongFragment;
import com.fensabex.music.indianfragments.web.TrackGroupFragment;
import com.fensabex.music.indianfragments.web.WebSongFragment;
import com.fensabex.music.indianplayer.MusicPlayer;
import com.fensabex.music.indianplayer.ServicePlayerController;
import com.fensabex.music.indianviewmodel.AlbumViewModel;
import com.fensabex.music.indianviewmodel.ArtistViewModel;
import com.fensabex.music.indianviewmodel.BaseLibraryActivityViewModel;
import com.fensabex.music.indianviewmodel.GenreViewModel;
import com.fensabex.music.indianviewmodel.MiniplayerViewModel;
import com.fensabex.music.indianviewmodel.NowPlayingArtworkViewModel;
import com.fensabex.music.indianviewmodel.NowPlayingControllerViewModel;
import com.fensabex.music.indianviewmodel.PlaylistViewModel;
import com.fensabex.music.indianviewmodel.RuleHeaderViewModel;
import com.fensabex.music.indianviewmodel.RuleViewModel;
import com.fensabex.music.indianviewmodel.SongViewModel;
import com.fensabex.music.indianviewmodel.web.TrackGroupViewModel;
import com.fensabex.music.indianviewmodel.web.WSongViewModel;
import com.fensabex.music.indianwidgets.BaseWidget;

public interface SargamGraph {
    void injectBaseActivity(BaseActivity baseActivity);

    /**
     * Each overload is chosen at compile time by the argument's static type, so call sites must
     * pass the concrete type for its own fields to be filled.
     */
    void inject(AboutActivity aboutActivity);

    void inject(MainActivity mainActivity);

    void inject(SearchActivity searchActivity);

    void inject(WebActivity webActivity);

    void inject(WebSearchActivity webSearchActivity);

    void inject(AlbumActivity albumActivity);

    void inject(ArtistActivity artistActivity);

    void inject(AutoPlaylistActivity autoPlaylistActivity);

    void inject(AutoPlaylistEditActivity autoPlaylistEditActivity);

    void inject(GenreActivity genreActivity);

    void inject(PlaylistActivity playlistActivity);

    void inject(TrackGroupActivity trackGroupActivity);

    void inject(LibraryEmptyState libraryEmptyState);

    void inject(AppendPlaylistDialogFragment appendPlaylistDialogFragment);

    void inject(CreatePlaylistDialogFragment createPlaylistDialogFragment);

    void inject(PlaylistCollisionDialogFragment playlistCollisionDialogFragment);

    void inject(AlbumFragment albumFragment);

    void inject(ArtistFragment artistFragment);

    void inject(DirectoryListFragment directoryListFragment);

    void inject(EqualizerFragment equalizerFragment);

    void inject(GenreFragment genreFragment);

    void inject(MiniplayerFragment miniplayerFragment);

    void inject(NowPlayingFragment nowPlayingFragment);

    void inject(PlaylistFragment playlistFragment);

    void inject(PreferenceFragment preferenceFragment);

    void inject(QueueFragment queueFragment);

    void inject(SongFragment songFragment);

    void inject(TrackGroupFragment trackGroupFragment);

    void inject(WebSongFragment webSongFragment);

    void inject(MusicPlayer musicPlayer);

    /**
     * Nested listener type: the parameter names ServicePlayerController.Listener, so only members
     * declared on that type and its supertypes are injected.
     */
    void inject(ServicePlayerController.Listener listener);

    /**
     * View models listed here receive injected fields through these calls, so each must be
     * injected before reading them.
     */
    void inject(AlbumViewModel albumViewModel);

    void inject(ArtistViewModel artistViewModel);

    void inject(BaseLibraryActivityViewModel baseLibraryActivityViewModel);

    void inject(GenreViewModel genreViewModel);

    void inject(MiniplayerViewModel miniplayerViewModel);

    void inject(NowPlayingArtworkViewModel nowPlayingArtworkViewModel);

    void inject(NowPlayingControllerViewModel nowPlayingControllerViewModel);

    void inject(PlaylistViewModel playlistViewModel);

    void inject(RuleHeaderViewModel ruleHeaderViewModel);

    void inject(RuleViewModel ruleViewModel);

    void inject(SongViewModel songViewModel);

    /**
     * The web view models sit in a separate package but share the same component and bindings.
     */
    void inject(TrackGroupViewModel trackGroupViewModel);

    void inject(WSongViewModel wSongViewModel);

    /**
     * Adding a new injectable type means adding an overload here; without one, calling inject with
     * it would resolve to no method or to a supertype's overload and silently skip its own fields.
     */
    void inject(BaseWidget baseWidget);
}

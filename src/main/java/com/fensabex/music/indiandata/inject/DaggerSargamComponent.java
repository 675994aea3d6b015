/*
 * Builds one dependency graph for the music app and uses it to fill the injected members of
 * activities, fragments, dialogs, view models, the music player, a widget and a player listener. A
 * Builder collects five modules, creating default instances for all of them except the context
 * module, and passes itself to the private constructor, which runs initialize once. initialize
 * turns module factories into providers in dependency order and wraps every store, both web
 * services and the player controller in DoubleCheck, so each is created on first request and then
 * reused. It then builds one MembersInjector per target type, and each inject method forwards its
 * argument to the matching injector, which reads from those shared providers.
 */
package com.fensabex.music.indiandata.inject;

import android.content.Context;

import com.fensabex.music.indianactivity.AboutActivity;
import com.fensabex.music.indianactivity.AboutActivity_MembersInjector;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianactivity.BaseActivity_MembersInjector;
import com.fensabex.music.indianactivity.MainActivity;
import com.fensabex.music.indianactivity.MainActivity_MembersInjector;
import com.fensabex.music.indianactivity.SearchActivity;
import com.fensabex.music.indianactivity.SearchActivity_MembersInjector;
import com.fensabex.music.indianactivity.WebActivity;
import com.fensabex.music.indianactivity.WebActivity_MembersInjector;
import com.fensabex.music.indianactivity.WebSearchActivity;
import com.fensabex.music.indianactivity.WebSearchActivity_MembersInjector;
import com.fensabex.music.indianactivity.instance.AlbumActivity;
import com.fensabex.music.indianactivity.instance.AlbumActivity_MembersInjector;
import com.fensabex.music.indianactivity.instance.ArtistActivity;
import com.fensabex.music.indianactivity.instance.ArtistActivity_MembersInjector;
import com.fensabex.music.indianactivity.instance.AutoPlaylistActivity;
import com.fensabex.music.indianactivity.instance.AutoPlaylistActivity_MembersInjector;
import com.fensabex.music.indianactivity.instance.AutoPlaylistEditActivity;
import com.fensabex.music.indianactivity.instance.AutoPlaylistEditActivity_MembersInjector;
import com.fensabex.music.indianactivity.instance.GenreActivity;
import com.fensabex.music.indianactivity.instance.GenreActivity_MembersInjector;
import com.fensabex.music.indianactivity.instance.PlaylistActivity;
import com.fensabex.music.indianactivity.instance.PlaylistActivity_MembersInjector;
import com.fensabex.music.indianactivity.instance.TrackGroupActivity;
import com.fensabex.music.indianactivity.instance.TrackGroupActivity_MembersInjector;
import com.fensabex.music.indianadapter.LibraryEmptyState;
import com.fensabex.music.indianadapter.LibraryEmptyState_MembersInjector;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PlayCountStore;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indiandata.store.ThemeStore;
import com.fensabex.music.indiandialog.AppendPlaylistDialogFragment;
import com.fensabex.music.indiandialog.AppendPlaylistDialogFragment_MembersInjector;
import com.fensabex.music.indiandialog.CreatePlaylistDialogFragment;
import com.fensabex.music.indiandialog.CreatePlaylistDialogFragment_MembersInjector;
import com.fensabex.music.indiandialog.PlaylistCollisionDialogFragment;
import com.fensabex.music.indiandialog.PlaylistCollisionDialogFragment_MembersInjector;
import com.fensabex.music.indianfragments.AlbumFragment;
import com.fensabex.music.indianfragments.AlbumFragment_MembersInjector;
import com.fensabex.music.indianfragments.ArtistFragment;
import com.fensabex.music.indianfragments.ArtistFragment_MembersInjector;
import com.fensabex.music.indianfragments.DirectoryListFragment;
import com.fensabex.music.indianfragments.DirectoryListFragment_MembersInjector;
import com.fensabex.music.indianfragments.EqualizerFragment;
import com.fensabex.music.indianfragments.EqualizerFragment_MembersInjector;
import com.fensabex.music.indianfragments.GenreFragment;
import com.fensabex.music.indianfragments.GenreFragment_MembersInjector;
import com.fensabex.music.indianfragments.MiniplayerFragment;
import com.fensabex.music.indianfragments.MiniplayerFragment_MembersInjector;
import com.fensabex.music.indianfragments.NowPlayingFragment;
import com.fensabex.music.indianfragments.NowPlayingFragment_MembersInjector;
import com.fensabex.music.indianfragments.PlaylistFragment;
import com.fensabex.music.indianfragments.PlaylistFragment_MembersInjector;
import com.fensabex.music.indianfragments.PreferenceFragment;
import com.fensabex.music.indianfragments.PreferenceFragment_MembersInjector;
import com.fensabex.music.indianfragments.QueueFragment;
import com.fensabex.music.indianfragments.QueueFragment_MembersInjector;
import com.fensabex.music.indianfragments.SongFragment;
import com.fensabex.music.indianfragments.SongFragment_MembersInjector;
import com.fensabex.music.indianfragments.web.TrackGroupFragment;
import com.fensabex.music.indianfragments.web.TrackGroupFragment_MembersInjector;
import com.fensabex.music.indianfragments.web.WebSongFragment;
import com.fensabex.music.indianfragments.web.WebSongFragment_MembersInjector;
import com.fensabex.music.indianlastfm.api.LastFmService;
import com.fensabex.music.indianlastfm.data.inject.LastFmModule;
import com.fensabex.music.indianlastfm.data.inject.LastFmModule_ProvideLastFmServiceFactory;
import com.fensabex.music.indianlastfm.data.inject.LastFmModule_ProvideLastFmStoreFactory;
import com.fensabex.music.indianlastfm.data.store.LastFmStore;
import com.fensabex.music.indianplayer.MusicPlayer;
import com.fensabex.music.indianplayer.MusicPlayer_MembersInjector;
import com.fensabex.music.indianplayer.PlayerController;
import com.fensabex.music.indianplayer.ServicePlayerController;
import com.fensabex.music.indianplayer.ServicePlayerController_Listener_MembersInjector;
import com.fensabex.music.indiansaavn.api.SaavnService;
import com.fensabex.music.indiansaavn.data.inject.SaavnModule;
import com.fensabex.music.indiansaavn.data.inject.SaavnModule_ProvideSaavnServiceFactory;
import com.fensabex.music.indiansaavn.data.inject.SaavnModule_ProvideSaavnStoreFactory;
import com.fensabex.music.indiansaavn.data.store.SaavnStore;
import com.fensabex.music.indianviewmodel.AlbumViewModel;
import com.fensabex.music.indianviewmodel.AlbumViewModel_MembersInjector;
import com.fensabex.music.indianviewmodel.ArtistViewModel;
import com.fensabex.music.indianviewmodel.ArtistViewModel_MembersInjector;
import com.fensabex.music.indianviewmodel.BaseLibraryActivityViewModel;
import com.fensabex.music.indianviewmodel.BaseLibraryActivityViewModel_MembersInjector;
import com.fensabex.music.indianviewmodel.GenreViewModel;
import com.fensabex.music.indianviewmodel.GenreViewModel_MembersInjector;
import com.fensabex.music.indianviewmodel.MiniplayerViewModel;
import com.fensabex.music.indianviewmodel.MiniplayerViewModel_MembersInjector;
import com.fensabex.music.indianviewmodel.NowPlayingArtworkViewModel;
import com.fensabex.music.indianviewmodel.NowPlayingArtworkViewModel_MembersInjector;
import com.fensabex.music.indianviewmodel.NowPlayingControllerViewModel;
import com.fensabex.music.indianviewmodel.NowPlayingControllerViewModel_MembersInjector;
import com.fensabex.music.indianviewmodel.PlaylistViewModel;
import com.fensabex.music.indianviewmodel.PlaylistViewModel_MembersInjector;
import com.fensabex.music.indianviewmodel.RuleHeaderViewModel;
import com.fensabex.music.indianviewmodel.RuleHeaderViewModel_MembersInjector;
import com.fensabex.music.indianviewmodel.RuleViewModel;
import com.fensabex.music.indianviewmodel.RuleViewModel_MembersInjector;
import com.fensabex.music.indianviewmodel.SongViewModel;
import com.fensabex.music.indianviewmodel.SongViewModel_MembersInjector;
import com.fensabex.music.indianviewmodel.web.TrackGroupViewModel;
import com.fensabex.music.indianviewmodel.web.TrackGroupViewModel_MembersInjector;
import com.fensabex.music.indianviewmodel.web.WSongViewModel;
import com.fensabex.music.indianviewmodel.web.WSongViewModel_MembersInjector;
import com.fensabex.music.indianwidgets.BaseWidget;
import com.fensabex.music.indianwidgets.BaseWidget_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the wiring for one graph. Every field below is assigned exactly once, in initialize,
 * during construction, so no inject method can run before the providers exist. Two instances of
 * this class keep separate caches, so each would build its own stores and its own player
 * controller.
 */
public final class DaggerSargamComponent implements SargamComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() asks the context module again instead of caching the
   * result. Every provider below that needs a Context receives it through this one.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached after the first get(), so MusicPlayer, the playlist store and the auto-playlist and
   * playlist activities all receive the same PlayCountStore within one component.
   */
  private Provider<PlayCountStore> providePlayCountStoreProvider;

  /**
   * Built with only the play-count store provider, so that is the only dependency MusicPlayer
   * receives from this component.
   */
  private MembersInjector<MusicPlayer> musicPlayerMembersInjector;

  /**
   * The most widely shared provider. The player controller, music store and theme store are built
   * from it, and it is handed directly to most activities, several fragments and view models.
   */
  private Provider<PreferenceStore> providePreferencesStoreProvider;

  /**
   * Cached, so every screen, view model, the widget and the service listener injected by this
   * component talk to one PlayerController, built from the context and the shared preference
   * store.
   */
  private Provider<PlayerController> providePlayerControllerProvider;

  private MembersInjector<NowPlayingFragment> nowPlayingFragmentMembersInjector;

  private MembersInjector<MiniplayerViewModel> miniplayerViewModelMembersInjector;

  private MembersInjector<BaseLibraryActivityViewModel> baseLibraryActivityViewModelMembersInjector;

  /**
   * Cached MusicStore built from the context and the preference store. The playlist store is built
   * on top of it, so both see the same instance.
   */
  private Provider<MusicStore> provideMusicStoreProvider;

  private MembersInjector<GenreViewModel> genreViewModelMembersInjector;

  private MembersInjector<ArtistViewModel> artistViewModelMembersInjector;

  /**
   * Built from the context, the music store and the play-count store, so those three providers
   * must already be assigned when this one is created in initialize.
   */
  private Provider<PlaylistStore> providePlaylistStoreProvider;

  private MembersInjector<PlaylistViewModel> playlistViewModelMembersInjector;

  private MembersInjector<SongViewModel> songViewModelMembersInjector;

  private MembersInjector<RuleViewModel> ruleViewModelMembersInjector;

  private MembersInjector<EqualizerFragment> equalizerFragmentMembersInjector;

  private MembersInjector<AlbumFragment> albumFragmentMembersInjector;

  private MembersInjector<DirectoryListFragment> directoryListFragmentMembersInjector;

  private MembersInjector<GenreFragment> genreFragmentMembersInjector;

  /**
   * Cached ThemeStore that depends on the preference store. It goes to the miniplayer, preference
   * and create-playlist screens and to every activity injector.
   */
  private Provider<ThemeStore> provideThemeStoreProvider;

  private MembersInjector<MiniplayerFragment> miniplayerFragmentMembersInjector;

  private MembersInjector<PlaylistFragment> playlistFragmentMembersInjector;

  private MembersInjector<PreferenceFragment> preferenceFragmentMembersInjector;

  private MembersInjector<QueueFragment> queueFragmentMembersInjector;

  private MembersInjector<SongFragment> songFragmentMembersInjector;

  private MembersInjector<AppendPlaylistDialogFragment> appendPlaylistDialogFragmentMembersInjector;

  private MembersInjector<CreatePlaylistDialogFragment>
      createPlaylistDialogFragmentMembersInjector;

  private MembersInjector<PlaylistCollisionDialogFragment>
      playlistCollisionDialogFragmentMembersInjector;

  /**
   * Holds only the preference, theme and player-controller providers. Every other activity
   * injector takes these same three first and then adds the stores that its screen needs.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private MembersInjector<AutoPlaylistActivity> autoPlaylistActivityMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<AlbumActivity> albumActivityMembersInjector;

  /**
   * Cached LastFmService built from the context. Its only consumer here is the Last.fm store
   * provider below.
   */
  private Provider<LastFmService> provideLastFmServiceProvider;

  /**
   * Cached store built from the Last.fm service. In this component only the artist activity
   * injector receives it.
   */
  private Provider<LastFmStore> provideLastFmStoreProvider;

  private MembersInjector<ArtistActivity> artistActivityMembersInjector;

  private MembersInjector<AutoPlaylistEditActivity> autoPlaylistEditActivityMembersInjector;

  private MembersInjector<GenreActivity> genreActivityMembersInjector;

  private MembersInjector<PlaylistActivity> playlistActivityMembersInjector;

  private MembersInjector<AlbumViewModel> albumViewModelMembersInjector;

  private MembersInjector<NowPlayingArtworkViewModel> nowPlayingArtworkViewModelMembersInjector;

  private MembersInjector<NowPlayingControllerViewModel>
      nowPlayingControllerViewModelMembersInjector;

  private MembersInjector<LibraryEmptyState> libraryEmptyStateMembersInjector;

  private MembersInjector<ArtistFragment> artistFragmentMembersInjector;

  private MembersInjector<RuleHeaderViewModel> ruleHeaderViewModelMembersInjector;

  /**
   * Injector for the nested ServicePlayerController.Listener type. It receives only the player
   * controller provider.
   */
  private MembersInjector<ServicePlayerController.Listener> listenerMembersInjector;

  private MembersInjector<BaseWidget> baseWidgetMembersInjector;

  /**
   * Cached SaavnService built from the context. Its only consumer here is the Saavn store
   * provider.
   */
  private Provider<SaavnService> provideSaavnServiceProvider;

  /**
   * Cached SaavnStore built from the Saavn service. It is shared by the web song and track-group
   * view models, fragments and activities, so they all see one store.
   */
  private Provider<SaavnStore> provideSaavnStoreProvider;

  private MembersInjector<WSongViewModel> wSongViewModelMembersInjector;

  private MembersInjector<TrackGroupViewModel> trackGroupViewModelMembersInjector;

  private MembersInjector<TrackGroupActivity> trackGroupActivityMembersInjector;

  private MembersInjector<WebActivity> webActivityMembersInjector;

  private MembersInjector<WebSongFragment> webSongFragmentMembersInjector;

  private MembersInjector<TrackGroupFragment> trackGroupFragmentMembersInjector;

  private MembersInjector<WebSearchActivity> webSearchActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which makes every module field non-null
   * before initialize reads them. The assert runs only when the JVM has assertions enabled;
   * otherwise a null builder would fail on the first field read in initialize with a
   * NullPointerException.
   */
  private DaggerSargamComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder. Each component it builds has its own DoubleCheck caches, so
   * two components would hold two separate player controllers and store sets.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory and injector captures the provider objects passed to it at
   * creation time, so a provider field must be assigned before any line that passes it. Moving a
   * line above its dependency would hand that factory a null provider, which fails only later, on
   * the first get(). No store is created in this method; DoubleCheck defers each factory call
   * until the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads builder.contextModule, which build has already checked is non-null. Nearly every
    // provider below depends on this one, so it comes first.
    this.provideContextProvider =
        ContextModule_ProvideContextFactory.create(builder.contextModule);

    // DoubleCheck.provider wraps the factory so the first get() calls MediaStoreModule once and
    // every later get() returns that same PlayCountStore.
    this.providePlayCountStoreProvider =
        DoubleCheck.provider(
            MediaStoreModule_ProvidePlayCountStoreFactory.create(
                builder.mediaStoreModule, provideContextProvider));

    this.musicPlayerMembersInjector =
        MusicPlayer_MembersInjector.create(providePlayCountStoreProvider);

    // Must come before the player controller, music store and theme store providers, because all
    // three factories take this provider as an argument.
    this.providePreferencesStoreProvider =
        DoubleCheck.provider(
            ContextModule_ProvidePreferencesStoreFactory.create(
                builder.contextModule, provideContextProvider));

    // Worked example: the first get() on this provider calls the factory, which can call get() on
    // the context and preference providers. If no preference store exists yet, it is created then.
    // A second get() returns the same controller without calling the factory again.
    this.providePlayerControllerProvider =
        DoubleCheck.provider(
            PlayerModule_ProvidePlayerControllerFactory.create(
                builder.playerModule, provideContextProvider, providePreferencesStoreProvider));

    // NowPlayingFragment receives the preference store and the player controller. Because both
    // providers are cached, it shares those instances with every other screen.
    this.nowPlayingFragmentMembersInjector =
        NowPlayingFragment_MembersInjector.create(
            providePreferencesStoreProvider, providePlayerControllerProvider);

    this.miniplayerViewModelMembersInjector =
        MiniplayerViewModel_MembersInjector.create(providePlayerControllerProvider);

    this.baseLibraryActivityViewModelMembersInjector =
        BaseLibraryActivityViewModel_MembersInjector.create(providePlayerControllerProvider);

    this.provideMusicStoreProvider =
        DoubleCheck.provider(
            MediaStoreModule_ProvideMusicStoreFactory.create(
                builder.mediaStoreModule, provideContextProvider, providePreferencesStoreProvider));

    this.genreViewModelMembersInjector =
        GenreViewModel_MembersInjector.create(
            provideMusicStoreProvider, providePlayerControllerProvider);

    this.artistViewModelMembersInjector =
        ArtistViewModel_MembersInjector.create(
            provideMusicStoreProvider, providePlayerControllerProvider);

    // Depends on three earlier providers: context, music store and play count. Because those are
    // cached, the playlist store is built on the same MusicStore and PlayCountStore that other
    // screens receive.
    this.providePlaylistStoreProvider =
        DoubleCheck.provider(
            MediaStoreModule_ProvidePlaylistStoreFactory.create(
                builder.mediaStoreModule,
                provideContextProvider,
                provideMusicStoreProvider,
                providePlayCountStoreProvider));

    this.playlistViewModelMembersInjector =
        PlaylistViewModel_MembersInjector.create(
            providePlaylistStoreProvider, providePlayerControllerProvider);

    this.songViewModelMembersInjector =
        SongViewModel_MembersInjector.create(
            provideMusicStoreProvider,
            providePreferencesStoreProvider,
            providePlayerControllerProvider);

    // The only view model injector here that takes the music and playlist stores but not the
    // player controller.
    this.ruleViewModelMembersInjector =
        RuleViewModel_MembersInjector.create(provideMusicStoreProvider, providePlaylistStoreProvider);

    this.equalizerFragmentMembersInjector =
        EqualizerFragment_MembersInjector.create(
            providePreferencesStoreProvider, providePlayerControllerProvider);

    this.albumFragmentMembersInjector =
        AlbumFragment_MembersInjector.create(provideMusicStoreProvider);

    this.directoryListFragmentMembersInjector =
        DirectoryListFragment_MembersInjector.create(
            provideMusicStoreProvider, providePreferencesStoreProvider);

    this.genreFragmentMembersInjector =
        GenreFragment_MembersInjector.create(provideMusicStoreProvider);

    // Placed after the preference store provider, which its factory takes together with the
    // context and the context module.
    this.provideThemeStoreProvider =
        DoubleCheck.provider(
            ContextModule_ProvideThemeStoreFactory.create(
                builder.contextModule, provideContextProvider, providePreferencesStoreProvider));

    this.miniplayerFragmentMembersInjector =
        MiniplayerFragment_MembersInjector.create(provideThemeStoreProvider);

    this.playlistFragmentMembersInjector =
        PlaylistFragment_MembersInjector.create(providePlaylistStoreProvider);

    this.preferenceFragmentMembersInjector =
        PreferenceFragment_MembersInjector.create(
            providePreferencesStoreProvider, provideThemeStoreProvider);

    this.queueFragmentMembersInjector =
        QueueFragment_MembersInjector.create(providePlayerControllerProvider);

    this.songFragmentMembersInjector =
        SongFragment_MembersInjector.create(provideMusicStoreProvider);

    this.appendPlaylistDialogFragmentMembersInjector =
        AppendPlaylistDialogFragment_MembersInjector.create(providePlaylistStoreProvider);

    this.createPlaylistDialogFragmentMembersInjector =
        CreatePlaylistDialogFragment_MembersInjector.create(
            providePlaylistStoreProvider, provideThemeStoreProvider);

    this.playlistCollisionDialogFragmentMembersInjector =
        PlaylistCollisionDialogFragment_MembersInjector.create(providePlaylistStoreProvider);

    // The base activity injector takes the three providers that every activity injector below also
    // receives, in the same order: preferences, theme, then player controller.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            providePreferencesStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider);

    // MainActivity and SearchActivity receive the same five providers: the three shared activity
    // dependencies plus the music and playlist stores.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            providePreferencesStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider,
            provideMusicStoreProvider,
            providePlaylistStoreProvider);

    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(
            providePreferencesStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider,
            provideMusicStoreProvider,
            providePlaylistStoreProvider);

    // Adds the playlist store and the play-count store to the three shared activity providers, the
    // same set PlaylistActivity receives below.
    this.autoPlaylistActivityMembersInjector =
        AutoPlaylistActivity_MembersInjector.create(
            providePreferencesStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider,
            providePlaylistStoreProvider,
            providePlayCountStoreProvider);

    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(
            providePreferencesStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider);

    this.albumActivityMembersInjector =
        AlbumActivity_MembersInjector.create(
            providePreferencesStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider,
            provideMusicStoreProvider);

    // Uses builder.lastFmModule, which build replaces with a new LastFmModule when none was set.
    // The service itself is created lazily on the first get().
    this.provideLastFmServiceProvider =
        DoubleCheck.provider(
            LastFmModule_ProvideLastFmServiceFactory.create(
                builder.lastFmModule, provideContextProvider));

    // Must follow the service provider, because the store factory takes that provider. The store
    // is therefore built on the single cached service.
    this.provideLastFmStoreProvider =
        DoubleCheck.provider(
            LastFmModule_ProvideLastFmStoreFactory.create(
                builder.lastFmModule, provideLastFmServiceProvider));

    // ArtistActivity is the only injector here that receives the Last.fm store, alongside the
    // music store and the three shared activity providers.
    this.artistActivityMembersInjector =
        ArtistActivity_MembersInjector.create(
            providePreferencesStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider,
            provideMusicStoreProvider,
            provideLastFmStoreProvider);

    this.autoPlaylistEditActivityMembersInjector =
        AutoPlaylistEditActivity_MembersInjector.create(
            providePreferencesStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider,
            providePlaylistStoreProvider);

    this.genreActivityMembersInjector =
        GenreActivity_MembersInjector.create(
            providePreferencesStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider,
            provideMusicStoreProvider);

    this.playlistActivityMembersInjector =
        PlaylistActivity_MembersInjector.create(
            providePreferencesStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider,
            providePlaylistStoreProvider,
            providePlayCountStoreProvider);

    this.albumViewModelMembersInjector =
        AlbumViewModel_MembersInjector.create(
            provideMusicStoreProvider, providePlayerControllerProvider);

    this.nowPlayingArtworkViewModelMembersInjector =
        NowPlayingArtworkViewModel_MembersInjector.create(
            providePreferencesStoreProvider, providePlayerControllerProvider);

    this.nowPlayingControllerViewModelMembersInjector =
        NowPlayingControllerViewModel_MembersInjector.create(
            provideMusicStoreProvider, provideThemeStoreProvider, providePlayerControllerProvider);

    this.libraryEmptyStateMembersInjector =
        LibraryEmptyState_MembersInjector.create(
            provideMusicStoreProvider, providePlaylistStoreProvider);

    this.artistFragmentMembersInjector =
        ArtistFragment_MembersInjector.create(provideMusicStoreProvider);

    this.ruleHeaderViewModelMembersInjector =
            RuleHeaderViewModel_MembersInjector.create(providePlaylistStoreProvider);

    // Gives the nested listener type the same cached player controller that the screens use.
    this.listenerMembersInjector =
        ServicePlayerController_Listener_MembersInjector.create(providePlayerControllerProvider);

    // BaseWidget receives only the cached player controller.
    this.baseWidgetMembersInjector =
        BaseWidget_MembersInjector.create(providePlayerControllerProvider);

    // Uses builder.saavnModule, which build creates with its no-argument constructor when none was
    // supplied. The service is created on the first get().
    this.provideSaavnServiceProvider =
        DoubleCheck.provider(
            SaavnModule_ProvideSaavnServiceFactory.create(
                builder.saavnModule, provideContextProvider));

    this.provideSaavnStoreProvider =
        DoubleCheck.provider(
            SaavnModule_ProvideSaavnStoreFactory.create(
                builder.saavnModule, provideSaavnServiceProvider));

    // Combines the web store with the preference store and the player controller. Each comes from
    // a cached provider, so these are the instances the local-library screens use too.
    this.wSongViewModelMembersInjector =
        WSongViewModel_MembersInjector.create(
            provideSaavnStoreProvider, providePreferencesStoreProvider, providePlayerControllerProvider);

    this.trackGroupViewModelMembersInjector =
        TrackGroupViewModel_MembersInjector.create(
            provideSaavnStoreProvider, providePlayerControllerProvider);

    // TrackGroupActivity, WebActivity and WebSearchActivity receive the same four providers: the
    // three shared activity dependencies plus the Saavn store.
    this.trackGroupActivityMembersInjector =
        TrackGroupActivity_MembersInjector.create(
            providePreferencesStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider,
            provideSaavnStoreProvider);

    this.webActivityMembersInjector =
        WebActivity_MembersInjector.create(
            providePreferencesStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider,
            provideSaavnStoreProvider);

    // These two web fragments receive only the Saavn store.
    this.webSongFragmentMembersInjector =
        WebSongFragment_MembersInjector.create(provideSaavnStoreProvider);

    this.trackGroupFragmentMembersInjector =
        TrackGroupFragment_MembersInjector.create(provideSaavnStoreProvider);

    this.webSearchActivityMembersInjector =
        WebSearchActivity_MembersInjector.create(
            providePreferencesStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider,
            provideSaavnStoreProvider);
  }

  /**
   * Sets the music player's injected members from the play-count provider. Calling it again on the
   * same object reassigns them to the same cached store.
   */
  @Override
  public void inject(MusicPlayer musicPlayer) {
    musicPlayerMembersInjector.injectMembers(musicPlayer);
  }

  /**
   * Fills the fragment's preference store and player controller. Calling it before the fragment
   * uses those members is what makes them non-null.
   */
  @Override
  public void inject(NowPlayingFragment nowPlayingFragment) {
    nowPlayingFragmentMembersInjector.injectMembers(nowPlayingFragment);
  }

  @Override
  public void inject(MiniplayerViewModel miniplayerViewModel) {
    miniplayerViewModelMembersInjector.injectMembers(miniplayerViewModel);
  }

  @Override
  public void inject(BaseLibraryActivityViewModel baseLibraryActivityViewModel) {
    baseLibraryActivityViewModelMembersInjector.injectMembers(baseLibraryActivityViewModel);
  }

  @Override
  public void inject(GenreViewModel genreViewModel) {
    genreViewModelMembersInjector.injectMembers(genreViewModel);
  }

  @Override
  public void inject(ArtistViewModel artistViewModel) {
    artistViewModelMembersInjector.injectMembers(artistViewModel);
  }

  @Override
  public void inject(PlaylistViewModel playlistViewModel) {
    playlistViewModelMembersInjector.injectMembers(playlistViewModel);
  }

  @Override
  public void inject(SongViewModel songViewModel) {
    songViewModelMembersInjector.injectMembers(songViewModel);
  }

  @Override
  public void inject(RuleViewModel ruleViewModel) {
    ruleViewModelMembersInjector.injectMembers(ruleViewModel);
  }

  @Override
  public void inject(EqualizerFragment equalizerFragment) {
    equalizerFragmentMembersInjector.injectMembers(equalizerFragment);
  }

  @Override
  public void inject(AlbumFragment albumFragment) {
    albumFragmentMembersInjector.injectMembers(albumFragment);
  }

  @Override
  public void inject(DirectoryListFragment directoryListFragment) {
    directoryListFragmentMembersInjector.injectMembers(directoryListFragment);
  }

  @Override
  public void inject(GenreFragment genreFragment) {
    genreFragmentMembersInjector.injectMembers(genreFragment);
  }

  /**
   * Only the theme store is injected here. The miniplayer view model gets the player controller
   * through its own injector instead.
   */
  @Override
  public void inject(MiniplayerFragment miniplayerFragment) {
    miniplayerFragmentMembersInjector.injectMembers(miniplayerFragment);
  }

  @Override
  public void inject(PlaylistFragment playlistFragment) {
    playlistFragmentMembersInjector.injectMembers(playlistFragment);
  }

  @Override
  public void inject(PreferenceFragment preferenceFragment) {
    preferenceFragmentMembersInjector.injectMembers(preferenceFragment);
  }

  @Override
  public void inject(QueueFragment queueFragment) {
    queueFragmentMembersInjector.injectMembers(queueFragment);
  }

  @Override
  public void inject(SongFragment songFragment) {
    songFragmentMembersInjector.injectMembers(songFragment);
  }

  @Override
  public void inject(AppendPlaylistDialogFragment appendPlaylistDialogFragment) {
    appendPlaylistDialogFragmentMembersInjector.injectMembers(appendPlaylistDialogFragment);
  }

  @Override
  public void inject(CreatePlaylistDialogFragment createPlaylistDialogFragment) {
    createPlaylistDialogFragmentMembersInjector.injectMembers(createPlaylistDialogFragment);
  }

  @Override
  public void inject(PlaylistCollisionDialogFragment playlistCollisionDialogFragment) {
    playlistCollisionDialogFragmentMembersInjector.injectMembers(playlistCollisionDialogFragment);
  }

  /**
   * Named differently from the inject overloads. It applies only the base activity injector, so an
   * object passed here receives just the preference, theme and player-controller dependencies that
   * injector was built with.
   */
  @Override
  public void injectBaseActivity(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  @Override
  public void inject(AutoPlaylistActivity autoPlaylistActivity) {
    autoPlaylistActivityMembersInjector.injectMembers(autoPlaylistActivity);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  @Override
  public void inject(AlbumActivity albumActivity) {
    albumActivityMembersInjector.injectMembers(albumActivity);
  }

  /**
   * The only inject call that supplies the Last.fm store, in addition to the music store and the
   * shared activity dependencies.
   */
  @Override
  public void inject(ArtistActivity artistActivity) {
    artistActivityMembersInjector.injectMembers(artistActivity);
  }

  @Override
  public void inject(AutoPlaylistEditActivity autoPlaylistEditActivity) {
    autoPlaylistEditActivityMembersInjector.injectMembers(autoPlaylistEditActivity);
  }

  @Override
  public void inject(GenreActivity genreActivity) {
    genreActivityMembersInjector.injectMembers(genreActivity);
  }

  @Override
  public void inject(PlaylistActivity playlistActivity) {
    playlistActivityMembersInjector.injectMembers(playlistActivity);
  }

  @Override
  public void inject(AlbumViewModel albumViewModel) {
    albumViewModelMembersInjector.injectMembers(albumViewModel);
  }

  @Override
  public void inject(NowPlayingArtworkViewModel nowPlayingArtworkViewModel) {
    nowPlayingArtworkViewModelMembersInjector.injectMembers(nowPlayingArtworkViewModel);
  }

  @Override
  public void inject(NowPlayingControllerViewModel nowPlayingControllerViewModel) {
    nowPlayingControllerViewModelMembersInjector.injectMembers(nowPlayingControllerViewModel);
  }

  @Override
  public void inject(LibraryEmptyState libraryEmptyState) {
    libraryEmptyStateMembersInjector.injectMembers(libraryEmptyState);
  }

  @Override
  public void inject(ArtistFragment artistFragment) {
    artistFragmentMembersInjector.injectMembers(artistFragment);
  }

  @Override
  public void inject(RuleHeaderViewModel ruleHeaderViewModel) {
    ruleHeaderViewModelMembersInjector.injectMembers(ruleHeaderViewModel);
  }

  /**
   * Gives the listener the same cached player controller that the screens and the widget use.
   */
  @Override
  public void inject(ServicePlayerController.Listener listener) {
    listenerMembersInjector.injectMembers(listener);
  }

  @Override
  public void inject(BaseWidget baseWidget) {
    baseWidgetMembersInjector.injectMembers(baseWidget);
  }

  /**
   * Fills the web song view model from the Saavn store, the preference store and the player
   * controller providers.
   */
  @Override
  public void inject(WSongViewModel wSongViewModel) {
    wSongViewModelMembersInjector.injectMembers(wSongViewModel);
  }

  @Override
  public void inject(TrackGroupViewModel trackGroupViewModel) {
    trackGroupViewModelMembersInjector.injectMembers(trackGroupViewModel);
  }

  @Override
  public void inject(TrackGroupActivity trackGroupActivity) {
    trackGroupActivityMembersInjector.injectMembers(trackGroupActivity);
  }

  @Override
  public void inject(WebActivity webActivity) {
    webActivityMembersInjector.injectMembers(webActivity);
  }

  @Override
  public void inject(WebSongFragment webSongFragment) {
    webSongFragmentMembersInjector.injectMembers(webSongFragment);
  }

  @Override
  public void inject(TrackGroupFragment trackGroupFragment) {
    trackGroupFragmentMembersInjector.injectMembers(trackGroupFragment);
  }

  @Override
  public void inject(WebSearchActivity webSearchActivity) {
    // Uses the same four providers as the web and track-group activities.
    webSearchActivityMembersInjector.injectMembers(webSearchActivity);
  }

  /**
   * Collects modules before construction. Setters may be called in any order and more than once;
   * the last non-null value wins. Fields left null are filled with defaults in build, except for
   * the context module.
   */
  public static final class Builder {
    private MediaStoreModule mediaStoreModule;

    private ContextModule contextModule;

    private PlayerModule playerModule;

    private LastFmModule lastFmModule;

    private SaavnModule saavnModule;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException, naming ContextModule, when that module was never set,
     * because the context provider and every store built on it need it. The other four modules
     * fall back to new default instances. Calling build twice yields two components that share
     * these module objects but keep separate cached stores.
     */
    public SargamComponent build() {
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (mediaStoreModule == null) {
        this.mediaStoreModule = new MediaStoreModule();
      }
      if (playerModule == null) {
        this.playerModule = new PlayerModule();
      }
      if (lastFmModule == null) {
        this.lastFmModule = new LastFmModule();
      }
      if (saavnModule == null) {
        this.saavnModule = new SaavnModule();
      }
      return new DaggerSargamComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null before the field is assigned,
     * so a rejected call keeps the previous value. It returns this so calls can be chained.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Optional; when it is skipped, build substitutes new PlayerModule(). A null argument throws
     * immediately instead of being deferred to build.
     */
    public Builder playerModule(PlayerModule playerModule) {
      this.playerModule = Preconditions.checkNotNull(playerModule);
      return this;
    }

    /**
     * Optional; a supplied module replaces the default that build would otherwise create, and it
     * serves the play-count, music and playlist store factories.
     */
    public Builder mediaStoreModule(MediaStoreModule mediaStoreModule) {
      this.mediaStoreModule = Preconditions.checkNotNull(mediaStoreModule);
      return this;
    }

    /**
     * Optional; when it is left unset, build creates a default LastFmModule, which both the
     * Last.fm service and store factories then read.
     */
    public Builder lastFmModule(LastFmModule lastFmModule) {
      this.lastFmModule = Preconditions.checkNotNull(lastFmModule);
      return this;
    }

    /**
     * Optional; the supplied module is used by both Saavn factories. When it is left unset, build
     * creates a default one.
     */
    public Builder saavnModule(SaavnModule saavnModule) {
      this.saavnModule = Preconditions.checkNotNull(saavnModule);
      return this;
    }
  }
}

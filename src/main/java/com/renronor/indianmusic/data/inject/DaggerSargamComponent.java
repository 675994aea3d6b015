/*
 * Builds and holds the object graph that gives the app's activities, fragments, dialogs, view
 * models, music player, widget and service listener their stores and player controller. A Builder
 * collects five modules. It requires only the context module and creates the other four with their
 * no-argument constructors, then passes itself to the private constructor, which runs initialize
 * once. initialize wires one provider per dependency and one members injector per target type, in
 * an order where each provider exists before anything that takes it is created. Each inject method
 * then passes its argument to the matching injector, which fills that object's injected fields
 * from these providers. Providers wrapped in DoubleCheck hand out a single instance per component,
 * so all targets injected by one component share the same stores and controller.
 */
package com.renronor.indianmusic.data.inject;

import android.content.Context;

import com.renronor.indianmusic.activity.AboutActivity;
import com.renronor.indianmusic.activity.AboutActivity_MembersInjector;
import com.renronor.indianmusic.activity.BaseActivity;
import com.renronor.indianmusic.activity.BaseActivity_MembersInjector;
import com.renronor.indianmusic.activity.MainActivity;
import com.renronor.indianmusic.activity.MainActivity_MembersInjector;
import com.renronor.indianmusic.activity.SearchActivity;
import com.renronor.indianmusic.activity.SearchActivity_MembersInjector;
import com.renronor.indianmusic.activity.WebActivity;
import com.renronor.indianmusic.activity.WebActivity_MembersInjector;
import com.renronor.indianmusic.activity.WebSearchActivity;
import com.renronor.indianmusic.activity.WebSearchActivity_MembersInjector;
import com.renronor.indianmusic.activity.instance.AlbumActivity;
import com.renronor.indianmusic.activity.instance.AlbumActivity_MembersInjector;
import com.renronor.indianmusic.activity.instance.ArtistActivity;
import com.renronor.indianmusic.activity.instance.ArtistActivity_MembersInjector;
import com.renronor.indianmusic.activity.instance.AutoPlaylistActivity;
import com.renronor.indianmusic.activity.instance.AutoPlaylistActivity_MembersInjector;
import com.renronor.indianmusic.activity.instance.AutoPlaylistEditActivity;
import com.renronor.indianmusic.activity.instance.AutoPlaylistEditActivity_MembersInjector;
import com.renronor.indianmusic.activity.instance.GenreActivity;
import com.renronor.indianmusic.activity.instance.GenreActivity_MembersInjector;
import com.renronor.indianmusic.activity.instance.PlaylistActivity;
import com.renronor.indianmusic.activity.instance.PlaylistActivity_MembersInjector;
import com.renronor.indianmusic.activity.instance.TrackGroupActivity;
import com.renronor.indianmusic.activity.instance.TrackGroupActivity_MembersInjector;
import com.renronor.indianmusic.adapter.LibraryEmptyState;
import com.renronor.indianmusic.adapter.LibraryEmptyState_MembersInjector;
import com.renronor.indianmusic.data.store.MusicStore;
import com.renronor.indianmusic.data.store.PlayCountStore;
import com.renronor.indianmusic.data.store.PlaylistStore;
import com.renronor.indianmusic.data.store.PreferenceStore;
import com.renronor.indianmusic.data.store.ThemeStore;
import com.renronor.indianmusic.dialog.AppendPlaylistDialogFragment;
import com.renronor.indianmusic.dialog.AppendPlaylistDialogFragment_MembersInjector;
import com.renronor.indianmusic.dialog.CreatePlaylistDialogFragment;
import com.renronor.indianmusic.dialog.CreatePlaylistDialogFragment_MembersInjector;
import com.renronor.indianmusic.dialog.PlaylistCollisionDialogFragment;
import com.renronor.indianmusic.dialog.PlaylistCollisionDialogFragment_MembersInjector;
import com.renronor.indianmusic.fragments.AlbumFragment;
import com.renronor.indianmusic.fragments.AlbumFragment_MembersInjector;
import com.renronor.indianmusic.fragments.ArtistFragment;
import com.renronor.indianmusic.fragments.ArtistFragment_MembersInjector;
import com.renronor.indianmusic.fragments.DirectoryListFragment;
import com.renronor.indianmusic.fragments.DirectoryListFragment_MembersInjector;
import com.renronor.indianmusic.fragments.EqualizerFragment;
import com.renronor.indianmusic.fragments.EqualizerFragment_MembersInjector;
import com.renronor.indianmusic.fragments.GenreFragment;
import com.renronor.indianmusic.fragments.GenreFragment_MembersInjector;
import com.renronor.indianmusic.fragments.MiniplayerFragment;
import com.renronor.indianmusic.fragments.MiniplayerFragment_MembersInjector;
import com.renronor.indianmusic.fragments.NowPlayingFragment;
import com.renronor.indianmusic.fragments.NowPlayingFragment_MembersInjector;
import com.renronor.indianmusic.fragments.PlaylistFragment;
import com.renronor.indianmusic.fragments.PlaylistFragment_MembersInjector;
import com.renronor.indianmusic.fragments.PreferenceFragment;
import com.renronor.indianmusic.fragments.PreferenceFragment_MembersInjector;
import com.renronor.indianmusic.fragments.QueueFragment;
import com.renronor.indianmusic.fragments.QueueFragment_MembersInjector;
import com.renronor.indianmusic.fragments.SongFragment;
import com.renronor.indianmusic.fragments.SongFragment_MembersInjector;
import com.renronor.indianmusic.fragments.web.TrackGroupFragment;
import com.renronor.indianmusic.fragments.web.TrackGroupFragment_MembersInjector;
import com.renronor.indianmusic.fragments.web.WebSongFragment;
import com.renronor.indianmusic.fragments.web.WebSongFragment_MembersInjector;
import com.renronor.indianmusic.lastfm.api.LastFmService;
import com.renronor.indianmusic.lastfm.data.inject.LastFmModule;
import com.renronor.indianmusic.lastfm.data.inject.LastFmModule_ProvideLastFmServiceFactory;
import com.renronor.indianmusic.lastfm.data.inject.LastFmModule_ProvideLastFmStoreFactory;
import com.renronor.indianmusic.lastfm.data.store.LastFmStore;
import com.renronor.indianmusic.player.MusicPlayer;
import com.renronor.indianmusic.player.MusicPlayer_MembersInjector;
import com.renronor.indianmusic.player.PlayerController;
import com.renronor.indianmusic.player.ServicePlayerController;
import com.renronor.indianmusic.player.ServicePlayerController_Listener_MembersInjector;
import com.renronor.indianmusic.saavn.api.SaavnService;
import com.renronor.indianmusic.saavn.data.inject.SaavnModule;
import com.renronor.indianmusic.saavn.data.inject.SaavnModule_ProvideSaavnServiceFactory;
import com.renronor.indianmusic.saavn.data.inject.SaavnModule_ProvideSaavnStoreFactory;
import com.renronor.indianmusic.saavn.data.store.SaavnStore;
import com.renronor.indianmusic.viewmodel.AlbumViewModel;
import com.renronor.indianmusic.viewmodel.AlbumViewModel_MembersInjector;
import com.renronor.indianmusic.viewmodel.ArtistViewModel;
import com.renronor.indianmusic.viewmodel.ArtistViewModel_MembersInjector;
import com.renronor.indianmusic.viewmodel.BaseLibraryActivityViewModel;
import com.renronor.indianmusic.viewmodel.BaseLibraryActivityViewModel_MembersInjector;
import com.renronor.indianmusic.viewmodel.GenreViewModel;
import com.renronor.indianmusic.viewmodel.GenreViewModel_MembersInjector;
import com.renronor.indianmusic.viewmodel.MiniplayerViewModel;
import com.renronor.indianmusic.viewmodel.MiniplayerViewModel_MembersInjector;
import com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel;
import com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel_MembersInjector;
import com.renronor.indianmusic.viewmodel.NowPlayingControllerViewModel;
import com.renronor.indianmusic.viewmodel.NowPlayingControllerViewModel_MembersInjector;
import com.renronor.indianmusic.viewmodel.PlaylistViewModel;
import com.renronor.indianmusic.viewmodel.PlaylistViewModel_MembersInjector;
import com.renronor.indianmusic.viewmodel.RuleHeaderViewModel;
import com.renronor.indianmusic.viewmodel.RuleHeaderViewModel_MembersInjector;
import com.renronor.indianmusic.viewmodel.RuleViewModel;
import com.renronor.indianmusic.viewmodel.RuleViewModel_MembersInjector;
import com.renronor.indianmusic.viewmodel.SongViewModel;
import com.renronor.indianmusic.viewmodel.SongViewModel_MembersInjector;
import com.renronor.indianmusic.viewmodel.web.TrackGroupViewModel;
import com.renronor.indianmusic.viewmodel.web.TrackGroupViewModel_MembersInjector;
import com.renronor.indianmusic.viewmodel.web.WSongViewModel;
import com.renronor.indianmusic.viewmodel.web.WSongViewModel_MembersInjector;
import com.renronor.indianmusic.widgets.BaseWidget;
import com.renronor.indianmusic.widgets.BaseWidget_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements each inject method of SargamComponent by forwarding to a members injector prepared in
 * initialize. The fields below are assigned only in initialize and are not reassigned after it.
 */
public final class DaggerSargamComponent implements SargamComponent {
  /**
   * Not wrapped in DoubleCheck, so this component keeps no cached result for it. Every factory
   * that needs a Context is handed this provider and reads it from here.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached once per component and shared by the music player, the playlist store and the
   * auto-playlist and playlist activities, so all of them see one play count store instance.
   */
  private Provider<PlayCountStore> providePlayCountStoreProvider;

  /**
   * Each MembersInjector field serves one target type and is created with exactly the providers
   * that type's injected fields need; this one needs only the play count store.
   */
  private MembersInjector<MusicPlayer> musicPlayerMembersInjector;

  private Provider<PreferenceStore> providePreferencesStoreProvider;

  /**
   * One controller per component. It is passed to every activity injector, to the player-facing
   * fragments and view models, to the widget and to the service listener, so they all act on the
   * same controller.
   */
  private Provider<PlayerController> providePlayerControllerProvider;

  private MembersInjector<NowPlayingFragment> nowPlayingFragmentMembersInjector;

  private MembersInjector<MiniplayerViewModel> miniplayerViewModelMembersInjector;

  private MembersInjector<BaseLibraryActivityViewModel> baseLibraryActivityViewModelMembersInjector;

  /**
   * Cached music store built from the context and the preference store, so its first get() may
   * also bring up the preference store if nothing has requested it yet.
   */
  private Provider<MusicStore> provideMusicStoreProvider;

  private MembersInjector<GenreViewModel> genreViewModelMembersInjector;

  private MembersInjector<ArtistViewModel> artistViewModelMembersInjector;

  /**
   * Cached playlist store built from the context, the music store and the play count store, so its
   * first get() can create those cached stores too if they do not exist yet.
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
   * Cached theme store built from the context and the preference store.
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

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private MembersInjector<AutoPlaylistActivity> autoPlaylistActivityMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<AlbumActivity> albumActivityMembersInjector;

  /**
   * Cached Last.fm service, built from the Last.fm module and the context only.
   */
  private Provider<LastFmService> provideLastFmServiceProvider;

  /**
   * Cached Last.fm store built from the service provider; only the artist activity injector
   * receives it.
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
   * Injector for the nested Listener type of ServicePlayerController, not for the controller
   * itself; it needs only the player controller.
   */
  private MembersInjector<ServicePlayerController.Listener> listenerMembersInjector;

  private MembersInjector<BaseWidget> baseWidgetMembersInjector;

  /**
   * Cached Saavn service, built from the Saavn module and the context.
   */
  private Provider<SaavnService> provideSaavnServiceProvider;

  /**
   * Cached Saavn store built from the service. It reaches the web song and track group view
   * models, fragments and activities and the web search activity.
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
   * Private, so instances come only from Builder.build, which has already put a default in place
   * of each optional module left null. The builder is read during initialize and is not kept
   * afterwards.
   */
  private DaggerSargamComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled. Without them, a null builder fails
    // on the first module field read inside initialize instead.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starting point for creating a component: call contextModule(...) on the returned builder,
   * optionally replace other modules, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field once, in dependency order. A provider passed to a factory or injector is
   * read from its field at that moment, so it must already be assigned, or the dependent would
   * capture null. Moving a block above the providers it uses would break this.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must come first, because almost every later provider is created from provideContextProvider.
    this.provideContextProvider =
        ContextModule_ProvideContextFactory.create(builder.contextModule);

    // DoubleCheck.provider only wraps the factory. The first get() builds the store, and later
    // calls return that same object for this component's lifetime.
    this.providePlayCountStoreProvider =
        DoubleCheck.provider(
            MediaStoreModule_ProvidePlayCountStoreFactory.create(
                builder.mediaStoreModule, provideContextProvider));

    // Placed after the play count provider because the injector keeps the provider reference it
    // receives here.
    this.musicPlayerMembersInjector =
        MusicPlayer_MembersInjector.create(providePlayCountStoreProvider);

    // Preference store is wired early because the player controller, music store and theme store
    // factories and many injectors take it.
    this.providePreferencesStoreProvider =
        DoubleCheck.provider(
            ContextModule_ProvidePreferencesStoreFactory.create(
                builder.contextModule, provideContextProvider));

    // Takes the context and the preference store providers, so the first controller get() can also
    // create the preference store.
    this.providePlayerControllerProvider =
        DoubleCheck.provider(
            PlayerModule_ProvidePlayerControllerFactory.create(
                builder.playerModule, provideContextProvider, providePreferencesStoreProvider));

    // Now playing fragment reads preferences and the controller, both cached above.
    this.nowPlayingFragmentMembersInjector =
        NowPlayingFragment_MembersInjector.create(
            providePreferencesStoreProvider, providePlayerControllerProvider);

    // Miniplayer and base library view models need only the player controller.
    this.miniplayerViewModelMembersInjector =
        MiniplayerViewModel_MembersInjector.create(providePlayerControllerProvider);

    this.baseLibraryActivityViewModelMembersInjector =
        BaseLibraryActivityViewModel_MembersInjector.create(providePlayerControllerProvider);

    // Must precede the genre and artist view model injectors just below, which take
    // provideMusicStoreProvider.
    this.provideMusicStoreProvider =
        DoubleCheck.provider(
            MediaStoreModule_ProvideMusicStoreFactory.create(
                builder.mediaStoreModule,
                provideContextProvider,
                providePreferencesStoreProvider));

    // Genre and artist view models pair the music store with the player controller.
    this.genreViewModelMembersInjector =
        GenreViewModel_MembersInjector.create(
            provideMusicStoreProvider, providePlayerControllerProvider);

    this.artistViewModelMembersInjector =
        ArtistViewModel_MembersInjector.create(
            provideMusicStoreProvider, providePlayerControllerProvider);

    // Assigned only after the music and play count providers exist, since it receives both. The
    // playlist view model, rule view models, playlist dialogs and playlist screens all read
    // playlists through this one cached store.
    this.providePlaylistStoreProvider =
        DoubleCheck.provider(
            MediaStoreModule_ProvidePlaylistStoreFactory.create(
                builder.mediaStoreModule,
                provideContextProvider,
                provideMusicStoreProvider,
                providePlayCountStoreProvider));

    // Playlist view model reads from the playlist store rather than the music store.
    this.playlistViewModelMembersInjector =
        PlaylistViewModel_MembersInjector.create(
            providePlaylistStoreProvider, providePlayerControllerProvider);

    // Song view model is the only view model here that takes the music store, the preference store
    // and the player controller together.
    this.songViewModelMembersInjector =
        SongViewModel_MembersInjector.create(
            provideMusicStoreProvider,
            providePreferencesStoreProvider,
            providePlayerControllerProvider);

    // Rule view model takes both the music and playlist stores and no player controller.
    this.ruleViewModelMembersInjector =
        RuleViewModel_MembersInjector.create(provideMusicStoreProvider, providePlaylistStoreProvider);

    // Equalizer fragment takes preferences and the controller, the same pair as the now playing
    // fragment.
    this.equalizerFragmentMembersInjector =
        EqualizerFragment_MembersInjector.create(
            providePreferencesStoreProvider, providePlayerControllerProvider);

    // Album, genre, song and artist fragment injectors each take only the music store.
    this.albumFragmentMembersInjector =
        AlbumFragment_MembersInjector.create(provideMusicStoreProvider);

    // Directory list fragment adds the preference store to the music store.
    this.directoryListFragmentMembersInjector =
        DirectoryListFragment_MembersInjector.create(
            provideMusicStoreProvider, providePreferencesStoreProvider);

    this.genreFragmentMembersInjector =
        GenreFragment_MembersInjector.create(provideMusicStoreProvider);

    // Built after the preference store because it depends on it. Every activity injector, plus the
    // miniplayer, preference and create-playlist injectors, reads it.
    this.provideThemeStoreProvider =
        DoubleCheck.provider(
            ContextModule_ProvideThemeStoreFactory.create(
                builder.contextModule, provideContextProvider, providePreferencesStoreProvider));

    // Miniplayer fragment takes only the theme store; the controller reaches the miniplayer view
    // model instead.
    this.miniplayerFragmentMembersInjector =
        MiniplayerFragment_MembersInjector.create(provideThemeStoreProvider);

    this.playlistFragmentMembersInjector =
        PlaylistFragment_MembersInjector.create(providePlaylistStoreProvider);

    this.preferenceFragmentMembersInjector =
        PreferenceFragment_MembersInjector.create(
            providePreferencesStoreProvider, provideThemeStoreProvider);

    // Queue fragment needs only the player controller.
    this.queueFragmentMembersInjector =
        QueueFragment_MembersInjector.create(providePlayerControllerProvider);

    this.songFragmentMembersInjector =
        SongFragment_MembersInjector.create(provideMusicStoreProvider);

    // Append-playlist and collision dialogs take only the playlist store; the create dialog below
    // also takes the theme store.
    this.appendPlaylistDialogFragmentMembersInjector =
        AppendPlaylistDialogFragment_MembersInjector.create(providePlaylistStoreProvider);

    this.createPlaylistDialogFragmentMembersInjector =
        CreatePlaylistDialogFragment_MembersInjector.create(
            providePlaylistStoreProvider, provideThemeStoreProvider);

    this.playlistCollisionDialogFragmentMembersInjector =
        PlaylistCollisionDialogFragment_MembersInjector.create(providePlaylistStoreProvider);

    // Base activity injector takes preferences, theme and player controller. The other activity
    // injectors below pass these same three first and then add the stores each screen uses.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            providePreferencesStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider);

    // Main and search activities add both the music store and the playlist store.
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

    // Auto-playlist and playlist activities take the play count store directly, alongside the
    // playlist store.
    this.autoPlaylistActivityMembersInjector =
        AutoPlaylistActivity_MembersInjector.create(
            providePreferencesStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider,
            providePlaylistStoreProvider,
            providePlayCountStoreProvider);

    // About activity needs only the three providers shared by all activities.
    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(
            providePreferencesStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider);

    // Album and genre activities add only the music store.
    this.albumActivityMembersInjector =
        AlbumActivity_MembersInjector.create(
            providePreferencesStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider,
            provideMusicStoreProvider);

    // Must precede the Last.fm store provider, which is built from this one.
    this.provideLastFmServiceProvider =
        DoubleCheck.provider(
            LastFmModule_ProvideLastFmServiceFactory.create(
                builder.lastFmModule, provideContextProvider));

    // Built from the cached service provider, so service and store are each created at most once
    // per component.
    this.provideLastFmStoreProvider =
        DoubleCheck.provider(
            LastFmModule_ProvideLastFmStoreFactory.create(
                builder.lastFmModule, provideLastFmServiceProvider));

    // Only this injector receives the Last.fm store, together with the music store.
    this.artistActivityMembersInjector =
        ArtistActivity_MembersInjector.create(
            providePreferencesStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider,
            provideMusicStoreProvider,
            provideLastFmStoreProvider);

    // Auto-playlist edit activity adds the playlist store but not the play count store.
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

    // Album view model mirrors the genre and artist view models: music store plus player
    // controller.
    this.albumViewModelMembersInjector =
        AlbumViewModel_MembersInjector.create(
            provideMusicStoreProvider, providePlayerControllerProvider);

    // Artwork view model reads preferences and the controller; the controller view model below
    // also takes the music and theme stores.
    this.nowPlayingArtworkViewModelMembersInjector =
        NowPlayingArtworkViewModel_MembersInjector.create(
            providePreferencesStoreProvider, providePlayerControllerProvider);

    this.nowPlayingControllerViewModelMembersInjector =
        NowPlayingControllerViewModel_MembersInjector.create(
            provideMusicStoreProvider,
            provideThemeStoreProvider,
            providePlayerControllerProvider);

    // Library empty state takes the music and playlist stores and no controller.
    this.libraryEmptyStateMembersInjector =
        LibraryEmptyState_MembersInjector.create(
            provideMusicStoreProvider, providePlaylistStoreProvider);

    this.artistFragmentMembersInjector =
        ArtistFragment_MembersInjector.create(provideMusicStoreProvider);

    // Rule header view model needs only the playlist store.
    this.ruleHeaderViewModelMembersInjector =
        RuleHeaderViewModel_MembersInjector.create(providePlaylistStoreProvider);

    // Gives the listener the same cached controller that the activities and the widget get.
    this.listenerMembersInjector =
        ServicePlayerController_Listener_MembersInjector.create(providePlayerControllerProvider);

    // Widget injector needs only the player controller.
    this.baseWidgetMembersInjector =
        BaseWidget_MembersInjector.create(providePlayerControllerProvider);

    // Saavn providers come last because only the web-related injectors below use them.
    this.provideSaavnServiceProvider =
        DoubleCheck.provider(
            SaavnModule_ProvideSaavnServiceFactory.create(
                builder.saavnModule, provideContextProvider));

    // Built from the cached service provider, so the store and its service are each created once
    // per component.
    this.provideSaavnStoreProvider =
        DoubleCheck.provider(
            SaavnModule_ProvideSaavnStoreFactory.create(
                builder.saavnModule, provideSaavnServiceProvider));

    // Takes the same inputs as the song view model, except that the Saavn store replaces the music
    // store.
    this.wSongViewModelMembersInjector =
        WSongViewModel_MembersInjector.create(
            provideSaavnStoreProvider,
            providePreferencesStoreProvider,
            providePlayerControllerProvider);

    // Track group view model pairs the Saavn store with the player controller.
    this.trackGroupViewModelMembersInjector =
        TrackGroupViewModel_MembersInjector.create(
            provideSaavnStoreProvider, providePlayerControllerProvider);

    // Track group, web and web search activities add the Saavn store after the three shared
    // providers.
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

    // Web song and track group fragments need only the Saavn store.
    this.webSongFragmentMembersInjector = WebSongFragment_MembersInjector.create(provideSaavnStoreProvider);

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
   * Each inject method forwards its argument to the matching injector. Calling it again on the
   * same object sets the fields again, and the cached providers return the same instances as
   * before.
   */
  @Override
  public void inject(MusicPlayer musicPlayer) {
    musicPlayerMembersInjector.injectMembers(musicPlayer);
  }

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
   * Named apart from the inject overloads. It fills only what the base activity injector covers,
   * from the preference, theme and player controller providers.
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
   * Target is the nested ServicePlayerController.Listener type, not the controller.
   */
  @Override
  public void inject(ServicePlayerController.Listener listener) {
    listenerMembersInjector.injectMembers(listener);
  }

  @Override
  public void inject(BaseWidget baseWidget) {
    baseWidgetMembersInjector.injectMembers(baseWidget);
  }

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

  /**
   * Last of the web-related targets; it uses the same four providers as the web and track group
   * activities.
   */
  @Override
  public void inject(WebSearchActivity webSearchActivity) {
    webSearchActivityMembersInjector.injectMembers(webSearchActivity);
  }

  /**
   * Collects modules before build. Each setter rejects null through Preconditions.checkNotNull,
   * which throws NullPointerException, and calling a setter twice keeps the later module.
   */
  public static final class Builder {
    /**
     * Required: build() throws if this is still null.
     */
    private ContextModule contextModule;

    /**
     * Optional, like the three modules below: build() fills any that are still null with a new
     * default instance.
     */
    private MediaStoreModule mediaStoreModule;

    private PlayerModule playerModule;

    private LastFmModule lastFmModule;

    private SaavnModule saavnModule;

    /**
     * Private, so Builder instances come only from DaggerSargamComponent.builder().
     */
    private Builder() {}

    /**
     * Checks and completes the module set, then creates the component and returns it as the
     * SargamComponent interface.
     */
    public SargamComponent build() {
      // The context module is the only module build() will not create itself. Forgetting
      // contextModule(...) fails with an IllegalStateException naming that module class.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      // The default module is stored on the builder, so a later build() on the same builder reuses
      // it.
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
      // Each call creates a new component with its own DoubleCheck wrappers, so the
      // single-instance caching applies within one component, not across components.
      return new DaggerSargamComponent(this);
    }

    /**
     * Required before build(); returns this builder so the calls can be chained.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Replaces the default player module; null is rejected at once instead of being defaulted.
     */
    public Builder playerModule(PlayerModule playerModule) {
      this.playerModule = Preconditions.checkNotNull(playerModule);
      return this;
    }

    /**
     * Replaces the default media store module used for the play count, music and playlist store
     * factories.
     */
    public Builder mediaStoreModule(MediaStoreModule mediaStoreModule) {
      this.mediaStoreModule = Preconditions.checkNotNull(mediaStoreModule);
      return this;
    }

    /**
     * Replaces the default Last.fm module used for the Last.fm service and store.
     */
    public Builder lastFmModule(LastFmModule lastFmModule) {
      this.lastFmModule = Preconditions.checkNotNull(lastFmModule);
      return this;
    }

    /**
     * Replaces the default Saavn module used for the Saavn service and store.
     */
    public Builder saavnModule(SaavnModule saavnModule) {
      this.saavnModule = Preconditions.checkNotNull(saavnModule);
      return this;
    }
  }
}

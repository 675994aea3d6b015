/*
 * Drives MainActivity through its helpers. setUp registers an empty provider, addSong and
 * addThreeSongs fill it, and launch sets the permission, starts the service and launches the app.
 * list(tab) turns the pager to a tab and lays out that tab's RecyclerView, and rows and row read
 * from it. choose and pick work the popup menus and dialogs, and opened reads the intent of the
 * screen that was started. The tests cover sorting, the start page, playback, navigation, the
 * empty states, the permission flow, the miniplayer, the menu, player errors, and the queue and
 * playlist actions.
 */
package com.fensabex.music.indianactivity;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fensabex.music.AppStart;
import com.fensabex.music.PlayerServiceHost;
import com.fensabex.music.R;
import com.fensabex.music.RxSchedulersRule;
import com.fensabex.music.indianactivity.instance.AlbumActivity;
import com.fensabex.music.indianactivity.instance.ArtistActivity;
import com.fensabex.music.indianactivity.instance.GenreActivity;
import com.fensabex.music.indianactivity.instance.PlaylistActivity;
import com.fensabex.music.indianadapter.ItemAdapter;
import com.fensabex.music.indiandialog.AppendPlaylistDialogFragment;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indianmodel.Playlist;
import com.fensabex.music.indianmodel.Song;
import com.fensabex.music.indianplayer.PlayerController;
import com.fensabex.music.indianwidgets.MusicVisualizer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import stubs.mediastore.MediaStoreProvider;

import static com.fensabex.music.indianactivity.MainActivity.TAB_ALBUMS;
import static com.fensabex.music.indianactivity.MainActivity.TAB_ARTISTS;
import static com.fensabex.music.indianactivity.MainActivity.TAB_GENRES;
import static com.fensabex.music.indianactivity.MainActivity.TAB_SONGS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The library as the app opens on it: MainActivity started as the launcher starts it, over the
 * MediaStore stand-in, with the component's stores and controller and the player service.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The last tab, after MainActivity's named ones. */
    private static final int TAB_PLAYLISTS = TAB_GENRES + 1;

    /**
     * The rule runs Schedulers.io() work inline, so idle() alone is enough to see query results.
     */
    @Rule public final RxSchedulersRule mSchedulers = new RxSchedulersRule();

    private final Application mApp = RuntimeEnvironment.getApplication();
    private MediaStoreProvider mLibrary;
    /**
     * It is set by launch, or directly in the player-error test; each helper that reads rows
     * depends on it.
     */
    private MainActivity mActivity;

    @Before
    public void setUp() {
        // Each test gets a fresh provider, so every library starts empty and holds only what that
        // test adds.
        mLibrary = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** Adds a song that the host's media player can play, unless {@code playable} is false. */
    private void addSong(String title, String artist, String album, String genre,
                         boolean playable) {
        // The path is built from the title, so two songs with the same title would share one path
        // and its media info.
        String path = "/music/" + title + ".mp3";
        if (playable) {
            // ShadowMediaPlayer only prepares paths that have registered MediaInfo, here with a
            // 600_000 ms duration and no preparation delay. The player-error test relies on
            // leaving this out.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path),
                    new ShadowMediaPlayer.MediaInfo(600_000, 0));
        }
        mLibrary.addSong(title, artist, album, genre, 600_000, path, 2000, 0, 1);
    }

    /**
     * The songs are added out of sorted order and "alpha" is lower-case, so the sorted lists show
     * case is ignored: alpha, Bravo, Charlie.
     */
    private void addThreeSongs() {
        addSong("Charlie", "Zed", "Night", "Pop", true);
        addSong("alpha", "Ann", "Dawn", "Jazz", true);
        addSong("Bravo", "Bob", "Afternoon", "Classical", true);
    }

    /**
     * The permission state must be set before launch, because the activity chooses between loading
     * the library and asking for access while it starts.
     */
    private void launch(boolean granted) throws Exception {
        if (granted) {
            shadowOf(mApp).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            shadowOf(mApp).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        PlayerServiceHost.start();
        mActivity = (MainActivity) AppStart.launch(mApp);
    }

    /**
     * Runs the tasks queued on the main looper, where posted UI updates and the inline Rx results
     * arrive.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PlayerController controller() {
        // Reads the activity's own injected controller, the one its rows and miniplayer drive.
        return mActivity._mPlayerController;
    }

    /** Shows the tab and lays its list out tall enough for every row. */
    private RecyclerView list(int tab) {
        ((ViewPager) mActivity.findViewById(R.id.library_pager)).setCurrentItem(tab, false);
        // Idling lets the pager commit its fragment transaction before the tag lookup below.
        idle();
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages. The page's root view is cast straight to RecyclerView.
        RecyclerView list = (RecyclerView) mActivity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.library_pager + ":" + tab).getView();
        // Views get no size here unless measured. A 1000 by 5000 px exact size gives room for
        // every row of these small libraries, so child i is adapter position i.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    private View row(int tab, int position) {
        return list(tab).getChildAt(position);
    }

    /**
     * Depth-first search for the first non-empty text. A TextView returns its text even when
     * empty, but parents skip empty results, so a blank label never hides the title after it.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // The instanceof check in the condition ends the loop at once for leaves that are not
        // ViewGroups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null && !text.isEmpty()) {
                return text;
            }
        }
        return null;
    }

    /** @return The first text of each row the tab shows */
    private List<String> rows(int tab) {
        // list(tab) switches the pager, so calling rows on another tab moves the screen there.
        RecyclerView list = list(tab);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(firstText(list.getChildAt(i)));
        }
        return rows;
    }

    /** @return The item the screen that was started last was opened on */
    private Object opened(Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so successive calls see the
        // started screens in order.
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        // This takes whichever extra the key set yields first, so it relies on the intent carrying
        // a single extra.
        return extras.get(extras.keySet().iterator().next());
    }

    /** Opens the row's menu on its button and picks the item. */
    public static void choose(View row, int buttonId, int itemId) {
        // The button opens a popup menu, which Robolectric adds as a window of its own.
        row.findViewById(buttonId).performClick();
        idle();
        // The newest window is taken as the popup; the first ListView inside it holds the menu
        // items.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(
                row.getContext().getSystemService(Context.WINDOW_SERVICE))).getViews();
        ListView items = find(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Items are matched by id rather than position, so reordering a menu doesn't change
            // which action runs.
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                items.performItemClick(null, i, i);
            }
        }
        idle();
    }

    /**
     * The same walk as firstText; it returns the first view of the wanted type, or null when there
     * is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void listsShowTheLibrarySorted() throws Exception {
        addThreeSongs();
        launch(true);
        // "alpha" comes before "Bravo" even though it is lower-case.
        assertEquals("[alpha, Bravo, Charlie]", rows(TAB_SONGS).toString());
        assertEquals("[Ann, Bob, Zed]", rows(TAB_ARTISTS).toString());
        assertEquals("[Afternoon, Dawn, Night]", rows(TAB_ALBUMS).toString());
        assertEquals("[Classical, Jazz, Pop]", rows(TAB_GENRES).toString());
        // The pager made the songs' page again on the way back
        assertEquals("[alpha, Bravo, Charlie]", rows(TAB_SONGS).toString());
    }

    @Test
    public void opensOnTheStartPageSetting() throws Exception {
        // The setting is stored as a string before launch; "1" must open on TAB_ALBUMS.
        PreferenceManager.getDefaultSharedPreferences(mApp).edit()
                .putString(mApp.getString(R.string.pref_key_default_page), "1").apply();
        launch(true);
        TabLayout tabs = mActivity.findViewById(R.id.library_tabs);
        assertEquals(TAB_ALBUMS, tabs.getSelectedTabPosition());
    }

    @Test
    public void songRowClickPlaysTheListFromThatSong() throws Exception {
        addThreeSongs();
        launch(true);
        // Row 1 is Bravo in sorted order. The click queues the whole sorted list and starts
        // playing from Bravo.
        row(TAB_SONGS, 1).performClick();
        idle();
        assertEquals("Bravo", controller().getNowPlaying().blockingFirst().getSongName());
        assertEquals("[alpha, Bravo, Charlie]", controller().getQueue().blockingFirst().toString());
        assertTrue(controller().isPlaying().blockingFirst());
        // Only the playing row shows its visualizer: row 0 (alpha) is hidden and row 1 (Bravo) is
        // visible.
        assertEquals(View.GONE, find(row(TAB_SONGS, 0), MusicVisualizer.class).getVisibility());
        assertEquals(View.VISIBLE, find(row(TAB_SONGS, 1), MusicVisualizer.class).getVisibility());
    }

    @Test
    public void rowClicksOpenTheirScreens() throws Exception {
        addThreeSongs();
        launch(true);
        // The playlist is made after launch, so the playlists tab must pick it up when it is
        // shown.
        mActivity.mPlaylistStore.makePlaylist("Mix");
        // The sorted orders give the picks: albums Afternoon, Dawn, Night make row 1 Dawn; artists
        // Ann, Bob, Zed make row 2 Zed; genre row 0 is Classical.
        row(TAB_ALBUMS, 1).performClick();
        assertEquals("Dawn", opened(AlbumActivity.class).toString());
        row(TAB_ARTISTS, 2).performClick();
        assertEquals("Zed", opened(ArtistActivity.class).toString());
        row(TAB_GENRES, 0).performClick();
        assertEquals("Classical", opened(GenreActivity.class).toString());
        row(TAB_PLAYLISTS, 0).performClick();
        assertEquals("Mix", opened(PlaylistActivity.class).toString());
    }

    @Test
    public void emptyLibraryShowsTheEmptyState() throws Exception {
        launch(true);
        // With no songs each list shows a single row holding its empty-state text.
        assertEquals("[" + mApp.getString(R.string.empty_library) + "]",
                rows(TAB_SONGS).toString());
        assertEquals("[" + mApp.getString(R.string.empty_playlists) + "]",
                rows(TAB_PLAYLISTS).toString());
    }

    @Test
    public void withoutStoragePermissionTheEmptyStateAsksForItAndTheLibraryShowsOnceGranted()
            throws Exception {
        addThreeSongs();
        launch(false);
        // Both: MediaStore refuses playlist writes without the write permission
        List<String> storage = Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(storage, Arrays.asList(
                shadowOf(mActivity).getLastRequestedPermission().requestedPermissions));
        // Both permissions must also be declared in the manifest, because Android denies runtime
        // requests for undeclared permissions.
        assertTrue(Arrays.asList(mApp.getPackageManager().getPackageInfo(mApp.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).containsAll(storage));
        assertEquals("[" + mApp.getString(R.string.empty_permission) + "]",
                rows(TAB_SONGS).toString());

        // The shadow grant comes first, then the result is delivered with the activity's own
        // request code, as the system does after the user accepts. The activity must then load the
        // library.
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        mActivity.onRequestPermissionsResult(shadowOf(mActivity).getLastRequestedPermission()
                        .requestCode, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals("[alpha, Bravo, Charlie]", rows(TAB_SONGS).toString());
    }

    @Test
    public void miniplayerShowsThePlayingSongAboveTheContentAndOpensNowPlaying() throws Exception {
        addThreeSongs();
        launch(true);
        View content = mActivity.findViewById(R.id.library_base_wrapper_container);
        View sheet = mActivity.findViewById(R.id.miniplayer_holder);
        // The sheet starts where the content ends, so the content stays uncovered both before a
        // song plays and after.
        assertEquals(sheet.getTop(), content.getBottom());

        row(TAB_SONGS, 1).performClick();
        idle();
        View miniplayer = mActivity.findViewById(R.id.miniplayer_fragment);
        assertEquals("Bravo", firstText(miniplayer.findViewById(R.id.miniplayer_song_title)));
        assertEquals("Bob", firstText(miniplayer.findViewById(R.id.miniplayer_song_detail)));
        assertEquals(sheet.getTop(), content.getBottom());
        // The play button toggles, so it pauses the song the row click started.
        miniplayer.findViewById(R.id.miniplayer_play_button).performClick();
        idle();
        assertFalse(controller().isPlaying().blockingFirst());

        ((View) miniplayer.getParent()).performClick();
        idle();
        // Tapping the miniplayer's holder expands the sheet to now playing. Back then collapses
        // the sheet rather than finishing the activity.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
        assertTrue(mActivity.findViewById(R.id.now_playing_fragment).isShown());
        mActivity.onBackPressed();
        idle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, behavior.getState());
        assertFalse(mActivity.isFinishing());
    }

    @Test
    public void menuOpensSearchTheWebCatalogueSettingsAndAbout() throws Exception {
        launch(true);
        int[] items = {R.id.menu_item_search, R.id.menu_item_web, R.id.menu_item_settings,
                R.id.menu_item_about};
        Class<?>[] screens = {SearchActivity.class, WebActivity.class, SettingsActivity.class,
                AboutActivity.class};
        // items and screens pair by index; each click must start exactly the screen at the same
        // index.
        for (int i = 0; i < items.length; i++) {
            shadowOf(mActivity).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(),
                    shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void playerErrorShowsOnceWhileTheScreenIsInFront() {
        // With playable false no MediaInfo is registered, so preparing this path fails and the
        // error must show.
        addSong("Broken", "Ann", "Dawn", null, false);
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PlayerServiceHost.start();
        // Built directly rather than through launch, so the test keeps the controller and can
        // cycle the lifecycle later.
        ActivityController<MainActivity> screen =
                Robolectric.buildActivity(MainActivity.class).setup();
        mActivity = screen.get();
        idle();
        row(TAB_SONGS, 0).performClick();
        idle();
        assertEquals(mApp.getString(R.string.player_error, "Broken"),
                ShadowToast.getTextOfLatestToast());

        // Leaving the front and coming back must not replay the error, so exactly one toast has
        // been shown in all.
        screen.pause().stop().restart().start().resume();
        idle();
        assertEquals(1, shadowOf(mApp).getShownToasts().size());
    }

    @Test
    public void songMenusQueueAndAddToPlaylist() throws Exception {
        addThreeSongs();
        launch(true);
        @SuppressWarnings("unchecked")
        List<Song> songs =
                ((ItemAdapter<Song>) list(TAB_SONGS).getAdapter()).getItems();
        // The queue starts as [Charlie] alone: subList(2, 3) of the sorted songs, playing index 0.
        controller().setQueue(songs.subList(2, 3), 0);
        idle();

        // Play next puts alpha right after the current song: [Charlie, alpha]. Album row 0 is
        // Afternoon, whose one song is Bravo, and add to queue appends it at the end.
        choose(row(TAB_SONGS, 0), R.id.song_menu, R.id.menu_item_play_next);
        assertEquals("[Charlie, alpha]", controller().getQueue().blockingFirst().toString());
        choose(row(TAB_ALBUMS, 0), R.id.album_menu, R.id.menu_item_add_to_queue);
        assertEquals("[Charlie, alpha, Bravo]", controller().getQueue().blockingFirst().toString());

        // Artist row 2 is Zed. Add to playlist only opens the AppendPlaylistDialogFragment at this
        // point.
        choose(row(TAB_ARTISTS, 2), R.id.artist_menu, R.id.menu_item_add_to_playlist);
        assertTrue(mActivity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AppendPlaylistDialogFragment));
    }

    /** Picks the item of the dialog that shows last, or presses its button. */
    private static void pick(int position, int button) {
        // A negative position means pressing the button instead; the button value is unused when a
        // position is given.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (position >= 0) {
            dialog.getListView().performItemClick(null, position, position);
        } else {
            dialog.getButton(button).performClick();
        }
        idle();
    }

    @Test
    public void addingToPlaylistsFromRowMenusNeverFailsOnTheMainThread() throws Exception {
        List<Throwable> uncaught = new ArrayList<>();
        // Errors RxJava would otherwise send to its default handler are collected here, and the
        // test ends by asserting there are none. The rule's after() resets this handler.
        RxJavaPlugins.setErrorHandler(uncaught::add);
        addThreeSongs();
        launch(true);
        PlaylistStore store = mActivity.mPlaylistStore;
        Playlist mix = store.makePlaylist("Mix");
        // Adds alpha (song row 0) to Mix, dialog item 1, three times. The first add goes straight
        // in. The second hits the collision dialog and the positive button adds it again. The
        // third is declined, so Mix ends as [alpha, alpha].
        for (int i = 0; i < 3; i++) {
            choose(row(TAB_SONGS, 0), R.id.song_menu, R.id.menu_item_add_to_playlist);
            pick(1, 0);
            if (i > 0) { // alpha is in Mix: the collision dialog asks
                pick(-1, i == 1 ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE);
            }
        }
        choose(row(TAB_ALBUMS, 0), R.id.album_menu, R.id.menu_item_add_to_playlist);
        // Item 0 leads to the name dialog, where the new playlist is named before confirming.
        pick(0, 0);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.playlist_name))
                .setText("New");
        pick(-1, AlertDialog.BUTTON_POSITIVE);
        assertEquals("[alpha, alpha]", store.getSongs(mix).blockingFirst().toString());
        assertEquals("[Mix, New]", store.getPlaylists().blockingFirst().toString());

        // A write that ends on an io thread just before the dialog is gone
        choose(row(TAB_SONGS, 0), R.id.song_menu, R.id.menu_item_add_to_playlist);
        // join makes the off-main-thread write finish while the add-to-playlist dialog is still
        // open. The store's update then lands just before the dismiss.
        Thread io = new Thread(() -> store.makePlaylist("Other"));
        io.start();
        io.join();
        FragmentManager fragments = mActivity.getSupportFragmentManager();
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof AppendPlaylistDialogFragment) {
                ((AppendPlaylistDialogFragment) fragment).dismiss();
            }
        }
        // The dismissal is committed now and the looper idled, so any work that update posted runs
        // before the error list is checked.
        fragments.executePendingTransactions();
        idle();
        assertEquals("[]", uncaught.toString());
    }

    @Test
    public void rowMenusOpenAlbumAndArtistAndRemoveAPlaylist() throws Exception {
        addThreeSongs();
        launch(true);
        // Song row 0, alpha, is on Dawn; album row 0, Afternoon, belongs to Bob.
        choose(row(TAB_SONGS, 0), R.id.song_menu, R.id.menu_item_go_to_album);
        assertEquals("Dawn", opened(AlbumActivity.class).toString());
        choose(row(TAB_ALBUMS, 0), R.id.album_menu, R.id.menu_item_go_to_artist);
        assertEquals("Bob", opened(ArtistActivity.class).toString());

        mActivity.mPlaylistStore.makePlaylist("Mix");
        // Removing the only playlist must empty the store and bring back the empty-state row.
        choose(row(TAB_PLAYLISTS, 0), R.id.playlist_menu, R.id.menu_item_remove_playlist);
        assertEquals("[]", mActivity.mPlaylistStore.getPlaylists().blockingFirst().toString());
        assertEquals("[" + mApp.getString(R.string.empty_playlists) + "]",
                rows(TAB_PLAYLISTS).toString());
    }
}

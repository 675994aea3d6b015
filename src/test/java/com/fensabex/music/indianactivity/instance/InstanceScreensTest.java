/*
 * Runs the album, genre, playlist and auto playlist screens and the rule editor over a
 * MediaStoreProvider seeded with four songs on two albums in two genres, whose file paths are
 * registered with ShadowMediaPlayer at 1000 ms each. setUp takes MusicStore and PlaylistStore from
 * SargamApplication's component by injecting into activities that are never created, so tests can
 * create playlists before a screen opens and read the stored result afterwards. The static
 * helpers, which ArtistLastFmTest also uses, show MainActivity on a pager tab, click the row
 * showing a text, and build whichever activity was started last; clickListItem reaches popup menus
 * and dialog lists through the window manager's views. Each test drives the screens as a user
 * would and compares the rows shown with what the stores hold.
 */
package com.fensabex.music.indianactivity.instance;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fensabex.music.PlayerServiceHost;
import com.fensabex.music.R;
import com.fensabex.music.RxSchedulersRule;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.MainActivity;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indianmodel.AutoPlaylist;
import com.fensabex.music.indianmodel.AutoPlaylistRule;
import com.fensabex.music.indianmodel.AutoPlaylistRule.Field;
import com.fensabex.music.indianmodel.AutoPlaylistRule.Match;
import com.fensabex.music.indianmodel.AutoPlaylistRule.Type;
import com.fensabex.music.indianmodel.Playlist;
import com.fensabex.music.indianmodel.Song;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import stubs.mediastore.MediaStoreProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The album, genre, playlist and auto playlist screens, the rule editor and the playlist dialogs,
 * opened from the library as the app opens them, over the MediaStore stand-in and the
 * component's stores.
 */
@RunWith(RobolectricTestRunner.class)
public class InstanceScreensTest {

    /**
     * Positions in the library's ViewPager, passed to setCurrentItem by showTab.
     */
    static final int TAB_ARTISTS = 1;
    static final int TAB_ALBUMS = 2;
    static final int TAB_GENRES = 3;
    static final int TAB_PLAYLISTS = 4;

    @Rule public final RxSchedulersRule mSchedulers = new RxSchedulersRule();

    private final Application mApp = RuntimeEnvironment.getApplication();
    private MusicStore mMusicStore;
    private PlaylistStore mPlaylistStore;
    private MainActivity mMain;

    @Before
    public void setUp() {
        // The library reads the provider only with this permission granted.
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MediaStoreProvider provider =
                Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Second is added before First, so the album screen's First, Second, Third order cannot
        // come from insertion order. The genres split the songs into Rock (First, Second) and Jazz
        // (Third, Alone).
        provider.addSong("Second", "Tabla Tide", "Beats", "Rock", 1000, "/m/b.mp3", 2001, 200, 2);
        provider.addSong("First", "Tabla Tide", "Beats", "Rock", 1000, "/m/a.mp3", 2001, 100, 1);
        provider.addSong("Third", "Tabla Tide", "Beats", "Jazz", 1000, "/m/c.mp3", 2001, 300, 3);
        provider.addSong("Alone", "Sitar Static", "Drone", "Jazz", 1000, "/m/d.mp3", 1990, 400, 1);
        // Each path is registered as 1000 ms long with no preparation delay, so a clicked row can
        // play its song through the MediaPlayer shadow.
        for (String path : new String[]{"/m/a.mp3", "/m/b.mp3", "/m/c.mp3", "/m/d.mp3"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        PlayerServiceHost.start();
        // The two activities are only injection targets; their store fields give the tests the
        // stores the component provides.
        AlbumActivity albums = new AlbumActivity();
        SargamApplication.getComponent(mApp).inject(albums);
        mMusicStore = albums.mMusicStore;
        PlaylistActivity playlists = new PlaylistActivity();
        SargamApplication.getComponent(mApp).inject(playlists);
        mPlaylistStore = playlists.mPlaylistStore;
    }

    static void idle() {
        // Runs the tasks due now on the paused main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the library on the tab and clicks the row that shows the text, as a user does.
     *
     * @return The screen that the row opens
     */
    static <T extends Activity> T openFromLibrary(int tab, String row) {
        // The result type is inferred from the caller's variable and checked only by an unchecked
        // cast, so a row that opens a different screen fails there with a ClassCastException.
        return start(clickRow(showTab(tab), row));
    }

    /**
     * @return The library's main screen on the tab
     */
    static MainActivity showTab(int tab) {
        // Each call builds a new MainActivity; setting the page and then idling lets the tab's
        // fragment and its list be created.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.library_pager);
        pager.setCurrentItem(tab);
        idle();
        return main;
    }

    static Activity clickRow(MainActivity main, String row) {
        // Returns the main screen so that start() can read the intent the click started.
        rowShowing(shownList(main), row).performClick();
        idle();
        return main;
    }

    /**
     * @return The list of the library's tab that shows
     */
    static RecyclerView shownList(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.library_pager);
        // Finds the page by the tag that FragmentPagerAdapter gives its fragments,
        // "android:switcher:" followed by the pager id and the item id; this holds while the
        // adapter's item id is the page position. A page not yet created gives null and then a
        // NullPointerException.
        Fragment page = main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.library_pager + ":" + pager.getCurrentItem());
        return findList(page.getView());
    }

    /**
     * @return The activity that the screen started last, created and shown
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Activity from) {
        // Robolectric hands back each started intent once and then removes it, so a second call
        // without a new start returns null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first, returning the first RecyclerView met, or null when the tree holds none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = findList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows laid out as children are searched; a row matches when any of its texts
            // equals the string, and the first such row is returned.
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("No row shows " + text + " in " + titles(list));
    }

    /**
     * Unlike the text collector in WebScreensTest, this one also counts hidden TextViews.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /**
     * @return The song titles that the list's rows show, row by row
     */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row must have a song_name view; rows without one fail with a
            // NullPointerException.
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.song_name)).getText()
                    .toString());
        }
        return titles;
    }

    /**
     * Clicks the item of the popup menu (a row's menu) or dialog list shown last.
     */
    static void clickListItem(String text) {
        // The last window view is the most recently added window, which is the popup menu or
        // dialog just opened.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView items = findView(windows.get(windows.size() - 1), ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // The text is compared with each adapter item's String.valueOf, the form in which a
            // menu item's title appears.
            if (String.valueOf(items.getAdapter().getItem(i)).equals(text)) {
                // Clicks by position with no row view, which calls the list's item click listener
                // as a tap on that row would.
                items.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("No item " + text);
    }

    /**
     * Depth-first, returning the first view of the type, or null when none is found.
     */
    private static <V extends View> V findView(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = findView(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private List<String> songsOf(Playlist playlist) {
        List<String> titles = new ArrayList<>();
        // blockingFirst gives the playlist's contents as stored at this moment.
        for (Song song : mPlaylistStore.getSongs(playlist).blockingFirst()) {
            titles.add(song.getSongName());
        }
        return titles;
    }

    private Song song(String title) {
        for (Song song : mMusicStore.getSongs().blockingFirst()) {
            if (song.getSongName().equals(title)) {
                return song;
            }
        }
        throw new AssertionError(title);
    }

    /**
     * Returns null when no playlist has the name, so callers passing the result on fail with a
     * NullPointerException.
     */
    private Playlist playlist(String name) {
        for (Playlist playlist : mPlaylistStore.getPlaylists().blockingFirst()) {
            if (playlist.getPlaylistName().equals(name)) {
                return playlist;
            }
        }
        return null;
    }

    private static AlertDialog latestDialog() {
        // Assumes the latest dialog is a support AlertDialog; any other kind fails this cast.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void albumScreenListsItsSongsInTrackOrderAndARowPlaysThem() {
        AlbumActivity album = openFromLibrary(TAB_ALBUMS, "Beats");
        RecyclerView list = album.findViewById(R.id.instance_list);
        assertEquals("Beats", album.getTitle().toString());
        // The screen lists the album's songs in track order, which differs from the order they
        // were added.
        assertEquals(Arrays.asList("First", "Second", "Third"), titles(list));

        rowShowing(list, "Second").performClick();
        idle();
        TextView nowPlaying = album.findViewById(R.id.miniplayer_song_title);
        assertEquals("Second", nowPlaying.getText().toString());
        // Skip moves from Second to Third, so the clicked row's album became the queue, in the
        // same order as the list.
        album.findViewById(R.id.miniplayer_skip_button).performClick();
        idle();
        assertEquals("Third", nowPlaying.getText().toString());
    }

    @Test
    public void genreScreenListsItsSongs() {
        GenreActivity genre = openFromLibrary(TAB_GENRES, "Jazz");
        // Jazz holds Third and Alone, which are listed as Alone, Third.
        assertEquals(Arrays.asList("Alone", "Third"), titles(genre.findViewById(R.id.instance_list)));
    }

    @Test
    public void playlistReorderedByTheDragCallbackIsKeptAndTheRowMenuRemovesASong() {
        Playlist mix = mPlaylistStore.makePlaylist("Mix",
                Arrays.asList(song("First"), song("Second"), song("Third")));
        PlaylistActivity screen = openFromLibrary(TAB_PLAYLISTS, "Mix");
        RecyclerView list = screen.findViewById(R.id.instance_list);
        assertEquals(Arrays.asList("First", "Second", "Third"), titles(list));

        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // Moves the first row onto the second; the store is read only after clearView, the call
        // that ends a drag, and by then it holds the new order.
        screen.mDragCallback.onMove(list, first, list.findViewHolderForAdapterPosition(1));
        screen.mDragCallback.clearView(list, first);
        idle();
        assertEquals(Arrays.asList("Second", "First", "Third"), songsOf(mix));
        assertEquals(Arrays.asList("Second", "First", "Third"), titles(list));

        // The row's own menu button opens the popup that clickListItem then uses.
        rowShowing(list, "Third").findViewById(R.id.song_menu).performClick();
        clickListItem(screen.getString(R.string.action_remove_from_playlist));
        assertEquals(Arrays.asList("Second", "First"), songsOf(mix));
        assertEquals(Arrays.asList("Second", "First"), titles(list));
    }

    @Test
    public void editorSavesARuleSetThatTheAutoPlaylistScreenApplies() {
        MainActivity main = showTab(TAB_PLAYLISTS);
        shadowOf(main).clickMenuItem(R.id.menu_item_create_auto_playlist);
        AutoPlaylistEditActivity editor = start(main);
        // Child 0 of the rules container is the header holding the name field; children 1 and up
        // are the rules, one per row.
        ViewGroup rules = editor.findViewById(R.id.auto_playlist_rules);
        TextInputLayout name = rules.getChildAt(0).findViewById(R.id.playlist_name_input);
        // Saving with an empty name keeps the editor open and puts the error on the name field.
        shadowOf(editor).clickMenuItem(R.id.menu_item_save);
        idle();
        assertFalse(editor.isFinishing());
        assertEquals(editor.getString(R.string.error_hint_empty_playlist), String.valueOf(name.getError()));

        name.getEditText().setText("Tabla hits");
        // The first rule's value is set to "ir" through a text dialog. The screen later shows
        // First and Third, the two titles that contain "ir", while Second and Alone do not.
        rules.getChildAt(1).findViewById(R.id.auto_rule_value_text).performClick();
        idle();
        AlertDialog value = latestDialog();
        findView(value.getWindow().getDecorView(), EditText.class).setText("ir");
        click(value, DialogInterface.BUTTON_POSITIVE);
        shadowOf(editor).clickMenuItem(R.id.menu_item_save);
        idle();
        assertTrue(editor.isFinishing());

        AutoPlaylistActivity screen = start(clickRow(showTab(TAB_PLAYLISTS), "Tabla hits"));
        RecyclerView list = screen.findViewById(R.id.instance_list);
        List<String> shown = titles(list);
        // Sorted before comparing, so the test does not depend on the order in which the auto
        // playlist lists its songs.
        Collections.sort(shown);
        assertEquals(Arrays.asList("First", "Third"), shown);

        // Its rule becomes "album is Drone"; the screen follows, and keeps its own name
        shadowOf(screen).clickMenuItem(R.id.menu_item_edit_rules);
        AutoPlaylistEditActivity edit = start(screen);
        View rule = ((ViewGroup) edit.findViewById(R.id.auto_playlist_rules)).getChildAt(1);
        ((Spinner) rule.findViewById(R.id.auto_rule_type_spinner)).setSelection(Type.ALBUM);
        idle();
        Spinner albums = rule.findViewById(R.id.auto_rule_value_spinner);
        assertEquals(View.VISIBLE, albums.getVisibility());
        assertEquals("[Beats, Drone]", String.valueOf(items(albums)));
        // Position 1 is Drone, whose only song is Alone.
        albums.setSelection(1);
        idle();
        shadowOf(edit).clickMenuItem(R.id.menu_item_save);
        idle();
        assertTrue(edit.isFinishing());
        // The same list of the auto playlist screen, still open, now shows the result of the
        // edited rule.
        assertEquals(Collections.singletonList("Alone"), titles(list));
        assertEquals("Tabla hits", screen.getTitle().toString());
    }

    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            items.add(String.valueOf(spinner.getAdapter().getItem(i)));
        }
        return items;
    }

    @Test
    public void createRefusesAnEmptyOrTakenNameAndMakesThePlaylistWithTheSongs() {
        mPlaylistStore.makePlaylist("Taken");
        AlbumActivity album = openFromLibrary(TAB_ALBUMS, "Beats");
        RecyclerView list = album.findViewById(R.id.instance_list);
        rowShowing(list, "First").findViewById(R.id.song_menu).performClick();
        clickListItem(album.getString(R.string.action_add_to_playlist));
        clickListItem(album.getString(R.string.action_new_playlist));

        AlertDialog create = latestDialog();
        EditText name = create.findViewById(R.id.playlist_name);
        TextInputLayout layout = create.findViewById(R.id.playlist_name_layout);
        // A name of only a space and a padded, lowercase form of the existing "Taken" are both
        // refused; the dialog stays open and the layout shows an error each time.
        for (String refused : new String[]{" ", " taken "}) {
            name.setText(refused);
            click(create, DialogInterface.BUTTON_POSITIVE);
            assertTrue(create.isShowing());
            assertTrue(layout.getError() != null);
        }
        name.setText("Fresh");
        click(create, DialogInterface.BUTTON_POSITIVE);
        assertFalse(create.isShowing());
        // The new playlist holds only the song whose row menu opened the dialog.
        assertEquals(Collections.singletonList("First"), songsOf(playlist("Fresh")));
    }

    @Test
    public void collisionDialogSkipsOrAddsAgainTheSongsAlreadyThere() {
        // Mix starts with First, so the whole Beats album collides with it on the first song.
        Playlist mix = mPlaylistStore.makePlaylist("Mix", Collections.singletonList(song("First")));
        MainActivity main = showTab(TAB_ALBUMS);
        // The negative answer adds only Second and Third, the songs not yet in Mix; the positive
        // answer then adds all three again, giving six entries.
        for (int answer : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            // The row is looked up afresh on each pass rather than reused from the previous one.
            View row = rowShowing(shownList(main), "Beats");
            row.findViewById(R.id.album_menu).performClick();
            clickListItem(main.getString(R.string.action_add_to_playlist));
            clickListItem("Mix");
            click(latestDialog(), answer);
        }
        assertEquals(Arrays.asList("First", "Second", "Third", "First", "Second", "Third"),
                songsOf(mix));
    }

    @Test
    public void editorOffersEachTypeItsFiltersAndValuesAndSavesThem() {
        mPlaylistStore.makePlaylist("Mix", Collections.singletonList(song("Alone")));
        // Built straight from its intent rather than from the library's menu.
        AutoPlaylistEditActivity editor = Robolectric.buildActivity(AutoPlaylistEditActivity.class,
                AutoPlaylistEditActivity.newIntent(mApp)).setup().get();
        idle();
        ViewGroup rules = editor.findViewById(R.id.auto_playlist_rules);
        ((TextInputLayout) rules.getChildAt(0).findViewById(R.id.playlist_name_input))
                .getEditText().setText("Rules");

        // Songs: every filter, a date picked for a date, a number typed for a count
        View date = rules.getChildAt(1);
        Spinner filters = date.findViewById(R.id.auto_rule_field_spinner);
        assertEquals(19, filters.getAdapter().getCount());
        filters.setSelection(16); // added after
        idle();
        assertEquals(View.GONE, date.findViewById(R.id.auto_rule_value_spinner).getVisibility());
        date.findViewById(R.id.auto_rule_value_text).performClick();
        idle();
        // The date field opens a DatePickerDialog rather than a text dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months start at 0, so this is 2 January 1970.
        picker.updateDate(1970, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Each added rule is appended as the next child, index 2 here.
        shadowOf(editor).clickMenuItem(R.id.menu_item_add_rule);
        idle();
        View count = rules.getChildAt(2);
        ((Spinner) count.findViewById(R.id.auto_rule_field_spinner)).setSelection(7); // plays <
        idle();
        count.findViewById(R.id.auto_rule_value_text).performClick();
        idle();
        AlertDialog value = latestDialog();
        EditText input = findView(value.getWindow().getDecorView(), EditText.class);
        // A count rule's value dialog accepts only numbers.
        assertEquals(InputType.TYPE_CLASS_NUMBER, input.getInputType());
        input.setText("3");
        click(value, DialogInterface.BUTTON_POSITIVE);

        // Playlists: the ID and name filters, and only the playlists with songs of their own
        shadowOf(editor).clickMenuItem(R.id.menu_item_add_rule);
        idle();
        View playlists = rules.getChildAt(3);
        ((Spinner) playlists.findViewById(R.id.auto_rule_type_spinner)).setSelection(Type.PLAYLIST);
        idle();
        // A playlist rule is offered 6 filter choices, against 19 for a song rule.
        assertEquals(6, ((Spinner) playlists.findViewById(R.id.auto_rule_field_spinner))
                .getAdapter().getCount());
        Spinner picked = playlists.findViewById(R.id.auto_rule_value_spinner);
        assertEquals("[Mix]", String.valueOf(items(picked)));

        // A removed rule is not saved
        shadowOf(editor).clickMenuItem(R.id.menu_item_add_rule);
        idle();
        // The rule just added at index 4 is removed before saving, so only three rules are
        // expected.
        rules.getChildAt(4).findViewById(R.id.auto_rule_remove).performClick();
        shadowOf(editor).clickMenuItem(R.id.menu_item_save);
        idle();

        // clear() resets every field, time of day included, so the expected value is midnight of 2
        // January 1970 in the default time zone, in milliseconds.
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(1970, 0, 2);
        List<AutoPlaylistRule> saved = ((AutoPlaylist) playlist("Rules")).getRules();
        // The rules are saved in row order, the playlist rule holding Mix's id as its value.
        assertEquals(Arrays.asList(
                new AutoPlaylistRule(Type.SONG, Field.DATE_ADDED, Match.GREATER_THAN,
                        String.valueOf(day.getTimeInMillis())),
                new AutoPlaylistRule(Type.SONG, Field.PLAY_COUNT, Match.LESS_THAN, "3"),
                new AutoPlaylistRule(Type.PLAYLIST, Field.ID, Match.EQUALS,
                        String.valueOf(playlist("Mix").getPlaylistId()))), saved);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void wideEditorSavesAnyRuleMatchingAndACappedOrder() {
        mPlaylistStore.makePlaylist("Taken");
        AutoPlaylistEditActivity editor = Robolectric.buildActivity(AutoPlaylistEditActivity.class,
                AutoPlaylistEditActivity.newIntent(mApp)).setup().get();
        idle();
        ViewGroup rules = editor.findViewById(R.id.auto_playlist_rules);
        View header = rules.getChildAt(0);
        TextInputLayout name = header.findViewById(R.id.playlist_name_input);
        // The duplicate error appears while typing, before any save, because "taken" matches the
        // existing "Taken" without regard to case.
        name.getEditText().setText("taken");
        idle();
        assertEquals(editor.getString(R.string.error_duplicate_playlist), String.valueOf(name.getError()));
        name.getEditText().setText("Capped");
        idle();
        // A free name clears the error.
        assertNull(name.getError());

        // Clicking the container turns match-all off, which the saved playlist reports as false.
        header.findViewById(R.id.playlist_match_all_container).performClick();
        idle();
        // The chosen-by spinner stays disabled until the song cap box is checked.
        assertFalse(header.findViewById(R.id.playlist_chosen_by).isEnabled());
        header.findViewById(R.id.playlist_song_cap_check).performClick();
        idle();
        assertTrue(header.findViewById(R.id.playlist_chosen_by).isEnabled());
        ((EditText) header.findViewById(R.id.playlist_maximum_input_text)).setText("2");
        ((Spinner) header.findViewById(R.id.playlist_chosen_by))
                .setSelection(AutoPlaylist.ChosenBy.LEAST_RECENTLY_ADDED);
        idle();
        // Any of "name contains ''" (every song) picks all four; the cap keeps the two oldest
        shadowOf(editor).clickMenuItem(R.id.menu_item_save);
        idle();

        AutoPlaylist saved = (AutoPlaylist) playlist("Capped");
        assertFalse(saved.isMatchAllRules());
        assertEquals(2, saved.getMaximumEntries());
        assertEquals(AutoPlaylist.ChosenBy.LEAST_RECENTLY_ADDED, saved.getChosenBy());
        // Of the four matching songs, the cap of 2 with least recently added keeps First and
        // Second.
        assertEquals(Arrays.asList("First", "Second"), songsOf(saved));
    }
}

/*
 * Works the settings screen as a user does. setUp grants permission, adds two songs in different
 * folders, starts the player service and opens SettingsActivity on its PreferenceFragment. click
 * and choose press preferences and pick from their list dialogs. The tests then check the effects
 * elsewhere: the library's start tab, the restart after a theme change, songs hidden by an
 * excluded folder, and equalizer levels that reach the service's player.
 */
package com.fensabex.music.indianactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;

import com.fensabex.music.PlayerServiceHost;
import com.fensabex.music.R;
import com.fensabex.music.RxSchedulersRule;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianfragments.PreferenceFragment;
import com.fensabex.music.indianplayer.PlayerService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEqualizer;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Optional;

import stubs.mediastore.MediaStoreProvider;

/**
 * The settings screen and the music folders and equalizer screens it opens, used as a user uses
 * them, with the component's stores and the player service behind them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Robolectric's equalizer has 5 bands and no presets but a level range of 0 to 0: this one
     * gives the range of a device's equalizer, -15 to 15 dB.
     */
    @Implements(Equalizer.class)
    public static class RangedEqualizer extends ShadowEqualizer {
        /**
         * Only the PARAM_LEVEL_RANGE query, compared as its int-encoded bytes, gets a changed
         * answer: two shorts, -1500 and 1500 millibels. Every other parameter keeps the default.
         */
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            if (parameter.equals(
                    ByteBuffer.wrap(AudioEffect.intToByteArray(Equalizer.PARAM_LEVEL_RANGE)))) {
                return Optional.of(ByteBuffer.wrap(AudioEffect.concatArrays(
                        AudioEffect.shortToByteArray((short) -1500),
                        AudioEffect.shortToByteArray((short) 1500))));
            }
            return super.getDefaultParameter(parameter);
        }
    }

    @Rule public final RxSchedulersRule mSchedulers = new RxSchedulersRule();

    /**
     * Kept so the equalizer test can reach the player through this service's binder.
     */
    private ServiceController<PlayerService> mService;
    private SettingsActivity mActivity;
    private PreferenceFragment mSettings;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MediaStoreProvider provider =
                Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        provider.addSong("Alpha", "Ann", "First", null, 1000, "/music/a/alpha.mp3", 2001, 10, 1);
        provider.addSong("Beta", "Bob", "Second", null, 1000, "/music/b/beta.mp3", 2001, 10, 1);
        mService = PlayerServiceHost.start();

        mActivity = Robolectric.setupActivity(SettingsActivity.class);
        // The container first shows the PreferenceFragment. shown() later returns whichever screen
        // replaced it.
        mSettings = (PreferenceFragment) shown();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return mActivity.getSupportFragmentManager().findFragmentById(R.id.settings_container);
    }

    private void click(int keyRes) {
        // Preferences are found by the string of their key resource, so the key resources must
        // match the preference XML.
        mSettings.findPreference(mActivity.getString(keyRes)).performClick();
        idle();
    }

    /** Picks a choice of a list setting in its dialog. */
    private void choose(int keyRes, int choice) {
        // A list preference opens an AlertDialog; the choice is then picked by its list position.
        click(keyRes);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(choice), choice, choice);
        idle();
    }

    @Test
    public void startPageChangeOpensTheLibraryOnThatTab() {
        // Picking choice 2 must open a library set up afterwards on TAB_ARTISTS.
        choose(R.string.pref_key_default_page, 2);

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(MainActivity.TAB_ARTISTS,
                ((ViewPager) main.findViewById(R.id.library_pager)).getCurrentItem());
    }

    @Test
    public void themeChangeOpensTheLibraryAndTheSettingsAgain() {
        // A theme change starts two screens in order: SettingsActivity again, then a MainActivity
        // with FLAG_ACTIVITY_CLEAR_TASK, which sits under it.
        choose(R.string.pref_key_color_base, 0);

        assertEquals(SettingsActivity.class.getName(),
                shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        Intent library = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), library.getComponent().getClassName());
        assertTrue((library.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void excludedFolderLeavesItsSongsOutOfTheLibraryUntilRemoved() {
        click(R.string.pref_key_music_folders);
        View folders = shown().getView();
        // Exclude opens a dialog; the path field is the first child of its custom frame.
        folders.findViewById(R.id.directory_exclude).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText path = (EditText) ((ViewGroup) dialog.findViewById(
                android.support.v7.appcompat.R.id.custom)).getChildAt(0);
        // /music/b covers Beta's path /music/b/beta.mp3 but not Alpha's /music/a/alpha.mp3.
        path.setText("/music/b");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        MainActivity library = new MainActivity();
        // A bare MainActivity injected from the same component reads the same stores without
        // starting any screen.
        SargamApplication.getComponent(mActivity).inject(library);
        assertEquals("[Alpha]", library.mMusicStore.getSongs().blockingFirst().toString());

        RecyclerView list = folders.findViewById(R.id.directory_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        // Child 1 is the row whose remove button restores Beta, as the next assertion checks.
        list.getChildAt(1).findViewById(R.id.directory_remove).performClick();
        idle();
        assertEquals("[Alpha, Beta]", library.mMusicStore.getSongs().blockingFirst().toString());
    }

    @Test
    @Config(shadows = RangedEqualizer.class)
    public void equalizerBandChangeReachesThePlayer() throws Exception {
        click(R.string.pref_key_equalizer);
        View equalizer = shown().getView();
        ((SwitchCompat) equalizer.findViewById(R.id.equalizer_enabled)).setChecked(true);
        ViewGroup bands = equalizer.findViewById(R.id.equalizer_bands);
        ((SeekBar) bands.getChildAt(2).findViewById(R.id.equalizer_band_level)).setProgress(2000);
        idle();

        // Uses the same binder the service hands to bindings, then reads the player's private
        // mEqualizer field by reflection.
        Object player = ((PlayerService.PlayerBinder) mService.get().onBind(new Intent()))
                .getMusicPlayer();
        Field field = player.getClass().getDeclaredField("mEqualizer");
        field.setAccessible(true);
        Equalizer.Settings applied = ((Equalizer) field.get(player)).getProperties();
        // curPreset is -1 because a band was set by hand and the shadow offers no presets.
        assertEquals(-1, applied.curPreset);
        assertEquals(500, applied.bandLevels[2]);
        assertEquals(0, applied.bandLevels[1]);
    }
}

/*
 * Opens screens in Robolectric and compares the colors and light flag their theme resolves against
 * the color resources expected for the defaults and for stored choices. It then clicks the
 * launcher-icon setting and checks the shortcut it pins. Each check opens a new screen, so
 * settings written before it are in place when that screen is created.
 */
package com.fensabex.music.indiandata.store;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.util.TypedValue;

import com.fensabex.music.PlayerServiceHost;
import com.fensabex.music.R;
import com.fensabex.music.indianactivity.AboutActivity;
import com.fensabex.music.indianactivity.MainActivity;
import com.fensabex.music.indianactivity.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The theme settings and the theme store as the app's screens take them.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeStoreTest {

    private final Application mApp = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        PlayerServiceHost.start();
    }

    private static int resolve(Activity activity, int attr) {
        TypedValue value = new TypedValue();
        // Passing true follows references, so value.data holds the final color or flag rather than
        // a resource id.
        activity.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    /**
     * Opens a screen and checks its theme.
     */
    private void assertScreenTheme(int primaryRes, int accentRes, boolean light) {
        AboutActivity screen = Robolectric.setupActivity(AboutActivity.class);
        assertEquals(ContextCompat.getColor(mApp, primaryRes), resolve(screen, R.attr.colorPrimary));
        assertEquals(ContextCompat.getColor(mApp, accentRes), resolve(screen, R.attr.colorAccent));
        // isLightTheme resolves to nonzero for a light theme.
        assertEquals(light, resolve(screen, R.attr.isLightTheme) != 0);
    }

    @Test
    public void screensTakeTheThemeOfTheSettingsOrTheDefaults() {
        // Nothing is stored yet, so these are the defaults: blue primary, orange accent and a
        // light theme.
        assertScreenTheme(R.color.primary_blue, R.color.accent_orange, true);

        // As the settings screen keeps its list choices: the text of their numbers
        PreferenceManager.getDefaultSharedPreferences(mApp).edit()
                .putString(mApp.getString(R.string.pref_key_color_base), "0")
                .putString(mApp.getString(R.string.pref_key_color_primary), "1")
                .putString(mApp.getString(R.string.pref_key_color_accent), "7")
                .apply();
        // Base "0", primary "1" and accent "7" are expected to give a red primary, a teal accent
        // and a dark theme.
        assertScreenTheme(R.color.primary_red, R.color.accent_teal, false);
    }

    @Test
    public void theSettingsPinALauncherIconThatStartsTheApp() {
        // The click goes to the preference with the launcher-icon key inside the fragment in the
        // settings container.
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        ((PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(R.id.settings_container))
                .findPreference(mApp.getString(R.string.pref_key_launcher_icon)).performClick();

        List<ShortcutInfo> pinned = mApp.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        // Exactly one shortcut is pinned, and its intent resolves to the main screen.
        assertEquals(MainActivity.class.getName(), mApp.getPackageManager()
                .resolveActivity(pinned.get(0).getIntent(), 0).activityInfo.name);
    }
}

package com.fensabex.music.indiandata.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ShortcutManager;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;

import com.fensabex.music.R;
import com.fensabex.music.indiandata.annotations.AccentTheme;
import com.fensabex.music.indiandata.annotations.BaseTheme;
import com.fensabex.music.indiandata.annotations.PrimaryTheme;
import com.fensabex.music.indiandata.annotations.StartPage;
import com.fensabex.music.indiandata.inject.ContextModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeStoreTest {

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final ContextModule mModule = new ContextModule(mApp);
    private final PreferenceStore mPrefs = mModule.providePreferencesStore(mApp);
    private final ThemeStore mThemes = mModule.provideThemeStore(mApp, mPrefs);

    @Test
    public void settingsStartFromTheDefaultsAndKeepListChoicesAsText() {
        assertEquals(StartPage.SONGS, mPrefs.getDefaultPage());
        assertEquals(PrimaryTheme.BLUE, mPrefs.getPrimaryColor());
        assertEquals(AccentTheme.ORANGE, mPrefs.getAccentColor());
        assertEquals(BaseTheme.LIGHT, mPrefs.getBaseColor());
        assertTrue(mPrefs.enableGestures());
        assertFalse(mPrefs.isShuffled() || mPrefs.getEqualizerEnabled());
        assertEquals(0, mPrefs.getRepeatMode());

        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(mApp);
        shared.edit().putString(mApp.getString(R.string.pref_key_default_page), "2").apply();
        assertEquals(StartPage.ARTISTS, mPrefs.getDefaultPage());
        mPrefs.setAccentColor(AccentTheme.TEAL);
        assertEquals("7", shared.getString(mApp.getString(R.string.pref_key_color_accent), null));
    }

    @Test
    public void setThemeAppliesTheBaseAndColoursOfTheSettings() {
        mPrefs.setBaseColor(BaseTheme.DARK);
        mPrefs.setPrimaryColor(PrimaryTheme.RED);
        mPrefs.setAccentColor(AccentTheme.TEAL);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();

        mThemes.setTheme(activity);

        assertEquals(ContextCompat.getColor(mApp, R.color.primary_red), mThemes.getPrimaryColor());
        assertEquals(mThemes.getPrimaryColor(), resolve(activity, R.attr.colorPrimary));
        assertEquals(mThemes.getAccentColor(), resolve(activity, R.attr.colorAccent));
        assertEquals(ContextCompat.getColor(mApp, R.color.accent_teal), mThemes.getAccentColor());
        assertEquals(0, resolve(activity, R.attr.isLightTheme));
    }

    private static int resolve(AppCompatActivity activity, int attr) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    @Test
    public void themedLauncherIconIsPinned() {
        assertEquals(48, mThemes.getLargeAppIcon().getWidth());

        mThemes.createThemedLauncherIcon();

        ShortcutManager shortcuts = mApp.getSystemService(ShortcutManager.class);
        assertEquals(1, shortcuts.getPinnedShortcuts().size());
    }
}

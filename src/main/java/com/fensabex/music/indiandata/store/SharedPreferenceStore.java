/*
 * Reads and writes the settings in the app's default SharedPreferences, looking up each key from a
 * string resource on every call. List choices such as the start page and the theme colours are
 * stored as text and parsed to ints by getListChoice. Repeat mode, the switches, the equalizer
 * settings and the folder sets use their native preference types. Setters use apply, so the
 * in-memory values change at once and the disk write happens later.
 */
package com.fensabex.music.indiandata.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.StringRes;

import com.fensabex.music.R;
import com.fensabex.music.indiandata.annotations.AccentTheme;
import com.fensabex.music.indiandata.annotations.BaseTheme;
import com.fensabex.music.indiandata.annotations.PrimaryTheme;
import com.fensabex.music.indiandata.annotations.StartPage;
import com.fensabex.music.indianplayer.MusicPlayer;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The settings, kept in the default SharedPreferences under the keys of strings_data.xml. The
 * start page and the theme choices are kept as text, the way a ListPreference keeps them.
 */
public class SharedPreferenceStore implements PreferenceStore {

    private final Context mContext;
    private final SharedPreferences mPrefs;

    public SharedPreferenceStore(Context context) {
        mContext = context;
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Resolved on each call rather than cached.
     */
    private String key(@StringRes int keyRes) {
        return mContext.getString(keyRes);
    }

    /**
     * The default is passed as text so that a missing key parses back to it: with nothing stored,
     * Integer.toString(PrimaryTheme.BLUE) comes back and parses to BLUE, while a stored "3" gives
     * 3. Text that is not a whole number makes parseInt throw NumberFormatException.
     */
    private int getListChoice(@StringRes int keyRes, int defaultValue) {
        return Integer.parseInt(mPrefs.getString(key(keyRes), Integer.toString(defaultValue)));
    }

    @Override
    public int getDefaultPage() {
        return getListChoice(R.string.pref_key_default_page, StartPage.SONGS);
    }

    @Override
    public int getPrimaryColor() {
        return getListChoice(R.string.pref_key_color_primary, PrimaryTheme.BLUE);
    }

    @Override
    public int getAccentColor() {
        return getListChoice(R.string.pref_key_color_accent, AccentTheme.ORANGE);
    }

    @Override
    public int getBaseColor() {
        return getListChoice(R.string.pref_key_color_base, BaseTheme.LIGHT);
    }

    @Override
    public boolean enableGestures() {
        return mPrefs.getBoolean(key(R.string.pref_key_enable_gestures), true);
    }

    @Override
    public boolean isShuffled() {
        return mPrefs.getBoolean(key(R.string.pref_key_shuffle), false);
    }

    @Override
    public int getRepeatMode() {
        // Kept as an int, unlike the list choices, so setRepeatMode has to store it with putInt;
        // getInt throws ClassCastException if the key holds text.
        return mPrefs.getInt(key(R.string.pref_key_repeat), MusicPlayer.REPEAT_NONE);
    }

    @Override
    public boolean getEqualizerEnabled() {
        return mPrefs.getBoolean(key(R.string.pref_key_equalizer_enabled), false);
    }

    @Override
    public String getEqualizerSettings() {
        return mPrefs.getString(key(R.string.pref_key_equalizer_settings), null);
    }

    @Override
    public Set<String> getIncludedDirectories() {
        // With nothing stored the empty set comes back, which the interface reads as the whole
        // device.
        return mPrefs.getStringSet(key(R.string.pref_key_included_dirs), Collections.emptySet());
    }

    @Override
    public Set<String> getExcludedDirectories() {
        return mPrefs.getStringSet(key(R.string.pref_key_excluded_dirs), Collections.emptySet());
    }

    @Override
    public void setShuffle(boolean shuffle) {
        // apply updates the in-memory value before returning, so a getter called right after sees
        // the new value even though the write to disk is still pending.
        mPrefs.edit().putBoolean(key(R.string.pref_key_shuffle), shuffle).apply();
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        mPrefs.edit().putInt(key(R.string.pref_key_repeat), repeatMode).apply();
    }

    @Override
    public void setEqualizerEnabled(boolean enabled) {
        mPrefs.edit().putBoolean(key(R.string.pref_key_equalizer_enabled), enabled).apply();
    }

    @Override
    public void setEqualizerSettings(String equalizerSettings) {
        mPrefs.edit().putString(key(R.string.pref_key_equalizer_settings), equalizerSettings).apply();
    }

    @Override
    public void setIncludedDirectories(Collection<String> directories) {
        // Copied into a HashSet because putStringSet takes a Set; any Collection can be passed in,
        // and duplicate folders collapse to one.
        mPrefs.edit().putStringSet(key(R.string.pref_key_included_dirs), new HashSet<>(directories))
                .apply();
    }

    @Override
    public void setExcludedDirectories(Collection<String> directories) {
        mPrefs.edit().putStringSet(key(R.string.pref_key_excluded_dirs), new HashSet<>(directories))
                .apply();
    }
}

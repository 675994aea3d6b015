/*
 * Shows the settings screen from the preferences XML and reacts to some of its entries. The
 * launcher icon entry makes a themed launcher icon. The equalizer entry's summary shows whether
 * the equalizer is on. A change of the primary, accent or base color restarts the screens. The
 * change listener is registered only between onResume and onPause.
 */
package com.fensabex.music.indianfragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.preference.PreferenceFragmentCompat;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.MainActivity;
import com.fensabex.music.indianactivity.SettingsActivity;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indiandata.store.ThemeStore;

import javax.inject.Inject;

/**
 * The settings of res/xml/preferences.xml, kept under PreferenceStore's keys in the forms it reads.
 * A change of theme opens the screens again (the library, then the settings), so that they take it.
 */
public class PreferenceFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Inject PreferenceStore mPrefStore;
    @Inject ThemeStore mThemeStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate because that call runs onCreatePreferences,
        // which sets up a listener that uses mThemeStore.
        SargamApplication.getComponent(getContext()).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.preferences);
        findPreference(getString(R.string.pref_key_launcher_icon)).setOnPreferenceClickListener(
                preference -> {
                    mThemeStore.createThemedLauncherIcon();
                    return true;
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The summary is set on each resume, so coming back from the equalizer screen shows its
        // current state.
        findPreference(getString(R.string.pref_key_equalizer)).setSummary(
                mPrefStore.getEqualizerEnabled() ? R.string.equalizer_on : R.string.equalizer_off);
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Only the three color keys lead to a restart; any other key is ignored here.
        if (key.equals(getString(R.string.pref_key_color_primary))
                || key.equals(getString(R.string.pref_key_color_accent))
                || key.equals(getString(R.string.pref_key_color_base))) {
            // MainActivity goes at the bottom of the new stack with the settings on top, so going
            // back from the settings reaches the library.
            TaskStackBuilder.create(getContext())
                    .addNextIntent(new Intent(getContext(), MainActivity.class))
                    .addNextIntent(SettingsActivity.newIntent(getContext()))
                    .startActivities();
        }
    }
}

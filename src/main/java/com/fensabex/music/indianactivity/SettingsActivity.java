/*
 * Hosts the settings in one container. The preference fragment is placed there once. Any
 * preference that names a fragment class replaces it there, and that change is added to the back
 * stack, so Back or Up returns to the list. A settings theme overlay is applied on top of the
 * theme that BaseActivity set.
 */
package com.fensabex.music.indianactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;

import com.fensabex.music.R;
import com.fensabex.music.indianfragments.PreferenceFragment;

/**
 * The settings: a {@link PreferenceFragment}, whose music folders and equalizer entries open
 * their screens in its place (back returns to the settings).
 */
public class SettingsActivity extends BaseActivity
        implements PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after super.onCreate, where BaseActivity sets the chosen theme, and before
        // setContentView, so that the inflated views see the overlay. Passing true lets the
        // overlay replace attributes that the theme already set.
        getTheme().applyStyle(R.style.SettingsThemeOverlay, true);
        setContentView(R.layout.activity_settings);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only on a fresh start; after recreation the FragmentManager restores the fragment and
        // the back stack itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_container, new PreferenceFragment())
                    .commit();
        }
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
        // pref.getFragment is the class name given on the preference. The fragment is built with
        // no arguments, so the preference's extras are not passed on.
        Fragment fragment = Fragment.instantiate(this, pref.getFragment());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.settings_container, fragment)
                .addToBackStack(null)
                .commit();
        // True tells the caller that the fragment change has been handled here.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes Up through Back, so Up first pops an open sub-screen and finishes the activity
        // only from the settings list.
        onBackPressed();
        return true;
    }
}

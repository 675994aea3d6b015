/*
 * Fills the about screen from resources and injected state. The icon bitmap comes from the theme
 * store, the version name from the package manager, and the licence text is the about_licences
 * array joined into one block. Up closes the screen.
 */
package com.fensabex.music.indianactivity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indiandata.store.ThemeStore;

import javax.inject.Inject;

/**
 * The app's icon in the theme's colour, its name and version, and the licences of the libraries
 * it is built with.
 */
public class AboutActivity extends BaseActivity {

    @Inject ThemeStore mThemeStore;

    public static Intent newIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills this class's own mThemeStore; BaseActivity.onCreate injects only its own protected
        // fields.
        SargamApplication.getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setSupportActionBar(findViewById(R.id.toolbar));
        // Safe to dereference because the toolbar was made the action bar on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((ImageView) findViewById(R.id.about_icon)).setImageBitmap(mThemeStore.getLargeAppIcon());
        ((TextView) findViewById(R.id.about_version))
                .setText(getString(R.string.about_version, getVersionName()));
        ((TextView) findViewById(R.id.about_licence_list)).setText(
                TextUtils.join("\n\n", getResources().getStringArray(R.array.about_licences)));
    }

    private String getVersionName() {
        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The running app's own package is always installed, so this is not expected and is
            // rethrown unchecked rather than handled.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen and returns to whatever screen is below it, without building a parent
        // stack.
        finish();
        return true;
    }
}

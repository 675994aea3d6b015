/*
 * Declares theme access: applying a theme to an AppCompatActivity, building a themed launcher
 * icon, and reading primary color, accent color and a large icon bitmap.
 */
package com.renronor.indianmusic.data.store;

import android.graphics.Bitmap;
import android.support.annotation.ColorInt;
import android.support.v7.app.AppCompatActivity;

public interface ThemeStore {

    void setTheme(AppCompatActivity activity);

    void createThemedLauncherIcon();

    @ColorInt
    int getPrimaryColor();

    @ColorInt
    int getAccentColor();

    Bitmap getLargeAppIcon();
}

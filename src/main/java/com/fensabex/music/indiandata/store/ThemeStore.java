/*
 * Declares theme operations: reading the primary and accent colors, applying a theme to an
 * activity, and producing app and launcher icons.
 */
package com.fensabex.music.indiandata.store;

import android.graphics.Bitmap;
import android.support.annotation.ColorInt;
import android.support.v7.app.AppCompatActivity;

public interface ThemeStore {
    @ColorInt int getPrimaryColor();
    
    @ColorInt int getAccentColor();
    
    void setTheme(AppCompatActivity activity);
    
    Bitmap getLargeAppIcon();
    
    void createThemedLauncherIcon();
}

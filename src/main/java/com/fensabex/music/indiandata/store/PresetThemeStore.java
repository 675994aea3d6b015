/*
 * Turns the preset theme choices stored in PreferenceStore into styles, colours and a tinted
 * launcher icon. Each colour choice is used as an index into two parallel tables: overlay styles
 * for setTheme, and colour resources for getPrimaryColor and getAccentColor. The same choice
 * therefore gives a matching style and colour. getLargeAppIcon paints the launcher shape in the
 * primary colour, and createThemedLauncherIcon pins that bitmap as a shortcut. Nothing is cached,
 * so each call reads the settings again and a changed choice shows at the next call.
 */
package com.fensabex.music.indiandata.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;
import android.support.v7.app.AppCompatActivity;

import com.fensabex.music.R;
import com.fensabex.music.indiandata.annotations.BaseTheme;

/**
 * The themes of the settings, made of preset styles: a base theme (AppTheme, AppTheme.Dark or
 * AppTheme.Auto, which follows the device's night mode) with a primary and an accent overlay,
 * each indexed by its PrimaryTheme or AccentTheme value.
 */
public class PresetThemeStore implements ThemeStore {

    /**
     * Indexed by the PrimaryTheme value and kept in the same order as PRIMARY_COLORS, so index 8
     * gives the blue overlay here and the blue colour there.
     */
    private static final int[] PRIMARY_OVERLAYS = {
            R.style.PrimaryOverlay_Gray, R.style.PrimaryOverlay_Red,
            R.style.PrimaryOverlay_Orange, R.style.PrimaryOverlay_Yellow,
            R.style.PrimaryOverlay_Green, R.style.PrimaryOverlay_Cyan,
            R.style.PrimaryOverlay_Purple, R.style.PrimaryOverlay_Black,
            R.style.PrimaryOverlay_Blue};

    private static final int[] PRIMARY_COLORS = {
            R.color.primary_gray, R.color.primary_red, R.color.primary_orange,
            R.color.primary_yellow, R.color.primary_green, R.color.primary_cyan,
            R.color.primary_purple, R.color.primary_black, R.color.primary_blue};

    /**
     * Indexed by the AccentTheme value, in the same order as ACCENT_COLORS; index 7 is teal in
     * both accent tables, where the primary tables have black.
     */
    private static final int[] ACCENT_OVERLAYS = {
            R.style.AccentOverlay_Gray, R.style.AccentOverlay_Red, R.style.AccentOverlay_Orange,
            R.style.AccentOverlay_Yellow, R.style.AccentOverlay_Green, R.style.AccentOverlay_Cyan,
            R.style.AccentOverlay_Purple, R.style.AccentOverlay_Teal, R.style.AccentOverlay_Blue};

    private static final int[] ACCENT_COLORS = {
            R.color.accent_gray, R.color.accent_red, R.color.accent_orange, R.color.accent_yellow,
            R.color.accent_green, R.color.accent_cyan, R.color.accent_purple, R.color.accent_teal,
            R.color.accent_blue};

    /**
     * A fixed ID, so every pin request carries the same shortcut ID.
     */
    private static final String LAUNCHER_SHORTCUT_ID = "themed_launcher";

    private final Context mContext;
    private final PreferenceStore mPreferenceStore;

    public PresetThemeStore(Context context, PreferenceStore preferenceStore) {
        mContext = context;
        mPreferenceStore = preferenceStore;
    }

    @Override
    public int getPrimaryColor() {
        // The stored choice picks a colour resource, which is resolved into a packed ARGB int.
        return ContextCompat.getColor(mContext, PRIMARY_COLORS[mPreferenceStore.getPrimaryColor()]);
    }

    @Override
    public int getAccentColor() {
        return ContextCompat.getColor(mContext, ACCENT_COLORS[mPreferenceStore.getAccentColor()]);
    }

    /**
     * Call before the activity's views are made (before setContentView).
     */
    @Override
    public void setTheme(AppCompatActivity activity) {
        int base = mPreferenceStore.getBaseColor();
        // The base theme goes first because setTheme replaces the whole theme; any value other
        // than DARK or AUTO, LIGHT included, gets AppTheme.
        activity.setTheme(base == BaseTheme.DARK ? R.style.AppTheme_Dark
                : base == BaseTheme.AUTO ? R.style.AppTheme_Auto : R.style.AppTheme);
        // Applied after the base with force set to true, so the overlay's attributes replace those
        // the base theme gave; applying them before setTheme would lose them.
        activity.getTheme().applyStyle(PRIMARY_OVERLAYS[mPreferenceStore.getPrimaryColor()], true);
        activity.getTheme().applyStyle(ACCENT_OVERLAYS[mPreferenceStore.getAccentColor()], true);
    }

    /**
     * @return The launcher icon's shape in the primary colour
     */
    @Override
    public Bitmap getLargeAppIcon() {
        Bitmap shape = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_launcher);
        // A new ARGB_8888 bitmap starts fully transparent and matches the size of the decoded
        // shape.
        Bitmap icon = Bitmap.createBitmap(shape.getWidth(), shape.getHeight(),
                Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // SRC_IN keeps each pixel's alpha from the shape and takes its colour from the filter, so
        // the result is the shape's silhouette, soft edges included, in the primary colour.
        paint.setColorFilter(new PorterDuffColorFilter(getPrimaryColor(), PorterDuff.Mode.SRC_IN));
        new Canvas(icon).drawBitmap(shape, 0, 0, paint);
        return icon;
    }

    /**
     * Asks the launcher to pin a shortcut that starts the app, showing {@link #getLargeAppIcon()}.
     */
    @Override
    public void createThemedLauncherIcon() {
        // Resolves to whichever activity of this package handles the main launcher intent.
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(mContext.getPackageName());
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(mContext, LAUNCHER_SHORTCUT_ID)
                .setShortLabel(mContext.getString(R.string.app_name))
                .setIcon(IconCompat.createWithBitmap(getLargeAppIcon()))
                .setIntent(launch)
                .build();
        // With a null callback the app gets no notice of whether the user pinned the shortcut.
        ShortcutManagerCompat.requestPinShortcut(mContext, shortcut, null);
    }
}

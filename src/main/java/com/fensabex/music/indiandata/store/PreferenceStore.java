package com.fensabex.music.indiandata.store;

import com.fensabex.music.indiandata.annotations.AccentTheme;
import com.fensabex.music.indiandata.annotations.BaseTheme;
import com.fensabex.music.indiandata.annotations.PrimaryTheme;
import com.fensabex.music.indiandata.annotations.StartPage;

import java.util.Collection;
import java.util.Set;

/**
 * The user's settings.
 */
public interface PreferenceStore {

    @StartPage int getDefaultPage();

    @PrimaryTheme int getPrimaryColor();

    @AccentTheme int getAccentColor();

    @BaseTheme int getBaseColor();

    boolean enableGestures();

    boolean isShuffled();

    /**
     * @return One of MusicPlayer's REPEAT_NONE, REPEAT_ALL and REPEAT_ONE
     */
    int getRepeatMode();

    boolean getEqualizerEnabled();

    /**
     * @return The equalizer's preset and band levels in the form of
     *         {@link android.media.audiofx.Equalizer.Settings#toString()}, or null when unset
     */
    String getEqualizerSettings();

    /**
     * @return The folders the library is limited to; empty for the whole device
     */
    Set<String> getIncludedDirectories();

    /**
     * @return The folders whose songs are left out of the library
     */
    Set<String> getExcludedDirectories();

    void setShuffle(boolean shuffle);

    void setRepeatMode(int repeatMode);

    void setEqualizerEnabled(boolean enabled);

    void setEqualizerSettings(String equalizerSettings);

    void setIncludedDirectories(Collection<String> directories);

    void setExcludedDirectories(Collection<String> directories);
}

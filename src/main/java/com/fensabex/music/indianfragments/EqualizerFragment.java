/*
 * Lets the user turn the equalizer on or off, pick a preset and move one seek bar per band,
 * keeping the current state in one Equalizer.Settings object, mSettings. onCreateView builds a
 * private Equalizer and loads mSettings from preferences or a flat default. It then fills the
 * preset spinner and one seek bar row per band, and only then applies the saved on/off state to
 * the controls. Preset picks and band moves both update mSettings and call save, which stores the
 * settings text and tells the player controller to read the preferences again. The private
 * Equalizer is released in onDestroyView and made anew with each view.
 */
package com.fensabex.music.indianfragments;

import android.content.Context;
import android.media.AudioManager;
import android.media.audiofx.Equalizer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indianplayer.PlayerController;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The equalizer: on or off, a preset, and the level of each band. Each change is saved in
 * PreferenceStore (as Equalizer.Settings text) and handed to the player, whose equalizer applies
 * it. The bands, their range and the presets' levels are read from an equalizer of this screen's
 * own, on an audio session where nothing plays.
 */
public class EqualizerFragment extends BaseFragment {

    /** Equalizer.Settings' preset number for levels that no preset gave. */
    private static final short CUSTOM = -1;

    @Inject PreferenceStore mPrefStore;
    @Inject PlayerController mPlayerController;

    private Equalizer mEqualizer;
    private Equalizer.Settings mSettings;
    private short mMinLevel;
    private Spinner mPresets;
    private final List<SeekBar> mBands = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SargamApplication.getComponent(getContext()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Generating a fresh session id needs Lollipop; older versions use session 0.
        int session = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE))
                        .generateAudioSessionId()
                : 0;
        mEqualizer = new Equalizer(0, session);
        mSettings = readSettings();
        View root = inflater.inflate(R.layout.fragment_equalizer, container, false);

        List<String> presetNames = new ArrayList<>();
        presetNames.add(getString(R.string.equalizer_custom));
        for (short preset = 0; preset < mEqualizer.getNumberOfPresets(); preset++) {
            presetNames.add(mEqualizer.getPresetName(preset));
        }
        ArrayAdapter<String> presets = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, presetNames);
        presets.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mPresets = root.findViewById(R.id.equalizer_presets);
        mPresets.setAdapter(presets);
        // Spinner position 0 is the custom entry and preset n sits at position n+1, so curPreset
        // -1 maps to 0 and preset 2 maps to 3. The listener is attached after this line, and
        // usePreset ignores a repeat of the current preset, so a first selection callback saves
        // nothing.
        mPresets.setSelection(mSettings.curPreset + 1, false);
        mPresets.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Subtracting one turns the spinner position back into a preset number, which
                // gives CUSTOM for position 0.
                usePreset((short) (position - 1));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        short[] range = mEqualizer.getBandLevelRange();
        mMinLevel = range[0];
        ViewGroup bands = root.findViewById(R.id.equalizer_bands);
        mBands.clear();
        for (short band = 0; band < mSettings.numBands; band++) {
            View row = inflater.inflate(R.layout.instance_equalizer_band, bands, false);
            ((TextView) row.findViewById(R.id.equalizer_band_frequency)).setText(getString(
                    R.string.equalizer_frequency, mEqualizer.getCenterFreq(band) / 1000));
            SeekBar level = row.findViewById(R.id.equalizer_band_level);
            // Seek bars start at 0, so levels are shifted by the minimum. With a range of -1500 to
            // 1500, the bar runs from 0 to 3000 and level 0 shows as progress 1500.
            level.setMax(range[1] - range[0]);
            level.setProgress(mSettings.bandLevels[band] - mMinLevel);
            level.setOnSeekBarChangeListener(new BandListener(band));
            mBands.add(level);
            bands.addView(row);
        }

        SwitchCompat enabled = root.findViewById(R.id.equalizer_enabled);
        enabled.setChecked(mPrefStore.getEqualizerEnabled());
        // This must run after the spinner and all band bars exist, because setControlsEnabled
        // touches them.
        setControlsEnabled(enabled.isChecked());
        enabled.setOnCheckedChangeListener((button, checked) -> {
            mPrefStore.setEqualizerEnabled(checked);
            setControlsEnabled(checked);
            mPlayerController.updatePlayerPreferences(mPrefStore);
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mEqualizer.release();
    }

    /**
     * @return The saved settings, else no preset and every band level at 0 (flat)
     */
    private Equalizer.Settings readSettings() {
        String saved = mPrefStore.getEqualizerSettings();
        if (saved != null) {
            // Parses the text that save wrote with Settings.toString.
            return new Equalizer.Settings(saved);
        }
        Equalizer.Settings settings = new Equalizer.Settings();
        settings.curPreset = CUSTOM;
        settings.numBands = mEqualizer.getNumberOfBands();
        // A new short array is all zeros, which is the flat default.
        settings.bandLevels = new short[settings.numBands];
        return settings;
    }

    private void setControlsEnabled(boolean enabled) {
        mPresets.setEnabled(enabled);
        for (SeekBar band : mBands) {
            band.setEnabled(enabled);
        }
    }

    /**
     * Takes the levels of a preset; custom keeps the levels as they are.
     */
    private void usePreset(short preset) {
        // Nothing happens for the custom entry or for the preset already in use, so selecting it
        // again does not overwrite the bands.
        if (preset == CUSTOM || preset == mSettings.curPreset) {
            return;
        }
        mEqualizer.usePreset(preset);
        mSettings.curPreset = preset;
        for (short band = 0; band < mSettings.numBands; band++) {
            mSettings.bandLevels[band] = mEqualizer.getBandLevel(band);
            // This setProgress fires onProgressChanged, but bandLevels already holds the same
            // level, so the listener neither marks the levels custom nor saves again.
            mBands.get(band).setProgress(mSettings.bandLevels[band] - mMinLevel);
        }
        save();
    }

    private void save() {
        // Runs on every single band change as well as on each preset change.
        mPrefStore.setEqualizerSettings(mSettings.toString());
        mPlayerController.updatePlayerPreferences(mPrefStore);
    }

    private class BandListener implements SeekBar.OnSeekBarChangeListener {

        private final short mBand;

        BandListener(short band) {
            mBand = band;
        }

        /**
         * A level other than the band's makes the levels custom.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            short level = (short) (mMinLevel + progress);
            // Changes made from code with the same level, as in usePreset, pass through without
            // switching to custom. Each different level saves at once, so dragging a bar saves
            // many times.
            if (level != mSettings.bandLevels[mBand]) {
                mSettings.bandLevels[mBand] = level;
                mSettings.curPreset = CUSTOM;
                // Selecting position 0 calls usePreset(CUSTOM), which returns at once.
                mPresets.setSelection(0);
                save();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}

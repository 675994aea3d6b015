/*
 * Holds the header fields of the auto playlist editor as bindable state. The constructor seeds
 * that state from an existing AutoPlaylist, and the listeners it hands to the layout write the
 * user's changes back. validateName checks the name against the injected playlist store on every
 * edit. makePlaylist combines the current values with the caller's rules into a new AutoPlaylist.
 * The cap text is parsed only at that point, so any text may sit in the field while editing.
 */
package com.fensabex.music.indianviewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.fensabex.music.BR;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indiandata.store.PlaylistStore;
import com.fensabex.music.indianmodel.AutoPlaylist;
import com.fensabex.music.indianmodel.AutoPlaylistRule;

import java.util.List;

import javax.inject.Inject;

/**
 * The editor's header (instance_rules_header): the auto playlist's name, with its error when it
 * is empty or another playlist has it, whether songs match all rules or any, and the song cap with
 * the order that chooses the songs kept ({@link AutoPlaylist.ChosenBy}).
 */
public class RuleHeaderViewModel extends BaseObservable {

    /**
     * Shown in the cap field when the playlist starts uncapped, so turning the cap on offers 25
     * rather than an empty field.
     */
    private static final String DEFAULT_SONG_CAP = "25";

    @Inject protected PlaylistStore mPlaylistStore;

    /**
     * Compared ignoring case and surrounding spaces, so renaming "Rock" to " rock " passes without
     * asking the store.
     */
    private final String mOwnName;
    private String mPlaylistName;
    private String mPlaylistNameError;
    private boolean mMatchAllRules;
    private boolean mSongCountCapped;
    private String mSongCap;
    private int mChosenBy;

    /**
     * @param playlist The values to show
     * @param ownName  The name of the playlist being edited, which it may keep; null for a new one
     */
    public RuleHeaderViewModel(Context context, AutoPlaylist playlist, String ownName) {
        SargamApplication.getComponent(context).inject(this);
        mOwnName = ownName;
        mPlaylistName = playlist.getPlaylistName();
        mMatchAllRules = playlist.isMatchAllRules();
        // A maximum of 50, for instance, gives a checked cap showing "50"; UNLIMITED_ENTRIES gives
        // an unchecked cap showing the default.
        mSongCountCapped = playlist.getMaximumEntries() != AutoPlaylist.UNLIMITED_ENTRIES;
        mSongCap = mSongCountCapped ? String.valueOf(playlist.getMaximumEntries()) : DEFAULT_SONG_CAP;
        mChosenBy = playlist.getChosenBy();
    }

    /**
     * Shows why the name can't be saved, if it can't.
     *
     * @return Whether the name can be saved
     */
    public boolean validateName() {
        // Keeping the playlist's own name skips the store check, which would otherwise report it
        // as taken; any other name gets the store's message, where null means it is accepted.
        mPlaylistNameError = mOwnName != null && mOwnName.trim().equalsIgnoreCase(mPlaylistName.trim())
                ? null : mPlaylistStore.verifyPlaylistName(mPlaylistName);
        notifyPropertyChanged(BR.playlistNameError);
        return mPlaylistNameError == null;
    }

    /**
     * @return The auto playlist these values and the rules make
     */
    public AutoPlaylist makePlaylist(long playlistId, List<AutoPlaylistRule> rules) {
        // Stays unlimited when the cap is off or its text is not a number; a negative cap such as
        // "-3" becomes 0, and "  40 " becomes 40.
        int maximum = AutoPlaylist.UNLIMITED_ENTRIES;
        if (mSongCountCapped) {
            try {
                maximum = Math.max(0, Integer.parseInt(mSongCap.trim()));
            } catch (NumberFormatException ignored) {
                // No number: the songs stay uncapped
            }
        }
        return new AutoPlaylist(playlistId, mPlaylistName.trim(), maximum, mChosenBy,
                mMatchAllRules, rules);
    }

    @Bindable
    public String getPlaylistName() {
        return mPlaylistName;
    }

    @Bindable
    public String getPlaylistNameError() {
        return mPlaylistNameError;
    }

    @Bindable
    public boolean isMatchAllRules() {
        return mMatchAllRules;
    }

    @Bindable
    public boolean isSongCountCapped() {
        return mSongCountCapped;
    }

    @Bindable
    public String getSongCap() {
        return mSongCap;
    }

    /**
     * The stored ChosenBy value doubles as the spinner position, so the spinner's entries must
     * follow the ChosenBy values.
     */
    @Bindable
    public int getChosenBySelection() {
        return mChosenBy;
    }

    public TextWatcher onPlaylistNameChanged() {
        return new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                mPlaylistName = s.toString();
                // Validating on each keystroke keeps the error shown beside the field current.
                validateName();
            }
        };
    }

    public CompoundButton.OnCheckedChangeListener onMatchAllToggle() {
        return (button, checked) -> mMatchAllRules = checked;
    }

    public View.OnClickListener onMatchAllContainerClick() {
        return v -> {
            mMatchAllRules = !mMatchAllRules;
            notifyPropertyChanged(BR.matchAllRules);
        };
    }

    public CompoundButton.OnCheckedChangeListener onTruncateToggle() {
        return (button, checked) -> {
            // The check keeps a bound switch that reports the value it was just set to from
            // notifying again.
            if (checked != mSongCountCapped) {
                mSongCountCapped = checked;
                notifyPropertyChanged(BR.songCountCapped);
            }
        };
    }

    public View.OnClickListener onSongCapContainerClick() {
        return v -> {
            // Flips the value and notifies, so the bound switch follows a click on its container.
            mSongCountCapped = !mSongCountCapped;
            notifyPropertyChanged(BR.songCountCapped);
        };
    }

    public TextWatcher onSongCapChanged() {
        return new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only stored here; the text is parsed in makePlaylist.
                mSongCap = s.toString();
            }
        };
    }

    public AdapterView.OnItemSelectedListener onTruncateMethodSelected() {
        return new RuleViewModel.OnItemSelected() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position is stored directly as the ChosenBy value.
                mChosenBy = position;
            }
        };
    }

    /**
     * Lets the watchers above override afterTextChanged alone.
     */
    private abstract static class AfterTextChanged implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}

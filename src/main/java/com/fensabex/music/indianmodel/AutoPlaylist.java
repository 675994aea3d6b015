package com.fensabex.music.indianmodel;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A playlist whose songs are the library's songs that its rules pick: those that match all of
 * the rules, or any of them, capped to a number of songs chosen by an order.
 */
public class AutoPlaylist extends Playlist {

    /**
     * Leaves the number of songs uncapped.
     */
    public static final int UNLIMITED_ENTRIES = -1;

    /**
     * The orders that choose which songs are kept when the song count is capped; the values are
     * the positions in the editor's list of them.
     */
    public @interface ChosenBy {
        int RANDOM = 0;
        int MOST_PLAYED = 1;
        int LEAST_PLAYED = 2;
        int MOST_SKIPPED = 3;
        int LEAST_SKIPPED = 4;
        int RECENTLY_ADDED = 5;
        int LEAST_RECENTLY_ADDED = 6;
        int RECENTLY_PLAYED = 7;
        int LEAST_RECENTLY_PLAYED = 8;
    }

    private final int mMaximumEntries;
    @ChosenBy private final int mChosenBy;
    private final boolean mMatchAllRules;
    private final List<AutoPlaylistRule> mRules;

    public AutoPlaylist(long playlistId, String playlistName, int maximumEntries,
                        @ChosenBy int chosenBy, boolean matchAllRules,
                        List<AutoPlaylistRule> rules) {
        super(playlistId, playlistName);
        mMaximumEntries = maximumEntries;
        mChosenBy = chosenBy;
        mMatchAllRules = matchAllRules;
        mRules = Collections.unmodifiableList(new ArrayList<>(rules));
    }

    protected AutoPlaylist(Parcel in) {
        super(in);
        mMaximumEntries = in.readInt();
        mChosenBy = in.readInt();
        mMatchAllRules = in.readInt() != 0;
        mRules = Collections.unmodifiableList(in.createTypedArrayList(AutoPlaylistRule.CREATOR));
    }

    public static final Creator<AutoPlaylist> CREATOR = new Creator<AutoPlaylist>() {
        @Override
        public AutoPlaylist createFromParcel(Parcel in) {
            return new AutoPlaylist(in);
        }

        @Override
        public AutoPlaylist[] newArray(int size) {
            return new AutoPlaylist[size];
        }
    };

    /**
     * @return The most songs this playlist holds, or {@link #UNLIMITED_ENTRIES}
     */
    public int getMaximumEntries() {
        return mMaximumEntries;
    }

    @ChosenBy
    public int getChosenBy() {
        return mChosenBy;
    }

    public boolean isMatchAllRules() {
        return mMatchAllRules;
    }

    public List<AutoPlaylistRule> getRules() {
        return mRules;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mMaximumEntries);
        dest.writeInt(mChosenBy);
        dest.writeInt(mMatchAllRules ? 1 : 0);
        dest.writeTypedList(mRules);
    }
}

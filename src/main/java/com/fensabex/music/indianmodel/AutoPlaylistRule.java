package com.fensabex.music.indianmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One rule of an {@link AutoPlaylist}: a song is picked when the given field of the song, or of
 * its artist, album, genre or playlist, compares to the value as the match says.
 */
public class AutoPlaylistRule implements Parcelable {

    /**
     * What the rule looks at: the song itself, or its artist, album, genre or playlist.
     */
    public @interface Type {
        int SONG = 0;
        int ARTIST = 1;
        int ALBUM = 2;
        int GENRE = 3;
        int PLAYLIST = 4;
    }

    /**
     * The field that is compared. Only songs have counts, years and dates; the other types are
     * compared by ID or NAME.
     */
    public @interface Field {
        int ID = 0;
        int NAME = 1;
        int PLAY_COUNT = 2;
        int SKIP_COUNT = 3;
        int YEAR = 4;
        int DATE_ADDED = 5;
        int DATE_PLAYED = 6;
    }

    /**
     * How the field is compared to the value. LESS_THAN and GREATER_THAN compare numbers, and
     * mean before and after for dates.
     */
    public @interface Match {
        int EQUALS = 0;
        int NOT_EQUALS = 1;
        int CONTAINS = 2;
        int NOT_CONTAINS = 3;
        int LESS_THAN = 4;
        int GREATER_THAN = 5;
    }

    @Type private final int mType;
    @Field private final int mField;
    @Match private final int mMatch;
    private final String mValue;

    /**
     * @param value An ID, a text, a number, or for dates the time in milliseconds since the epoch
     */
    public AutoPlaylistRule(@Type int type, @Field int field, @Match int match, String value) {
        mType = type;
        mField = field;
        mMatch = match;
        mValue = value;
    }

    protected AutoPlaylistRule(Parcel in) {
        mType = in.readInt();
        mField = in.readInt();
        mMatch = in.readInt();
        mValue = in.readString();
    }

    public static final Creator<AutoPlaylistRule> CREATOR = new Creator<AutoPlaylistRule>() {
        @Override
        public AutoPlaylistRule createFromParcel(Parcel in) {
            return new AutoPlaylistRule(in);
        }

        @Override
        public AutoPlaylistRule[] newArray(int size) {
            return new AutoPlaylistRule[size];
        }
    };

    @Type
    public int getType() {
        return mType;
    }

    @Field
    public int getField() {
        return mField;
    }

    @Match
    public int getMatch() {
        return mMatch;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AutoPlaylistRule)) return false;
        AutoPlaylistRule rule = (AutoPlaylistRule) o;
        return mType == rule.mType && mField == rule.mField && mMatch == rule.mMatch
                && (mValue == null ? rule.mValue == null : mValue.equals(rule.mValue));
    }

    @Override
    public int hashCode() {
        return 31 * (31 * (31 * mType + mField) + mMatch) + (mValue == null ? 0 : mValue.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mType);
        dest.writeInt(mField);
        dest.writeInt(mMatch);
        dest.writeString(mValue);
    }
}

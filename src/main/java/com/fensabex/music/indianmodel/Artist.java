/*
 * Immutable, parcelable library artist made of an ID and a name; equality and hash use the ID, and
 * ordering uses the name, ignoring case.
 */
package com.fensabex.music.indianmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class Artist implements Parcelable, Comparable<Artist> {

    private final long mArtistId;
    private final String mArtistName;

    public Artist(long artistId, String artistName) {
        mArtistId = artistId;
        mArtistName = artistName;
    }

    /**
     * The field order must match writeToParcel: the ID's long first, then the name.
     */
    protected Artist(Parcel in) {
        mArtistId = in.readLong();
        mArtistName = in.readString();
    }

    public static final Creator<Artist> CREATOR = new Creator<Artist>() {
        @Override
        public Artist createFromParcel(Parcel in) {
            return new Artist(in);
        }

        @Override
        public Artist[] newArray(int size) {
            return new Artist[size];
        }
    };

    public long getArtistId() {
        return mArtistId;
    }

    public String getArtistName() {
        return mArtistName;
    }

    @Override
    public boolean equals(Object o) {
        // Two artists with the same ID are equal whatever their names.
        return this == o || o instanceof Artist && mArtistId == ((Artist) o).mArtistId;
    }

    @Override
    public int hashCode() {
        return (int) (mArtistId ^ (mArtistId >>> 32));
    }

    @Override
    public String toString() {
        return mArtistName;
    }

    @Override
    public int compareTo(@NonNull Artist another) {
        // Compares names only, ignoring case, so two artists with different IDs can compare as 0;
        // a null name throws a NullPointerException.
        return String.CASE_INSENSITIVE_ORDER.compare(mArtistName, another.mArtistName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mArtistId);
        dest.writeString(mArtistName);
    }
}

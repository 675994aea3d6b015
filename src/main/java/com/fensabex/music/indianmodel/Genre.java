/*
 * Immutable genre value: an id plus a display name. It crosses Android component boundaries as a
 * Parcel through CREATOR and the protected Parcel constructor, which must read the long and then
 * the string in the same order writeToParcel writes them. Equality goes by id alone, while sorting
 * goes by name, ignoring case.
 */
package com.fensabex.music.indianmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class Genre implements Parcelable, Comparable<Genre> {

    private final long mGenreId;
    private final String mGenreName;

    public Genre(long genreId, String genreName) {
        mGenreId = genreId;
        mGenreName = genreName;
    }

    protected Genre(Parcel in) {
        mGenreId = in.readLong();
        mGenreName = in.readString();
    }

    public static final Creator<Genre> CREATOR = new Creator<Genre>() {
        @Override
        public Genre createFromParcel(Parcel in) {
            return new Genre(in);
        }

        @Override
        public Genre[] newArray(int size) {
            return new Genre[size];
        }
    };

    public long getGenreId() {
        return mGenreId;
    }

    public String getGenreName() {
        return mGenreName;
    }

    @Override
    public boolean equals(Object o) {
        // Only the id counts, so two genres with the same id and different names are equal.
        return this == o || o instanceof Genre && mGenreId == ((Genre) o).mGenreId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its high half onto its low half; like equals,
        // it looks only at the id.
        return (int) (mGenreId ^ (mGenreId >>> 32));
    }

    @Override
    public String toString() {
        return mGenreName;
    }

    @Override
    public int compareTo(@NonNull Genre another) {
        // Sorting ignores case, so names such as "rock" and "Rock" tie even when equals, which
        // compares ids, says the genres differ.
        return String.CASE_INSENSITIVE_ORDER.compare(mGenreName, another.mGenreName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mGenreId);
        dest.writeString(mGenreName);
    }
}

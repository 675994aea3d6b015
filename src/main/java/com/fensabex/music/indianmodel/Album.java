/*
 * Immutable, parcelable description of a library album: the IDs and names of the album and its
 * artist, its year and its artwork path. Identity is the album ID alone, while sorting is by name,
 * ignoring case.
 */
package com.fensabex.music.indianmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class Album implements Parcelable, Comparable<Album> {

    private final long mAlbumId;
    private final String mAlbumName;
    private final long mArtistId;
    private final String mArtistName;
    private final int mYear;
    private final String mArtUri;

    public Album(long albumId, String albumName, long artistId, String artistName, int year,
                 String artUri) {
        mAlbumId = albumId;
        mAlbumName = albumName;
        mArtistId = artistId;
        mArtistName = artistName;
        mYear = year;
        mArtUri = artUri;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one order without the
     * other mixes up the fields.
     */
    protected Album(Parcel in) {
        mAlbumId = in.readLong();
        mAlbumName = in.readString();
        mArtistId = in.readLong();
        mArtistName = in.readString();
        mYear = in.readInt();
        mArtUri = in.readString();
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel in) {
            return new Album(in);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };

    public long getAlbumId() {
        return mAlbumId;
    }

    public String getAlbumName() {
        return mAlbumName;
    }

    public long getArtistId() {
        return mArtistId;
    }

    public String getArtistName() {
        return mArtistName;
    }

    public int getYear() {
        return mYear;
    }

    /**
     * @return The path of this album's artwork, or null when it has none
     */
    public String getArtUri() {
        return mArtUri;
    }

    @Override
    public boolean equals(Object o) {
        // Only the ID counts: two albums with the same ID but different names or years are equal.
        return this == o || o instanceof Album && mAlbumId == ((Album) o).mAlbumId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit ID into an int the way Long.hashCode does: ID 4294967296 (1<<32) gives
        // 1, and a small ID such as 5 gives itself.
        return (int) (mAlbumId ^ (mAlbumId >>> 32));
    }

    @Override
    public String toString() {
        return mAlbumName;
    }

    @Override
    public int compareTo(@NonNull Album another) {
        // Compares names only: "abba" and "ABBA" compare as 0 even with different IDs, so this
        // order can treat as equal two albums that equals does not. A null name throws a
        // NullPointerException.
        return String.CASE_INSENSITIVE_ORDER.compare(mAlbumName, another.mAlbumName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mAlbumId);
        dest.writeString(mAlbumName);
        dest.writeLong(mArtistId);
        dest.writeString(mArtistName);
        dest.writeInt(mYear);
        dest.writeString(mArtUri);
    }
}

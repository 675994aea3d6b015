/*
 * Immutable record of eleven fields, parcelled field by field. The Parcel constructor reads them
 * in exactly the order writeToParcel writes them (a long, three strings, a long, a string, an int,
 * three longs and an int), so adding or moving a field means changing both methods the same way.
 * Equality and hashing combine the id with the location, while sorting uses only the title,
 * ignoring case.
 */
package com.fensabex.music.indianmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

/**
 * One playable song: a file of the device's library, or a stream of the web catalogue, whose
 * location is then its URL.
 */
public class Song implements Parcelable, Comparable<Song> {

    private final long mSongId;
    private final String mSongName;
    private final String mArtistName;
    private final String mAlbumName;
    private final long mSongDuration;
    private final String mLocation;
    private final int mYear;
    private final long mDateAdded;
    private final long mAlbumId;
    private final long mArtistId;
    private final int mTrackNumber;

    public Song(long songId, String songName, String artistName, String albumName,
                long songDuration, String location, int year, long dateAdded,
                long albumId, long artistId, int trackNumber) {
        mSongId = songId;
        mSongName = songName;
        mArtistName = artistName;
        mAlbumName = albumName;
        mSongDuration = songDuration;
        mLocation = location;
        mYear = year;
        mDateAdded = dateAdded;
        mAlbumId = albumId;
        mArtistId = artistId;
        mTrackNumber = trackNumber;
    }

    /**
     * Each read must match the type and position of the write in writeToParcel; one mismatch
     * shifts every later field and gives wrong values without an error.
     */
    protected Song(Parcel in) {
        mSongId = in.readLong();
        mSongName = in.readString();
        mArtistName = in.readString();
        mAlbumName = in.readString();
        mSongDuration = in.readLong();
        mLocation = in.readString();
        mYear = in.readInt();
        mDateAdded = in.readLong();
        mAlbumId = in.readLong();
        mArtistId = in.readLong();
        mTrackNumber = in.readInt();
    }

    public static final Creator<Song> CREATOR = new Creator<Song>() {
        @Override
        public Song createFromParcel(Parcel in) {
            return new Song(in);
        }

        @Override
        public Song[] newArray(int size) {
            return new Song[size];
        }
    };

    public long getSongId() {
        return mSongId;
    }

    public String getSongName() {
        return mSongName;
    }

    public String getArtistName() {
        return mArtistName;
    }

    public String getAlbumName() {
        return mAlbumName;
    }

    /**
     * @return The length of this song in milliseconds
     */
    public long getSongDuration() {
        return mSongDuration;
    }

    /**
     * @return The path of this song's file, or the URL of its stream
     */
    public String getLocation() {
        return mLocation;
    }

    public int getYear() {
        return mYear;
    }

    /**
     * @return When this song was added to the library, in seconds since the epoch
     */
    public long getDateAdded() {
        return mDateAdded;
    }

    public long getAlbumId() {
        return mAlbumId;
    }

    public long getArtistId() {
        return mArtistId;
    }

    public int getTrackNumber() {
        return mTrackNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Song)) return false;
        Song song = (Song) o;
        // Both the id and the location must match, so two songs that share an id but have
        // different locations are not equal; the ternary allows a null location, and two null
        // locations count as equal.
        return mSongId == song.mSongId
                && (mLocation == null ? song.mLocation == null : mLocation.equals(song.mLocation));
    }

    @Override
    public int hashCode() {
        // Combines the folded id with the location's hash using the usual 31 multiplier, and uses
        // 0 for a null location, so equal songs always hash alike; for example, id 5 with a null
        // location gives 31 * 5 + 0 = 155.
        return 31 * (int) (mSongId ^ (mSongId >>> 32)) + (mLocation == null ? 0 : mLocation.hashCode());
    }

    @Override
    public String toString() {
        return mSongName;
    }

    @Override
    public int compareTo(@NonNull Song another) {
        // Only the title is compared, and case is ignored, so songs whose titles differ only in
        // case tie here even when equals says they are different songs.
        return String.CASE_INSENSITIVE_ORDER.compare(mSongName, another.mSongName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order fixes the read order in the Parcel constructor, which has to follow it
        // field for field.
        dest.writeLong(mSongId);
        dest.writeString(mSongName);
        dest.writeString(mArtistName);
        dest.writeString(mAlbumName);
        dest.writeLong(mSongDuration);
        dest.writeString(mLocation);
        dest.writeInt(mYear);
        dest.writeLong(mDateAdded);
        dest.writeLong(mAlbumId);
        dest.writeLong(mArtistId);
        dest.writeInt(mTrackNumber);
    }
}

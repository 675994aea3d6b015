/*
 * Immutable playlist value: an id plus a display name. It is passed between Android components as
 * a Parcel, and the Parcel constructor reads the long and then the string in the order
 * writeToParcel writes them, so both must change together. Two playlists are equal when their ids
 * match, and they sort by name, ignoring case.
 */
package com.fensabex.music.indianmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

public class Playlist implements Parcelable, Comparable<Playlist> {

    private final long mPlaylistId;
    private final String mPlaylistName;

    public Playlist(long playlistId, String playlistName) {
        mPlaylistId = playlistId;
        mPlaylistName = playlistName;
    }

    protected Playlist(Parcel in) {
        mPlaylistId = in.readLong();
        mPlaylistName = in.readString();
    }

    public static final Creator<Playlist> CREATOR = new Creator<Playlist>() {
        @Override
        public Playlist createFromParcel(Parcel in) {
            return new Playlist(in);
        }

        @Override
        public Playlist[] newArray(int size) {
            return new Playlist[size];
        }
    };

    public long getPlaylistId() {
        return mPlaylistId;
    }

    public String getPlaylistName() {
        return mPlaylistName;
    }

    @Override
    public boolean equals(Object o) {
        // Names are ignored here, so a renamed copy of a playlist still equals the original.
        return this == o || o instanceof Playlist && mPlaylistId == ((Playlist) o).mPlaylistId;
    }

    @Override
    public int hashCode() {
        // Hashes only the id, folding its upper 32 bits onto the lower ones, which keeps it
        // consistent with equals.
        return (int) (mPlaylistId ^ (mPlaylistId >>> 32));
    }

    @Override
    public String toString() {
        return mPlaylistName;
    }

    @Override
    public int compareTo(@NonNull Playlist another) {
        // Orders by name without regard to case; this order is independent of equals, so two
        // different playlists with the same name compare as 0.
        return String.CASE_INSENSITIVE_ORDER.compare(mPlaylistName, another.mPlaylistName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mPlaylistId);
        dest.writeString(mPlaylistName);
    }
}

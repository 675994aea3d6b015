package com.fensabex.music.indiansaavn.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * An album or playlist of the web catalogue. Only a group fetched on its own
 * ({@link com.fensabex.music.indiansaavn.api.SaavnService#getTrackGroup(String)}) lists its
 * songs.
 */
public class TrackGroup implements Serializable {

    @SerializedName("id")
    private String mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("artists")
    private String mArtists;

    @SerializedName("image")
    private String mArtworkUrl;

    @SerializedName("songs")
    private List<WebSong> mSongs;

    private TrackGroup() {

    }

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * @return The artist line shown under the title
     */
    public String getArtists() {
        return mArtists;
    }

    public String getArtworkUrl() {
        return mArtworkUrl;
    }

    /**
     * @return The songs, empty when this group came from a list
     */
    public List<WebSong> getSongs() {
        return mSongs == null ? Collections.emptyList() : mSongs;
    }
}

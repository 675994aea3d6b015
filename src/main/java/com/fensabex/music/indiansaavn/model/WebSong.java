package com.fensabex.music.indiansaavn.model;

import com.fensabex.music.indianmodel.Song;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A song of the web catalogue. Its stream URL is only set on a song fetched on its own
 * ({@link com.fensabex.music.indiansaavn.api.SaavnService#getSong(String)}).
 */
public class WebSong implements Serializable {

    @SerializedName("id")
    private String mId;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("artists")
    private String mArtists;

    @SerializedName("album")
    private String mAlbum;

    @SerializedName("image")
    private String mArtworkUrl;

    /**
     * In seconds.
     */
    @SerializedName("duration")
    private long mDuration;

    @SerializedName("stream_url")
    private String mStreamUrl;

    private WebSong() {

    }

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getArtists() {
        return mArtists;
    }

    public String getAlbum() {
        return mAlbum;
    }

    public String getArtworkUrl() {
        return mArtworkUrl;
    }

    /**
     * @return The length of this song in milliseconds
     */
    public long getDuration() {
        return mDuration * 1000;
    }

    /**
     * @return A song for the player, whose location is the stream URL. Its id is negative, so it
     *         can't clash with a library song's.
     */
    public Song toSong() {
        long id = -1 - (mId.hashCode() & 0xffffffffL);
        return new Song(id, mTitle, mArtists, mAlbum, getDuration(), mStreamUrl, 0, 0, -1, -1, 0);
    }
}

/*
 * Gson model for similar artists parsed from the "artist" JSON array; getArtists returns that
 * array, null when missing.
 */
package com.fensabex.music.indianlastfm.model;

import com.google.gson.annotations.SerializedName;

public class SimilarArtists {

    @SerializedName("artist")
    private LfmArtist[] mArtists;

    private SimilarArtists() {

    }

    public LfmArtist[] getArtists() {
        return mArtists;
    }
}

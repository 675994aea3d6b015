/*
 * Gson model of the artist lookup reply; Gson fills mArtist from the "artist" key, leaving it null
 * when absent.
 */
package com.fensabex.music.indianlastfm.api.model;

import com.google.gson.annotations.SerializedName;
import com.fensabex.music.indianlastfm.model.LfmArtist;

public class LfmArtistResponse {

    @SerializedName("artist")
    private LfmArtist mArtist;

    private LfmArtistResponse() {

    }

    public LfmArtist getArtist() {
        return mArtist;
    }
}

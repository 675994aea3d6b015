package com.renronor.indianmusic.lastfm.api.model;

import com.google.gson.annotations.SerializedName;
import com.renronor.indianmusic.lastfm.model.LfmArtist;

public class LfmArtistResponse {

    /**
     * Stays null when the reply has no "artist" key.
     */
    @SerializedName("artist")
    private LfmArtist mArtist;

    private LfmArtistResponse() {

    }

    public LfmArtist getArtist() {
        return mArtist;
    }
}

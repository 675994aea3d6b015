package com.renronor.indianmusic.lastfm.data.store;

import com.renronor.indianmusic.lastfm.model.LfmArtist;

import io.reactivex.Observable;

public interface LastFmStore {

    /**
     * Looks up one artist by name and emits the resulting LfmArtist.
     */
    Observable<LfmArtist> getArtistInfo(String artist);
}

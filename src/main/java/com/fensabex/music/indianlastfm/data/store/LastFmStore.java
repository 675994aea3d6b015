/*
 * Fetches artist details by name as an Observable of LfmArtist.
 */
package com.fensabex.music.indianlastfm.data.store;

import com.fensabex.music.indianlastfm.model.LfmArtist;

import io.reactivex.Observable;

public interface LastFmStore {

    Observable<LfmArtist> getArtistInfo(String artist);
}

package com.fensabex.music.indianlastfm.data.store;

import com.fensabex.music.indianlastfm.api.LastFmService;
import com.fensabex.music.indianlastfm.model.LfmArtist;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Asks Last.fm through {@link LastFmService}. A non-2xx reply, or a reply with no artist (Last.fm
 * answers an unknown artist with an error body), becomes an error of the Observable.
 */
public class NetworkLastFmStore implements LastFmStore {

    private final LastFmService mService;

    public NetworkLastFmStore(LastFmService service) {
        mService = service;
    }

    @Override
    public Observable<LfmArtist> getArtistInfo(String artist) {
        return mService.getArtistInfo(artist)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    if (!response.isSuccessful()) {
                        throw new HttpException(response);
                    }
                    if (response.body() == null || response.body().getArtist() == null) {
                        throw new IOException("Last.fm has no artist " + artist);
                    }
                    return response.body().getArtist();
                });
    }
}

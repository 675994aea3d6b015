/*
 * Retrofit interface for Last.fm artist lookups: the GET path fixes method, API key and JSON
 * format, and the artist name is appended as a query parameter.
 */
package com.fensabex.music.indianlastfm.api;

import com.fensabex.music.indianlastfm.api.model.LfmArtistResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LastFmService {

    String CONSTANT_ARGS = "&api_key=YOUR_LASTFM_API_KEY&format=json";

    @GET("?method=artist.getinfo" + CONSTANT_ARGS)
    Observable<Response<LfmArtistResponse>> getArtistInfo(@Query("artist") String artist);
}

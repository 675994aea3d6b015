package com.fensabex.music.indiansaavn.api;

import com.fensabex.music.indiansaavn.model.TrackGroup;
import com.fensabex.music.indiansaavn.model.WebSong;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The catalogue's JSON API. Lists carry songs without their stream URL and groups without their
 * songs; a non-2xx reply (an unknown id) arrives as an HttpException.
 */
public interface SaavnService {

    /**
     * Songs whose title, artists or album contain the text.
     */
    @GET("songs")
    Observable<List<WebSong>> searchSongs(@Query("query") String query);

    /**
     * Albums and playlists whose title or artists contain the text.
     */
    @GET("groups")
    Observable<List<TrackGroup>> searchTrackGroups(@Query("query") String query);

    /**
     * One album or playlist, with its songs.
     */
    @GET("groups/{id}")
    Observable<TrackGroup> getTrackGroup(@Path("id") String id);

    @GET("featured")
    Observable<List<TrackGroup>> getFeaturedTrackGroups();

    /**
     * One song, with its stream URL.
     */
    @GET("songs/{id}")
    Observable<WebSong> getSong(@Path("id") String id);
}

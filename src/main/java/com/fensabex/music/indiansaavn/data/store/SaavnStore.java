package com.fensabex.music.indiansaavn.data.store;

import com.fensabex.music.indianmodel.Song;
import com.fensabex.music.indiansaavn.api.SaavnService;
import com.fensabex.music.indiansaavn.model.TrackGroup;
import com.fensabex.music.indiansaavn.model.WebSong;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The web catalogue for the screens. Each call runs on the io scheduler and ends in an error
 * when the server can't be reached (IOException) or doesn't know an id (HttpException).
 */
public class SaavnStore {

    private final SaavnService mService;

    public SaavnStore(SaavnService service) {
        mService = service;
    }

    public Observable<List<WebSong>> searchSongs(String query) {
        return mService.searchSongs(query).subscribeOn(Schedulers.io());
    }

    /**
     * @return Albums and playlists, without their songs
     */
    public Observable<List<TrackGroup>> searchTrackGroups(String query) {
        return mService.searchTrackGroups(query).subscribeOn(Schedulers.io());
    }

    /**
     * @return The groups the web start screen shows, without their songs
     */
    public Observable<List<TrackGroup>> getFeaturedTrackGroups() {
        return mService.getFeaturedTrackGroups().subscribeOn(Schedulers.io());
    }

    /**
     * @return The group with this id, with its songs
     */
    public Observable<TrackGroup> getTrackGroup(String id) {
        return mService.getTrackGroup(id).subscribeOn(Schedulers.io());
    }

    /**
     * Looks up each song's stream URL, in order.
     * @return Songs for the player, whose locations are the stream URLs
     */
    public Observable<List<Song>> getPlayableSongs(List<WebSong> songs) {
        return Observable.fromIterable(songs)
                .concatMap(song -> mService.getSong(song.getId()))
                .map(WebSong::toSong)
                .toList()
                .toObservable()
                .subscribeOn(Schedulers.io());
    }
}

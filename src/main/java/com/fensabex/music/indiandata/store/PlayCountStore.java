package com.fensabex.music.indiandata.store;

import com.fensabex.music.indianmodel.Song;

import io.reactivex.Observable;

/**
 * Per-song play counts, skip counts and last play dates, all looked up by Song.
 */
public interface PlayCountStore {
    void save();
    
    /**
     * RxJava 2 forbids null items, so an Observable<Void> never emits; callers can only wait for
     * completion or an error.
     */
    Observable<Void> refresh();
    
    /**
     * Sets a song's playcount
     *
     * @param song      The song
     * @param playCount Its play count
     */
    void setPlayCount(Song song, int playCount);
    
    /**
     * Increments a song's play count
     *
     * @param song The song
     */
    void incrementPlayCount(Song song);
    
    /**
     * Gets a song's play count
     *
     * @param song The song
     * @return Its play count
     */
    int getPlayCount(Song song);
    
    /**
     * Defines when a song was last played
     *
     * @param song The song
     * @param date The date it was last played
     */
    void setPlayDate(Song song, long date);
    
    /**
     * Gets the last time the song was played
     *
     * @param song The song
     * @return The last time the song was played
     */
    long getPlayDate(Song song);
    
    /**
     * Forces the song to be the most recently played.
     *
     * @param song The song
     */
    void setPlayDateToNow(Song song);
    
    /**
     * Sets a song's skip count
     *
     * @param song      The song
     * @param skipCount Its skip count
     */
    void setSkipCount(Song song, int skipCount);
    
    /**
     * Increments a song's skip count
     *
     * @param song The song
     */
    void incrementSkipCount(Song song);
    
    /**
     * Retrieves a song's skip count
     *
     * @param song The song
     * @return Its skip count
     */
    int getSkipCount(Song song);
}

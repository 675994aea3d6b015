/*
 * Declares per-song play statistics (last play date in milliseconds, play count and skip count)
 * with setters, getters and increment helpers, plus save and an RxJava Observable-returning
 * refresh.
 */
package com.renronor.indianmusic.data.store;

import com.renronor.indianmusic.model.Song;

import io.reactivex.Observable;

public interface PlayCountStore {

    Observable<Void> refresh();

    void save();

    void setPlayDate(Song song, long timeInMillis);

    void setPlayDateToNow(Song song);

    long getPlayDate(Song song);

    void setPlayCount(Song song, int playCount);

    int getPlayCount(Song song);

    void setSkipCount(Song song, int skipCount);

    int getSkipCount(Song song);

    void incrementPlayCount(Song song);

    void incrementSkipCount(Song song);
}

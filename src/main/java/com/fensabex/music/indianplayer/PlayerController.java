package com.fensabex.music.indianplayer;

import android.graphics.Bitmap;

import com.fensabex.music.indiandata.store.PreferenceStore;
import com.fensabex.music.indianmodel.Song;

import java.util.List;

import io.reactivex.Observable;

/**
 * What the screens and widgets use to control playback and to follow it. Every stream emits its
 * current value to a new subscriber, then each change.
 */
public interface PlayerController {

    /**
     * @return Messages about playback failures, for the screens to show
     */
    Observable<String> getError();

    void togglePlay();

    void skip();

    void previous();

    /**
     * Replaces the queue with {@code newQueue} and starts playing it from {@code newPosition}.
     */
    void setQueue(List<Song> newQueue, int newPosition);

    void clearQueue();

    /**
     * Plays the song at {@code newPosition} of the current queue.
     */
    void changeSong(int newPosition);

    /**
     * Replaces the queue without interrupting the song that plays, which is now at
     * {@code newPosition} of {@code queue}.
     */
    void editQueue(List<Song> queue, int newPosition);

    void queueNext(Song song);

    void queueNext(List<Song> songs);

    void queueLast(Song song);

    void queueLast(List<Song> songs);

    /**
     * @param position The position to play from, in milliseconds
     */
    void seek(int position);

    void setShuffle(boolean shuffle);

    /**
     * @param repeatMode One of {@link MusicPlayer#REPEAT_NONE}, {@link MusicPlayer#REPEAT_ALL} and
     *                   {@link MusicPlayer#REPEAT_ONE}
     */
    void setRepeatMode(int repeatMode);

    /**
     * Applies the settings the player reads (shuffle, repeat and the equalizer).
     */
    void updatePlayerPreferences(PreferenceStore preferenceStore);

    /**
     * Pauses playback at {@code timestampInMillis} (wall clock time).
     */
    void setSleepTimerEndTime(long timestampInMillis);

    void disableSleepTimer();

    Observable<Boolean> isPlaying();

    /**
     * @return The song that plays or is paused; nothing is emitted while the queue is empty
     */
    Observable<Song> getNowPlaying();

    Observable<List<Song>> getQueue();

    Observable<Integer> getQueuePosition();

    /**
     * @return The position in the current song, in milliseconds
     */
    Observable<Integer> getCurrentPosition();

    /**
     * @return The length of the current song, in milliseconds
     */
    Observable<Integer> getDuration();

    Observable<Boolean> isShuffleEnabled();

    Observable<Integer> getRepeatMode();

    /**
     * @return When the sleep timer ends (wall clock time), or 0 when it is off
     */
    Observable<Long> getSleepTimerEndTime();

    /**
     * @return The now-playing song's artwork, or the default artwork when it has none
     */
    Observable<Bitmap> getArtwork();
}

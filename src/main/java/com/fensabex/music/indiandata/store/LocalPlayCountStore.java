/*
 * Keeps the counts in a map loaded in the constructor on the calling thread. Setters and
 * increments change that map under the object's lock, and only save() puts it on disk, turning it
 * into JSON under the lock and writing the text on an io thread. refresh() reads the file again on
 * an io thread and replaces the whole map, so changes made since the last written save are lost.
 */
package com.fensabex.music.indiandata.store;

import android.content.Context;
import android.util.Log;

import com.fensabex.music.indianmodel.Song;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Play counts, skip counts and last play dates by song ID, kept in a JSON file of the app's files
 * directory. The file is read when the store is made and written by {@link #save()}.
 */
public class LocalPlayCountStore implements PlayCountStore {

    private static final String TAG = "LocalPlayCountStore";
    private static final String FILE_NAME = "play_counts.json";

    /**
     * Gson fills these fields by name from the file, so renaming them changes the JSON format.
     */
    private static class Counts {
        int mPlays;
        int mSkips;
        long mPlayDate;
    }

    /**
     * Shared zeros for songs never counted; get() returns it but never puts it in the map, so
     * edit() cannot change the counts of every uncounted song at once.
     */
    private static final Counts NONE = new Counts();

    private final File mFile;
    private final Gson mGson = new Gson();
    /**
     * Replaced whole by refresh(); read and changed only under this object's lock.
     */
    private Map<Long, Counts> mCounts;
    /**
     * The latest JSON snapshot, volatile so the io thread that writes the file sees the text taken
     * by the most recent save().
     */
    private volatile String mSavedJson;

    public LocalPlayCountStore(Context context) {
        mFile = new File(context.getFilesDir(), FILE_NAME);
        mCounts = read();
    }

    private Map<Long, Counts> read() {
        // A missing file, as on first run, gives an empty map.
        if (!mFile.exists()) {
            return new HashMap<>();
        }
        try (Reader reader = new FileReader(mFile)) {
            Map<Long, Counts> counts = mGson.fromJson(reader,
                    new TypeToken<HashMap<Long, Counts>>() {}.getType());
            // Gson returns null for an empty file, which is treated like a missing one.
            return counts == null ? new HashMap<>() : counts;
        } catch (IOException e) {
            Log.e(TAG, "Could not read the play counts", e);
            return new HashMap<>();
        }
    }

    @Override
    public void save() {
        synchronized (this) {
            // Serialised under the lock, so the JSON is a consistent copy even while other threads
            // count plays.
            mSavedJson = mGson.toJson(mCounts);
        }
        Completable.fromAction(() -> {
            // One write at a time, of the latest counts: io threads could mix or reorder writes
            synchronized (mFile) {
                try (Writer writer = new FileWriter(mFile)) {
                    writer.write(mSavedJson);
                }
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(() -> {}, e -> Log.e(TAG, "Could not save the play counts", e));
    }

    @Override
    public Observable<Void> refresh() {
        // The file is read outside the lock so counting does not wait on disk; only the swap of
        // the map is locked.
        return Completable.fromAction(() -> {
            Map<Long, Counts> counts = read();
            synchronized (this) {
                mCounts = counts;
            }
        }).subscribeOn(Schedulers.io()).toObservable();
    }

    /**
     * @return The counts of the song, or zeros for a song never counted
     */
    private synchronized Counts get(Song song) {
        Counts counts = mCounts.get(song.getSongId());
        return counts == null ? NONE : counts;
    }

    /**
     * @return The counts of the song to change, added when it has none yet
     */
    private synchronized Counts edit(Song song) {
        Counts counts = mCounts.get(song.getSongId());
        if (counts == null) {
            counts = new Counts();
            mCounts.put(song.getSongId(), counts);
        }
        return counts;
    }

    @Override
    public synchronized void setPlayCount(Song song, int playCount) {
        edit(song).mPlays = playCount;
    }

    @Override
    public synchronized void incrementPlayCount(Song song) {
        // edit() first adds a zero entry for a new song, so its first increment gives 1.
        edit(song).mPlays++;
    }

    @Override
    public int getPlayCount(Song song) {
        return get(song).mPlays;
    }

    @Override
    public synchronized void setPlayDate(Song song, long date) {
        edit(song).mPlayDate = date;
    }

    @Override
    public long getPlayDate(Song song) {
        return get(song).mPlayDate;
    }

    @Override
    public void setPlayDateToNow(Song song) {
        setPlayDate(song, System.currentTimeMillis());
    }

    @Override
    public synchronized void setSkipCount(Song song, int skipCount) {
        edit(song).mSkips = skipCount;
    }

    @Override
    public synchronized void incrementSkipCount(Song song) {
        edit(song).mSkips++;
    }

    @Override
    public int getSkipCount(Song song) {
        return get(song).mSkips;
    }
}

package com.fensabex.music.indiandata.store;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.fensabex.music.RxSchedulersRule;
import com.fensabex.music.indiandata.inject.MediaStoreModule;
import com.fensabex.music.indianmodel.Song;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayCountStoreTest {

    @Rule public RxSchedulersRule mSchedulers = new RxSchedulersRule();

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final Song mSong = song(7);

    private static Song song(long id) {
        return new Song(id, "Song", "Artist", "Album", 1000, "/music/" + id + ".mp3", 2000, 10,
                1, 1, 1);
    }

    private PlayCountStore newStore() {
        return new MediaStoreModule().providePlayCountStore(mApp);
    }

    @Test
    public void playAndSkipCountsSurviveANewStore() {
        PlayCountStore store = newStore();
        store.incrementPlayCount(mSong);
        store.incrementPlayCount(mSong);
        store.incrementSkipCount(mSong);
        store.setPlayDate(mSong, 1234);
        store.save();

        PlayCountStore restarted = newStore();
        assertEquals(2, restarted.getPlayCount(mSong));
        assertEquals(1, restarted.getSkipCount(mSong));
        assertEquals(1234, restarted.getPlayDate(mSong));
        assertEquals(0, restarted.getPlayCount(song(8)));
    }

    @Test
    public void refreshReadsWhatAnotherStoreSaved() {
        PlayCountStore store = newStore();
        PlayCountStore other = newStore();
        other.setPlayCount(mSong, 9);
        other.save();
        assertEquals(0, store.getPlayCount(mSong));

        store.refresh().ignoreElements().blockingAwait();
        assertEquals(9, store.getPlayCount(mSong));
    }
}

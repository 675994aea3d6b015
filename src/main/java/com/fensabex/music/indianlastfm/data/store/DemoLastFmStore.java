package com.fensabex.music.indianlastfm.data.store;

import android.content.Context;

import com.fensabex.music.indianlastfm.model.LfmArtist;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Answers from the artists shipped in the app's assets (lastfm_demo.json: an array of Last.fm
 * artist objects), with no network. An artist that isn't there gives an error, as Last.fm does.
 */
public class DemoLastFmStore implements LastFmStore {

    private static final String FILE_NAME = "lastfm_demo.json";

    private final Context mContext;

    public DemoLastFmStore(Context context) {
        mContext = context;
    }

    @Override
    public Observable<LfmArtist> getArtistInfo(String artist) {
        return Observable.fromCallable(() -> {
            LfmArtist[] artists;
            try (Reader reader = new InputStreamReader(mContext.getAssets().open(FILE_NAME), "UTF-8")) {
                artists = new Gson().fromJson(reader, LfmArtist[].class);
            }
            for (LfmArtist candidate : artists) {
                if (candidate.getName().equalsIgnoreCase(artist)) {
                    return candidate;
                }
            }
            throw new IOException("No demo artist " + artist);
        }).subscribeOn(Schedulers.io());
    }
}

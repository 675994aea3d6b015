/*
 * Binds one genre to a list row. setGenre stores the genre and refreshes every binding through
 * notifyChange. A tap on the row opens the genre screen. The overflow menu fetches the genre's
 * songs from the injected store only when an item is picked, then passes them to the song-queue
 * handler.
 */
package com.fensabex.music.indianviewmodel;

import android.databinding.BaseObservable;
import android.view.View;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianactivity.instance.GenreActivity;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indianmodel.Genre;
import com.fensabex.music.indianplayer.PlayerController;

import javax.inject.Inject;

/**
 * A genre row (instance_genre). A click opens the genre; the menu queues its songs or adds them
 * to a playlist.
 */
public class GenreViewModel extends BaseObservable {

    @Inject protected MusicStore mMusicStore;
    @Inject protected PlayerController mPlayerController;

    private final BaseActivity mActivity;
    private Genre mGenre;

    /**
     * Injection fills the store and controller before the menu listener can use them.
     */
    public GenreViewModel(BaseActivity activity) {
        mActivity = activity;
        SargamApplication.getComponent(activity).inject(this);
    }

    public void setGenre(Genre genre) {
        mGenre = genre;
        notifyChange();
    }

    /**
     * Valid only after setGenre; before it, mGenre is null.
     */
    public String getName() {
        return mGenre.getGenreName();
    }

    public View.OnClickListener onClickGenre() {
        return v -> mActivity.startActivity(GenreActivity.newIntent(mActivity, mGenre));
    }

    public View.OnClickListener onClickMenu() {
        return v -> RowMenus.show(v, R.menu.instance_song_group,
                item -> RowMenus.onSongsItemClick(item, mMusicStore.getSongs(mGenre),
                        mPlayerController, mActivity.getSupportFragmentManager()));
    }
}

/*
 * Binds one artist to a list row. setArtist clears the count text, cancels any count query for the
 * previous artist, and combines the artist's album and song lists from the music store into one
 * detail line. The line is delivered on the main thread. notifyChange refreshes the whole row at
 * once, and notifyPropertyChanged refreshes only the count when it arrives.
 */
package com.fensabex.music.indianviewmodel;

import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianactivity.instance.ArtistActivity;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indianmodel.Artist;
import com.fensabex.music.indianplayer.PlayerController;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * An artist row (instance_artist): the name and how many albums and songs the artist has. A
 * click opens the artist; the menu queues the artist's songs or adds them to a playlist.
 */
public class ArtistViewModel extends BaseObservable {

    @Inject protected MusicStore mMusicStore;
    @Inject protected PlayerController mPlayerController;

    private final BaseActivity mActivity;
    private Artist mArtist;
    private String mSongCount;
    private Disposable mCountRequest;

    public ArtistViewModel(BaseActivity activity) {
        mActivity = activity;
        SargamApplication.getComponent(activity).inject(this);
    }

    public void setArtist(Artist artist) {
        mArtist = artist;
        // The count is null until the new query finishes, so a reused row does not show the
        // previous artist's counts.
        mSongCount = null;
        if (mCountRequest != null) {
            mCountRequest.dispose();
        }
        Resources res = mActivity.getResources();
        // take(1) makes each store stream give one list, so zip emits a single string and
        // completes even if the store keeps emitting updates. For 2 albums and 1 song, the plurals
        // for 2 and 1 fill the artist_detail string.
        mCountRequest = Observable.zip(
                mMusicStore.getAlbums(artist).take(1), mMusicStore.getSongs(artist).take(1),
                (albums, songs) -> res.getString(R.string.artist_detail,
                        res.getQuantityString(R.plurals.album_count, albums.size(), albums.size()),
                        res.getQuantityString(R.plurals.song_count, songs.size(), songs.size())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    mSongCount = count;
                    // BR.soungCount is named after the getter getSoungCount; renaming one means
                    // renaming the other.
                    notifyPropertyChanged(BR.soungCount);
                });
        notifyChange();
    }

    public String getName() {
        return mArtist.getArtistName();
    }

    @Bindable
    public String getSoungCount() {
        return mSongCount;
    }

    public View.OnClickListener onClickArtist() {
        return v -> mActivity.startActivity(ArtistActivity.newIntent(mActivity, mArtist));
    }

    public View.OnClickListener onClickMenu() {
        // This menu handles only the song-queue items, with the artist's songs taken from the
        // store at tap time.
        return v -> RowMenus.show(v, R.menu.instance_song_group,
                item -> RowMenus.onSongsItemClick(item, mMusicStore.getSongs(mArtist),
                        mPlayerController, mActivity.getSupportFragmentManager()));
    }
}

/*
 * Binds one album to a grid cell and reacts to taps on it. setAlbum stores the album and cancels
 * any artwork read still running for an earlier album. It then shows the placeholder, decodes the
 * new album's art on the io scheduler and swaps it in on the main thread, and notifyChange
 * refreshes the title and artist. The injected music store and player controller are used only by
 * the overflow menu.
 */
package com.fensabex.music.indianviewmodel;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.view.View;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianactivity.instance.AlbumActivity;
import com.fensabex.music.indiandata.store.MusicStore;
import com.fensabex.music.indianmodel.Album;
import com.fensabex.music.indianplayer.PlayerController;

import javax.inject.Inject;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * An album cell (instance_album): artwork, title and artist. A click opens the album; the menu
 * queues its songs, adds them to a playlist, or opens the artist.
 */
public class AlbumViewModel extends BaseObservable {

    /**
     * Both injected fields are set by the component's inject call in the constructor and stay null
     * before it.
     */
    @Inject protected MusicStore mMusicStore;
    @Inject protected PlayerController mPlayerController;

    private final BaseActivity mActivity;
    private final ObservableField<Drawable> mArtistImage = new ObservableField<>();
    private final ObservableInt mTitleTextColor;
    private final ObservableInt mArtistTextColor;
    private final ObservableInt mBackgroundColor;
    private Album mAlbum;
    private Disposable mArtworkRequest;

    public AlbumViewModel(BaseActivity activity) {
        mActivity = activity;
        SargamApplication.getComponent(activity).inject(this);
        // The colours are read from resources once, at construction, and nothing here changes them
        // afterwards.
        mTitleTextColor = new ObservableInt(ContextCompat.getColor(activity, R.color.grid_title_text));
        mArtistTextColor = new ObservableInt(ContextCompat.getColor(activity, R.color.grid_detail_text));
        mBackgroundColor = new ObservableInt(ContextCompat.getColor(activity, R.color.grid_background));
    }

    public void setAlbum(Album album) {
        mAlbum = album;
        // Cancelling matters when a cell is reused: a slow read for the previous album could
        // otherwise arrive after this one and show the wrong art.
        if (mArtworkRequest != null) {
            mArtworkRequest.dispose();
        }
        // The placeholder goes in at once, so a reused cell does not keep the previous album's art
        // while decoding runs.
        mArtistImage.set(ContextCompat.getDrawable(mActivity, R.drawable.art_placeholder));
        // decodeArtwork returns null when there is no art path or the file is not an image.
        // Maybe.fromCallable then completes empty, and the placeholder stays.
        mArtworkRequest = Maybe.fromCallable(
                () -> BindingAdapters.decodeArtwork(mActivity, album.getArtUri()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> mArtistImage.set(
                        new BitmapDrawable(mActivity.getResources(), bitmap)));
        notifyChange();
    }

    /**
     * The title and artist getters are valid only after setAlbum; before it, mAlbum is null.
     */
    public String getAlbumTitle() {
        return mAlbum.getAlbumName();
    }

    public String getAlbumArtist() {
        return mAlbum.getArtistName();
    }

    public ObservableField<Drawable> getArtistImage() {
        return mArtistImage;
    }

    public ObservableInt getTitleTextColor() {
        return mTitleTextColor;
    }

    public ObservableInt getArtistTextColor() {
        return mArtistTextColor;
    }

    public ObservableInt getBackgroundColor() {
        return mBackgroundColor;
    }

    public View.OnClickListener onClickAlbum() {
        return v -> mActivity.startActivity(AlbumActivity.newIntent(mActivity, mAlbum));
    }

    public View.OnClickListener onClickMenu() {
        return v -> RowMenus.show(v, R.menu.instance_album, this::onMenuItemClick);
    }

    /**
     * Returns true if either handler took the item. Because of ||, the songs are fetched from the
     * store only when the go-to handler returns false.
     */
    private boolean onMenuItemClick(MenuItem item) {
        return RowMenus.onGoToItemClick(item, mAlbum.getAlbumId(), mAlbum.getArtistId(),
                mMusicStore, mActivity)
                || RowMenus.onSongsItemClick(item, mMusicStore.getSongs(mAlbum),
                        mPlayerController, mActivity.getSupportFragmentManager());
    }
}

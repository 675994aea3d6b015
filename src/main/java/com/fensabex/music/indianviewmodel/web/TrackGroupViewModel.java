/*
 * Binds one album or playlist to a row or cell and acts on it. setTrackGroup must be called first:
 * it stores the group that the getters and click handlers read, shows the placeholder art and
 * starts a background read of the artwork, which lands in an observable field on the main thread.
 * A menu choice fetches the group again by id, turns its songs into playable ones and passes the
 * list to WSongViewModel.onSongs, which runs the chosen player call on the main thread or shows an
 * error toast.
 */
package com.fensabex.music.indianviewmodel.web;

import android.content.res.TypedArray;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianactivity.instance.TrackGroupActivity;
import com.fensabex.music.indianmodel.Song;
import com.fensabex.music.indianplayer.PlayerController;
import com.fensabex.music.indiansaavn.data.store.SaavnStore;
import com.fensabex.music.indiansaavn.model.TrackGroup;
import com.fensabex.music.indianviewmodel.BindingAdapters;
import com.fensabex.music.indianviewmodel.RowMenus;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * An album or playlist of the web catalogue, as a list row (instance_track_group) or a grid cell
 * (instance_track_group_grid): artwork, title and artists; a list row takes the theme's text colours.
 * A click opens its songs; the menu plays it, plays it next or adds it to the queue.
 */
public class TrackGroupViewModel extends BaseObservable {

    private static final String TAG = "TrackGroupViewModel";

    /**
     * Filled by the inject call in the constructor, so both are set before any other method can
     * use them.
     */
    @Inject SaavnStore mMusicStore;
    @Inject PlayerController mPlayerController;

    private final BaseActivity mActivity;
    private final ObservableField<Drawable> mArtistImage = new ObservableField<>();
    private final ObservableInt mTitleTextColor;
    private final ObservableInt mArtistTextColor;
    private final ObservableInt mBackgroundColor;
    private TrackGroup mGroup;
    /**
     * The artwork read still running for the current group, kept so that binding another group can
     * cancel it.
     */
    private Disposable mArtworkRequest;

    public TrackGroupViewModel(BaseActivity activity) {
        mActivity = activity;
        SargamApplication.getComponent(activity).inject(this);
        // Both theme colours are read from one TypedArray; the fallbacks, black and gray, apply
        // when the theme lacks the attribute, and the array is recycled only after both reads.
        TypedArray textColors = activity.obtainStyledAttributes(
                new int[]{android.R.attr.textColorPrimary, android.R.attr.textColorSecondary});
        mTitleTextColor = new ObservableInt(textColors.getColor(0, Color.BLACK));
        mArtistTextColor = new ObservableInt(textColors.getColor(1, Color.GRAY));
        textColors.recycle();
        mBackgroundColor = new ObservableInt(Color.TRANSPARENT);
    }

    /**
     * Shows the group, with the placeholder art until its artwork is read from its URL.
     */
    public void setTrackGroup(TrackGroup group) {
        mGroup = group;
        // A recycled row can get a new group while the old read is still running; without this,
        // the old bitmap could arrive later and overwrite the new group's art.
        if (mArtworkRequest != null) {
            mArtworkRequest.dispose();
        }
        // Set at once, on the calling thread, so the previous group's art never shows while the
        // new one loads.
        mArtistImage.set(ContextCompat.getDrawable(mActivity, R.drawable.art_placeholder));
        // In RxJava 2, if the callable returns null the Maybe completes empty, and on an error
        // only a warning is logged; in both cases the placeholder stays.
        mArtworkRequest = Maybe.fromCallable(() -> BindingAdapters.readImageUrl(group.getArtworkUrl()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> mArtistImage.set(
                        new BitmapDrawable(mActivity.getResources(), bitmap)),
                        error -> Log.w(TAG, "Artwork could not be read", error));
        // Title and artist are plain getters, not observable fields, so every binding is told to
        // read them again.
        notifyChange();
    }

    public String getAlbumTitle() {
        return mGroup.getTitle();
    }

    public String getAlbumArtist() {
        return mGroup.getArtists();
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

    public View.OnClickListener onClickGroup() {
        // mGroup is read when the click happens, so the listener always opens the group that is
        // bound at that moment.
        return v -> mActivity.startActivity(TrackGroupActivity.newIntent(mActivity, mGroup));
    }

    public View.OnClickListener onClickMenu() {
        return v -> RowMenus.show(v, R.menu.instance_track_group, this::onMenuItemClick);
    }

    private boolean onMenuItemClick(MenuItem item) {
        // The chain is only subscribed inside onSongs, once for the chosen item.
        Observable<List<Song>> songs = mMusicStore.getTrackGroup(mGroup.getId())
                .flatMap(group -> mMusicStore.getPlayableSongs(group.getSongs()));
        switch (item.getItemId()) {
            case R.id.menu_item_play_group:
                // Index 0 replaces the queue and starts it from the group's first song.
                WSongViewModel.onSongs(mActivity, songs, list -> mPlayerController.setQueue(list, 0));
                return true;
            case R.id.menu_item_play_next:
                WSongViewModel.onSongs(mActivity, songs, mPlayerController::queueNext);
                return true;
            case R.id.menu_item_add_to_queue:
                WSongViewModel.onSongs(mActivity, songs, mPlayerController::queueLast);
                return true;
            // Returning false leaves items this menu does not know to other handlers.
            default:
                return false;
        }
    }
}

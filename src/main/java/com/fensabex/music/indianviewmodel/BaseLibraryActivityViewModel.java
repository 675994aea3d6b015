/*
 * Drives the bottom sheet of the library screens. The constructor watches the player queue until
 * the activity is destroyed and sets the mini player height to its dimension, or to zero while the
 * queue is empty. The sheet callback records each new state and fires changes for the four
 * bindables that read it. Each slide sets the mini player and toolbar alphas in opposite
 * directions. mSheetState is the only state the visibility getters read.
 */
package com.fensabex.music.indianviewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.util.TypedValue;
import android.view.View;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.SargamApplication;
import com.fensabex.music.indianactivity.BaseActivity;
import com.fensabex.music.indianplayer.PlayerController;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The frame of the library screens (activity_library_base_wrapper): the bottom sheet that peeks
 * as the mini player while the queue has songs, and opens to now playing when the mini player is
 * clicked or dragged up. The mini player fades out and now playing's toolbar fades in as it opens.
 */
public class BaseLibraryActivityViewModel extends BaseObservable {

    @Inject protected PlayerController mPlayerController;

    private final BaseActivity mActivity;
    private final ObservableInt mMiniplayerHeight = new ObservableInt();
    private final ObservableFloat mMiniplayerAlpha = new ObservableFloat(1);
    private final ObservableFloat mToolbarAlpha = new ObservableFloat(0);
    /**
     * Starts collapsed: before any callback, the main content and mini player show and now playing
     * is hidden.
     */
    private int mSheetState = BottomSheetBehavior.STATE_COLLAPSED;

    private final BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    mSheetState = newState;
                    // Exactly these four getters read mSheetState. A new getter that reads it must
                    // be notified here, or it will not refresh.
                    notifyPropertyChanged(BR.mainContentVisibillity);
                    notifyPropertyChanged(BR.nowPlayingContentVisibility);
                    notifyPropertyChanged(BR.miniplayerVisibility);
                    notifyPropertyChanged(BR.toolbarExpanded);
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    // slideOffset runs from 0 (collapsed) to 1 (expanded). At 0.25 the mini player
                    // is at 0.75 alpha and the toolbar at 0.25.
                    mMiniplayerAlpha.set(1 - slideOffset);
                    mToolbarAlpha.set(slideOffset);
                }
            };

    public BaseLibraryActivityViewModel(BaseActivity activity) {
        mActivity = activity;
        // Injection must come before the queue subscription below, which reads mPlayerController.
        SargamApplication.getComponent(activity).inject(this);
        int height = activity.getResources().getDimensionPixelSize(R.dimen.miniplayer_height);
        // bindUntilEvent ends the subscription when the activity is destroyed. Each queue emission
        // sets the height: 0 for an empty queue, otherwise miniplayer_height in pixels.
        mPlayerController.getQueue()
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queue -> mMiniplayerHeight.set(queue.isEmpty() ? 0 : height));
    }

    /**
     * The screens are laid out below the status bar, so no room is kept for it.
     */
    @Bindable
    public int getContentStatusBarHeight() {
        return 0;
    }

    @Bindable
    public int getStatusBarHeight() {
        return 0;
    }

    public ObservableInt getMiniplayerHeight() {
        return mMiniplayerHeight;
    }

    public ObservableFloat getMiniplayerAlpha() {
        return mMiniplayerAlpha;
    }

    public ObservableFloat getToolbarAlpha() {
        return mToolbarAlpha;
    }

    private boolean isExpanded() {
        return mSheetState == BottomSheetBehavior.STATE_EXPANDED;
    }

    @Bindable
    public int getMainContentVisibillity() {
        // INVISIBLE keeps the main content's layout space while now playing covers it, whereas the
        // mini player getter uses GONE.
        return isExpanded() ? View.INVISIBLE : View.VISIBLE;
    }

    @Bindable
    public int getNowPlayingContentVisibility() {
        // Now playing is visible in every state except collapsed, including while dragging and
        // settling, so it shows as soon as the sheet moves.
        return mSheetState == BottomSheetBehavior.STATE_COLLAPSED ? View.INVISIBLE : View.VISIBLE;
    }

    @Bindable
    public int getMiniplayerVisibility() {
        return isExpanded() ? View.GONE : View.VISIBLE;
    }

    @Bindable
    public boolean isToolbarExpanded() {
        return isExpanded();
    }

    /**
     * Now playing is opaque, in the theme's window background.
     */
    @Bindable
    public Drawable getNowPlayingContentBackground() {
        // With resolveRefs set to true, a reference to the attribute is followed to its final
        // value, and value.data holds the colour.
        TypedValue value = new TypedValue();
        mActivity.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return new ColorDrawable(value.data);
    }

    public BottomSheetBehavior.BottomSheetCallback getBottomSheetCallback() {
        return mBottomSheetCallback;
    }

    /**
     * Opens now playing: the mini player's parent is the bottom sheet.
     */
    public View.OnClickListener getMiniplayerClickListener() {
        // The mini player's direct parent must carry a BottomSheetBehavior; otherwise
        // BottomSheetBehavior.from throws IllegalArgumentException.
        return v -> BottomSheetBehavior.from((View) v.getParent())
                .setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}

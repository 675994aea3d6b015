/*
 * Binding type shared by the variants of the now-playing layout: it holds the views each variant
 * may expose and the artwork view model, and each subclass does the wiring for its own layout. The
 * static inflate and bind helpers all go through DataBindingUtil with layout fragment_now_playing,
 * so the object returned is the subclass for whichever variant was actually inflated. The short
 * forms pass the default binding component. Fields marked Nullable are views some variants lack
 * and so receive null. setArtworkViewModel is abstract so that each variant registers only for the
 * properties it displays.
 */
package com.fensabex.music.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fensabex.music.indianviewmodel.NowPlayingArtworkViewModel;

public abstract class FragmentNowPlayingBinding extends android.databinding.ViewDataBinding  {

    /**
     * Only the landscape variant passes a FrameLayout here; the default and sw600dp-land variants
     * pass null.
     */
    @Nullable
    public final android.widget.FrameLayout artworkContainer;
    /**
     * Set only by the default variant; both landscape variants pass null.
     */
    @Nullable
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    /**
     * Typed as a plain View because the variants cast it differently before setting its drawable:
     * SquareImageViewH in the default layout, ImageView in both landscape layouts.
     */
    @NonNull
    public final android.view.View nowPlayingArtwork;
    /**
     * Null in the landscape variant, so code using this field must check for null.
     */
    @Nullable
    public final com.fensabex.music.indianview.GestureView nowPlayingGestureFrame;
    @NonNull
    public final com.fensabex.music.indianview.TimeView nowPlayingSleepTimer;
    @NonNull
    public final android.support.v7.widget.Toolbar nowPlayingToolbar;
    /**
     * Written by each subclass's setArtworkViewModel and read at the start of its executeBindings;
     * null until a model is set.
     */
    protected NowPlayingArtworkViewModel mArtworkViewModel;

    /**
     * localFieldCount is the number of observable slots; every subclass passes 1, and slot 0 is
     * the view model.
     */
    protected FragmentNowPlayingBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @Nullable android.view.View root, int localFieldCount
        , android.widget.FrameLayout artworkContainer
        , android.support.design.widget.CollapsingToolbarLayout collapsingToolbar, android.view.View nowPlayingArtwork
        , com.fensabex.music.indianview.GestureView nowPlayingGestureFrame, com.fensabex.music.indianview.TimeView nowPlayingSleepTimer
        , android.support.v7.widget.Toolbar nowPlayingToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.artworkContainer = artworkContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.nowPlayingArtwork = nowPlayingArtwork;
        this.nowPlayingGestureFrame = nowPlayingGestureFrame;
        this.nowPlayingSleepTimer = nowPlayingSleepTimer;
        this.nowPlayingToolbar = nowPlayingToolbar;
    }
    public abstract void setArtworkViewModel(@Nullable NowPlayingArtworkViewModel artworkViewModel);
    @Nullable
    public NowPlayingArtworkViewModel getArtworkViewModel() {
        return mArtworkViewModel;
    }
    @NonNull
    public static FragmentNowPlayingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNowPlayingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNowPlayingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNowPlayingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the new views are
        // not added to it.
        return android.databinding.DataBindingUtil.<FragmentNowPlayingBinding>inflate(inflater, com.fensabex.music.R.layout.fragment_now_playing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNowPlayingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the layout is inflated detached, without parent layout
        // parameters.
        return android.databinding.DataBindingUtil.<FragmentNowPlayingBinding>inflate(inflater, com.fensabex.music.R.layout.fragment_now_playing, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNowPlayingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_now_playing layout for the cast to
        // this type to hold.
        return (FragmentNowPlayingBinding)bind(bindingComponent, view, com.fensabex.music.R.layout.fragment_now_playing);
    }
}

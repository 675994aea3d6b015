/*
 * Holds typed references to the now-playing screen's views and its artwork view model, and offers
 * static factories that inflate or bind the fragment_now_playing layout. Each factory without a
 * DataBindingComponent fills in DataBindingUtil's default one and forwards to the overload that
 * takes it, and that overload hands the fixed layout id to DataBindingUtil. The three subclasses
 * below take the views from their own layouts and pass null for any view their layout lacks, which
 * is why some fields are nullable.
 */
package com.renronor.indianmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renronor.indianmusic.view.GestureView;
import com.renronor.indianmusic.view.TimeView;

public abstract class FragmentNowPlayingBinding extends android.databinding.ViewDataBinding {

    /**
     * Non-null only in FragmentNowPlayingBindingImpl; both RelativeLayout variants pass null.
     */
    @Nullable
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    /**
     * Non-null only in FragmentNowPlayingBindingLandImpl; the other two subclasses pass null.
     */
    @Nullable
    public final android.widget.FrameLayout artworkContainer;
    /**
     * Typed as a plain View; each subclass casts it to an image view type before setting its
     * drawable.
     */
    @NonNull
    public final android.view.View nowPlayingArtwork;
    /**
     * Null in FragmentNowPlayingBindingLandImpl, whose layout has no gesture frame.
     */
    @Nullable
    public final com.renronor.indianmusic.view.GestureView nowPlayingGestureFrame;
    @NonNull
    public final com.renronor.indianmusic.view.TimeView nowPlayingSleepTimer;
    @NonNull
    public final android.support.v7.widget.Toolbar nowPlayingToolbar;
    /**
     * Written by the subclasses' setArtworkViewModel and returned by getArtworkViewModel; it stays
     * null until a model is set.
     */
    protected com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel mArtworkViewModel;

    /**
     * Parameter order puts artworkContainer before collapsingToolbar, unlike the field order, so
     * subclasses must pass arguments in this order. Every subclass passes localFieldCount 1: the
     * view model is observed in slot 0.
     */
    protected FragmentNowPlayingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FrameLayout artworkContainer
        , CollapsingToolbarLayout collapsingToolbar
        , View nowPlayingArtwork
        , GestureView nowPlayingGestureFrame
        , TimeView nowPlayingSleepTimer
        , Toolbar nowPlayingToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.artworkContainer = artworkContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.nowPlayingArtwork = nowPlayingArtwork;
        this.nowPlayingGestureFrame = nowPlayingGestureFrame;
        this.nowPlayingSleepTimer = nowPlayingSleepTimer;
        this.nowPlayingToolbar = nowPlayingToolbar;
    }

    /**
     * Each subclass registers the model for change callbacks, stores it in mArtworkViewModel,
     * marks it dirty and schedules a rebind.
     */
    public abstract void setArtworkViewModel(@Nullable com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel artworkViewModel);

    @Nullable
    public com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel getArtworkViewModel() {
        return mArtworkViewModel;
    }

    @NonNull
    public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNowPlayingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed, so every factory here yields a binding for fragment_now_playing.
        return android.databinding.DataBindingUtil.<FragmentNowPlayingBinding>inflate(inflater, com.renronor.indianmusic.R.layout.fragment_now_playing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNowPlayingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and attachToRoot false, so the inflated root comes back unattached.
        return android.databinding.DataBindingUtil.<FragmentNowPlayingBinding>inflate(inflater, com.renronor.indianmusic.R.layout.fragment_now_playing, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentNowPlayingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inherited bind returns the base ViewDataBinding type, so the result is cast to this
        // class.
        return (FragmentNowPlayingBinding) bind(bindingComponent, view, com.renronor.indianmusic.R.layout.fragment_now_playing);
    }
}

/*
 * Binds the fragment_now_playing variant rooted in a RelativeLayout that has an artwork container
 * but neither a collapsing toolbar nor a gesture frame, so the artwork drawable is the only value
 * taken from the view model. Setting the model, or a change to its artwork, ORs a bit into
 * mDirtyFlags and schedules a rebind. executeBindings then copies and clears the bits under a lock
 * before setting the image.
 */
package com.renronor.indianmusic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.renronor.indianmusic.BR;
import com.renronor.indianmusic.R;

public class FragmentNowPlayingBindingLandImpl extends FragmentNowPlayingBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 come from these ids. Slot 0 holds the root and slot 1 the artwork, for 5
        // slots in all.
        sViewsWithIds.put(R.id.now_playing_toolbar, 2);
        sViewsWithIds.put(R.id.artwork_container, 3);
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNowPlayingBindingLandImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNowPlayingBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for the collapsing toolbar and the gesture frame, which this layout lacks.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , null
            , (android.view.View) bindings[1]
            , null
            , (com.renronor.indianmusic.view.TimeView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this class's full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.artworkViewModel == variableId) {
                setArtworkViewModel((com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setArtworkViewModel(@Nullable com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel ArtworkViewModel) {
        updateRegistration(0, ArtworkViewModel);
        this.mArtworkViewModel = ArtworkViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.artworkViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArtworkViewModel((com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArtworkViewModel(com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel ArtworkViewModel, int fieldId) {
        // Only a full change or an artwork change counts here. Tap indicator or gesture changes
        // return false and schedule no rebind, since this layout has no gesture frame.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nowPlayingArtwork) {
            // artwork drawable
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a bit set during this pass survives
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable artworkViewModelNowPlayingArtwork = null;
        com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel artworkViewModel = mArtworkViewModel;

        // 0x7 covers all three bits, so any set bit leads to reading the artwork. When the model
        // is null, the image gets a null drawable.
        if ((dirtyFlags & 0x7L) != 0) {


                if (artworkViewModel != null) {
                    // read artworkViewModel.nowPlayingArtwork
                    artworkViewModelNowPlayingArtwork = artworkViewModel.getNowPlayingArtwork();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The cast to ImageView throws ClassCastException if this layout's artwork view is of
            // another type.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable((ImageView) this.nowPlayingArtwork, artworkViewModelNowPlayingArtwork);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

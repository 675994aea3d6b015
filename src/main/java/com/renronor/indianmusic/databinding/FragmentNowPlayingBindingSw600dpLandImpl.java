/*
 * Binds the fragment_now_playing variant rooted in a RelativeLayout that has a gesture frame but
 * neither an artwork container nor a collapsing toolbar. It pushes the artwork view model's
 * drawable, tap indicator, gesture switch and gesture listener into the artwork image and the
 * gesture frame, but no portrait height. Setting the model, or a property change on it, ORs a bit
 * into mDirtyFlags and schedules a rebind. executeBindings takes and clears the bits under a lock,
 * reads only the getters whose bits are set, and calls the matching setters. It uses the same bit
 * layout as FragmentNowPlayingBindingImpl.
 */
package com.renronor.indianmusic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.renronor.indianmusic.BR;
import com.renronor.indianmusic.R;

public class FragmentNowPlayingBindingSw600dpLandImpl extends FragmentNowPlayingBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.now_playing_toolbar, 3);
        // Slots 3 and 4 come from these ids. Slot 0 holds the root, slot 1 the gesture frame and
        // slot 2 the artwork, for 5 slots in all.
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNowPlayingBindingSw600dpLandImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNowPlayingBindingSw600dpLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for both the artwork container and the collapsing toolbar.
        super(bindingComponent, root, 1
            , null
            , null
            , (android.view.View) bindings[2]
            , (com.renronor.indianmusic.view.GestureView) bindings[1]
            , (com.renronor.indianmusic.view.TimeView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        // Clears the tags of the views mapBindings placed in slots 0 to 2.
        this.nowPlayingGestureFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used by executeBindings, so the first pass sets all
                // bound views.
                mDirtyFlags = 0x10L;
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
        // Registers the model in observable slot 0, so its property changes reach onFieldChange; a
        // new model replaces the old registration.
        updateRegistration(0, ArtworkViewModel);
        this.mArtworkViewModel = ArtworkViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so swapping the model refreshes all views.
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
        // BR._all means every property changed. Returning true schedules a rebind; unlisted fields
        // return false and cause none.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tapIndicator) {
            // tap indicator
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.gesturesEnabled) {
            // gestures enabled
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nowPlayingArtwork) {
            // artwork drawable
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so bits set during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model is null, these defaults reach the views: a null listener and drawables,
        // gestures off.
        com.renronor.indianmusic.view.GestureView.OnGestureListener artworkViewModelGestureListener = null;
        android.graphics.drawable.Drawable artworkViewModelNowPlayingArtwork = null;
        boolean artworkViewModelGesturesEnabled = false;
        com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel artworkViewModel = mArtworkViewModel;
        android.graphics.drawable.Drawable artworkViewModelTapIndicator = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The listener has no bit of its own, so only a model swap (0x1) or a full
            // invalidation (0x10) refreshes it.
            if (((dirtyFlags & 0x11L) != 0)) {

                    if (artworkViewModel != null) {
                        // read artworkViewModel.gestureListener
                        artworkViewModelGestureListener = artworkViewModel.getGestureListener();
                    }
            }
            // Example: an artwork change sets only 0x8; 0x8 & 0x19 is 0x8, while masks 0x11, 0x13
            // and 0x15 give 0, so only the drawable is read and set.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (artworkViewModel != null) {
                        // read artworkViewModel.nowPlayingArtwork
                        artworkViewModelNowPlayingArtwork = artworkViewModel.getNowPlayingArtwork();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (artworkViewModel != null) {
                        // read artworkViewModel.gesturesEnabled
                        artworkViewModelGesturesEnabled = artworkViewModel.getGesturesEnabled();
                    }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (artworkViewModel != null) {
                        // read artworkViewModel.tapIndicator
                        artworkViewModelTapIndicator = artworkViewModel.getTapIndicator();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This layout's artwork is cast to ImageView, not SquareImageViewH, and the cast
            // throws ClassCastException if the view is of another type.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable((ImageView) this.nowPlayingArtwork, artworkViewModelNowPlayingArtwork);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.nowPlayingGestureFrame.setTapIndicator(artworkViewModelTapIndicator);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.nowPlayingGestureFrame.setGesturesEnabled(artworkViewModelGesturesEnabled);
        }
        // The listener is set last here, and no height is bound, unlike
        // FragmentNowPlayingBindingImpl.
        if ((dirtyFlags & 0x11L) != 0) {

            this.nowPlayingGestureFrame.setGestureListener(artworkViewModelGestureListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the fragment_now_playing variant rooted in a CoordinatorLayout with a collapsing toolbar,
 * pushing the artwork view model's drawable, tap indicator, gesture switch, gesture listener and
 * portrait height into the artwork image and the gesture frame. Setting the model, or a property
 * change on it, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under a lock, calls only the model getters whose bits are set, and then only
 * the matching view setters. Every read and write of the flags happens inside synchronized(this),
 * so a flag set during a rebind is not lost.
 */
package com.renronor.indianmusic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renronor.indianmusic.BR;
import com.renronor.indianmusic.R;
import com.renronor.indianmusic.view.SquareImageViewH;

public class FragmentNowPlayingBindingImpl extends FragmentNowPlayingBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 3 to 5. Slots 0 to 2 hold the root, the gesture frame
     * and the artwork, which mapBindings places without an entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 4);
        sViewsWithIds.put(R.id.now_playing_toolbar, 5);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public FragmentNowPlayingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, matching slots 0 to 5 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNowPlayingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for artworkContainer, which this layout does not have.
        super(bindingComponent, root, 1
            , null
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (com.renronor.indianmusic.view.GestureView) bindings[1]
            , (com.renronor.indianmusic.view.TimeView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tags of the views mapBindings placed in slots 0 to 2.
        this.mboundView0.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        this.nowPlayingGestureFrame.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first pass,
        // which sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in every mask used by executeBindings (0x11, 0x13, 0x15, 0x19),
                // so a full invalidation refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from when any bit is set until executeBindings zeroes the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.artworkViewModel is recognised; any other id returns false and changes nothing.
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
        // Registers the model in observable slot 0, so its property changes reach onFieldChange
        // with localFieldId 0; a new model replaces the old registration.
        updateRegistration(0, ArtworkViewModel);
        this.mArtworkViewModel = ArtworkViewModel;
        synchronized(this) {
            // Bit 0x1 is also in every mask, so swapping the model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.artworkViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeArtworkViewModel((com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArtworkViewModel(com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel ArtworkViewModel, int fieldId) {
        // BR._all means every property changed, so the whole-model bit is set. Returning true
        // schedules a rebind; unlisted fields return false and cause none.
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
        // Copies and zeroes the flags in one locked step, so bits set while this pass runs stay
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the model is null: a null listener and
        // drawables, height 0, gestures off.
        com.renronor.indianmusic.view.GestureView.OnGestureListener artworkViewModelGestureListener = null;
        int artworkViewModelPortraitArtworkHeight = 0;
        android.graphics.drawable.Drawable artworkViewModelNowPlayingArtwork = null;
        boolean artworkViewModelGesturesEnabled = false;
        com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel artworkViewModel = mArtworkViewModel;
        android.graphics.drawable.Drawable artworkViewModelTapIndicator = null;

        // 0x1f covers all five bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The gesture listener and portrait height have no bit of their own, so only a model
            // swap (0x1) or a full invalidation (0x10) refreshes them.
            if (((dirtyFlags & 0x11L) != 0)) {

                    if (artworkViewModel != null) {
                        // read artworkViewModel.gestureListener
                        artworkViewModelGestureListener = artworkViewModel.getGestureListener();
                        // read artworkViewModel.portraitArtworkHeight
                        artworkViewModelPortraitArtworkHeight = artworkViewModel.getPortraitArtworkHeight();
                    }
            }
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
            // Example: a tapIndicator change sets only 0x2; 0x2 & 0x13 is 0x2, while masks 0x11,
            // 0x15 and 0x19 give 0, so only the tap indicator is read and set.
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (artworkViewModel != null) {
                        // read artworkViewModel.tapIndicator
                        artworkViewModelTapIndicator = artworkViewModel.getTapIndicator();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The cast to SquareImageViewH throws ClassCastException if this layout's artwork view
            // is of another type.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable((SquareImageViewH) this.nowPlayingArtwork, artworkViewModelNowPlayingArtwork);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Height and listener share mask 0x11, so both are set together in every pass that
            // touches either.
            com.renronor.indianmusic.viewmodel.BindingAdapters.bindHeight(this.nowPlayingGestureFrame, artworkViewModelPortraitArtworkHeight);
            this.nowPlayingGestureFrame.setGestureListener(artworkViewModelGestureListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.nowPlayingGestureFrame.setTapIndicator(artworkViewModelTapIndicator);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.nowPlayingGestureFrame.setGesturesEnabled(artworkViewModelGesturesEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

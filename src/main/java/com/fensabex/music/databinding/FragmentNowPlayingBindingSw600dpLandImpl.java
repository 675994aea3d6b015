/*
 * Binds the sw600dp landscape layout. The artwork drawable and the gesture frame's tap indicator,
 * enabled state and listener follow the view model. Unlike the default variant, it neither reads
 * the portrait height nor calls bindHeight. artworkContainer and collapsingToolbar are passed as
 * null. Flags and masks match the default variant: flag 0 marks a replaced model, flags 1 to 3
 * mark single properties, flag 4 comes only from invalidateAll, and executeBindings pushes only
 * the values whose masks match the bits taken under the lock.
 */
package com.fensabex.music.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.fensabex.music.BR;
import com.fensabex.music.indianviewmodel.NowPlayingArtworkViewModel;

public class FragmentNowPlayingBindingSw600dpLandImpl extends FragmentNowPlayingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 hold the expression-free views; root 0, gesture frame 1 and artwork 2 come
        // from the tagged views.
        sViewsWithIds.put(com.fensabex.music.R.id.now_playing_toolbar, 3);
        sViewsWithIds.put(com.fensabex.music.R.id.now_playing_sleep_timer, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNowPlayingBindingSw600dpLandImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNowPlayingBindingSw600dpLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout has no artwork container or collapsing toolbar, so both are passed as null.
        super(bindingComponent, root, 1
            , null, null
            , (android.view.View) bindings[2], (com.fensabex.music.indianview.GestureView) bindings[1]
            , (com.fensabex.music.indianview.TimeView) bindings[4], (android.support.v7.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        // Removes the tags used to locate these views.
        this.nowPlayingGestureFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, replacing any pending bits. Every mask below includes 0x10, so
                // every value is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.artworkViewModel is accepted. Other ids return false.
        if (BR.artworkViewModel == variableId) {
            setArtworkViewModel((NowPlayingArtworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArtworkViewModel(@Nullable NowPlayingArtworkViewModel ArtworkViewModel) {
        // Moves the slot-0 observer to the new model, so the previous model's changes no longer
        // trigger rebinds.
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
                return onChangeArtworkViewModel((NowPlayingArtworkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArtworkViewModel(NowPlayingArtworkViewModel ArtworkViewModel, int fieldId) {
        // BR.tapIndicator, BR.gesturesEnabled and BR.nowPlayingArtwork each set one flag,
        // matching the default variant's flags. Unlisted ids request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tapIndicator) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.gesturesEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nowPlayingArtwork) {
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
        synchronized(this) {
            // Copied and cleared under the lock, so a change during the pass sets new bits rather
            // than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean artworkViewModelGesturesEnabled = false;
        com.fensabex.music.indianview.GestureView.OnGestureListener artworkViewModelGestureListener = null;
        android.graphics.drawable.Drawable artworkViewModelNowPlayingArtwork = null;
        android.graphics.drawable.Drawable artworkViewModelTapIndicator = null;
        com.fensabex.music.indianviewmodel.NowPlayingArtworkViewModel artworkViewModel = mArtworkViewModel;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The listener refreshes only on flag 0 or 4 (0x11), because no property flag exists
            // for it.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (artworkViewModel != null) {
                        // read artworkViewModel.getGestureListener()
                        artworkViewModelGestureListener = artworkViewModel.getGestureListener();
                    }
            }
            // 0x19 is flag 0, 3 or 4. Example: an artwork change sets 0x8, and 0x8 & 0x19 is 0x8.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (artworkViewModel != null) {
                        // read artworkViewModel.getNowPlayingArtwork()
                        artworkViewModelNowPlayingArtwork = artworkViewModel.getNowPlayingArtwork();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (artworkViewModel != null) {
                        // read artworkViewModel.getGesturesEnabled()
                        artworkViewModelGesturesEnabled = artworkViewModel.getGesturesEnabled();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (artworkViewModel != null) {
                        // read artworkViewModel.getTapIndicator()
                        artworkViewModelTapIndicator = artworkViewModel.getTapIndicator();
                    }
            }
        }
        // Uses the same mask as the read above, so the drawable is never pushed without first
        // being read for this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            // The artwork view must be an ImageView here for this cast to succeed.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable((ImageView) this.nowPlayingArtwork, artworkViewModelNowPlayingArtwork);
        }
        // With a null model this pushes a null tap indicator, and the next block pushes gestures
        // disabled.
        if ((dirtyFlags & 0x13L) != 0) {

            this.nowPlayingGestureFrame.setTapIndicator(artworkViewModelTapIndicator);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.nowPlayingGestureFrame.setGesturesEnabled(artworkViewModelGesturesEnabled);
        }
        // Applies the listener after the tap indicator and enabled state; the default variant sets
        // the listener before them.
        if ((dirtyFlags & 0x11L) != 0) {

            this.nowPlayingGestureFrame.setGestureListener(artworkViewModelGestureListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): artworkViewModel
        flag 1 (0x2L): artworkViewModel.tapIndicator
        flag 2 (0x4L): artworkViewModel.gesturesEnabled
        flag 3 (0x8L): artworkViewModel.nowPlayingArtwork
        flag 4 (0x10L): null
    */
}

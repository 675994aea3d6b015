/*
 * Binds the landscape layout, where the artwork drawable is the only value that follows the view
 * model. This layout has no gesture frame or collapsing toolbar, so those base fields are null,
 * and it supplies the artwork container instead. The flow matches the other variants:
 * setArtworkViewModel registers slot 0 and sets flag 0, onFieldChange sets flag 1 for artwork
 * changes, and executeBindings takes the bits under the lock. Only three flags exist, and both
 * checks use 0x7, so any pending bit reapplies the artwork.
 */
package com.fensabex.music.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.fensabex.music.BR;
import com.fensabex.music.indianviewmodel.NowPlayingArtworkViewModel;

public class FragmentNowPlayingBindingLandImpl extends FragmentNowPlayingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 hold the expression-free views; root 0 and artwork 1 come from the tagged
        // views.
        sViewsWithIds.put(com.fensabex.music.R.id.now_playing_toolbar, 2);
        sViewsWithIds.put(com.fensabex.music.R.id.artwork_container, 3);
        sViewsWithIds.put(com.fensabex.music.R.id.now_playing_sleep_timer, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNowPlayingBindingLandImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNowPlayingBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Null is passed for collapsingToolbar and nowPlayingGestureFrame because this layout has
        // neither.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3], null
            , (android.view.View) bindings[1], null
            , (com.fensabex.music.indianview.TimeView) bindings[4], (android.support.v7.widget.Toolbar) bindings[2]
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
                // 0x4 is flag 2, which is set only here; the 0x7 masks include it, so the artwork
                // is reapplied.
                mDirtyFlags = 0x4L;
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
        // Moves the slot-0 observer to the new model; a null model only unregisters.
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
        // Only BR._all and BR.nowPlayingArtwork are tracked here. Tap indicator and gesture
        // changes return false because nothing in this layout shows them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nowPlayingArtwork) {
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
        synchronized(this) {
            // Copied and cleared under the lock, so changes made during the pass schedule a new
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable artworkViewModelNowPlayingArtwork = null;
        com.fensabex.music.indianviewmodel.NowPlayingArtworkViewModel artworkViewModel = mArtworkViewModel;

        // 0x7 covers all three flags. Example: an artwork change sets 0x2, and 0x2 & 0x7 is 0x2,
        // so the drawable is read.
        if ((dirtyFlags & 0x7L) != 0) {

                    // A null model leaves the drawable null, and that null is then set on the
                    // image.
                    if (artworkViewModel != null) {
                        // read artworkViewModel.getNowPlayingArtwork()
                        artworkViewModelNowPlayingArtwork = artworkViewModel.getNowPlayingArtwork();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // In this layout the artwork view must be an ImageView for this cast to succeed.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable((ImageView) this.nowPlayingArtwork, artworkViewModelNowPlayingArtwork);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): artworkViewModel
        flag 1 (0x2L): artworkViewModel.nowPlayingArtwork
        flag 2 (0x4L): null
    */
}

/*
 * Binds the default now-playing layout. The artwork image and the gesture frame's height,
 * listener, tap indicator and enabled state follow a NowPlayingArtworkViewModel.
 * setArtworkViewModel registers the model as observable slot 0 and sets flag 0. Later property
 * changes arrive through onFieldChange, which sets one bit per property. executeBindings then
 * takes and clears the pending bits under the lock and pushes only the values whose masks match.
 * Flag 4 is set only by invalidateAll, and every mask includes 0x10, so a full invalidation
 * refreshes everything. The field starts as all ones, so any pass before the constructor's reset
 * would run every block.
 */
package com.fensabex.music.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fensabex.music.BR;
import com.fensabex.music.indianview.SquareImageViewH;
import com.fensabex.music.indianviewmodel.NowPlayingArtworkViewModel;

public class FragmentNowPlayingBindingImpl extends FragmentNowPlayingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions go in slots 3 to 5 of the bindings array. Slots 0
        // to 2 are filled from the tagged bound views: root 0, gesture frame 1, artwork 2. The
        // casts in the constructor depend on these indices.
        sViewsWithIds.put(com.fensabex.music.R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(com.fensabex.music.R.id.now_playing_sleep_timer, 4);
        sViewsWithIds.put(com.fensabex.music.R.id.now_playing_toolbar, 5);
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public FragmentNowPlayingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, one for each view referenced above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNowPlayingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is no artwork container in this layout, so null is passed for it.
        super(bindingComponent, root, 1
            , null, (android.support.design.widget.CollapsingToolbarLayout) bindings[3]
            , (android.view.View) bindings[2], (com.fensabex.music.indianview.GestureView) bindings[1]
            , (com.fensabex.music.indianview.TimeView) bindings[4], (android.support.v7.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Removes the tags mapBindings used to find these views, so the views no longer carry
        // them.
        this.mboundView0.setTag(null);
        this.nowPlayingArtwork.setTag(null);
        this.nowPlayingGestureFrame.setTag(null);
        // Ties this binding to the root view so that a later lookup on the same root finds it.
        setRootTag(root);
        // Schedules the first pass, so the views get their default values even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any bits already pending are replaced, but because
                // every mask contains 0x10, every block still runs.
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
        // Only BR.artworkViewModel is accepted, the same id passed to notifyPropertyChanged. Any
        // other id returns false and nothing is set.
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
        // Moves the slot-0 observer from the previous model to this one, so the old model's
        // changes stop reaching onFieldChange. A null model only unregisters.
        updateRegistration(0, ArtworkViewModel);
        this.mArtworkViewModel = ArtworkViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that the variable was replaced.
        notifyPropertyChanged(BR.artworkViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeArtworkViewModel((NowPlayingArtworkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArtworkViewModel(NowPlayingArtworkViewModel ArtworkViewModel, int fieldId) {
        // BR._all means every property changed and maps to flag 0. BR.tapIndicator,
        // BR.gesturesEnabled and BR.nowPlayingArtwork map to flags 1 to 3 as listed in the flag
        // mapping. Any other id returns false and requests no rebind.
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
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean artworkViewModelGesturesEnabled = false;
        com.fensabex.music.indianview.GestureView.OnGestureListener artworkViewModelGestureListener = null;
        int artworkViewModelPortraitArtworkHeight = 0;
        android.graphics.drawable.Drawable artworkViewModelNowPlayingArtwork = null;
        android.graphics.drawable.Drawable artworkViewModelTapIndicator = null;
        com.fensabex.music.indianviewmodel.NowPlayingArtworkViewModel artworkViewModel = mArtworkViewModel;

        // 0x1f covers flags 0 to 4, so this is true whenever any bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x11 is flag 0 or flag 4. The listener and height have no flag of their own, so they
            // refresh only when the model is replaced or everything is invalidated. Example: a
            // tapIndicator change sets 0x2; 0x2 & 0x11 is 0, so this block is skipped, while 0x2 &
            // 0x13 is 0x2, so only the tap indicator is read.
            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null model the defaults stay in place: null listener, height 0, null
                    // drawables and gestures disabled. These are then pushed to the views.
                    if (artworkViewModel != null) {
                        // read artworkViewModel.getGestureListener()
                        artworkViewModelGestureListener = artworkViewModel.getGestureListener();
                        // read artworkViewModel.getPortraitArtworkHeight()
                        artworkViewModelPortraitArtworkHeight = artworkViewModel.getPortraitArtworkHeight();
                    }
            }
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
        if ((dirtyFlags & 0x19L) != 0) {

            // The artwork view in this layout must be a SquareImageViewH; a different class would
            // make this cast throw.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable((SquareImageViewH) this.nowPlayingArtwork, artworkViewModelNowPlayingArtwork);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Passes the portrait height to BindingAdapters.bindHeight. The height is 0 when the
            // model is null.
            com.fensabex.music.indianviewmodel.BindingAdapters.bindHeight(this.nowPlayingGestureFrame, artworkViewModelPortraitArtworkHeight);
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
    /* flag mapping
        flag 0 (0x1L): artworkViewModel
        flag 1 (0x2L): artworkViewModel.tapIndicator
        flag 2 (0x4L): artworkViewModel.gesturesEnabled
        flag 3 (0x8L): artworkViewModel.nowPlayingArtwork
        flag 4 (0x10L): null
    */
}

/*
 * Connects a NowPlayingControllerViewModel to a scrubber layout made of a ConstraintLayout, a
 * SeekBar and three TimeView labels. Change callbacks from the view model and from its two
 * ObservableInt positions set bits in mDirtyFlags under the instance lock and then ask for a
 * rebind. executeBindings takes those bits, reads only the properties whose bits are set and
 * writes them to the views. Instances come from the static inflate and bind methods, which end in
 * the constructor; the constructor maps the views by index and marks everything dirty so the first
 * pass fills every view.
 */
package com.fensabex.music.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fensabex.music.BR;

public class ViewNowPlayingScrubberBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Holds one bit per tracked source, as listed in the flag mapping at the end of the class.
     * Every read and write happens inside synchronized(this). The -1 start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final com.fensabex.music.indianview.TimeView nowPlayingDuration;
    @NonNull
    public final android.widget.SeekBar nowPlayingSeekBar;
    @NonNull
    public final com.fensabex.music.indianview.TimeView nowPlayingSeekThumb;
    @NonNull
    public final com.fensabex.music.indianview.TimeView nowPlayingTimeCurrent;
    /**
     * May stay null. Every read in executeBindings checks for null and falls back to 0, false or
     * null, so views are still written with those defaults.
     */
    @Nullable
    private com.fensabex.music.indianviewmodel.NowPlayingControllerViewModel mViewModel;

    public ViewNowPlayingScrubberBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable registration slots: 0 is current position, 1 is seek
        // bar position and 2 is the view model, matching onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the 5 views of the layout by index: 0 root, 1 current time, 2 duration, 3 seek
        // thumb, 4 seek bar; the casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the root's tag also means a later bind() on this same view fails its tag check.
        this.mboundView0.setTag(null);
        this.nowPlayingDuration = (com.fensabex.music.indianview.TimeView) bindings[2];
        this.nowPlayingDuration.setTag(null);
        this.nowPlayingSeekBar = (android.widget.SeekBar) bindings[4];
        this.nowPlayingSeekBar.setTag(null);
        this.nowPlayingSeekThumb = (com.fensabex.music.indianview.TimeView) bindings[3];
        this.nowPlayingSeekThumb.setTag(null);
        this.nowPlayingTimeCurrent = (com.fensabex.music.indianview.TimeView) bindings[1];
        this.nowPlayingTimeCurrent.setTag(null);
        setRootTag(root);
        // Marks every bit dirty so the first executeBindings writes all views even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs because 0x200 is part of every mask tested in
                // executeBindings (0x3ff and each 0x2xx), so any older bits add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask means at least one change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fensabex.music.indianviewmodel.NowPlayingControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fensabex.music.indianviewmodel.NowPlayingControllerViewModel ViewModel) {
        // Moves registration slot 2 from the old view model to the new one, so its later property
        // callbacks reach onChangeViewModel; passing null leaves the slot empty.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in every branch mask of executeBindings, so a new view model,
            // including null, refreshes every view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.fensabex.music.indianviewmodel.NowPlayingControllerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result means a dirty
        // bit was set and a rebind should follow; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPosition((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSeekBarPosition((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((com.fensabex.music.indianviewmodel.NowPlayingControllerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPosition(android.databinding.ObservableInt ViewModelCurrentPosition, int fieldId) {
        // ObservableInt reports its changes with BR._all; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only the 0x205 branch, so a position tick re-reads and
                    // updates just the current time label.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarPosition(android.databinding.ObservableInt ViewModelSeekBarPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only the 0x206 branch, which updates the seek bar progress
                    // and the thumb's time label together.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fensabex.music.indianviewmodel.NowPlayingControllerViewModel ViewModel, int fieldId) {
        // BR._all means the whole view model changed, which is treated like a new view model.
        // The other ids each dirty one property.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.positionVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.songDuration) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.seekBarHeadVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.seekBarHeadMarginLeft) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.seekBarHeadAnimation) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.seekbarEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during binding sets a new
        // bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when mViewModel is null or when an ObservableInt
        // getter returns null.
        int viewModelCurrentPositionGet = 0;
        boolean viewModelSeekbarEnabled = false;
        int viewModelSeekBarHeadVisibility = 0;
        int viewModelPositionVisibility = 0;
        int viewModelSeekBarPositionGet = 0;
        android.databinding.ObservableInt viewModelSeekBarPosition = null;
        int viewModelSongDuration = 0;
        android.databinding.ObservableInt viewModelCurrentPosition = null;
        float viewModelSeekBarHeadMarginLeft = 0f;
        int viewModelSeekBarHeadTint = 0;
        android.widget.SeekBar.OnSeekBarChangeListener viewModelOnSeek = null;
        android.view.animation.Animation viewModelSeekBarHeadAnimation = null;
        com.fensabex.music.indianviewmodel.NowPlayingControllerViewModel viewModel = mViewModel;

        // 0x3ff covers all ten flag bits, so the reads are skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask is the property's own bit plus 0x4 for a replaced view model plus 0x200
            // for invalidate all; for example 0x224 = 0x20 + 0x4 + 0x200.
            if ((dirtyFlags & 0x224L) != 0) {
                if (viewModel != null) {
                    // read viewModel.seekBarHeadVisibility
                    viewModelSeekBarHeadVisibility = viewModel.getSeekBarHeadVisibility();
                }
            }
            if ((dirtyFlags & 0x20cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.positionVisibility
                    viewModelPositionVisibility = viewModel.getPositionVisibility();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                if (viewModel != null) {
                    // read viewModel.seekBarHeadAnimation
                    viewModelSeekBarHeadAnimation = viewModel.getSeekBarHeadAnimation();
                }
            }
            // Tint and the seek listener have no bit of their own (0x204 = 0x4 + 0x200), so they
            // are re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x204L) != 0) {
                if (viewModel != null) {
                    // read viewModel.seekBarHeadTint
                    viewModelSeekBarHeadTint = viewModel.getSeekBarHeadTint();
                    // read viewModel.onSeek
                    viewModelOnSeek = viewModel.onSeek();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentPosition
                    viewModelCurrentPosition = viewModel.getCurrentPosition();
                }
                // Re-registers slot 0 every time this branch runs, so if the view model returns a
                // different ObservableInt the listener moves to it; a null value leaves the slot
                // empty.
                updateRegistration(0, viewModelCurrentPosition);

                if (viewModelCurrentPosition != null) {
                    // read viewModel.currentPosition.get()
                    viewModelCurrentPositionGet = viewModelCurrentPosition.get();
                }
            }
            // 0x304 = 0x100 for seekbarEnabled plus the 0x4 and 0x200 bits.
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.seekbarEnabled
                    viewModelSeekbarEnabled = viewModel.getSeekbarEnabled();
                }
            }
            if ((dirtyFlags & 0x206L) != 0) {
                if (viewModel != null) {
                    // read viewModel.seekBarPosition
                    viewModelSeekBarPosition = viewModel.getSeekBarPosition();
                }
                // Same re-registration as slot 0, here for the seek bar position in slot 1.
                updateRegistration(1, viewModelSeekBarPosition);

                if (viewModelSeekBarPosition != null) {
                    // read viewModel.seekBarPosition.get()
                    viewModelSeekBarPositionGet = viewModelSeekBarPosition.get();
                }
            }
            if ((dirtyFlags & 0x214L) != 0) {
                if (viewModel != null) {
                    // read viewModel.songDuration
                    viewModelSongDuration = viewModel.getSongDuration();
                }
            }
            if ((dirtyFlags & 0x244L) != 0) {
                if (viewModel != null) {
                    // read viewModel.seekBarHeadMarginLeft
                    viewModelSeekBarHeadMarginLeft = viewModel.getSeekBarHeadMarginLeft();
                }
            }
        }
        // View writes start only after every needed value has been read, and they reuse the same
        // masks as the reads.
        if ((dirtyFlags & 0x20cL) != 0) {

            this.nowPlayingDuration.setVisibility(viewModelPositionVisibility);
            this.nowPlayingTimeCurrent.setVisibility(viewModelPositionVisibility);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            this.nowPlayingDuration.setTime(viewModelSongDuration);
            // The song duration goes both to the duration label and to the seek bar's maximum.
            this.nowPlayingSeekBar.setMax(viewModelSongDuration);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.nowPlayingSeekBar.setEnabled(viewModelSeekbarEnabled);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // The seek bar progress and the thumb label are always set from the same
            // seekBarPosition value.
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.nowPlayingSeekBar, viewModelSeekBarPositionGet);
            this.nowPlayingSeekThumb.setTime(viewModelSeekBarPositionGet);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // The seek listener and the thumb tint are written through static adapter methods,
            // both under the 0x204 mask.
            com.fensabex.music.indianviewmodel.NowPlayingControllerViewModel.bindOnSeekListener(this.nowPlayingSeekBar, viewModelOnSeek);
            com.fensabex.music.indianviewmodel.BindingAdapters.bindViewBackgroundTint(this.nowPlayingSeekThumb, viewModelSeekBarHeadTint);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            this.nowPlayingSeekThumb.setVisibility(viewModelSeekBarHeadVisibility);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // The float margin value is passed to the view model's static bindPercentMarginLeft
            // adapter for the thumb view.
            com.fensabex.music.indianviewmodel.NowPlayingControllerViewModel.bindPercentMarginLeft(this.nowPlayingSeekThumb, viewModelSeekBarHeadMarginLeft);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            com.fensabex.music.indianviewmodel.BindingAdapters.bindAnimation(this.nowPlayingSeekThumb, viewModelSeekBarHeadAnimation);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // Only the current time label depends on currentPosition, through bit 0x1 or the 0x204
            // bits.
            this.nowPlayingTimeCurrent.setTime(viewModelCurrentPositionGet);
        }
    }
    @NonNull
    public static ViewNowPlayingScrubberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNowPlayingScrubberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and builds the binding for it, attaching to
        // root only if attachToRoot is true.
        return android.databinding.DataBindingUtil.<ViewNowPlayingScrubberBinding>inflate(inflater, com.fensabex.music.R.layout.view_now_playing_scrubber, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewNowPlayingScrubberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNowPlayingScrubberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new root directly.
        return bind(inflater.inflate(com.fensabex.music.R.layout.view_now_playing_scrubber, null, false), bindingComponent);
    }
    @NonNull
    public static ViewNowPlayingScrubberBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNowPlayingScrubberBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag; a view from another layout, or one already
        // bound (its tag was cleared in the constructor), throws here.
        if (!"layout/view_now_playing_scrubber_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNowPlayingScrubberBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.currentPosition
        flag 1 (0x2L): viewModel.seekBarPosition
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.positionVisibility
        flag 4 (0x10L): viewModel.songDuration
        flag 5 (0x20L): viewModel.seekBarHeadVisibility
        flag 6 (0x40L): viewModel.seekBarHeadMarginLeft
        flag 7 (0x80L): viewModel.seekBarHeadAnimation
        flag 8 (0x100L): viewModel.seekbarEnabled
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}

/*
 * Binds a scrubber layout (three TimeView labels and a SeekBar inside a ConstraintLayout) to a
 * NowPlayingControllerViewModel. Changes arrive through onFieldChange, which turns each observed
 * property or ObservableInt into one bit of mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, reads only the view-model values whose bits are set, and
 * pushes them to the views. A new view model, a whole-object notification or invalidateAll marks
 * every binding, while a single property change refreshes only its own views. The static inflate
 * and bind methods build an instance from the layout.
 */
package com.renronor.indianmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.SeekBar;

import com.renronor.indianmusic.BR;
import com.renronor.indianmusic.R;
import com.renronor.indianmusic.view.TimeView;
import com.renronor.indianmusic.viewmodel.BindingAdapters;
import com.renronor.indianmusic.viewmodel.NowPlayingControllerViewModel;

public class ViewNowPlayingScrubberBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Null because every view used here is reached through the bindings array rather than a
     * separate id table.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    public final TimeView nowPlayingDuration;

    @NonNull
    public final SeekBar nowPlayingSeekBar;

    @NonNull
    public final TimeView nowPlayingSeekThumb;

    @NonNull
    public final TimeView nowPlayingTimeCurrent;

    @Nullable
    private NowPlayingControllerViewModel mViewModel;

    /**
     * Bit layout: 0x1 currentPosition, 0x2 seekBarPosition, 0x4 view model replaced or all its
     * properties changed, 0x8 positionVisibility, 0x10 songDuration, 0x20 seekBarHeadVisibility,
     * 0x40 seekBarHeadMarginLeft, 0x80 seekBarHeadAnimation, 0x100 seekbarEnabled, 0x200
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public ViewNowPlayingScrubberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves three observer slots, matching ids 0 to 2 in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3);
        // Five views are mapped; the array indices follow the layout order, which is why the
        // assignments below use 0, 2, 4, 3, 1.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowPlayingDuration = (TimeView) bindings[2];
        this.nowPlayingDuration.setTag(null);
        this.nowPlayingSeekBar = (SeekBar) bindings[4];
        this.nowPlayingSeekBar.setTag(null);
        this.nowPlayingSeekThumb = (TimeView) bindings[3];
        this.nowPlayingSeekThumb.setTag(null);
        this.nowPlayingTimeCurrent = (TimeView) bindings[1];
        this.nowPlayingTimeCurrent.setTag(null);
        setRootTag(root);

        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 is part of every mask in executeBindings, so it alone
            // covers all bindings.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including changes that arrived during a pass and were not
            // yet applied.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares; any other id is reported as not
        // set.
        if (BR.viewModel == variableId) {
            setViewModel((NowPlayingControllerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NowPlayingControllerViewModel viewModel) {
        // Moves observer slot 2 to the new view model so its property notifications reach
        // onChangeViewModel.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 appears in every mask, so a new view model, or null, refreshes all views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public NowPlayingControllerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls; an unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentPosition((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSeekBarPosition((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((NowPlayingControllerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPosition(ObservableInt currentPosition, int fieldId) {
        // BR._all is the all-properties id, which is what a plain ObservableInt sends on set().
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekBarPosition(ObservableInt seekBarPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // Maps generated property ids of the view model to dirty flag bits
    private boolean onChangeViewModel(NowPlayingControllerViewModel viewModel, int fieldId) {
        // A whole-object notification sets the same bit as setViewModel, so every view is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.positionVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.songDuration) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.seekBarHeadVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.seekBarHeadMarginLeft) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.seekBarHeadAnimation) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.seekbarEnabled) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear inside the lock: a change arriving mid-pass sets a fresh bit and
            // causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSeekBarHeadVisibility = 0;
        int viewModelPositionVisibility = 0;
        Animation viewModelSeekBarHeadAnimation = null;
        int viewModelCurrentPositionGet = 0;
        int viewModelSeekBarHeadTint = 0;
        int viewModelSeekBarPositionGet = 0;
        ObservableInt viewModelCurrentPosition = null;
        boolean viewModelSeekbarEnabled = false;
        ObservableInt viewModelSeekBarPosition = null;
        int viewModelSongDuration = 0;
        SeekBar.OnSeekBarChangeListener viewModelOnSeek = null;
        float viewModelSeekBarHeadMarginLeft = 0.0f;
        // Works on one local copy, so a concurrent setViewModel cannot mix two view models within
        // a pass.
        NowPlayingControllerViewModel viewModel = mViewModel;

        // 0x3ff is all ten bits. With a null view model every value keeps its default: visibility
        // 0, times 0, max 0, seek bar disabled.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if (((dirtyFlags & 0x224L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.seekBarHeadVisibility
                    viewModelSeekBarHeadVisibility = viewModel.getSeekBarHeadVisibility();
                }
            }
            if (((dirtyFlags & 0x20cL) != 0)) {


                if (viewModel != null) {
                    // read viewModel.positionVisibility
                    viewModelPositionVisibility = viewModel.getPositionVisibility();
                }
            }
            if (((dirtyFlags & 0x284L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.seekBarHeadAnimation
                    viewModelSeekBarHeadAnimation = viewModel.getSeekBarHeadAnimation();
                }
            }
            // Tint and seek listener have no bit of their own, so they refresh only when the view
            // model is replaced, fully notified or invalidated.
            if (((dirtyFlags & 0x204L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.seekBarHeadTint
                    viewModelSeekBarHeadTint = viewModel.getSeekBarHeadTint();
                    // read viewModel.onSeek
                    viewModelOnSeek = viewModel.onSeek();
                }
            }
            if (((dirtyFlags & 0x205L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.currentPosition
                    viewModelCurrentPosition = viewModel.getCurrentPosition();
                }
                // Re-points slot 0 to the current ObservableInt. After setViewModel(b), bit 0x4
                // matches 0x205 here, so later sets on b's currentPosition reach
                // onChangeViewModelCurrentPosition.
                updateRegistration(0, viewModelCurrentPosition);


                if (viewModelCurrentPosition != null) {
                    // read viewModel.currentPosition.get()
                    viewModelCurrentPositionGet = viewModelCurrentPosition.get();
                }
            }
            if (((dirtyFlags & 0x304L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.seekbarEnabled
                    viewModelSeekbarEnabled = viewModel.getSeekbarEnabled();
                }
            }
            if (((dirtyFlags & 0x206L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.seekBarPosition
                    viewModelSeekBarPosition = viewModel.getSeekBarPosition();
                }
                // Same re-pointing for slot 1, so seekBarPosition changes set 0x2.
                updateRegistration(1, viewModelSeekBarPosition);


                if (viewModelSeekBarPosition != null) {
                    // read viewModel.seekBarPosition.get()
                    viewModelSeekBarPositionGet = viewModelSeekBarPosition.get();
                }
            }
            if (((dirtyFlags & 0x214L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.songDuration
                    viewModelSongDuration = viewModel.getSongDuration();
                }
            }
            if (((dirtyFlags & 0x244L) != 0)) {


                if (viewModel != null) {
                    // read viewModel.seekBarHeadMarginLeft
                    viewModelSeekBarHeadMarginLeft = viewModel.getSeekBarHeadMarginLeft();
                }
            }
        }
        // Example: a positionVisibility notification sets 0x8; 0x20c has that bit, so both labels
        // update, and no other mask contains 0x8, so nothing else is touched.
        if ((dirtyFlags & 0x20cL) != 0) {

            this.nowPlayingDuration.setVisibility(viewModelPositionVisibility);
            this.nowPlayingTimeCurrent.setVisibility(viewModelPositionVisibility);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            this.nowPlayingDuration.setTime(viewModelSongDuration);
            // Max is the duration, so progress and both time labels share one unit with
            // songDuration.
            this.nowPlayingSeekBar.setMax(viewModelSongDuration);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.nowPlayingSeekBar.setEnabled(viewModelSeekbarEnabled);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // The seek bar and the thumb label follow seekBarPosition, which is separate from
            // currentPosition shown in nowPlayingTimeCurrent.
            SeekBarBindingAdapter.setProgress(this.nowPlayingSeekBar, viewModelSeekBarPositionGet);
            this.nowPlayingSeekThumb.setTime(viewModelSeekBarPositionGet);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // Both go through binding adapters on the view model and BindingAdapters rather than
            // plain setters.
            NowPlayingControllerViewModel.bindOnSeekListener(this.nowPlayingSeekBar, viewModelOnSeek);
            BindingAdapters.bindViewBackgroundTint(this.nowPlayingSeekThumb, viewModelSeekBarHeadTint);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            this.nowPlayingSeekThumb.setVisibility(viewModelSeekBarHeadVisibility);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // The float goes to bindPercentMarginLeft, which places the thumb label along the bar.
            NowPlayingControllerViewModel.bindPercentMarginLeft(this.nowPlayingSeekThumb, viewModelSeekBarHeadMarginLeft);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            BindingAdapters.bindAnimation(this.nowPlayingSeekThumb, viewModelSeekBarHeadAnimation);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.nowPlayingTimeCurrent.setTime(viewModelCurrentPositionGet);
        }
    }
    @NonNull
    public static ViewNowPlayingScrubberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNowPlayingScrubberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding through the generated
        // mapper.
        return DataBindingUtil.<ViewNowPlayingScrubberBinding>inflate(inflater, R.layout.view_now_playing_scrubber, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewNowPlayingScrubberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNowPlayingScrubberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds; bind checks the root tag.
        return bind(inflater.inflate(R.layout.view_now_playing_scrubber, null, false), bindingComponent);
    }
    @NonNull
    public static ViewNowPlayingScrubberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNowPlayingScrubberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag written for this layout must match, otherwise the view came from a
        // different layout and the index casts would fail.
        if (!"layout/view_now_playing_scrubber_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNowPlayingScrubberBinding(bindingComponent, view);
    }
}

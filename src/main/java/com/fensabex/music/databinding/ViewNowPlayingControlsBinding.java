/*
 * Binds the three playback buttons of the now-playing controls layout to a
 * NowPlayingControllerViewModel: click listeners for previous, play/pause and next, plus the
 * play/pause icon. A dirty bit mask is set by setViewModel, by invalidateAll and by property
 * callbacks from the observed model. In executeBindings, that mask decides which values are read
 * from the model and pushed to the buttons. The mask is read and cleared under the binding's
 * monitor, while the model reference is read outside it.
 */
package com.fensabex.music.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.indianviewmodel.NowPlayingControllerViewModel;

public class ViewNowPlayingControlsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ImageButton nowPlayingPlayPause;
    @NonNull
    public final ImageButton nowPlayingSkipNext;
    @NonNull
    public final ImageButton nowPlayingSkipPrev;
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private NowPlayingControllerViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public ViewNowPlayingControlsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, id 0, which is the view model.
        super(bindingComponent, root, 1);
        // Four slots: 0 root, 1 previous, 2 play/pause, 3 next. There are no includes and no
        // id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowPlayingPlayPause = (ImageButton) bindings[2];
        this.nowPlayingPlayPause.setTag(null);
        this.nowPlayingSkipNext = (ImageButton) bindings[3];
        this.nowPlayingSkipNext.setTag(null);
        this.nowPlayingSkipPrev = (ImageButton) bindings[1];
        this.nowPlayingSkipPrev.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with the invalidate-all bit, so the first pass sets the
        // listeners and the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is invalidate-all. It is part of both masks used in executeBindings, so
            // everything is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NowPlayingControllerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NowPlayingControllerViewModel ViewModel) {
        // Local field 0 matches case 0 in onFieldChange. The listener moves to the new model, and
        // a null model leaves none.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 marks a replaced model, which rebinds both the listeners and the icon.
            mDirtyFlags |= 0x1L;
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
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((NowPlayingControllerViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps the all-properties id to 0x1 and togglePlayIcon to 0x2. Any other property id returns
     * false and leaves the buttons as they are.
     */
    private boolean onChangeViewModel(NowPlayingControllerViewModel ViewModel, int fieldId) {
        // BR._all means every property changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.togglePlayIcon) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask under the lock, so changes made during this pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelTogglePlayIcon = null;
        android.view.View.OnClickListener viewModelOnSkipNextClick = null;
        android.view.View.OnClickListener viewModelOnSkipBackClick = null;
        android.view.View.OnClickListener viewModelOnTogglePlayClick = null;
        NowPlayingControllerViewModel viewModel = mViewModel;

        // Bits: 0x1 new model, 0x2 icon change, 0x4 invalidate-all; 0x7 is any of them.
        if ((dirtyFlags & 0x7L) != 0) {


            // Listeners are read only for a new model or invalidate-all (0x5). An icon change
            // alone gives 0x2 & 0x5 = 0, so the current listeners stay in place.
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null model the locals stay null, so the buttons below lose their
                // listeners and their icon.
                if (viewModel != null) {
                    // read viewModel.onSkipNextClick()
                    viewModelOnSkipNextClick = viewModel.onSkipNextClick();
                    // read viewModel.onSkipBackClick()
                    viewModelOnSkipBackClick = viewModel.onSkipBackClick();
                    // read viewModel.onTogglePlayClick()
                    viewModelOnTogglePlayClick = viewModel.onTogglePlayClick();
                }
            }
            // The icon is read for any bit in 0x7, so a new model, an icon change or
            // invalidate-all each refresh it.
            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.togglePlayIcon
                    viewModelTogglePlayIcon = viewModel.getTogglePlayIcon();
                }
            }
        }
        // Uses the same mask as the read above, so listeners are written only right after they
        // have been read.
        if ((dirtyFlags & 0x5L) != 0) {
            this.nowPlayingPlayPause.setOnClickListener(viewModelOnTogglePlayClick);
            this.nowPlayingSkipNext.setOnClickListener(viewModelOnSkipNextClick);
            this.nowPlayingSkipPrev.setOnClickListener(viewModelOnSkipBackClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Goes through the library's image adapter; a null drawable clears the button image.
            ImageViewBindingAdapter.setImageDrawable(this.nowPlayingPlayPause, viewModelTogglePlayIcon);
        }
    }

    @NonNull
    public static ViewNowPlayingControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNowPlayingControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewNowPlayingControlsBinding>inflate(inflater, R.layout.view_now_playing_controls, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewNowPlayingControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNowPlayingControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the result is not attached to any view group.
        return bind(inflater.inflate(R.layout.view_now_playing_controls, null, false), bindingComponent);
    }

    @NonNull
    public static ViewNowPlayingControlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNowPlayingControlsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws
        // with the tag that was found.
        if (!"layout/view_now_playing_controls_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNowPlayingControlsBinding(bindingComponent, view);
    }
}

/*
 * Binds the row of playback buttons: skip-back, play/pause and skip-next ImageButtons inside a
 * ConstraintLayout, driven by a NowPlayingControllerViewModel. setViewModel and the model's change
 * callbacks set bits in a lock-guarded dirty word and request a rebind. executeBindings then
 * copies and clears the bits, reads the play/pause icon and the three click listeners from the
 * model, and applies only what the bits call for. The panel binding in this document passes its
 * model down through setViewModel, and the static inflate and bind methods build standalone
 * instances after checking the root view's layout tag.
 */
package com.renronor.indianmusic.databinding;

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

import com.renronor.indianmusic.BR;
import com.renronor.indianmusic.R;
import com.renronor.indianmusic.viewmodel.NowPlayingControllerViewModel;

/**
 * Dirty bits are 0x1 for the view model being set or fully changed, 0x2 for a togglePlayIcon
 * change and 0x4 for a full invalidation. The listeners use mask 0x5 and the icon uses mask 0x7.
 */
public class ViewNowPlayingControlsBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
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

    // values
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // There are no included layouts and no id-only views; every view mapBindings fills carries
        // a binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewNowPlayingControlsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, id 0, which holds the view model.
        super(bindingComponent, root, 1);
        // Slots are 0 root, 1 skip-back, 2 play/pause and 3 skip-next; the casts below depend on
        // this order.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the listener mask and the icon mask, so a full invalidation
                // rebinds every view.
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
        // Only the viewModel id is accepted; any other id returns false and has no effect.
        if (BR.viewModel == variableId) {
            setViewModel((NowPlayingControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NowPlayingControllerViewModel ViewModel) {
        // Local id 0 is the only case that onFieldChange handles.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in both masks, so replacing the model re-reads the icon and all three
            // listeners.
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
            case 0 :
                return onChangeViewModel((NowPlayingControllerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NowPlayingControllerViewModel ViewModel, int fieldId) {
        // BR._all treats the whole model as changed, so both the icon and the listeners are
        // re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.togglePlayIcon) {
            // Example: an icon-only change gives 0x2. 0x2 & 0x7 is nonzero, so the drawable is
            // re-read, but 0x2 & 0x5 is 0, so the click listeners are left as they are.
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
        // These stay null when no model is set, so a null model clears the drawable and removes
        // all three click listeners.
        Drawable viewModelTogglePlayIcon = null;
        android.view.View.OnClickListener viewModelOnSkipNextClick = null;
        android.view.View.OnClickListener viewModelOnSkipBackClick = null;
        android.view.View.OnClickListener viewModelOnTogglePlayClick = null;
        // Copying and clearing under the lock keeps any bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        NowPlayingControllerViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
                viewModelTogglePlayIcon = null;
                if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.togglePlayIcon
                    viewModelTogglePlayIcon = viewModel.getTogglePlayIcon();
                }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // read viewModel::onSkipNextClick
                    viewModelOnSkipNextClick = (((viewModel != null) ? viewModel.onSkipNextClick() : null));
                    // read viewModel::onSkipBackClick
                    viewModelOnSkipBackClick = (((viewModel != null) ? viewModel.onSkipBackClick() : null));
                    // read viewModel::onTogglePlayClick
                    viewModelOnTogglePlayClick = (((viewModel != null) ? viewModel.onTogglePlayClick() : null));
                }
        }
        // Listeners are reapplied only when the model itself changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            this.nowPlayingPlayPause.setOnClickListener(viewModelOnTogglePlayClick);
            this.nowPlayingSkipNext.setOnClickListener(viewModelOnSkipNextClick);
            this.nowPlayingSkipPrev.setOnClickListener(viewModelOnSkipBackClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Goes through the data-binding ImageView adapter, which puts the drawable, possibly
            // null, on the play/pause button.
            ImageViewBindingAdapter.setImageDrawable(this.nowPlayingPlayPause, viewModelTogglePlayIcon);
        }
    }

    @NonNull
    public static ViewNowPlayingControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNowPlayingControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id and attaches the view to
        // root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ViewNowPlayingControlsBinding>inflate(inflater, R.layout.view_now_playing_controls, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewNowPlayingControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNowPlayingControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.view_now_playing_controls, null, false), bindingComponent);
    }
    @NonNull
    public static ViewNowPlayingControlsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNowPlayingControlsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout, or one with a null tag, with a RuntimeException
        // that shows the tag it found.
        if (!"layout/view_now_playing_controls_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNowPlayingControlsBinding(bindingComponent, view);
    }
}

/*
 * Binds the now-playing control panel layout. It maps the root ConstraintLayout, a FrameLayout, a
 * Guideline and a plain View, plus three included child bindings for details, controls and
 * scrubber, and hands one NowPlayingControllerViewModel to all three children. State is a single
 * dirty-flag word guarded by the instance lock. Setters and change callbacks set bits and request
 * a rebind; executeBindings then copies and clears the bits, passes the model down when bit 0x8 or
 * 0x10 is set, and runs each child's pending bindings. Instances come from the static inflate and
 * bind methods, which require the root view to carry this layout's binding tag.
 */
package com.renronor.indianmusic.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renronor.indianmusic.BR;
import com.renronor.indianmusic.R;
import com.renronor.indianmusic.viewmodel.NowPlayingControllerViewModel;

/**
 * Dirty bits used throughout are 0x1 for the controls child, 0x2 for the details child, 0x4 for
 * the scrubber child, 0x8 for the view model and 0x10 for a full invalidation. The field starts as
 * all ones, but the constructor's invalidateAll overwrites it with 0x10.
 */
public class ViewNowPlayingControlPanelBinding extends ViewDataBinding {
    
    /**
     * Describes the include tags: slot 0 (the root) holds the details and scrubber layouts at
     * binding indexes 2 and 4, and slot 1 (the FrameLayout) holds the controls layout at index 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Views found by resource id rather than by binding tag, mapped to their index in the bindings
     * array: the View at 5 and the scrubber-offset Guideline at 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    // views
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Root ConstraintLayout at binding index 0; this class uses it only to clear its tag in the
     * constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final Guideline nowPlayingControllerScrubberOffset;
    @NonNull
    public final View view;

    // variables
    @Nullable
    private NowPlayingControllerViewModel mViewModel;

    // values
    private long mDirtyFlags = 0xffffffffffffffffL;

    // bindings
    @Nullable
    public final ViewNowPlayingControlsBinding nowPlayingControllerControls;
    @Nullable
    public final ViewNowPlayingDetailsBinding nowPlayingControllerDetails;
    @Nullable
    public final ViewNowPlayingScrubberBinding nowPlayingControllerScrubber;

    static {
        // Seven binding slots: indexes 0 and 1 are tagged views, 2 to 4 are included layouts, and
        // 5 and 6 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"view_now_playing_details", "view_now_playing_scrubber"}, new int[] {2, 4}, new int[] {R.layout.view_now_playing_details, R.layout.view_now_playing_scrubber});
        sIncludes.setIncludes(1, new String[] {"view_now_playing_controls"}, new int[] {3}, new int[] {R.layout.view_now_playing_controls});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.now_playing_controller_scrubber_offset, 6);
    }

    public ViewNowPlayingControlPanelBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable local field ids, 0 to 3, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 4);
        // mapBindings walks the inflated tree once and fills a 7-slot array using the include and
        // id tables above; every cast below depends on those index assignments.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[1];
        // Clearing the tag removes the layout-processing marker that mapBindings used to locate
        // this view.
        this.frameLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowPlayingControllerControls = (ViewNowPlayingControlsBinding) bindings[3];
        // Marks the child as contained in this binding, so the executeBindingsOn calls in
        // executeBindings drive its pending work.
        setContainedBinding(this.nowPlayingControllerControls);
        this.nowPlayingControllerDetails = (ViewNowPlayingDetailsBinding) bindings[2];
        setContainedBinding(this.nowPlayingControllerDetails);
        this.nowPlayingControllerScrubber = (ViewNowPlayingScrubberBinding) bindings[4];
        setContainedBinding(this.nowPlayingControllerScrubber);
        this.nowPlayingControllerScrubberOffset = (Guideline) bindings[6];
        this.view = (View) bindings[5];
        // Tags the root with this binding so the data-binding utilities can find the binding from
        // the view.
        setRootTag(root);
        // Leaves everything pending, so the first executeBindings pass hands the view model down
        // and binds every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: executeBindings treats it
                // like a view-model change. Any child bits are dropped since the children are
                // invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        nowPlayingControllerDetails.invalidateAll();
        nowPlayingControllerControls.invalidateAll();
        nowPlayingControllerScrubber.invalidateAll();
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The panel counts as pending while any included child still has work, even when its own
        // flags are zero.
        if (nowPlayingControllerDetails.hasPendingBindings()) {
            return true;
        }
        if (nowPlayingControllerControls.hasPendingBindings()) {
            return true;
        }
        if (nowPlayingControllerScrubber.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and changes nothing, which
        // tells the caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((NowPlayingControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NowPlayingControllerViewModel ViewModel) {
        // Registers the model under local id 3, which is the id onFieldChange routes to
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside executeBindings' 0x18 mask, so the next pass hands this model,
            // null included, to all three children.
            mDirtyFlags |= 0x8L;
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
        // Local ids 0 to 2 are the included child bindings and 3 is the view model; an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNowPlayingControllerControls((ViewNowPlayingControlsBinding) object, fieldId);
            case 1 :
                return onChangeNowPlayingControllerDetails((ViewNowPlayingDetailsBinding) object, fieldId);
            case 2 :
                return onChangeNowPlayingControllerScrubber((ViewNowPlayingScrubberBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((NowPlayingControllerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNowPlayingControllerControls(ViewNowPlayingControlsBinding NowPlayingControllerControls, int fieldId) {
        // Only BR._all marks this panel dirty. Other property ids of a child return false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNowPlayingControllerDetails(ViewNowPlayingDetailsBinding NowPlayingControllerDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNowPlayingControllerScrubber(ViewNowPlayingScrubberBinding NowPlayingControllerScrubber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(NowPlayingControllerViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copying and clearing under the lock means bits set by another thread during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        NowPlayingControllerViewModel viewModel = mViewModel;
        // Example: after setViewModel the flags are 0x8, and 0x8 & 0x18 is nonzero, so the model
        // goes down. A controls-only change leaves 0x1, and 0x1 & 0x18 is 0, so the model is not
        // re-sent, though the children still run below.
        if ((dirtyFlags & 0x18L) != 0) {
            // pass the view model on to the included layouts
            nowPlayingControllerControls.setViewModel(viewModel);
            nowPlayingControllerDetails.setViewModel(viewModel);
            nowPlayingControllerScrubber.setViewModel(viewModel);
        }
        // The children run after the model is handed down, so each one binds against the current
        // view model. They run on every pass, whatever the parent's flags are.
        executeBindingsOn(nowPlayingControllerDetails);
        executeBindingsOn(nowPlayingControllerControls);
        executeBindingsOn(nowPlayingControllerScrubber);
    }

    @NonNull
    public static ViewNowPlayingControlPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNowPlayingControlPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id and attaches the view to
        // root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ViewNowPlayingControlPanelBinding>inflate(inflater, R.layout.view_now_playing_control_panel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewNowPlayingControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNowPlayingControlPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then validates the tag
        // through bind.
        return bind(inflater.inflate(R.layout.view_now_playing_control_panel, null, false), bindingComponent);
    }
    @NonNull
    public static ViewNowPlayingControlPanelBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNowPlayingControlPanelBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects views inflated from any other layout, failing with a
        // RuntimeException that shows the tag it found; a null tag also fails.
        if (!"layout/view_now_playing_control_panel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNowPlayingControlPanelBinding(bindingComponent, view);
    }
}

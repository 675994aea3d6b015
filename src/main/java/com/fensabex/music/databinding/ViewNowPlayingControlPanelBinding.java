/*
 * Binds the now-playing control panel layout, which nests three child bindings (details, controls
 * and scrubber), to one NowPlayingControllerViewModel. Setting the model marks a dirty bit and
 * requests a rebind. executeBindings then hands the same model to all three children and runs each
 * child's pending bindings in turn. Pending work is tracked in one bit mask guarded by the
 * binding's monitor. The static inflate and bind methods create instances and check the root
 * view's tag.
 */
package com.fensabex.music.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.indianviewmodel.NowPlayingControllerViewModel;

public class ViewNowPlayingControlPanelBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: 0 root, 1 frame layout, 2 details, 3 controls, 4 scrubber, 5 plain
        // view, 6 guideline; the include entries below place the child layouts in these slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The controls layout is included inside the frame layout in slot 1, and its binding lands
        // in slot 3.
        sIncludes.setIncludes(1,
                new String[]{"view_now_playing_controls"},
                new int[]{3},
                new int[]{R.layout.view_now_playing_controls});
        // Details and scrubber are included directly in the root, slot 0, and land in slots 2 and
        // 4.
        sIncludes.setIncludes(0,
                new String[]{"view_now_playing_details", "view_now_playing_scrubber"},
                new int[]{2, 4},
                new int[]{R.layout.view_now_playing_details, R.layout.view_now_playing_scrubber});
        // These views have ids but no bound values, so they are mapped only to expose them as
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.now_playing_controller_scrubber_offset, 6);
    }

    // views
    @NonNull
    public final FrameLayout frameLayout;
    @Nullable
    public final ViewNowPlayingControlsBinding nowPlayingControllerControls;
    @Nullable
    public final ViewNowPlayingDetailsBinding nowPlayingControllerDetails;
    @Nullable
    public final ViewNowPlayingScrubberBinding nowPlayingControllerScrubber;
    @NonNull
    public final Guideline nowPlayingControllerScrubberOffset;
    @NonNull
    public final View view;
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private NowPlayingControllerViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public ViewNowPlayingControlPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable local fields: ids 0 to 2 for the child bindings and 3 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Resolves the root's views and included bindings into a 7-slot array, indexed as set up
        // in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nowPlayingControllerControls = (ViewNowPlayingControlsBinding) bindings[3];
        // Marks the child as contained in this binding, so the child's rebind requests are routed
        // through this one.
        setContainedBinding(this.nowPlayingControllerControls);
        this.nowPlayingControllerDetails = (ViewNowPlayingDetailsBinding) bindings[2];
        setContainedBinding(this.nowPlayingControllerDetails);
        this.nowPlayingControllerScrubber = (ViewNowPlayingScrubberBinding) bindings[4];
        setContainedBinding(this.nowPlayingControllerScrubber);
        this.nowPlayingControllerScrubberOffset = (Guideline) bindings[6];
        this.view = (View) bindings[5];
        // Links the root view to this binding.
        setRootTag(root);
        // Replaces the initial -1 mask with the invalidate-all bit, so the first pass binds
        // everything, children included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate-all bit. The children are invalidated as well, so their views
            // are rebuilt fully on the next pass.
            mDirtyFlags = 0x10L;
        }
        nowPlayingControllerDetails.invalidateAll();
        nowPlayingControllerControls.invalidateAll();
        nowPlayingControllerScrubber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this mask is nonzero or any child still has pending work; the children
        // are checked only once the own mask is clear.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false without touching state, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NowPlayingControllerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NowPlayingControllerViewModel ViewModel) {
        // Slot 3 moves the property-change listener from the previous model to this one; a null
        // model leaves no listener.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 marks the model as replaced, which executeBindings uses to pass it down to the
            // children.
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
        // Dispatches by the local field id given to updateRegistration. A true result means a
        // dirty bit was set and a rebind should follow; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeNowPlayingControllerControls((ViewNowPlayingControlsBinding) object, fieldId);
            case 1:
                return onChangeNowPlayingControllerDetails((ViewNowPlayingDetailsBinding) object, fieldId);
            case 2:
                return onChangeNowPlayingControllerScrubber((ViewNowPlayingScrubberBinding) object, fieldId);
            case 3:
                return onChangeViewModel((NowPlayingControllerViewModel) object, fieldId);
        }
        return false;
    }

    // BR._all means every property changed
    private boolean onChangeNowPlayingControllerControls(ViewNowPlayingControlsBinding NowPlayingControllerControls, int fieldId) {
        // Only a whole-object change (BR._all) marks a child here. Single property changes are
        // handled by the child's own observation of the model.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNowPlayingControllerDetails(ViewNowPlayingDetailsBinding NowPlayingControllerDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNowPlayingControllerScrubber(ViewNowPlayingScrubberBinding NowPlayingControllerScrubber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(NowPlayingControllerViewModel ViewModel, int fieldId) {
        // Only an all-properties change marks 0x8. The children handle title, icon and similar
        // properties themselves, because setViewModel registers them on the same model.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and clears it under the lock, so a change arriving while binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NowPlayingControllerViewModel viewModel = mViewModel;

        // 0x18 covers a new model (0x8) and invalidate-all (0x10). A change in a child binding
        // alone sets 0x1, 0x2 or 0x4 and skips this block; for example, 0x2 & 0x18 = 0, so no
        // setViewModel calls are made and only the children rerun below.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                this.nowPlayingControllerControls.setViewModel(viewModel);
                this.nowPlayingControllerDetails.setViewModel(viewModel);
                this.nowPlayingControllerScrubber.setViewModel(viewModel);
            }
        }
        // Runs each child's pending bindings now, in the order details, controls, scrubber, so the
        // whole panel is bound when this returns.
        executeBindingsOn(nowPlayingControllerDetails);
        executeBindingsOn(nowPlayingControllerControls);
        executeBindingsOn(nowPlayingControllerScrubber);
    }

    @NonNull
    public static ViewNowPlayingControlPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNowPlayingControlPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewNowPlayingControlPanelBinding>inflate(inflater, R.layout.view_now_playing_control_panel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewNowPlayingControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNowPlayingControlPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the result is not attached to any view group.
        return bind(inflater.inflate(R.layout.view_now_playing_control_panel, null, false), bindingComponent);
    }

    @NonNull
    public static ViewNowPlayingControlPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNowPlayingControlPanelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // throws, and the message shows the tag that was found.
        if (!"layout/view_now_playing_control_panel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNowPlayingControlPanelBinding(bindingComponent, view);
    }
}

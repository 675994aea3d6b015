/*
 * Pushes BaseLibraryActivityViewModel values onto the six views of the library wrapper layout.
 * Changes arrive through setViewModel or onFieldChange, which only set bits in mDirtyFlags and ask
 * for a rebind; executeBindings later copies and clears those bits under the lock, re-reads just
 * the dirty model properties and applies them through setVisibility, setAlpha, setOnClickListener,
 * setBackground and BindingAdapters helpers. Three values are ObservableFloat or ObservableInt
 * objects watched in local slots 0 to 2, while the model itself sits in slot 3 and reports its
 * other properties by BR id.
 */
package com.renronor.indianmusic.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.renronor.indianmusic.BR;

public class ActivityLibraryBaseWrapperBindingImpl extends ActivityLibraryBaseWrapperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings has no included layouts and no extra id-only views to
        // collect beyond the tagged bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root of the layout, taken from bindings[0]; it receives no bound values.
     */
    @NonNull
    private final com.renronor.indianmusic.view.NestedCoordinatorLayout mboundView0;
    /**
     * Spacer view whose height follows contentStatusBarHeight and whose visibility follows
     * mainContentVisibillity, together with the container.
     */
    @NonNull
    private final android.view.View mboundView1;
    /**
     * Receives toolbar alpha, toolbar expanded state and nowPlayingContentVisibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Receives miniplayer alpha, miniplayer visibility and the miniplayer click listener.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public ActivityLibraryBaseWrapperBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of bound views; mapBindings returns an array indexed 0 to 5 that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLibraryBaseWrapperBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 toolbarAlpha, 1 miniplayerHeight, 2 miniplayerAlpha, 3 the model;
        // bindings[2] and bindings[3] become the public container and miniplayer holder fields.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Each bound view's tag is cleared after mapBindings has read it, and setRootTag then ties
        // the root view to this binding.
        this.libraryBaseWrapperContainer.setTag(null);
        this.mboundView0 = (com.renronor.indianmusic.view.NestedCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.miniplayerHolder.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is flag 12, which every mask in executeBindings includes, so a full
                // invalidation re-reads and re-applies every property.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // BR.viewModel is the id that setViewModel announces through notifyPropertyChanged.
            // Any other id is ignored and reported as false.
            case BR.viewModel :
                setViewModel((com.renronor.indianmusic.viewmodel.BaseLibraryActivityViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renronor.indianmusic.viewmodel.BaseLibraryActivityViewModel ViewModel) {
        // Moves slot 3's listener onto the new model so its property announcements reach
        // onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) appears in all eleven property masks in executeBindings, so swapping
            // the model refreshes every bound value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than binding at once; several changes before it runs
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true asks the
        // base class for a rebind, false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarAlpha((android.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelMiniplayerHeight((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMiniplayerAlpha((android.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModel((com.renronor.indianmusic.viewmodel.BaseLibraryActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelToolbarAlpha(android.databinding.ObservableFloat ViewModelToolbarAlpha, int fieldId) {
        // The ObservableFloat's own change sets flag 0, the same bit the model's toolbarAlpha id
        // sets, so a new value and a new object both rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiniplayerHeight(android.databinding.ObservableInt ViewModelMiniplayerHeight, int fieldId) {
        // Same pattern for the height ObservableInt, using flag 1 shared with the model's
        // miniplayerHeight id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiniplayerAlpha(android.databinding.ObservableFloat ViewModelMiniplayerAlpha, int fieldId) {
        // Same pattern for the miniplayer alpha ObservableFloat, using flag 2 shared with the
        // model's miniplayerAlpha id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renronor.indianmusic.viewmodel.BaseLibraryActivityViewModel ViewModel, int fieldId) {
        // A whole-model change sets flag 3 and so dirties every property; each specific BR id
        // below sets only its own flag, e.g. miniplayerVisibility sets 0x400 so only the 0x1408
        // blocks run.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.contentStatusBarHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.mainContentVisibillity) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.miniplayerHeight) {
            // Shares flag 1 with slot 1, so both replacing the ObservableInt and changing its
            // value re-register and rebind the height.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.nowPlayingContentBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetCallback) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.toolbarAlpha) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.toolbarExpanded) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.nowPlayingContentVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.miniplayerAlpha) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.miniplayerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.miniplayerClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Ids not listed here cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then clearing under the lock lets changes that arrive during binding set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false, null) are what the views receive when viewModel is null, so a
        // null model zeroes the views rather than leaving old values.
        int viewModelContentStatusBarHeight = 0;
        boolean viewModelToolbarExpanded = false;
        int viewModelMiniplayerVisibility = 0;
        android.databinding.ObservableFloat viewModelToolbarAlpha = null;
        com.renronor.indianmusic.viewmodel.BaseLibraryActivityViewModel viewModel = mViewModel;
        float viewModelMiniplayerAlphaGet = 0;
        float viewModelToolbarAlphaGet = 0;
        android.databinding.ObservableFloat viewModelMiniplayerAlpha = null;
        android.graphics.drawable.Drawable viewModelNowPlayingContentBackground = null;
        android.databinding.ObservableInt viewModelMiniplayerHeight = null;
        int viewModelMiniplayerHeightGet = 0;
        android.support.design.widget.BottomSheetBehavior.BottomSheetCallback viewModelBottomSheetCallback = null;
        int viewModelMainContentVisibillity = 0;
        android.view.View.OnClickListener viewModelMiniplayerClickListener = null;
        int viewModelNowPlayingContentVisibility = 0;

        // 0x1fff covers all 13 flags; when none is set nothing is read.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1009 is toolbarAlpha 0x1, model 0x8 and full invalidation 0x1000; e.g. a new
            // toolbar alpha value sets only 0x1, so this block and the matching apply block run
            // alone.
            if ((dirtyFlags & 0x1009L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.toolbarAlpha
                            viewModelToolbarAlpha = viewModel.getToolbarAlpha();
                        }
                        // Re-registers slot 0 on the current ObservableFloat, even when it is
                        // null, so later value changes reach onChangeViewModelToolbarAlpha.
                        updateRegistration(0, viewModelToolbarAlpha);


                        if (viewModelToolbarAlpha != null) {
                            // read viewModel.toolbarAlpha.get()
                            viewModelToolbarAlphaGet = viewModelToolbarAlpha.get();
                        }
            }
            if ((dirtyFlags & 0x100aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.miniplayerHeight
                            viewModelMiniplayerHeight = viewModel.getMiniplayerHeight();
                        }
                        // Same re-registration for slot 1, so later height value changes reach
                        // onChangeViewModelMiniplayerHeight.
                        updateRegistration(1, viewModelMiniplayerHeight);


                        if (viewModelMiniplayerHeight != null) {
                            // read viewModel.miniplayerHeight.get()
                            viewModelMiniplayerHeightGet = viewModelMiniplayerHeight.get();
                        }
            }
            if ((dirtyFlags & 0x100cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.miniplayerAlpha
                            viewModelMiniplayerAlpha = viewModel.getMiniplayerAlpha();
                        }
                        // Same re-registration for slot 2, so later miniplayer alpha value changes
                        // reach onChangeViewModelMiniplayerAlpha.
                        updateRegistration(2, viewModelMiniplayerAlpha);


                        if (viewModelMiniplayerAlpha != null) {
                            // read viewModel.miniplayerAlpha.get()
                            viewModelMiniplayerAlphaGet = viewModelMiniplayerAlpha.get();
                        }
            }
            // The remaining properties are plain values read once per pass and not registered; the
            // model announces their changes by BR id through slot 3.
            if ((dirtyFlags & 0x1018L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentStatusBarHeight
                    viewModelContentStatusBarHeight = viewModel.getContentStatusBarHeight();
                }
            }
            if ((dirtyFlags & 0x1208L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nowPlayingContentVisibility
                    viewModelNowPlayingContentVisibility = viewModel.getNowPlayingContentVisibility();
                }
            }
            if ((dirtyFlags & 0x1048L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nowPlayingContentBackground
                    viewModelNowPlayingContentBackground = viewModel.getNowPlayingContentBackground();
                }
            }
            if ((dirtyFlags & 0x1088L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bottomSheetCallback
                    viewModelBottomSheetCallback = viewModel.getBottomSheetCallback();
                }
            }
            if ((dirtyFlags & 0x1108L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarExpanded
                    viewModelToolbarExpanded = viewModel.isToolbarExpanded();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.miniplayerClickListener
                    viewModelMiniplayerClickListener = viewModel.getMiniplayerClickListener();
                }
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                if (viewModel != null) {
                    // read viewModel.miniplayerVisibility
                    viewModelMiniplayerVisibility = viewModel.getMiniplayerVisibility();
                }
            }
            if ((dirtyFlags & 0x1028L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mainContentVisibillity
                    viewModelMainContentVisibillity = viewModel.getMainContentVisibillity();
                }
            }
        }
        // One status-bar height feeds the container's top margin and the spacer's height.
        if ((dirtyFlags & 0x1018L) != 0) {

            com.renronor.indianmusic.viewmodel.BindingAdapters.bindTopMargin(this.libraryBaseWrapperContainer, viewModelContentStatusBarHeight);
            com.renronor.indianmusic.viewmodel.BindingAdapters.bindHeight(this.mboundView1, viewModelContentStatusBarHeight);
        }
        if ((dirtyFlags & 0x100aL) != 0) {

            // One miniplayer height feeds the container's bottom margin and the holder's peek
            // height, so both move together.
            com.renronor.indianmusic.viewmodel.BindingAdapters.bindBottomMargin(this.libraryBaseWrapperContainer, viewModelMiniplayerHeightGet);
            com.renronor.indianmusic.viewmodel.BindingAdapters.bindPeekHeight(this.miniplayerHolder, viewModelMiniplayerHeightGet);
        }
        if ((dirtyFlags & 0x1028L) != 0) {

            // Container and spacer share one visibility value, so they show and hide together.
            this.libraryBaseWrapperContainer.setVisibility(viewModelMainContentVisibillity);
            this.mboundView1.setVisibility(viewModelMainContentVisibillity);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // Alpha and expanded state on mboundView4 use separate masks, so a change to one does
            // not re-apply the other.
            com.renronor.indianmusic.viewmodel.BindingAdapters.bindToolbarAlpha(this.mboundView4, viewModelToolbarAlphaGet);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            com.renronor.indianmusic.viewmodel.BindingAdapters.bindToolbarExpanded(this.mboundView4, viewModelToolbarExpanded);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            // With a null model this is 0, which equals View.VISIBLE.
            this.mboundView4.setVisibility(viewModelNowPlayingContentVisibility);
        }
        if ((dirtyFlags & 0x100cL) != 0) {

                // View.setAlpha needs API 11

            if (getBuildSdkInt() >= 11) {

                this.mboundView5.setAlpha(viewModelMiniplayerAlphaGet);
            }
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            // With a null model this is 0, so the miniplayer becomes visible.
            this.mboundView5.setVisibility(viewModelMiniplayerVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // A null model or null listener replaces any earlier click listener with null.
            this.mboundView5.setOnClickListener(viewModelMiniplayerClickListener);
        }
        if ((dirtyFlags & 0x1048L) != 0) {

            // Background and bottom-sheet callback both go to miniplayerHolder; a null model
            // passes null to each.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.miniplayerHolder, viewModelNowPlayingContentBackground);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

            com.renronor.indianmusic.viewmodel.BindingAdapters.bindBottomSheetCallback(this.miniplayerHolder, viewModelBottomSheetCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarAlpha
        flag 1 (0x2L): viewModel.miniplayerHeight
        flag 2 (0x4L): viewModel.miniplayerAlpha
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.contentStatusBarHeight
        flag 5 (0x20L): viewModel.mainContentVisibillity
        flag 6 (0x40L): viewModel.nowPlayingContentBackground
        flag 7 (0x80L): viewModel.bottomSheetCallback
        flag 8 (0x100L): viewModel.toolbarExpanded
        flag 9 (0x200L): viewModel.nowPlayingContentVisibility
        flag 10 (0x400L): viewModel.miniplayerVisibility
        flag 11 (0x800L): viewModel.miniplayerClickListener
        flag 12 (0x1000L): null
    flag mapping end*/
}

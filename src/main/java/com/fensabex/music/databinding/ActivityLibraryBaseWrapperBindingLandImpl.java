/*
 * Binds a BaseLibraryActivityViewModel to the landscape variant of a library wrapper layout. The
 * layout has a NestedCoordinatorLayout root, two plain views sized from status-bar heights, a
 * FrameLayout with a top margin, a miniplayer FrameLayout, and two FrameLayouts held by the base
 * class. Change notices from the model, and from its miniplayer height and alpha holders, only set
 * bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes
 * and clears those bits, reads only the model properties whose masks match, and pushes them to
 * views through BindingAdapters or plain setters. Bit 0x400 means a full refresh and is part of
 * every mask, so the invalidateAll call in the constructor makes the first pass apply everything.
 */
package com.fensabex.music.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fensabex.music.BR;

/**
 * It keeps five views in its own fields and hands slots 2 and 3 to the base class constructor,
 * whose fields libraryBaseWrapperContainer and miniplayerHolder are used below.
 */
public class ActivityLibraryBaseWrapperBindingLandImpl extends ActivityLibraryBaseWrapperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included-layout info and no id-to-slot table, mapBindings fills its seven slots
        // from the views' binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.fensabex.music.indianview.NestedCoordinatorLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;

    public ActivityLibraryBaseWrapperBindingLandImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the seven views indexed by slot. The private
        // constructor casts each slot to a fixed view type, so the layout must match these
        // indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLibraryBaseWrapperBindingLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding listens on: 0 for the miniplayer
        // height holder, 1 for the alpha holder and 2 for the model, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Each bound view's binding tag is cleared once it has been mapped, and setRootTag then
        // marks root with this binding.
        this.libraryBaseWrapperContainer.setTag(null);
        this.mboundView0 = (com.fensabex.music.indianview.NestedCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.miniplayerHolder.setTag(null);
        setRootTag(root);
        // Queues the first full bind. Until executeBindings runs, the views keep their inflated
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with bit 0x400 alone is enough because every mask in executeBindings
                // contains 0x400, so the next pass re-reads and re-applies every value.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x400, and the lock gives a read
            // consistent with the writers of the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller can tell this
        // layout has no such variable. A value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.fensabex.music.indianviewmodel.BaseLibraryActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fensabex.music.indianviewmodel.BaseLibraryActivityViewModel ViewModel) {
        // Slot 2 now listens on the new model instead of the old one, so its property notices
        // arrive through onFieldChange case 2. A null model only drops the listener.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every property mask, so the next pass re-reads all model values and
            // re-registers the height and alpha holders of the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // to schedule a rebind, and false means the notice is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMiniplayerHeight((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMiniplayerAlpha((android.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewModel((com.fensabex.music.indianviewmodel.BaseLibraryActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMiniplayerHeight(android.databinding.ObservableInt ViewModelMiniplayerHeight, int fieldId) {
        // BR._all is the all-properties id, so any change to the ObservableInt marks the
        // height.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme as the height holder, using bit 0x2 for the alpha value.
     */
    private boolean onChangeViewModelMiniplayerAlpha(android.databinding.ObservableFloat ViewModelMiniplayerAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fensabex.music.indianviewmodel.BaseLibraryActivityViewModel ViewModel, int fieldId) {
        // BR._all means every property changed and sets the whole-model bit. Each other id maps to
        // one value's bit. BR.miniplayerHeight and BR.miniplayerAlpha share bits 0x1 and 0x2 with
        // the height and alpha holder slots, so replacing a holder and changing its value take the
        // same path.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.contentStatusBarHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.mainContentVisibillity) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.miniplayerHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSheetCallback) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.statusBarHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.nowPlayingContentVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.miniplayerAlpha) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.miniplayerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.miniplayerClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step. A change that arrives while the
            // views are being updated sets new bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults are what the views get when the model or a holder is null: zero sizes,
        // alpha 0, visibility 0 (View.VISIBLE) and null callbacks.
        float viewModelMiniplayerAlphaGet = 0f;
        int viewModelMiniplayerVisibility = 0;
        int viewModelStatusBarHeight = 0;
        int viewModelMiniplayerHeightGet = 0;
        android.support.design.widget.BottomSheetBehavior.BottomSheetCallback viewModelBottomSheetCallback = null;
        android.view.View.OnClickListener viewModelMiniplayerClickListener = null;
        int viewModelContentStatusBarHeight = 0;
        int viewModelMainContentVisibillity = 0;
        android.databinding.ObservableInt viewModelMiniplayerHeight = null;
        com.fensabex.music.indianviewmodel.BaseLibraryActivityViewModel viewModel = mViewModel;
        int viewModelNowPlayingContentVisibility = 0;
        android.databinding.ObservableFloat viewModelMiniplayerAlpha = null;

        // 0x7ff covers all eleven bits. Each inner mask joins one property bit with 0x4 (model
        // replaced) and 0x400 (full refresh); for example, 0x504 is 0x400 | 0x100 | 0x4 for
        // miniplayer visibility.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x504L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.miniplayerVisibility
                        viewModelMiniplayerVisibility = viewModel.getMiniplayerVisibility();
                    }
            }
            if ((dirtyFlags & 0x444L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.statusBarHeight
                        viewModelStatusBarHeight = viewModel.getStatusBarHeight();
                    }
            }
            if ((dirtyFlags & 0x424L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.bottomSheetCallback
                        viewModelBottomSheetCallback = viewModel.getBottomSheetCallback();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.miniplayerClickListener
                        viewModelMiniplayerClickListener = viewModel.getMiniplayerClickListener();
                    }
            }
            if ((dirtyFlags & 0x40cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.contentStatusBarHeight
                        viewModelContentStatusBarHeight = viewModel.getContentStatusBarHeight();
                    }
            }
            if ((dirtyFlags & 0x414L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mainContentVisibillity
                        viewModelMainContentVisibillity = viewModel.getMainContentVisibillity();
                    }
            }
            // Mask 0x405 also holds bit 0x1, which is set when the holder's value changes, so a
            // height change alone re-reads both the holder and its int.
            if ((dirtyFlags & 0x405L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.miniplayerHeight
                        viewModelMiniplayerHeight = viewModel.getMiniplayerHeight();
                    }
                    // Re-registering slot 0 moves the listener to whichever ObservableInt the
                    // model returns now, or drops it on null, so a replaced holder is still
                    // watched.
                    updateRegistration(0, viewModelMiniplayerHeight);
                if (viewModelMiniplayerHeight != null) {
                    // read viewModel.miniplayerHeight.get()
                    viewModelMiniplayerHeightGet = viewModelMiniplayerHeight.get();
                }
            }
            // Mask 0x406 holds bit 0x2, and the re-registration below keeps slot 1 on the model's
            // current ObservableFloat.
            if ((dirtyFlags & 0x406L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.miniplayerAlpha
                        viewModelMiniplayerAlpha = viewModel.getMiniplayerAlpha();
                    }
                    updateRegistration(1, viewModelMiniplayerAlpha);
                if (viewModelMiniplayerAlpha != null) {
                    // read viewModel.miniplayerAlpha.get()
                    viewModelMiniplayerAlphaGet = viewModelMiniplayerAlpha.get();
                }
            }
            if ((dirtyFlags & 0x484L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.nowPlayingContentVisibility
                        viewModelNowPlayingContentVisibility = viewModel.getNowPlayingContentVisibility();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40cL) != 0) {
            // api target 1

            com.fensabex.music.indianviewmodel.BindingAdapters.bindTopMargin(this.libraryBaseWrapperContainer, viewModelContentStatusBarHeight);
            com.fensabex.music.indianviewmodel.BindingAdapters.bindHeight(this.mboundView1, viewModelContentStatusBarHeight);
        }
        // Example: a height notice sets 0x1. Since 0x1 & 0x405 is non-zero, the container's bottom
        // margin and the holder's peek height both take the new value, while every other mask
        // lacks 0x1 and is skipped.
        if ((dirtyFlags & 0x405L) != 0) {
            // api target 1

            com.fensabex.music.indianviewmodel.BindingAdapters.bindBottomMargin(this.libraryBaseWrapperContainer, viewModelMiniplayerHeightGet);
            com.fensabex.music.indianviewmodel.BindingAdapters.bindPeekHeight(this.miniplayerHolder, viewModelMiniplayerHeightGet);
        }
        // The main content visibility drives both the container and mboundView1.
        if ((dirtyFlags & 0x414L) != 0) {
            // api target 1

            this.libraryBaseWrapperContainer.setVisibility(viewModelMainContentVisibillity);
            this.mboundView1.setVisibility(viewModelMainContentVisibillity);
        }
        // statusBarHeight sets the top margin of mboundView4 and the height of mboundView5.
        if ((dirtyFlags & 0x444L) != 0) {
            // api target 1

            com.fensabex.music.indianviewmodel.BindingAdapters.bindToolbarMarginTop(this.mboundView4, viewModelStatusBarHeight);
            com.fensabex.music.indianviewmodel.BindingAdapters.bindHeight(this.mboundView5, viewModelStatusBarHeight);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(viewModelNowPlayingContentVisibility);
        }
        // setAlpha exists from API 11, so on older builds the alpha is read but not applied.
        if ((dirtyFlags & 0x406L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                this.mboundView6.setAlpha(viewModelMiniplayerAlphaGet);
            }
        }
        // mboundView6 takes the miniplayer's visibility, alpha and click listener from three
        // separate masks, so each one is updated only when its own bit, 0x4 or 0x400 is set.
        if ((dirtyFlags & 0x504L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(viewModelMiniplayerVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            this.mboundView6.setOnClickListener(viewModelMiniplayerClickListener);
        }
        // Bit 0x20 or a new model passes the current callback to the miniplayer holder. A null
        // callback is passed as is.
        if ((dirtyFlags & 0x424L) != 0) {
            // api target 1

            com.fensabex.music.indianviewmodel.BindingAdapters.bindBottomSheetCallback(this.miniplayerHolder, viewModelBottomSheetCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.miniplayerHeight
        flag 1 (0x2L): viewModel.miniplayerAlpha
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.contentStatusBarHeight
        flag 4 (0x10L): viewModel.mainContentVisibillity
        flag 5 (0x20L): viewModel.bottomSheetCallback
        flag 6 (0x40L): viewModel.statusBarHeight
        flag 7 (0x80L): viewModel.nowPlayingContentVisibility
        flag 8 (0x100L): viewModel.miniplayerVisibility
        flag 9 (0x200L): viewModel.miniplayerClickListener
        flag 10 (0x400L): null
    flag mapping end*/
}

/*
 * Keeps the views of a library wrapper layout in step with a BaseLibraryActivityViewModel. Setting
 * the model, or a change reported by the model or by its miniplayerHeight and miniplayerAlpha
 * observables, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits, then reads and applies only the values whose bits are set. Reading the two
 * observables inside executeBindings also registers listeners on them, so a swapped observable is
 * followed. mDirtyFlags is shared between the change callbacks and the binding pass and is only
 * touched under the object's lock.
 */
package com.renronor.indianmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.renronor.indianmusic.BR;
import com.renronor.indianmusic.view.NestedCoordinatorLayout;

public class ActivityLibraryBaseWrapperBindingLandImpl extends ActivityLibraryBaseWrapperBinding  {

    /**
     * With no included layouts and no views listed by id, mapBindings finds all seven views
     * through their layout tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * One bit per input: 0x1 miniplayerHeight, 0x2 miniplayerAlpha, 0x4 model replaced or all its
     * properties, 0x8 contentStatusBarHeight, 0x10 mainContentVisibillity, 0x20
     * bottomSheetCallback, 0x40 statusBarHeight, 0x80 nowPlayingContentVisibility, 0x100
     * miniplayerVisibility, 0x200 miniplayerClickListener, 0x400 full invalidation. Starting at -1
     * sets every bit, so hasPendingBindings is true until the constructor's invalidateAll narrows
     * the value to 0x400.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views bound here but not exposed by the base class; they are kept so executeBindings can
     * write to them.
     */
    @NonNull
    private final NestedCoordinatorLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final FrameLayout mboundView6;

    public ActivityLibraryBaseWrapperBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns seven views in tag order; the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLibraryBaseWrapperBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots, ids 0 to 2, shared by updateRegistration and
        // onFieldChange; bindings[2] and [3] go to the base class's two FrameLayout fields.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Once mapBindings has found each view by its tag, the tag is cleared.
        this.libraryBaseWrapperContainer.setTag(null);
        mboundView0 = (NestedCoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (View) bindings[1];
        mboundView1.setTag(null);
        mboundView4 = (FrameLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (View) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (FrameLayout) bindings[6];
        mboundView6.setTag(null);
        miniplayerHolder.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x400 is in every mask in executeBindings, so the
                // next pass reads and applies every value.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, the same id passed to notifyPropertyChanged. Any other
        // id returns false, which tells the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.renronor.indianmusic.viewmodel.BaseLibraryActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.renronor.indianmusic.viewmodel.BaseLibraryActivityViewModel viewModel) {
        // Slot 2 now watches the new model in place of whatever it watched before, so property
        // changes from the model reach onChangeViewModel.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in every mask, so a new model makes the next pass re-read every value. For
            // example, 0x4 & 0x504 is non-zero, so miniplayerVisibility is read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the miniplayerHeight
        // ObservableInt, 1 for the miniplayerAlpha ObservableFloat, 2 for the model. Returning
        // true makes the library schedule a rebind; false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMiniplayerHeight((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMiniplayerAlpha((android.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewModel((com.renronor.indianmusic.viewmodel.BaseLibraryActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMiniplayerHeight(android.databinding.ObservableInt ViewModelMiniplayerHeight, int fieldId) {
        // ObservableInt.set reports BR._all, so a new value in the inner observable lands here and
        // sets 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiniplayerAlpha(android.databinding.ObservableFloat ViewModelMiniplayerAlpha, int fieldId) {
        // ObservableFloat.set reports BR._all, so a new alpha value sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renronor.indianmusic.viewmodel.BaseLibraryActivityViewModel ViewModel, int fieldId) {
        // BR._all means all properties changed, so it sets 0x4 just as a new model would.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // contentStatusBarHeight
        else if (fieldId == BR.contentStatusBarHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // mainContentVisibillity
        else if (fieldId == BR.mainContentVisibillity) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // miniplayerHeight
        else if (fieldId == BR.miniplayerHeight) {
            synchronized(this) {
                    // This is the same bit the inner observable sets, so a new ObservableInt from
                    // the getter is re-read and slot 0 re-registered on it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bottomSheetCallback
        else if (fieldId == BR.bottomSheetCallback) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // statusBarHeight
        else if (fieldId == BR.statusBarHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // nowPlayingContentVisibility
        else if (fieldId == BR.nowPlayingContentVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // miniplayerAlpha
        else if (fieldId == BR.miniplayerAlpha) {
            synchronized(this) {
                    // This shares 0x2 with the inner ObservableFloat, so the getter is re-read and
                    // slot 1 is re-registered.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // miniplayerVisibility
        else if (fieldId == BR.miniplayerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // miniplayerClickListener
        else if (fieldId == BR.miniplayerClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unknown property ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults are what a null viewModel leaves: sizes 0, visibility 0 (View.VISIBLE),
        // alpha 0, and null listener and callback.
        int viewModelStatusBarHeight = 0;
        int viewModelContentStatusBarHeight = 0;
        int viewModelMiniplayerVisibility = 0;
        android.databinding.ObservableFloat viewModelMiniplayerAlpha = null;
        int viewModelMiniplayerHeightGet = 0;
        android.databinding.ObservableInt viewModelMiniplayerHeight = null;
        android.support.design.widget.BottomSheetBehavior.BottomSheetCallback viewModelBottomSheetCallback = null;
        android.view.View.OnClickListener viewModelMiniplayerClickListener = null;
        int viewModelNowPlayingContentVisibility = 0;
        float viewModelMiniplayerAlphaGet = 0;
        com.renronor.indianmusic.viewmodel.BaseLibraryActivityViewModel viewModel = mViewModel;
        int viewModelMainContentVisibillity = 0;

        // 0x7ff covers all eleven bits.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Each mask is its own bit plus 0x4 and 0x400. For example, if only
            // contentStatusBarHeight changed (0x8), only 0x8 & 0x40c is non-zero, so only the top
            // margin and mboundView1's height are rebound.
            if ((dirtyFlags & 0x504L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.miniplayerVisibility
                        viewModelMiniplayerVisibility = viewModel.getMiniplayerVisibility();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.miniplayerHeight
                            viewModelMiniplayerHeight = viewModel.getMiniplayerHeight();
                        }

                        // This is registered even when null, so slot 0 follows whichever
                        // ObservableInt the getter now returns. A null drops the previous one.
                        updateRegistration(0, viewModelMiniplayerHeight);


                            if (viewModelMiniplayerHeight != null) {
                                // read viewModel.miniplayerHeight.get()
                                viewModelMiniplayerHeightGet = viewModelMiniplayerHeight.get();
                            }
            }
            if ((dirtyFlags & 0x40cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentStatusBarHeight
                        viewModelContentStatusBarHeight = viewModel.getContentStatusBarHeight();
                    }
            }
            if ((dirtyFlags & 0x406L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.miniplayerAlpha
                            viewModelMiniplayerAlpha = viewModel.getMiniplayerAlpha();
                        }

                        // Slot 1 is re-registered in the same way for the alpha observable.
                        updateRegistration(1, viewModelMiniplayerAlpha);


                            if (viewModelMiniplayerAlpha != null) {
                                // read viewModel.miniplayerAlpha.get()
                                viewModelMiniplayerAlphaGet = viewModelMiniplayerAlpha.get();
                            }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.miniplayerClickListener
                            viewModelMiniplayerClickListener = viewModel.getMiniplayerClickListener();
                        }


            }
            if ((dirtyFlags & 0x484L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nowPlayingContentVisibility
                        viewModelNowPlayingContentVisibility = viewModel.getNowPlayingContentVisibility();
                    }
            }
            if ((dirtyFlags & 0x424L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.bottomSheetCallback
                            viewModelBottomSheetCallback = viewModel.getBottomSheetCallback();
                        }


            }
            if ((dirtyFlags & 0x444L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusBarHeight
                        viewModelStatusBarHeight = viewModel.getStatusBarHeight();
                    }
            }
            if ((dirtyFlags & 0x414L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mainContentVisibillity
                        viewModelMainContentVisibillity = viewModel.getMainContentVisibillity();
                    }
            }
        }
        // The apply step uses the same masks as the read step, so a view is only set from a value
        // read in this pass.
        if ((dirtyFlags & 0x40cL) != 0) {

            // contentStatusBarHeight sets both the container's top margin and the height of
            // mboundView1.
            com.renronor.indianmusic.viewmodel.BindingAdapters.bindTopMargin(this.libraryBaseWrapperContainer, viewModelContentStatusBarHeight);
            com.renronor.indianmusic.viewmodel.BindingAdapters.bindHeight(this.mboundView1, viewModelContentStatusBarHeight);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // One height drives both the container's bottom margin and miniplayerHolder's peek
            // height.
            com.renronor.indianmusic.viewmodel.BindingAdapters.bindBottomMargin(this.libraryBaseWrapperContainer, viewModelMiniplayerHeightGet);
            com.renronor.indianmusic.viewmodel.BindingAdapters.bindPeekHeight(this.miniplayerHolder, viewModelMiniplayerHeightGet);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            this.libraryBaseWrapperContainer.setVisibility(viewModelMainContentVisibillity);
            this.mboundView1.setVisibility(viewModelMainContentVisibillity);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            // statusBarHeight sets the top margin of mboundView4 and the height of mboundView5.
            com.renronor.indianmusic.viewmodel.BindingAdapters.bindToolbarMarginTop(this.mboundView4, viewModelStatusBarHeight);
            com.renronor.indianmusic.viewmodel.BindingAdapters.bindHeight(this.mboundView5, viewModelStatusBarHeight);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            this.mboundView4.setVisibility(viewModelNowPlayingContentVisibility);
        }
        if ((dirtyFlags & 0x406L) != 0) {

            // View.setAlpha exists only from API 11, so on older platforms the alpha is not
            // applied.
            if(getBuildSdkInt() >= 11) {
                this.mboundView6.setAlpha(viewModelMiniplayerAlphaGet);
            }
        }
        if ((dirtyFlags & 0x504L) != 0) {

            this.mboundView6.setVisibility(viewModelMiniplayerVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView6.setOnClickListener(viewModelMiniplayerClickListener);
        }
        // Only a new model, a full invalidation or a bottomSheetCallback notice (0x20) reaches
        // this.
        if ((dirtyFlags & 0x424L) != 0) {

            com.renronor.indianmusic.viewmodel.BindingAdapters.bindBottomSheetCallback(this.miniplayerHolder, viewModelBottomSheetCallback);
        }
    }
}

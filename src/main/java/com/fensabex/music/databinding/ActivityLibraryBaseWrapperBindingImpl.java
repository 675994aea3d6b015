/*
 * Binds a BaseLibraryActivityViewModel to six views of the library wrapper layout: the coordinator
 * root, a view sized to the status bar, the content container, a frame driven by toolbar and
 * now-playing state, the mini-player frame and its holder. Changes come in through setViewModel or
 * through onFieldChange callbacks. These callbacks come from the model and from its three
 * observable holders: toolbar alpha, mini-player height and mini-player alpha. Each change sets
 * bits in mDirtyFlags under the instance lock. executeBindings later takes and clears those bits
 * and reads only the properties whose bits are set. It re-registers the holders it reads and
 * pushes the values into views through BindingAdapters and plain setters.
 */
package com.fensabex.music.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.fensabex.music.BR;

public class ActivityLibraryBaseWrapperBindingImpl extends ActivityLibraryBaseWrapperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings collects views by their binding tags alone, with no
        // includes and no id-only views.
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
    private final android.widget.FrameLayout mboundView5;

    public ActivityLibraryBaseWrapperBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of six views indexed by binding
        // tag. The private constructor then picks each view out by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLibraryBaseWrapperBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: 0 to 2 for the holders and 3 for the model,
        // matching the onFieldChange switch. bindings[2] and bindings[3] are the container and
        // holder that the base class exposes.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Each captured view has its binding tag cleared once it has been read from the array.
        this.libraryBaseWrapperContainer.setTag(null);
        this.mboundView0 = (com.fensabex.music.indianview.NestedCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.miniplayerHolder.setTag(null);
        // Storing this binding on the root lets a later bind on the same view find it.
        setRootTag(root);
        // Schedules a first full bind even before any model is set. With a null model, every bound
        // view gets 0, false, 0f or null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value. Bit 12 alone
                // matches every mask in executeBindings, because each mask includes 0x1000, so
                // every property is read and written.
                mDirtyFlags = 0x1000L;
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
        // Only BR.viewModel is accepted, the same id setViewModel notifies with. Other ids return
        // false, and a value of the wrong type throws ClassCastException.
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
        // Slot 3 listens to the model's own property changes. Re-registering moves the listener
        // from the previous model to the new one, and a null model just drops it.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is part of every mask in executeBindings (0x100a = 0x1000 | 0x8 | 0x2, for
            // example), so a new model causes every property to be read again.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's viewModel property are told first; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateRegistration calls: 0 is the toolbar alpha holder, 1 the
        // height holder, 2 the mini-player alpha holder and 3 the model. Returning true asks the
        // base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolbarAlpha((android.databinding.ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModelMiniplayerHeight((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMiniplayerAlpha((android.databinding.ObservableFloat) object, fieldId);
            case 3 :
                return onChangeViewModel((com.fensabex.music.indianviewmodel.BaseLibraryActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0 is shared with BR.toolbarAlpha from the model. A new holder object and a new value
     * inside the holder both re-run the same read and alpha write.
     */
    private boolean onChangeViewModelToolbarAlpha(android.databinding.ObservableFloat ViewModelToolbarAlpha, int fieldId) {
        // BR._all is the notification a holder sends when its value is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any field id other than BR._all is ignored and reports no change.
     */
    private boolean onChangeViewModelMiniplayerHeight(android.databinding.ObservableInt ViewModelMiniplayerHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiniplayerAlpha(android.databinding.ObservableFloat ViewModelMiniplayerAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.fensabex.music.indianviewmodel.BaseLibraryActivityViewModel ViewModel, int fieldId) {
        // BR._all means every property changed and is treated like setting the model again. Each
        // other id maps one property to its flag bit.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during the view
        // writes sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMiniplayerVisibility = 0;
        boolean viewModelToolbarExpanded = false;
        int viewModelMiniplayerHeightGet = 0;
        android.databinding.ObservableFloat viewModelToolbarAlpha = null;
        BottomSheetBehavior.BottomSheetCallback viewModelBottomSheetCallback = null;
        android.graphics.drawable.Drawable viewModelNowPlayingContentBackground = null;
        float viewModelMiniplayerAlphaGet = 0;
        int viewModelContentStatusBarHeight = 0;
        int viewModelMainContentVisibillity = 0;
        android.databinding.ObservableInt viewModelMiniplayerHeight = null;
        float viewModelToolbarAlphaGet = 0;
        int viewModelNowPlayingContentVisibility = 0;
        android.databinding.ObservableFloat viewModelMiniplayerAlpha = null;
        android.view.View.OnClickListener viewModelMiniplayerClickListener = null;
        // The model is read once into a local. A null model leaves every local at its default.
        com.fensabex.music.indianviewmodel.BaseLibraryActivityViewModel viewModel = mViewModel;

        // 0x1fff covers bits 0 to 12, so the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is bit 12 for full invalidation, plus bit 3 for a new model, plus the
            // property's own bit. For example, 0x1408 = 0x1000 | 0x400 | 0x8 for
            // miniplayerVisibility.
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.miniplayerVisibility
                        viewModelMiniplayerVisibility = viewModel.getMiniplayerVisibility();
                    }
            }
            if ((dirtyFlags & 0x1108L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarExpanded
                        viewModelToolbarExpanded = viewModel.isToolbarExpanded();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarAlpha
                        viewModelToolbarAlpha = viewModel.getToolbarAlpha();
                    }
                    // The registration follows whichever holder is returned now, so a replaced
                    // holder stops notifying through the old one. A null holder leaves slot 0
                    // empty and the alpha at 0.
                    updateRegistration(0, viewModelToolbarAlpha);


                    if (viewModelToolbarAlpha != null) {
                        // read viewModel.toolbarAlpha.get()
                        viewModelToolbarAlphaGet = viewModelToolbarAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x1088L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomSheetCallback
                        viewModelBottomSheetCallback = viewModel.getBottomSheetCallback();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.miniplayerClickListener
                        viewModelMiniplayerClickListener = viewModel.getMiniplayerClickListener();
                    }
            }
            if ((dirtyFlags & 0x1018L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentStatusBarHeight
                        viewModelContentStatusBarHeight = viewModel.getContentStatusBarHeight();
                    }
            }
            if ((dirtyFlags & 0x1028L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mainContentVisibillity
                        viewModelMainContentVisibillity = viewModel.getMainContentVisibillity();
                    }
            }
            if ((dirtyFlags & 0x1048L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nowPlayingContentBackground
                        viewModelNowPlayingContentBackground = viewModel.getNowPlayingContentBackground();
                    }
            }
            // 0x100a includes bit 1, which is set both by the holder's own change and by
            // BR.miniplayerHeight.
            if ((dirtyFlags & 0x100aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.miniplayerHeight
                        viewModelMiniplayerHeight = viewModel.getMiniplayerHeight();
                    }
                    // Slot 1 is re-pointed at the current height holder. If the holder is null,
                    // the height stays 0.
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
                    // Slot 2 is re-pointed at the current alpha holder. If the holder is null, the
                    // alpha stays 0f.
                    updateRegistration(2, viewModelMiniplayerAlpha);


                    if (viewModelMiniplayerAlpha != null) {
                        // read viewModel.miniplayerAlpha.get()
                        viewModelMiniplayerAlphaGet = viewModelMiniplayerAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x1208L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nowPlayingContentVisibility
                        viewModelNowPlayingContentVisibility = viewModel.getNowPlayingContentVisibility();
                    }
            }
        }
        // The write phase reuses the read masks, so a view is only touched when its value was just
        // read. The status bar height sets both the container's top margin and mboundView1's
        // height.
        if ((dirtyFlags & 0x1018L) != 0) {

            com.fensabex.music.indianviewmodel.BindingAdapters.bindTopMargin(this.libraryBaseWrapperContainer, viewModelContentStatusBarHeight);
            com.fensabex.music.indianviewmodel.BindingAdapters.bindHeight(this.mboundView1, viewModelContentStatusBarHeight);
        }
        // One height value feeds both the container's bottom margin and the holder's peek height.
        if ((dirtyFlags & 0x100aL) != 0) {

            com.fensabex.music.indianviewmodel.BindingAdapters.bindBottomMargin(this.libraryBaseWrapperContainer, viewModelMiniplayerHeightGet);
            com.fensabex.music.indianviewmodel.BindingAdapters.bindPeekHeight(this.miniplayerHolder, viewModelMiniplayerHeightGet);
        }
        if ((dirtyFlags & 0x1028L) != 0) {

            // These values go straight to setVisibility, so the model has to supply View.VISIBLE,
            // INVISIBLE or GONE.
            this.libraryBaseWrapperContainer.setVisibility(viewModelMainContentVisibillity);
            this.mboundView1.setVisibility(viewModelMainContentVisibillity);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            com.fensabex.music.indianviewmodel.BindingAdapters.bindToolbarAlpha(this.mboundView4, viewModelToolbarAlphaGet);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            com.fensabex.music.indianviewmodel.BindingAdapters.bindToolbarExpanded(this.mboundView4, viewModelToolbarExpanded);
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            this.mboundView4.setVisibility(viewModelNowPlayingContentVisibility);
        }
        if ((dirtyFlags & 0x100cL) != 0) {

            // View.setAlpha needs API 11, so older builds leave the frame's alpha unchanged.
            if (getBuildSdkInt() >= 11) {
                this.mboundView5.setAlpha(viewModelMiniplayerAlphaGet);
            }
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            this.mboundView5.setVisibility(viewModelMiniplayerVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // When the model or its listener is null, null is passed through here.
            this.mboundView5.setOnClickListener(viewModelMiniplayerClickListener);
        }
        if ((dirtyFlags & 0x1048L) != 0) {

            // The library adapter sets the background drawable; a null drawable comes through when
            // the model is null.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.miniplayerHolder, viewModelNowPlayingContentBackground);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

            com.fensabex.music.indianviewmodel.BindingAdapters.bindBottomSheetCallback(this.miniplayerHolder, viewModelBottomSheetCallback);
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

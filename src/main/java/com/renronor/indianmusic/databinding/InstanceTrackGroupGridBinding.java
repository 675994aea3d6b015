/*
 * Binds a TrackGroupViewModel to the five views of the instance_track_group_grid layout, using the
 * same dirty-bit rebind scheme as InstanceTrackGroupBinding but observing less. Only the model
 * (slot 1, bit 0x2) and its artistImage field (slot 0, bit 0x1) are watched; no text color or
 * background is bound, and 0x4 marks a full invalidate. Changes set bits and request a rebind.
 * executeBindings then applies the image group under mask 0x7 and the text and listener group
 * under mask 0x6.
 */
package com.renronor.indianmusic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renronor.indianmusic.BR;

public class InstanceTrackGroupGridBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.ImageView albumArt;
    @NonNull
    public final android.widget.TextView albumDetail;
    @NonNull
    public final android.widget.ImageView albumMenu;
    @NonNull
    public final android.widget.TextView albumTitle;
    @NonNull
    public final android.widget.FrameLayout albumView;
    @Nullable
    private com.renronor.indianmusic.viewmodel.web.TrackGroupViewModel mViewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public InstanceTrackGroupGridBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two observable slots but five mapped views, which is why this count differs
        // from the one passed to mapBindings.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.albumArt = (android.widget.ImageView) bindings[1];
        this.albumArt.setTag(null);
        this.albumDetail = (android.widget.TextView) bindings[3];
        this.albumDetail.setTag(null);
        this.albumMenu = (android.widget.ImageView) bindings[4];
        this.albumMenu.setTag(null);
        this.albumTitle = (android.widget.TextView) bindings[2];
        this.albumTitle.setTag(null);
        this.albumView = (android.widget.FrameLayout) bindings[0];
        this.albumView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is in both masks, 0x7 and 0x6, so a full invalidate refreshes every view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Same variable id, BR.viewModel, as InstanceTrackGroupBinding; other ids return false
            // and change nothing.
            if (BR.viewModel == variableId) {
                setViewModel((com.renronor.indianmusic.viewmodel.web.TrackGroupViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.renronor.indianmusic.viewmodel.web.TrackGroupViewModel ViewModel) {
        // Slot 1 carries the model. Bit 0x2 is in both masks, so every view is refreshed. A null
        // model clears the texts, image and click listeners on the next pass.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.renronor.indianmusic.viewmodel.web.TrackGroupViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are only two slots, 0 for the artistImage field and 1 for the model. Any other id
        // returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArtistImage((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.renronor.indianmusic.viewmodel.web.TrackGroupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArtistImage(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelArtistImage, int fieldId) {
        // Only BR._all, a whole-value change, marks the image dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 makes both groups re-read, as setViewModel does.
     */
    private boolean onChangeViewModel(com.renronor.indianmusic.viewmodel.web.TrackGroupViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change made while views are being
        // written is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlbumArtist = null;
        android.view.View.OnClickListener viewModelOnClickMenu = null;
        java.lang.String viewModelAlbumTitle = null;
        android.graphics.drawable.Drawable viewModelArtistImageGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelArtistImage = null;
        android.view.View.OnClickListener viewModelOnClickGroup = null;
        com.renronor.indianmusic.viewmodel.web.TrackGroupViewModel viewModel = mViewModel;

        // 0x7 = 0x4 full | 0x2 model | 0x1 artistImage. An image change sets 0x1: 0x1 & 0x7 is
        // nonzero, so the image is re-read, while 0x1 & 0x6 is zero, so the texts and listeners
        // are left alone.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.artistImage
                    viewModelArtistImage = viewModel.getArtistImage();
                }
                // Registering again moves the listener to the field the model now returns, and
                // drops it if that is null.
                updateRegistration(0, viewModelArtistImage);


                if (viewModelArtistImage != null) {
                    // read viewModel.artistImage.get()
                    viewModelArtistImageGet = viewModelArtistImage.get();
                }
        }
        // These values come from plain getters, so they are re-read only on a model change or a
        // full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClickMenu()
                    viewModelOnClickMenu = viewModel.onClickMenu();
                    // read viewModel.albumArtist
                    viewModelAlbumArtist = viewModel.getAlbumArtist();
                    // read viewModel.onClickGroup()
                    viewModelOnClickGroup = viewModel.onClickGroup();
                    // read viewModel.albumTitle
                    viewModelAlbumTitle = viewModel.getAlbumTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null drawable, from a null model or field, clears the image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.albumArt, viewModelArtistImageGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.albumDetail, viewModelAlbumArtist);
            this.albumMenu.setOnClickListener(viewModelOnClickMenu);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.albumTitle, viewModelAlbumTitle);
            // A null listener from a null model removes the click handler from the frame.
            this.albumView.setOnClickListener(viewModelOnClickGroup);
        }
    }

    @NonNull
    public static InstanceTrackGroupGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceTrackGroupGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<InstanceTrackGroupGridBinding>inflate(inflater, com.renronor.indianmusic.R.layout.instance_track_group_grid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstanceTrackGroupGridBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceTrackGroupGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root's tag.
        return bind(inflater.inflate(com.renronor.indianmusic.R.layout.instance_track_group_grid, null, false), bindingComponent);
    }
    @NonNull
    public static InstanceTrackGroupGridBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceTrackGroupGridBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/instance_track_group_grid_0 is accepted; a root of the list
        // layout fails here with a RuntimeException that names the tag it found.
        if (!"layout/instance_track_group_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstanceTrackGroupGridBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.artistImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

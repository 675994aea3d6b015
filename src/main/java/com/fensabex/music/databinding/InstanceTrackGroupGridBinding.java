/*
 * Connects one TrackGroupViewModel to the five views of the instance_track_group_grid layout:
 * album art, title, detail text, menu icon and the enclosing FrameLayout. Unlike the list layout,
 * it binds no text or background colors, so only the view model and its artistImage field are
 * watched. setViewModel and onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads the needed values and writes them to the
 * views. The static inflate and bind methods create an instance from a new inflation or from a
 * root view that is already inflated.
 */
package com.fensabex.music.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.indianviewmodel.web.TrackGroupViewModel;

public class InstanceTrackGroupGridBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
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

    // variables
    @Nullable
    private TrackGroupViewModel mViewModel;

    // requirement flags, used to know when to bind
    private long mDirtyFlags = -1L;

    public InstanceTrackGroupGridBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only 2 registration slots are needed here: slot 0 for artistImage and slot 1 for the
        // view model.
        super(bindingComponent, root, 2);

        // The 5 here is the count of tagged views, not slots: root at index 0 and the four bound
        // children at 1 to 4.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x4 is the invalidate-all bit, the highest of three. Every mask in
                    // executeBindings contains it, so this forces every view to be written and
                    // every observable registered. The constructor's call also replaces the
                    // initial -1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    
        // BR.viewModel is the only accepted variable id; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TrackGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TrackGroupViewModel ViewModel) {
        // Moves slot 1 to the new view model so its whole-object notifications reach
        // onChangeViewModel; null only empties the slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both masks in executeBindings, so a new view model refreshes texts,
            // listeners and the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public TrackGroupViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArtistImage((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModel((TrackGroupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArtistImage(ObservableField<Drawable> ViewModelArtistImage, int fieldId) {
        // Only the all-properties notification (BR._all) sets the bit. Notifications about a
        // single property return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TrackGroupViewModel ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so bits set by a change during this pass
            // stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.artistImage
        android.databinding.ObservableField<Drawable> viewModelArtistImage = null;
        // viewModel.artistImage.get()
        android.graphics.drawable.Drawable viewModelArtistImageGet = null;
        // viewModel.albumArtist
        java.lang.String viewModelAlbumArtist = null;
        // viewModel.onClickGroup()
        android.view.View.OnClickListener viewModelOnClickGroup = null;
        // viewModel.onClickMenu()
        android.view.View.OnClickListener viewModelOnClickMenu = null;
        // viewModel.albumTitle
        java.lang.String viewModelAlbumTitle = null;
        // viewModel
        TrackGroupViewModel viewModel = mViewModel;


        // 0x7 is every bit, so any pending change at all leads here.
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x6 is the view-model and full-pass bits without the image bit. An image change
            // alone, bits 0x1, skips the texts and listeners and updates only albumArt.
            if((dirtyFlags & 0x6L) != 0) {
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

                // The image is re-read and slot 0 re-registered on any dirty bit, including a
                // change to the image field alone, so the watched field always belongs to the
                // current view model.
                if (viewModel != null) {
                    // read viewModel.artistImage
                    viewModelArtistImage = viewModel.getArtistImage();
                }
                updateRegistration(0, viewModelArtistImage);


                if (viewModelArtistImage != null) {
                    // read viewModel.artistImage.get()
                    viewModelArtistImageGet = viewModelArtistImage.get();
                }
        }
        // Uses the same 0x7 mask as the read above, so albumArt is written on every pass; with no
        // view model or no image it gets null.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.albumArt, viewModelArtistImageGet);
        }
        // Runs only when the values were read under 0x6. With no view model this sets both texts
        // and both listeners to null.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.albumDetail, viewModelAlbumArtist);
            this.albumMenu.setOnClickListener(viewModelOnClickMenu);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.albumTitle, viewModelAlbumTitle);
            this.albumView.setOnClickListener(viewModelOnClickGroup);
        }
    }
    @NonNull
    public static InstanceTrackGroupGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceTrackGroupGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InstanceTrackGroupGridBinding>inflate(inflater, R.layout.instance_track_group_grid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstanceTrackGroupGridBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceTrackGroupGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attachment, and hands the root to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.instance_track_group_grid, null, false), bindingComponent);
    }
    @NonNull
    public static InstanceTrackGroupGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceTrackGroupGridBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this grid layout is accepted; a root from the list layout or any
        // other layout throws here.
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

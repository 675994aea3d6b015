/*
 * Binds a TrackGroupViewModel to the five views of the instance_track_group layout: album art,
 * title, artist detail, menu icon and the enclosing frame. Setting the view model, or a change
 * notice from it or from one of its four observable fields, ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings later copies and clears those bits, re-reads only the groups they
 * select, and then writes only those views. Each observable read during a rebind is registered
 * again under its slot number, so a field the model replaces feeds onFieldChange in place of the
 * old one. The static inflate and bind methods create an instance from the layout or from an
 * already inflated view.
 */
package com.renronor.indianmusic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renronor.indianmusic.BR;

public class InstanceTrackGroupBinding extends android.databinding.ViewDataBinding  {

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
    /**
     * Read by executeBindings on each pass. When it is null, every value falls back to null or 0.
     */
    @Nullable
    private com.renronor.indianmusic.viewmodel.web.TrackGroupViewModel mViewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public InstanceTrackGroupBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed to the superclass is the number of observable slots, ids 0 to 4, that
        // onFieldChange switches on. The 5 passed to mapBindings is the number of tagged views,
        // indexes 0 to 4.
        super(bindingComponent, root, 5);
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
        // Each view's binding tag is cleared once it is mapped, and setRootTag ties the root view
        // to this binding.
        setRootTag(root);
        // mDirtyFlags starts at -1, so hasPendingBindings is already true. invalidateAll narrows
        // it to 0x20, which every mask in executeBindings contains, so the first rebind fills
        // every view.
        invalidateAll();
    }

    /**
     * Bit 0x20 is in every mask tested by executeBindings (0x29, 0x38, 0x2c, 0x28 and 0x2a), so
     * each group is re-read and applied. Assigning rather than OR-ing is enough because 0x20
     * already covers the other bits.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings resets mDirtyFlags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A variable
     * of the wrong type fails with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.renronor.indianmusic.viewmodel.web.TrackGroupViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Registers the model in slot 3 so that its own notifications reach onChangeViewModel, and
     * then sets 0x8, which all five masks include. With null, slot 3 is unregistered, and the next
     * pass clears the texts, image and listeners and sets the three colors to 0.
     */
    public void setViewModel(@Nullable com.renronor.indianmusic.viewmodel.web.TrackGroupViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding itself that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.renronor.indianmusic.viewmodel.web.TrackGroupViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match those passed to updateRegistration; the flag mapping at the end lists
        // the bit each slot sets. Returning true makes the superclass schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleTextColor((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelArtistTextColor((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelArtistImage((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.renronor.indianmusic.viewmodel.web.TrackGroupViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelBackgroundColor((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextColor(android.databinding.ObservableInt ViewModelTitleTextColor, int fieldId) {
        // BR._all is a whole-value change, which ObservableInt.set sends. Any other id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 lies only in mask 0x2a, so only albumDetail's text color is refreshed.
     */
    private boolean onChangeViewModelArtistTextColor(android.databinding.ObservableInt ViewModelArtistTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 lies only in mask 0x2c, so only the album art is reloaded.
     */
    private boolean onChangeViewModelArtistImage(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelArtistImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 is in every mask, so a whole-model notice refreshes all views, the same as setViewModel.
     */
    private boolean onChangeViewModel(com.renronor.indianmusic.viewmodel.web.TrackGroupViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 lies only in mask 0x38, so only the frame background is redrawn.
     */
    private boolean onChangeViewModelBackgroundColor(android.databinding.ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a group applies when the model or one of its observables is
        // null.
        java.lang.String viewModelAlbumArtist = null;
        android.view.View.OnClickListener viewModelOnClickMenu = null;
        int viewModelTitleTextColorGet = 0;
        android.databinding.ObservableInt viewModelTitleTextColor = null;
        int viewModelBackgroundColorGet = 0;
        android.graphics.drawable.Drawable viewModelArtistImageGet = null;
        int viewModelArtistTextColorGet = 0;
        java.lang.String viewModelAlbumTitle = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelArtistImage = null;
        android.databinding.ObservableInt viewModelArtistTextColor = null;
        android.databinding.ObservableInt viewModelBackgroundColor = null;
        android.view.View.OnClickListener viewModelOnClickGroup = null;
        com.renronor.indianmusic.viewmodel.web.TrackGroupViewModel viewModel = mViewModel;

        // 0x29 = 0x20 full | 0x8 model | 0x1 titleTextColor. A title color change sets only 0x1:
        // 0x1 & 0x29 is nonzero, so this group runs, while 0x1 & 0x38 is zero, so the background
        // is skipped.
        if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleTextColor
                    viewModelTitleTextColor = viewModel.getTitleTextColor();
                }
                // Registering again on each pass moves the listener to whatever ObservableInt the
                // model now returns, and drops it if that is null.
                updateRegistration(0, viewModelTitleTextColor);


                if (viewModelTitleTextColor != null) {
                    // read viewModel.titleTextColor.get()
                    viewModelTitleTextColorGet = viewModelTitleTextColor.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
                updateRegistration(4, viewModelBackgroundColor);


                if (viewModelBackgroundColor != null) {
                    // read viewModel.backgroundColor.get()
                    viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.artistImage
                    viewModelArtistImage = viewModel.getArtistImage();
                }
                updateRegistration(2, viewModelArtistImage);


                if (viewModelArtistImage != null) {
                    // read viewModel.artistImage.get()
                    viewModelArtistImageGet = viewModelArtistImage.get();
                }
        }
        // The two strings and two listeners come from plain getters with no observable of their
        // own. They are re-read only on a model change (0x8) or a full invalidate (0x20).
        if ((dirtyFlags & 0x28L) != 0) {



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
        if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.artistTextColor
                    viewModelArtistTextColor = viewModel.getArtistTextColor();
                }
                updateRegistration(1, viewModelArtistTextColor);


                if (viewModelArtistTextColor != null) {
                    // read viewModel.artistTextColor.get()
                    viewModelArtistTextColorGet = viewModelArtistTextColor.get();
                }
        }
        // All reads finish before any view is written. Each write block uses the same mask as the
        // read block that filled its local, so no view is set from a value left unread in this
        // pass.
        if ((dirtyFlags & 0x2cL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.albumArt, viewModelArtistImageGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.albumDetail, viewModelAlbumArtist);
            this.albumMenu.setOnClickListener(viewModelOnClickMenu);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.albumTitle, viewModelAlbumTitle);
            this.albumView.setOnClickListener(viewModelOnClickGroup);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.albumDetail.setTextColor(viewModelArtistTextColorGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.albumTitle.setTextColor(viewModelTitleTextColorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // convertColorToDrawable wraps the int in a ColorDrawable. With no model the color is
            // 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.albumView, android.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColorGet));
        }
    }

    @NonNull
    public static InstanceTrackGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceTrackGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<InstanceTrackGroupBinding>inflate(inflater, com.renronor.indianmusic.R.layout.instance_track_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstanceTrackGroupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceTrackGroupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root's tag.
        return bind(inflater.inflate(com.renronor.indianmusic.R.layout.instance_track_group, null, false), bindingComponent);
    }
    @NonNull
    public static InstanceTrackGroupBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceTrackGroupBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/instance_track_group_0 is accepted; any other view, including
        // a root of the grid layout, fails with a RuntimeException that names the tag it found.
        if (!"layout/instance_track_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstanceTrackGroupBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleTextColor
        flag 1 (0x2L): viewModel.artistTextColor
        flag 2 (0x4L): viewModel.artistImage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.backgroundColor
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Binds an AlbumViewModel to an album row made of five views: the art image, title text, detail
 * text, menu icon and the clickable frame around them. Setting the view model, or a change in one
 * of its observed members, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears that mask under the object lock and rewrites only the views whose bits are set.
 * The title color, artist color, artist image and background color observables sit in local slots
 * 0, 1, 2 and 4, and the view model itself is in slot 3. onFieldChange maps each slot to its own
 * flag bit, and the static inflate and bind methods build an instance from the instance_album
 * layout.
 */
package com.fensabex.music.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.indianviewmodel.AlbumViewModel;

public class InstanceAlbumBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView albumArt;
    @NonNull
    public final TextView albumDetail;
    @NonNull
    public final ImageView albumMenu;
    @NonNull
    public final TextView albumTitle;
    @NonNull
    public final FrameLayout albumView;
    // variables
    @Nullable
    private AlbumViewModel mViewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * The 5 passed to super is the number of observable slots the base class tracks, matching the
     * local ids 0 to 4 used by updateRegistration and onFieldChange. The 5 passed to mapBindings
     * is the view count, and each view's index in the array is fixed by the layout. Each view's
     * tag is cleared once the view is taken from the array, and invalidateAll schedules the first
     * full bind.
     */
    public InstanceAlbumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.albumArt = (ImageView) bindings[1];
        this.albumArt.setTag(null);
        this.albumDetail = (TextView) bindings[3];
        this.albumDetail.setTag(null);
        this.albumMenu = (ImageView) bindings[4];
        this.albumMenu.setTag(null);
        this.albumTitle = (TextView) bindings[2];
        this.albumTitle.setTag(null);
        this.albumView = (FrameLayout) bindings[0];
        this.albumView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x20 rather than OR-ing it in, because 0x20 belongs to no observable and every
        // mask tested in executeBindings (0x28, 0x29, 0x2a, 0x2c, 0x38) contains it, so this one
        // bit already forces every view to refresh.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone 0x20 left by invalidateAll before
            // the first bind runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is handled and it goes to setViewModel. Any other id returns false
            // so the caller knows it was not applied.
            if (BR.viewModel == variableId) {
                setViewModel((AlbumViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Re-points slot 3 at the new model, so the old model's listener is dropped before the
     * reference is swapped. Bit 0x8 is part of every view mask, so every view refreshes. With a
     * null model the texts, listeners and drawable become null and the three colors become 0.
     */
    public void setViewModel(@Nullable AlbumViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public AlbumViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Routes a change from local slot n to its handler, which returns true only for a BR._all
     * notification; that true tells the base class a rebind is needed. An unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleTextColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelArtistTextColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelArtistImage((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModel((AlbumViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelBackgroundColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextColor(ObservableInt ViewModelTitleTextColor, int fieldId) {
            // Only BR._all marks the value as changed. Any other id is ignored and no rebind
            // follows.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }
    /**
     * Same rule as the title color handler but sets 0x2, which only the 0x2a mask includes, so
     * only the detail text color is rewritten.
     */
    private boolean onChangeViewModelArtistTextColor(ObservableInt ViewModelArtistTextColor, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
    }
    /**
     * Sets 0x4, which only the 0x2c mask includes, so only the album art drawable is reloaded.
     */
    private boolean onChangeViewModelArtistImage(ObservableField<Drawable> ViewModelArtistImage, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
    }
    /**
     * A general change of the model sets 0x8, the same bit setViewModel uses, so every view is
     * re-read and rewritten.
     */
    private boolean onChangeViewModel(AlbumViewModel ViewModel, int fieldId) {
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
    }
    /**
     * Sets 0x10, which only the 0x38 mask includes, so only the frame background is replaced.
     */
    private boolean onChangeViewModelBackgroundColor(ObservableInt ViewModelBackgroundColor, int fieldId) {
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
        // Taking the mask and zeroing it in one locked step means a change that arrives while
        // views are being written sets a fresh bit and triggers another pass instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTitleTextColorGet = 0;
        String viewModelAlbumArtist = null;
        Drawable viewModelArtistImageGet = null;
        int viewModelBackgroundColorGet = 0;
        View.OnClickListener viewModelOnClickMenu = null;
        ObservableField<Drawable> viewModelArtistImage = null;
        String viewModelAlbumTitle = null;
        int viewModelArtistTextColorGet = 0;
        View.OnClickListener viewModelOnClickAlbum = null;
        com.fensabex.music.indianviewmodel.AlbumViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelTitleTextColor = null;
        android.databinding.ObservableInt viewModelArtistTextColor = null;
        android.databinding.ObservableInt viewModelBackgroundColor = null;
        // 0x3f covers all six bits, so with an empty mask nothing is read and, since every later
        // write test also fails, nothing is written.
        if ((dirtyFlags & 0x3fL) != 0) {


                // The titles and click listeners are plain getters with no observable, so they
                // refresh only on 0x8 (model replaced or changed as a whole) or 0x20 (full
                // invalidation), never on a single field's bit.
                if ((dirtyFlags & 0x28L) != 0 && viewModel != null) {
                    // read viewModel.onClickMenu
                    viewModelOnClickMenu = viewModel.onClickMenu();
                    // read viewModel.albumArtist
                    viewModelAlbumArtist = viewModel.getAlbumArtist();
                    // read viewModel.albumTitle
                    viewModelAlbumTitle = viewModel.getAlbumTitle();
                    // read viewModel.onClickAlbum
                    viewModelOnClickAlbum = viewModel.onClickAlbum();
                }


                if ((dirtyFlags & 0x29L) != 0) {

                        // read viewModel.titleTextColor
                        if (viewModel != null) {
                            viewModelTitleTextColor = viewModel.getTitleTextColor();
                        }
                        // Re-registering slot 0 on each pass follows a replaced ObservableInt and
                        // stops listening to the old one; a null model passes null and removes the
                        // listener. For example, a title color change sets 0x1: 0x1 & 0x29 is
                        // nonzero so this block runs, while 0x1 & 0x28 is 0 so the titles and
                        // listeners are left alone.
                        updateRegistration(0, viewModelTitleTextColor);


                        // read viewModel.titleTextColor.get()
                        if (viewModelTitleTextColor != null) {
                            // When the observable is missing, the color stays 0, which
                            // setTextColor treats as fully transparent.
                            viewModelTitleTextColorGet = viewModelTitleTextColor.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        // read viewModel.artistTextColor
                        if (viewModel != null) {
                            viewModelArtistTextColor = viewModel.getArtistTextColor();
                        }
                        updateRegistration(1, viewModelArtistTextColor);


                        // read viewModel.artistTextColor.get()
                        if (viewModelArtistTextColor != null) {
                            viewModelArtistTextColorGet = viewModelArtistTextColor.get();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        // read viewModel.artistImage
                        if (viewModel != null) {
                            viewModelArtistImage = viewModel.getArtistImage();
                        }
                        updateRegistration(2, viewModelArtistImage);


                        // read viewModel.artistImage.get()
                        if (viewModelArtistImage != null) {
                            // A null observable leaves the drawable null, which clears the album
                            // art.
                            viewModelArtistImageGet = viewModelArtistImage.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backgroundColor
                            viewModelBackgroundColor = viewModel.getBackgroundColor();
                        }
                        updateRegistration(4, viewModelBackgroundColor);


                        // read viewModel.backgroundColor.get()
                        if (viewModelBackgroundColor != null) {
                            viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                        }
                }
        }
        // Each write uses the same mask as its read, so a view is only written when its value was
        // freshly read in this pass.
        if ((dirtyFlags & 0x2cL) != 0) {

                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.albumArt, viewModelArtistImageGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                this.albumDetail.setTextColor(viewModelArtistTextColorGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.albumDetail, viewModelAlbumArtist);
                this.albumMenu.setOnClickListener(viewModelOnClickMenu);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.albumTitle, viewModelAlbumTitle);
                this.albumView.setOnClickListener(viewModelOnClickAlbum);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                this.albumTitle.setTextColor(viewModelTitleTextColorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // The color int is wrapped in a ColorDrawable by
                // Converters.convertColorToDrawable; with no observable it stays 0, giving a
                // transparent background.
                ViewBindingAdapter.setBackground(this.albumView, android.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColorGet));
        }
    }

    /**
     * This overload and the no-parent one below fall back to DataBindingUtil's default component.
     */
    @NonNull
    public static InstanceAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InstanceAlbumBinding>inflate(inflater, R.layout.instance_album, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstanceAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the view to bind, which checks its
        // root tag.
        return bind(inflater.inflate(R.layout.instance_album, null, false), bindingComponent);
    }
    @NonNull
    public static InstanceAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the layout tag for instance_album; any other tag, or none,
        // throws a RuntimeException that includes the tag found.
        if (!"layout/instance_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstanceAlbumBinding(bindingComponent, view);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel.titleTextColor
        flag 1 (0x2L): viewModel.artistTextColor
        flag 2 (0x4L): viewModel.artistImage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.backgroundColor
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Binds one playlist row, whose root is a FrameLayout, to a PlaylistViewModel through the data
 * binding library. A long bit mask records what has changed. setViewModel, the change callbacks
 * routed through onFieldChange and invalidateAll each set bits and request a rebind.
 * executeBindings later takes and clears the mask, reads only the view model values whose bits are
 * set, and pushes them into the six views. Views are created through the static inflate and bind
 * methods; bind checks the root tag before constructing, and the constructor maps the views and
 * schedules the first full pass.
 */
package com.renronor.indianmusic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renronor.indianmusic.BR;
import com.renronor.indianmusic.viewmodel.PlaylistViewModel;

public class InstancePlaylistBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts and no id-only views are passed to mapBindings, so it collects only the
     * layout's tagged views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView albumArt;
    @NonNull
    public final android.widget.TextView albumDetail;
    @NonNull
    public final android.widget.ImageView playlistAutoIndicator;
    @NonNull
    public final android.widget.ImageView playlistMenu;
    @NonNull
    public final android.widget.TextView playlistName;
    @NonNull
    public final android.widget.FrameLayout playlistView;
    // variables
    @Nullable
    private PlaylistViewModel mViewModel;
    /**
     * Dirty bits: 0x1 titleTextColor, 0x2 subTitleTextColor, 0x4 artistImage, 0x8 the view model
     * itself, 0x10 backgroundColor, and 0x20 a full invalidation. The field starts with every bit
     * set, and the constructor's invalidateAll then replaces it with 0x20. The methods below read
     * and write it under synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * The 5 given to the superclass is the number of observable slots, 0 to 4, used by
     * updateRegistration and onFieldChange. The 6 is the number of views mapBindings collects into
     * the array.
     */
    public InstancePlaylistBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Indices follow the layout's binding order, not field order: 0 is the root FrameLayout
        // and 1 to 5 are the children. Each tag is cleared once its view has been found.
        this.albumArt = (android.widget.ImageView) bindings[1];
        this.albumArt.setTag(null);
        this.albumDetail = (android.widget.TextView) bindings[3];
        this.albumDetail.setTag(null);
        this.playlistAutoIndicator = (android.widget.ImageView) bindings[4];
        this.playlistAutoIndicator.setTag(null);
        this.playlistMenu = (android.widget.ImageView) bindings[5];
        this.playlistMenu.setTag(null);
        this.playlistName = (android.widget.TextView) bindings[2];
        this.playlistName.setTag(null);
        this.playlistView = (android.widget.FrameLayout) bindings[0];
        this.playlistView.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first pass, which
        // fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with 0x20 instead of OR-ing it in. 0x20 is part of every mask in
        // executeBindings, so the next pass re-reads and re-applies everything.
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot 3 listener onto the new model so its whole-object notifications reach
     * onFieldChange. It then marks 0x8, tells observers of this binding that viewModel changed,
     * and schedules a rebind. With null, the next pass writes null text, listeners and drawable,
     * and 0 for the colors and indicator visibility.
     */
    public void setViewModel(@Nullable PlaylistViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public PlaylistViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 titleTextColor, 1
        // subTitleTextColor, 2 artistImage, 3 the view model, and 4 backgroundColor. The casts
        // rely on each slot holding only that type. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleTextColor((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitleTextColor((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelArtistImage((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModel((PlaylistViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelBackgroundColor((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the value dirty. These four handlers each set their own bit, and other
     * field ids are ignored.
     */
    private boolean onChangeViewModelTitleTextColor(android.databinding.ObservableInt ViewModelTitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitleTextColor(android.databinding.ObservableInt ViewModelSubTitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
     * Bit 0x8 is in every read mask of executeBindings, so one whole-object notification from the
     * model refreshes all six views.
     */
    private boolean onChangeViewModel(PlaylistViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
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
        // Takes the mask and clears it in one locked step. A change recorded while this pass runs
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the view model or one of its observables is null:
        // null text and drawable, color 0, visibility 0 (View.VISIBLE), and no click listeners.
        java.lang.String viewModelNumSong = null;
        int viewModelTitleTextColorGet = 0;
        android.databinding.ObservableInt viewModelTitleTextColor = null;
        android.view.View.OnClickListener viewModelOnClickPlaylist = null;
        int viewModelSubTitleTextColorGet = 0;
        int viewModelSmartIndicatorVisibility = 0;
        int viewModelBackgroundColorGet = 0;
        android.view.View.OnClickListener viewModelOnClickMenu = null;
        android.databinding.ObservableInt viewModelSubTitleTextColor = null;
        java.lang.String viewModelName = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelArtistImage = null;
        android.graphics.drawable.Drawable viewModelArtistImageGet = null;
        com.renronor.indianmusic.viewmodel.PlaylistViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelBackgroundColor = null;

        // 0x3f covers all six bits, so any recorded change enters this read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Plain values and listeners are read only for a new model or a full invalidation
                // (0x8 or 0x20). A change in one of the observables never re-reads the name, song
                // count, indicator visibility or listeners.
                if ((dirtyFlags & 0x28L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.numSong
                            viewModelNumSong = viewModel.getNumSong();
                            // read viewModel::onClickPlaylist
                            viewModelOnClickPlaylist = viewModel.onClickPlaylist();
                            // read viewModel::onClickMenu
                            viewModelOnClickMenu = viewModel.onClickMenu();
                            // read viewModel.smartIndicatorVisibility
                            viewModelSmartIndicatorVisibility = viewModel.getSmartIndicatorVisibility();
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                }
                // Example: when titleTextColor fires, slot 0 sets 0x1. 0x1 & 0x29 is nonzero but
                // 0x1 & 0x28 is zero, so only this color is read, and only playlistName's text
                // color is set. Re-registering slot 0 moves the listener to whatever ObservableInt
                // the model now returns.
                if ((dirtyFlags & 0x29L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleTextColor
                        viewModelTitleTextColor = viewModel.getTitleTextColor();
                    }
                    updateRegistration(0, viewModelTitleTextColor);


                    if (viewModelTitleTextColor != null) {
                        // read viewModel.titleTextColor.get()
                        viewModelTitleTextColorGet = viewModelTitleTextColor.get();
                    }
                }
                if ((dirtyFlags & 0x2aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subTitleTextColor
                        viewModelSubTitleTextColor = viewModel.getSubTitleTextColor();
                    }
                    updateRegistration(1, viewModelSubTitleTextColor);


                    if (viewModelSubTitleTextColor != null) {
                        // read viewModel.subTitleTextColor.get()
                        viewModelSubTitleTextColorGet = viewModelSubTitleTextColor.get();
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
                // Same pattern for the background, in slot 4 with bit 0x10.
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
        }
        // batch finished
        if ((dirtyFlags & 0x2cL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.albumArt, viewModelArtistImageGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // albumDetail takes its color from subTitleTextColor and its text from numSong under
            // separate masks, so either can change without touching the other.
            this.albumDetail.setTextColor(viewModelSubTitleTextColorGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.albumDetail, viewModelNumSong);
            this.playlistAutoIndicator.setVisibility(viewModelSmartIndicatorVisibility);
            this.playlistMenu.setOnClickListener(viewModelOnClickMenu);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.playlistName, viewModelName);
            this.playlistView.setOnClickListener(viewModelOnClickPlaylist);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.playlistName.setTextColor(viewModelTitleTextColorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The color int becomes a drawable before being set as the background. With no model,
            // color 0 is used.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.playlistView, android.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColorGet));
        }
    }
    @NonNull
    public static InstancePlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This form leaves inflating and attaching to DataBindingUtil. The forms without a parent
     * inflate with no parent, unattached, and hand the view to bind.
     */
    @NonNull
    public static InstancePlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<InstancePlaylistBinding>inflate(inflater, com.renronor.indianmusic.R.layout.instance_playlist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstancePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstancePlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renronor.indianmusic.R.layout.instance_playlist, null, false), bindingComponent);
    }
    @NonNull
    public static InstancePlaylistBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstancePlaylistBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's root tag. Any other view, including one from a
        // different layout, is rejected with a RuntimeException that names the tag it found.
        if (!"layout/instance_playlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstancePlaylistBinding(bindingComponent, view);
    }
}

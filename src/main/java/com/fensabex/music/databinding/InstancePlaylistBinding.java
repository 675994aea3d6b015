/*
 * Binds one playlist row's six views to a PlaylistViewModel and refreshes only the views whose
 * sources changed. setViewModel and the observable callbacks OR bits into mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings later takes and clears those bits in one
 * step, reads only the model values whose bits are set, and writes them to the views. The model is
 * registered in slot 3 and its four observables in slots 0, 1, 2 and 4, matching bits 0x8, 0x1,
 * 0x2, 0x4 and 0x10. Bit 0x20 means refresh everything, and the static inflate and bind factories
 * produce instances.
 */
package com.fensabex.music.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fensabex.music.BR;
import com.fensabex.music.indianviewmodel.PlaylistViewModel;

public class InstancePlaylistBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views found only by id, so
     * every bound view is located through its binding tag by mapBindings.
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

    // dirty flag
    private  long mDirtyFlags = -1;
    /**
     * The 5 passed to super is the number of observable slots, local ids 0 to 4. The 6 passed to
     * mapBindings is the size of the bindings array, one entry per tagged view, and the array
     * indices below follow those tags.
     */
    public InstancePlaylistBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.albumArt = (android.widget.ImageView) bindings[1];
        // Each view's binding tag is cleared once the view is stored in its field.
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
        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings,
                // so any bits already set are covered by this one.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings swaps the flags back to zero.
     */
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
        // Only BR.viewModel is accepted. Any other id is refused with false so the caller
        // knows it was not taken here.
        switch (variableId) {
            case BR.viewModel :
                setViewModel((PlaylistViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the change listener in slot 3 from the previous model to this one;
     * with null no model is observed. Bit 0x8 is in every mask in executeBindings, e.g. 0x8 & 0x29
     * = 0x8, so a new model refreshes every view. With a null model the views get null text,
     * colour 0, visibility 0 and null listeners.
     */
    public void setViewModel(@Nullable PlaylistViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Reports the viewModel property change to anything observing this binding.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public PlaylistViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleTextColor((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitleTextColor((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelArtistImage((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.fensabex.music.indianviewmodel.PlaylistViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelBackgroundColor((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextColor(android.databinding.ObservableInt ViewModelTitleTextColor, int fieldId) {
        // BR._all is a change of the whole observable. Any other property id is ignored for this
        // value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which the 0x2a mask turns into a new text colour on albumDetail.
     */
    private boolean onChangeViewModelSubTitleTextColor(android.databinding.ObservableInt ViewModelSubTitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which the 0x2c mask turns into a new drawable on albumArt.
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
     * Only a whole-model notification counts. It sets 0x8, the same bit as installing a new model,
     * so every value is re-read; per-property ids return false.
     */
    private boolean onChangeViewModel(com.fensabex.music.indianviewmodel.PlaylistViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which the 0x38 mask turns into a new background on playlistView.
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

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String viewModelNumSong = null;
            java.lang.String viewModelName = null;
            android.graphics.drawable.Drawable viewModelArtistImageGet = null;
            int viewModelSmartIndicatorVisibility = 0;
            android.databinding.ObservableInt viewModelSubTitleTextColor = null;
            int viewModelBackgroundColorGet = 0;
            int viewModelSubTitleTextColorGet = 0;
            android.view.View.OnClickListener viewModelOnClickPlaylist = null;
            // mViewModel is read once, so every value in this pass comes from the same model.
            com.fensabex.music.indianviewmodel.PlaylistViewModel viewModel = mViewModel;
            int viewModelTitleTextColorGet = 0;
            android.view.View.OnClickListener viewModelOnClickMenu = null;
            android.databinding.ObservableInt viewModelTitleTextColor = null;
            android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelArtistImage = null;
            android.databinding.ObservableInt viewModelBackgroundColor = null;
    
                // 0x3f is the union of all six bits; when none are set the model is not touched.
                if (( (dirtyFlags & 0x3fL) != 0)) {
    
    
                    // 0x28 is bit 0x8 (model) plus 0x20 (everything). Name, song count, indicator
                    // visibility and the two click listeners have no observable of their own, so
                    // they change only with the model.
                    if (( (dirtyFlags & 0x28L) != 0)
                         && viewModel != null) {
                            viewModelNumSong = viewModel.getNumSong();
                            viewModelName = viewModel.getName();
                            viewModelSmartIndicatorVisibility = viewModel.getSmartIndicatorVisibility();
                    }
                    if (( (dirtyFlags & 0x28L) != 0)
                         && viewModel != null) {
                            viewModelOnClickPlaylist = viewModel.onClickPlaylist();
                            viewModelOnClickMenu = viewModel.onClickMenu();
                    }
                    // 0x29 adds bit 0x1, so the title colour observable is fetched again when it
                    // fires as well as when the model changes.
                    if (( (dirtyFlags & 0x29L) != 0)
                         && viewModel != null) {
                            viewModelTitleTextColor = viewModel.getTitleTextColor();
                    }
                    if (( (dirtyFlags & 0x2aL) != 0)
                         && viewModel != null) {
                            viewModelSubTitleTextColor = viewModel.getSubTitleTextColor();
                    }
                    if (( (dirtyFlags & 0x2cL) != 0)
                         && viewModel != null) {
                            viewModelArtistImage = viewModel.getArtistImage();
                    }
                    if (( (dirtyFlags & 0x38L) != 0)
                         && viewModel != null) {
                            viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
            }
            // This runs even when the model is null; the observable is then null, and registering
            // null drops the listener on the one seen before.
            if (( (dirtyFlags & 0x29L) != 0)) {
                    updateRegistration(0, viewModelTitleTextColor);
                    // If the model returns no observable, the colour stays 0.
                    if (viewModelTitleTextColor != null) {
                        // read viewModel.titleTextColor.get()
                        viewModelTitleTextColorGet = viewModelTitleTextColor.get();
                    }
            }
            if (( (dirtyFlags & 0x2aL) != 0)) {
                    updateRegistration(1, viewModelSubTitleTextColor);
                    if (viewModelSubTitleTextColor != null) {
                        // read viewModel.subTitleTextColor.get()
                        viewModelSubTitleTextColorGet = viewModelSubTitleTextColor.get();
                    }
            }
            if (( (dirtyFlags & 0x2cL) != 0)) {
                    updateRegistration(2, viewModelArtistImage);
                    if (viewModelArtistImage != null) {
                        // read viewModel.artistImage.get()
                        viewModelArtistImageGet = viewModelArtistImage.get();
                    }
            }
            if (( (dirtyFlags & 0x38L) != 0)) {
                    updateRegistration(4, viewModelBackgroundColor);
                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.get()
                        viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                    }
            }
        // Only views under a set bit are written. Example: a background change alone gives 0x10;
        // 0x10 & 0x38 = 0x10, while 0x10 & 0x2c, 0x2a, 0x28 and 0x29 are all 0, so only the
        // background is set.
        if (( (dirtyFlags & 0x2cL) != 0)) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.albumArt, viewModelArtistImageGet);
        }
        if (( (dirtyFlags & 0x2aL) != 0)) {

            this.albumDetail.setTextColor(viewModelSubTitleTextColorGet);
        }
        // albumDetail receives its text here under 0x28 and its colour above under 0x2a, so the
        // two update separately.
        if (( (dirtyFlags & 0x28L) != 0)) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.albumDetail, viewModelNumSong);
            this.playlistAutoIndicator.setVisibility(viewModelSmartIndicatorVisibility);
            this.playlistMenu.setOnClickListener(viewModelOnClickMenu);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.playlistName, viewModelName);
            this.playlistView.setOnClickListener(viewModelOnClickPlaylist);
        }
        if (( (dirtyFlags & 0x29L) != 0)) {

            this.playlistName.setTextColor(viewModelTitleTextColorGet);
        }
        if (( (dirtyFlags & 0x38L) != 0)) {

            // The colour int is wrapped in a ColorDrawable before being set as the background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.playlistView, android.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColorGet));
        }
    }

    @NonNull
    public static InstancePlaylistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstancePlaylistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<InstancePlaylistBinding>inflate(inflater, com.fensabex.music.R.layout.instance_playlist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstancePlaylistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstancePlaylistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then passed through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.fensabex.music.R.layout.instance_playlist, null, false), bindingComponent);
    }
    @NonNull
    public static InstancePlaylistBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstancePlaylistBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of this layout is accepted. Any other tag, including
        // none, throws a RuntimeException that shows the tag found.
        if (!"layout/instance_playlist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstancePlaylistBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleTextColor
        flag 1 (0x2L): viewModel.subTitleTextColor
        flag 2 (0x4L): viewModel.artistImage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.backgroundColor
        flag 5 (0x20L): null
    flag mapping end*/
}

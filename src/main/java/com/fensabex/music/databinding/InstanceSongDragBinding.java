/*
 * Binds one PlaylistSongViewModel to a draggable playlist row: album art, title and detail text, a
 * menu button, a playing indicator whose visibility the model sets, and a click listener on the
 * row's root layout. A handle image is captured too, but no model value is written to it. Model
 * events, setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the object lock, reads just the needed
 * properties and writes them to the views. The static inflate and bind overloads create instances
 * after a layout tag check.
 */
package com.fensabex.music.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.indianviewmodel.BindingAdapters;
import com.fensabex.music.indianviewmodel.PlaylistSongViewModel;
import com.fensabex.music.indianwidgets.MusicVisualizer;
import com.fensabex.music.indianwidgets.PopupImageView;

public class InstanceSongDragBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
            /**
             * The handle has no binding expression, so it is found by id and given slot 6, after
             * the six tagged views.
             */
            @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.handle, 6);
    }
    // views
    @NonNull
    public final ImageView albumArt;
    @NonNull
    public final ImageView handle;
    /**
     * Visibility comes straight from nowPlayingIndicatorVisibility.
     */
    @NonNull
    public final MusicVisualizer instancePlayingIndicator;
    /**
     * Row root; it receives the song click listener.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView songDetail;
    @NonNull
    public final PopupImageView songMenu;
    @NonNull
    public final TextView songName;
    // variables
            @Nullable            private PlaylistSongViewModel mViewModel;

    /**
     * The 1 passed to the superclass is the number of observable slots, matching slot 0 used by
     * setViewModel and onFieldChange. mapBindings fills 7 entries: 0 root, 1 album art, 2 title, 3
     * detail, 4 indicator, 5 menu, and 6 the handle found by id.
     */
    public InstanceSongDragBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.albumArt = (ImageView) bindings[1];
        // Tags of bound views are cleared after capture; the root gets its tag through setRootTag.
        this.albumArt.setTag(null);
        this.handle = (ImageView) bindings[6];
        this.instancePlayingIndicator = (MusicVisualizer) bindings[4];
        this.instancePlayingIndicator.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.songDetail = (TextView) bindings[3];
        this.songDetail.setTag(null);
        this.songMenu = (PopupImageView) bindings[5];
        this.songMenu.setTag(null);
        this.songName = (TextView) bindings[2];
        this.songName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit, so the first pass
        // fills every bound view even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigning bit 5 alone is enough because every mask in executeBindings
                    // includes 0x20.
                    mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock the writers use, so bits set from another thread are seen.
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
        // BR.viewModel is the only accepted variable id. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((PlaylistSongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PlaylistSongViewModel ViewModel) {
        // Registering the new model in slot 0 before storing it routes its property events to
        // onFieldChange. Bit 0 forces a full reread on the next pass; null is accepted and leads
        // to default values.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public PlaylistSongViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so other slots return false. The result reports whether
        // a flag was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PlaylistSongViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PlaylistSongViewModel ViewModel, int fieldId) {
        // BR._all sets the model-replaced bit, so all properties are reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.albumId) {
            // Each tracked property has its own bit; untracked properties return false and trigger
            // no work.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.detail) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.nowPlayingIndicatorVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one synchronized block keeps changes that arrive during
        // the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults are written: album id 0, null text and listeners, and
        // visibility 0, which is View.VISIBLE.
        long viewModelAlbumId = 0;
        String viewModelTitle = null;
        String viewModelDetail = null;
        View.OnClickListener viewModelOnClickMenu = null;
        View.OnClickListener viewModelOnClickSong = null;
        // Read once so the whole pass uses one model instance.
        PlaylistSongViewModel viewModel = mViewModel;
        int viewModelNowPlayingIndicatorVisibility = 0;

        // 0x3f covers all six bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Masks combine a property's bit with bits 0 and 5. Example: a detail event sets
                // 0x8; 0x8 & 0x29 is nonzero, so only detail is read, and 0x8 & 0x23, 0x25, 0x21
                // and 0x31 are all zero.
                if (((dirtyFlags & 0x23L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.albumId
                            viewModelAlbumId = viewModel.getAlbumId();
                        }
                }
                if (((dirtyFlags & 0x25L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                }
                if (((dirtyFlags & 0x29L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.detail
                            viewModelDetail = viewModel.getDetail();
                        }
                }
                // The listeners have no bit of their own, so they change only when the model is
                // replaced or all is invalidated.
                if (((dirtyFlags & 0x21L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.onClickMenu
                            viewModelOnClickMenu = viewModel.onClickMenu();
                            // read viewModel.onClickSong
                            viewModelOnClickSong = viewModel.onClickSong();
                        }
                }
                if (((dirtyFlags & 0x31L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.nowPlayingIndicatorVisibility
                            viewModelNowPlayingIndicatorVisibility = viewModel.getNowPlayingIndicatorVisibility();
                        }
                }
        }
        // Writes use the same masks as the reads, so only values just read or reset reach the
        // views.
        if ((dirtyFlags & 0x23L) != 0) {

            BindingAdapters.setAlbumArt(this.albumArt, viewModelAlbumId);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.instancePlayingIndicator.setVisibility(viewModelNowPlayingIndicatorVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // A null model installs null listeners in place of the previous ones.
            this.mboundView0.setOnClickListener(viewModelOnClickSong);
            this.songMenu.setOnClickListener(viewModelOnClickMenu);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.songDetail, viewModelDetail);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.songName, viewModelTitle);
        }
    }

    @NonNull
    public static InstanceSongDragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceSongDragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InstanceSongDragBinding>inflate(inflater, R.layout.instance_song_drag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstanceSongDragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceSongDragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the layout tag through
        // bind.
        return bind(inflater.inflate(R.layout.instance_song_drag, null, false), bindingComponent);
    }
    @NonNull
    public static InstanceSongDragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceSongDragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other value, null included, throws
        // with the tag found in the message.
        if (!"layout/instance_song_drag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstanceSongDragBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.albumId
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.detail
        flag 4 (0x10L): viewModel.nowPlayingIndicatorVisibility
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}

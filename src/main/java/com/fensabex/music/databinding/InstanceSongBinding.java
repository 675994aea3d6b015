/*
 * Binds one SongViewModel to a song row: album art, title and detail text, a menu button, a
 * visualizer whose visibility the model sets, and a click listener on the row's root layout.
 * Property events from the model, setViewModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, reads
 * only the model properties the bits call for, and writes them to the views. The static inflate
 * and bind overloads create instances, and bind checks the root's layout tag before constructing.
 */
package com.fensabex.music.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.indianviewmodel.BindingAdapters;
import com.fensabex.music.indianviewmodel.SongViewModel;
import com.fensabex.music.indianwidgets.MusicVisualizer;
import com.fensabex.music.indianwidgets.PopupImageView;

public class InstanceSongBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
            /**
             * Null because the views kept here are all found through their binding tags, so no
             * view needs an id-only lookup.
             */
            @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView albumArt;
    /**
     * Root layout of the row; it receives the song click listener, so a tap anywhere on the row
     * reaches it.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView songDetail;
    @NonNull
    public final PopupImageView songMenu;
    @NonNull
    public final TextView songName;
    /**
     * Its visibility comes straight from nowPlayingIndicatorVisibility.
     */
    @NonNull
    public final MusicVisualizer visualizer;
    // variables
    @Nullable
    private SongViewModel mViewModel;

    /**
     * The 1 passed to the superclass is the number of observable slots, which matches slot 0 used
     * by setViewModel and onFieldChange. mapBindings returns 6 views indexed by binding tag: 0
     * root, 1 album art, 2 title, 3 detail, 4 visualizer, 5 menu.
     */
    public InstanceSongBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.albumArt = (ImageView) bindings[1];
        // Each bound view's tag is cleared right after it is captured; the root instead gets its
        // tag through setRootTag.
        this.albumArt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.songDetail = (TextView) bindings[3];
        this.songDetail.setTag(null);
        this.songMenu = (PopupImageView) bindings[5];
        this.songMenu.setTag(null);
        this.songName = (TextView) bindings[2];
        this.songName.setTag(null);
        this.visualizer = (MusicVisualizer) bindings[4];
        this.visualizer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit, so the first pass
        // fills every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs: bit 5 alone is enough because every mask tested in
                    // executeBindings includes 0x20.
                    mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen.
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
        // BR.viewModel is the only variable id accepted here. Any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SongViewModel ViewModel) {
        // The new model is registered in slot 0 before it is stored, so its property events arrive
        // in onFieldChange. Bit 0 then makes the next pass reread every property and both
        // listeners; null is accepted and leads the pass to write defaults.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public SongViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other localFieldId returns false. The result
        // tells the caller whether a flag was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SongViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SongViewModel ViewModel, int fieldId) {
        // BR._all means the whole model changed. It sets the same bit as replacing the model, so
        // every property is reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.albumId) {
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
        // Copying and zeroing the flags in one synchronized block means a change arriving during
        // the pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when viewModel is null: album id 0, null text and listeners, and
        // visibility 0, which is View.VISIBLE, so a row with no model still shows its visualizer.
        long viewModelAlbumId = 0;
        String viewModelTitle = null;
        String viewModelDetail = null;
        View.OnClickListener viewModelOnClickMenu = null;
        View.OnClickListener viewModelOnClickSong = null;
        // Read once into a local so the whole pass works on the same model instance.
        SongViewModel viewModel = mViewModel;
        int viewModelNowPlayingIndicatorVisibility = 0;

        // 0x3f is the union of all six bits; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Each mask is the property's own bit plus bits 0 and 5. Example: a title event
                // sets 0x4; 0x4 & 0x25 is nonzero, so the title is read, while 0x4 & 0x23, 0x29,
                // 0x21 and 0x31 are all zero, so nothing else is read or written.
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
                // The listeners have no bit of their own, so they are refreshed only when the
                // model is replaced or everything is invalidated.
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
        // The write phase reuses the read masks, so a view is touched only when its value was just
        // read or reset to a default.
        if ((dirtyFlags & 0x23L) != 0) {

            BindingAdapters.setAlbumArt(this.albumArt, viewModelAlbumId);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // A null listener from a null model replaces the previous listener.
            this.mboundView0.setOnClickListener(viewModelOnClickSong);
            this.songMenu.setOnClickListener(viewModelOnClickMenu);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.songDetail, viewModelDetail);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.songName, viewModelTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.visualizer.setVisibility(viewModelNowPlayingIndicatorVisibility);
        }
    }

    @NonNull
    public static InstanceSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InstanceSongBinding>inflate(inflater, R.layout.instance_song, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstanceSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.instance_song, null, false), bindingComponent);
    }
    @NonNull
    public static InstanceSongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceSongBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other tag, including null, throws with
        // the tag found in the message.
        if (!"layout/instance_song_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstanceSongBinding(bindingComponent, view);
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

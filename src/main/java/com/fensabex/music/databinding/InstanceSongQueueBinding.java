/*
 * Binds one QueueSongViewModel to a queue row: title and detail text, a menu button, a playing
 * indicator whose visibility the model sets, and a click listener on the row's root layout; a
 * handle image is captured but never written. The row has no album art, so only five flag bits are
 * used, with invalidate-all at bit 4. Model events, setViewModel and invalidateAll set bits and
 * request a rebind. executeBindings takes and clears the bits under the object lock, then reads
 * and writes only what they call for. The static inflate and bind overloads create instances after
 * a layout tag check.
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
import com.fensabex.music.indianviewmodel.QueueSongViewModel;
import com.fensabex.music.indianwidgets.MusicVisualizer;
import com.fensabex.music.indianwidgets.PopupImageView;

public class InstanceSongQueueBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
            /**
             * The handle is found by id and placed at slot 5, after the five tagged views.
             */
            @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.handle, 5);
    }
    // views
    @NonNull
    public final ImageView handle;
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
            @Nullable            private QueueSongViewModel mViewModel;

    /**
     * The 1 passed to the superclass is the number of observable slots, matching slot 0.
     * mapBindings fills 6 entries: 0 root, 1 title, 2 detail, 3 indicator, 4 menu, 5 handle.
     */
    public InstanceSongQueueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.handle = (ImageView) bindings[5];
        this.instancePlayingIndicator = (MusicVisualizer) bindings[3];
        this.instancePlayingIndicator.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.songDetail = (TextView) bindings[2];
        this.songDetail.setTag(null);
        this.songMenu = (PopupImageView) bindings[4];
        this.songMenu.setTag(null);
        this.songName = (TextView) bindings[1];
        this.songName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 4, so the first pass fills every bound
        // view even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Here invalidate-all is 0x10, not 0x20, because this row tracks one property
                    // fewer; every mask below includes 0x10.
                    mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted. Anything else returns false.
        if (BR.viewModel == variableId) {
            setViewModel((QueueSongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QueueSongViewModel ViewModel) {
        // Registration in slot 0 comes first so the new model's events reach onFieldChange; bit 0
        // then forces a full reread, and null leads to defaults.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public QueueSongViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; other slots return false, and the result reports
        // whether a flag was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((QueueSongViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(QueueSongViewModel ViewModel, int fieldId) {
        // BR._all sets the model-replaced bit, so every property is reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            // Bits shift down by one compared with rows that track albumId: title is bit 1, detail
            // bit 2, visibility bit 3.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.detail) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nowPlayingIndicatorVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps changes made during the pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves null text and listeners and visibility 0, which is View.VISIBLE.
        String viewModelTitle = null;
        String viewModelDetail = null;
        View.OnClickListener viewModelOnClickMenu = null;
        View.OnClickListener viewModelOnClickSong = null;
        // Read once so the pass uses a single model instance.
        QueueSongViewModel viewModel = mViewModel;
        int viewModelNowPlayingIndicatorVisibility = 0;

        // 0x1f covers all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Each mask is the property's bit plus bits 0 and 4. Example: a title event sets
                // 0x2; 0x2 & 0x13 is nonzero, so the title is read, while 0x2 & 0x15, 0x11 and
                // 0x19 are zero, so nothing else changes.
                if (((dirtyFlags & 0x13L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                }
                if (((dirtyFlags & 0x15L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.detail
                            viewModelDetail = viewModel.getDetail();
                        }
                }
                // The listeners have no bit of their own and are refreshed only on model
                // replacement or full invalidation.
                if (((dirtyFlags & 0x11L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.onClickMenu
                            viewModelOnClickMenu = viewModel.onClickMenu();
                            // read viewModel.onClickSong
                            viewModelOnClickSong = viewModel.onClickSong();
                        }
                }
                if (((dirtyFlags & 0x19L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.nowPlayingIndicatorVisibility
                            viewModelNowPlayingIndicatorVisibility = viewModel.getNowPlayingIndicatorVisibility();
                        }
                }
        }
        // Writes reuse the read masks, so only values just read or reset reach the views.
        if ((dirtyFlags & 0x19L) != 0) {

            this.instancePlayingIndicator.setVisibility(viewModelNowPlayingIndicatorVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null model installs null listeners in place of the previous ones.
            this.mboundView0.setOnClickListener(viewModelOnClickSong);
            this.songMenu.setOnClickListener(viewModelOnClickMenu);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.songDetail, viewModelDetail);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.songName, viewModelTitle);
        }
    }

    @NonNull
    public static InstanceSongQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceSongQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InstanceSongQueueBinding>inflate(inflater, R.layout.instance_song_queue, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstanceSongQueueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceSongQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the layout tag through bind.
        return bind(inflater.inflate(R.layout.instance_song_queue, null, false), bindingComponent);
    }
    @NonNull
    public static InstanceSongQueueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceSongQueueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other value, null included, throws
        // with the tag found in the message.
        if (!"layout/instance_song_queue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstanceSongQueueBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.detail
        flag 3 (0x8L): viewModel.nowPlayingIndicatorVisibility
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}

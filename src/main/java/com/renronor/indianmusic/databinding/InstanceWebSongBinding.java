/*
 * Connects one row of the instance_web_song layout to a WSongViewModel. setViewModel stores the
 * model and subscribes to it, and each property change sets a bit in mDirtyFlags. executeBindings
 * then copies only the values whose bits are set into the album art, title, detail, menu button
 * and visualizer. Every write to mDirtyFlags happens under the object's lock, and executeBindings
 * reads and clears the bits in one locked step, so a change that arrives mid-pass is handled on
 * the following pass. The static inflate and bind methods build an instance from a layout inflater
 * or from an existing view whose root tag matches this layout.
 */
package com.renronor.indianmusic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renronor.indianmusic.BR;

/**
 * Holds the row's views together with one nullable model. Apart from mboundView0, every view is
 * public so callers can reach it directly.
 */
public class InstanceWebSongBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds all six views through their binding tags alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView albumArt;
    /**
     * The root row is private because only its click listener is bound: the song-click listener
     * from the model makes the whole row clickable.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView songDetail;
    @NonNull
    public final com.renronor.indianmusic.widgets.PopupImageView songMenu;
    @NonNull
    public final android.widget.TextView songName;
    /**
     * The model's visibility int is passed straight to setVisibility, so it must be one of
     * View.VISIBLE, INVISIBLE or GONE.
     */
    @NonNull
    public final com.renronor.indianmusic.widgets.MusicVisualizer visualizer;
    // variables
    @Nullable
    private com.renronor.indianmusic.viewmodel.web.WSongViewModel mViewModel;

    /**
     * Reads model getters only when the property's own bit, the whole-model bit 0x01 or the
     * invalidate bit 0x20 is set. For example, the title uses mask 0x25 = 0x20|0x04|0x01, so a
     * title change (0x04) re-reads only getTitle and rewrites only songName.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a change that arrives during this pass sets
        // new bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDetail = null;
        android.view.View.OnClickListener viewModelOnClickMenu = null;
        android.view.View.OnClickListener viewModelOnClickSong = null;
        // With a null model every local keeps its default, so texts, artwork and listeners are set
        // to null and the visibility stays 0, which equals View.VISIBLE.
        int viewModelNowPlayingIndicatorVisibility = 0;
        com.renronor.indianmusic.viewmodel.web.WSongViewModel viewModel = mViewModel;
        java.lang.String viewModelArtwork = null;

        // 0x3f covers all six bits, so the whole read block is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x25L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.detail
                            viewModelDetail = viewModel.getDetail();
                        }
                }
                // Both listeners share mask 0x21 because they have no property bit of their own:
                // only a new model (0x01) or a full invalidate (0x20) re-reads them.
                if ((dirtyFlags & 0x21L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onClickMenu()
                            viewModelOnClickMenu = viewModel.onClickMenu();
                            // read viewModel.onClickSong()
                            viewModelOnClickSong = viewModel.onClickSong();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nowPlayingIndicatorVisibility
                            viewModelNowPlayingIndicatorVisibility = viewModel.getNowPlayingIndicatorVisibility();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.artwork
                            viewModelArtwork = viewModel.getArtwork();
                        }
                }
        }
        // Writes run outside the lock using the values read above, and each uses the same mask as
        // its read, so a view is only touched when its value was refreshed.
        if ((dirtyFlags & 0x23L) != 0) {

            com.renronor.indianmusic.viewmodel.BindingAdapters.setImageUrl(this.albumArt, viewModelArtwork);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClickSong);
            this.songMenu.setOnClickListener(viewModelOnClickMenu);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.songDetail, viewModelDetail);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.songName, viewModelTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.visualizer.setVisibility(viewModelNowPlayingIndicatorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 1 passed to super reserves a single observed slot, local field id 0, which setViewModel
     * uses. mapBindings returns six views indexed by their tag number. Clearing each tag frees the
     * view's tag for other uses, setRootTag links the root back to this binding, and invalidateAll
     * schedules the first full pass.
     */
    public InstanceWebSongBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.albumArt = (android.widget.ImageView) bindings[1];
        this.albumArt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.songDetail = (android.widget.TextView) bindings[3];
        this.songDetail.setTag(null);
        this.songMenu = (com.renronor.indianmusic.widgets.PopupImageView) bindings[5];
        this.songMenu.setTag(null);
        this.songName = (android.widget.TextView) bindings[2];
        this.songName.setTag(null);
        this.visualizer = (com.renronor.indianmusic.widgets.MusicVisualizer) bindings[4];
        this.visualizer.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones start value with 0x20, which is enough because
        // every mask in executeBindings contains 0x20.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, since 0x20 alone passes every mask. requestRebind then schedules
     * executeBindings rather than running it immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true from any bit set until the next executeBindings clears the snapshot.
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

    /**
     * Returns false for any id other than BR.viewModel so the caller knows the variable does not
     * belong to this layout. A non-null value of another type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.renronor.indianmusic.viewmodel.web.WSongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, …) moves the change listener from the old model to the new one, and
     * null is accepted. Setting 0x01 makes every getter re-run on the next pass, because all masks
     * include that bit.
     */
    public void setViewModel(@Nullable com.renronor.indianmusic.viewmodel.web.WSongViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.renronor.indianmusic.viewmodel.web.WSongViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only local field id 0, the model, is observed here. A true result tells the base class the
     * change matters, and the base class then schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.renronor.indianmusic.viewmodel.web.WSongViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means every property changed and marks the whole view model. Ids not listed return
     * false and schedule nothing.
     */
    private boolean onChangeViewModel(com.renronor.indianmusic.viewmodel.web.WSongViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.artwork) {
            // The artwork bit 0x02 is tested only by mask 0x23, so a new artwork URL reloads
            // albumArt without touching the texts, listeners or visualizer.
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
            // The visibility bit 0x10 passes only mask 0x31, so toggling the now-playing indicator
            // re-runs one getter and one setVisibility.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    /**
     * Uses the default DataBindingComponent, the same one the two-argument bind uses.
     */
    @NonNull
    public static InstanceWebSongBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is true,
     * and returns the binding for it.
     */
    @NonNull
    public static InstanceWebSongBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<InstanceWebSongBinding>inflate(inflater, com.renronor.indianmusic.R.layout.instance_web_song, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstanceWebSongBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the tag check below also applies to
     * this path.
     */
    @NonNull
    public static InstanceWebSongBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renronor.indianmusic.R.layout.instance_web_song, null, false), bindingComponent);
    }
    @NonNull
    public static InstanceWebSongBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root tag names the layout, so a view inflated from any other layout, or an untagged
     * view, is rejected before any casts happen in the constructor.
     */
    @NonNull
    public static InstanceWebSongBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/instance_web_song_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstanceWebSongBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.artwork
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.detail
        flag 4 (0x10L): viewModel.nowPlayingIndicatorVisibility
        flag 5 (0x20L): null
    flag mapping end*/
}

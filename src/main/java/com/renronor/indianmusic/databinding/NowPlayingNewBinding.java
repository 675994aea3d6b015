/*
 * Connects the now_playing_new screen to two models. An artwork model drives the header gesture
 * view and the album art, while a controller model drives the song texts, the detail menu and two
 * included layouts, a scrubber and a set of controls. Each setter or property change sets bits in
 * a shared mDirtyFlags, and executeBindings reads and clears those bits under the lock and then
 * rewrites only the matching views. Every pass also runs the pending work of both included
 * bindings, and invalidateAll and hasPendingBindings cover those bindings as well. Instances come
 * from the static inflate methods or from bind on a view with the matching root tag.
 */
package com.renronor.indianmusic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renronor.indianmusic.BR;

/**
 * Binds NowPlayingArtworkViewModel (BR.artworkViewModel) and NowPlayingControllerViewModel
 * (BR.viewModel) to now_playing_new and to two included layouts. Bits: 0x2 and 0x8 to 0x20
 * belong to the artwork model, 0x4 and 0x40 to 0x100 to the controller model, and 0x200 means
 * invalidate all.
 */
public class NowPlayingNewBinding extends android.databinding.ViewDataBinding  {

    /**
     * Twelve binding slots. Slot 4 is titleLayout, and it hosts two included layouts whose
     * bindings land in slots 8 and 9.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4,
            new String[] {"view_now_playing_scrubber", "view_now_playing_controls"},
            new int[] {8, 9},
            new int[] {com.renronor.indianmusic.R.layout.view_now_playing_scrubber,
                com.renronor.indianmusic.R.layout.view_now_playing_controls});
        // These two views carry no bound expressions, so mapBindings finds them by resource id and
        // puts them in slots 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renronor.indianmusic.R.id.now_playing_sleep_timer, 10);
        sViewsWithIds.put(com.renronor.indianmusic.R.id.now_playing_toolbar, 11);
    }
    // views
    @NonNull
    public final android.widget.ImageView albumArt;
    @NonNull
    public final com.renronor.indianmusic.view.GestureView headerView;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * The scrubber binding is private and only receives the controller model. The controls binding
     * is public and gets the same model.
     */
    @Nullable
    private final com.renronor.indianmusic.databinding.ViewNowPlayingScrubberBinding mboundView4;
    @Nullable
    public final com.renronor.indianmusic.databinding.ViewNowPlayingControlsBinding nowPlayingControllerControls;
    @NonNull
    public final android.widget.ImageButton nowPlayingDetailMenu;
    /**
     * The sleep timer and the toolbar are only exposed to callers. No value is bound to them here.
     */
    @NonNull
    public final com.renronor.indianmusic.view.TimeView nowPlayingSleepTimer;
    @NonNull
    public final android.support.v7.widget.Toolbar nowPlayingToolbar;
    @NonNull
    public final android.widget.TextView songAlbum;
    @NonNull
    public final android.widget.TextView songArtist;
    @NonNull
    public final android.widget.TextView songTitle;
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    // variables
    @Nullable
    private com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel mArtworkViewModel;
    /**
     * Both models are nullable. Each one's bits work on their own, so either model can be set or
     * replaced without re-reading the other.
     */
    @Nullable
    private com.renronor.indianmusic.viewmodel.NowPlayingControllerViewModel mViewModel;

    /**
     * Two read groups, one per model, each gated by a union mask so a model's getters are skipped
     * entirely when none of its bits are set. Every mask contains 0x200, so a full invalidate
     * refreshes everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlbumName = null;
        com.renronor.indianmusic.view.GestureView.OnGestureListener artworkViewModelGestureListener = null;
        // With a null artwork model these defaults are applied: bindHeight receives 0, gestures
        // are disabled, and the listener, artwork and tap indicator are null.
        int artworkViewModelPortraitArtworkHeight = 0;
        android.view.View.OnClickListener viewModelOnMoreInfoClick = null;
        java.lang.String viewModelSongTitle = null;
        java.lang.String viewModelArtistName = null;
        android.graphics.drawable.Drawable artworkViewModelNowPlayingArtwork = null;
        boolean artworkViewModelGesturesEnabled = false;
        com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel artworkViewModel = mArtworkViewModel;
        android.graphics.drawable.Drawable artworkViewModelTapIndicator = null;
        com.renronor.indianmusic.viewmodel.NowPlayingControllerViewModel viewModel = mViewModel;

        // 0x23a = 0x200|0x20|0x10|0x08|0x02, which is every bit that affects an artwork value.
        if ((dirtyFlags & 0x23aL) != 0) {

                // The gesture listener and the header height share mask 0x202 because they have no
                // property bit of their own, so they refresh only when the artwork model is
                // replaced or everything is invalidated.
                if ((dirtyFlags & 0x202L) != 0) {
                        if (artworkViewModel != null) {
                            // read artworkViewModel.gestureListener
                            artworkViewModelGestureListener = artworkViewModel.getGestureListener();
                            // read artworkViewModel.portraitArtworkHeight
                            artworkViewModelPortraitArtworkHeight = artworkViewModel.getPortraitArtworkHeight();
                        }
                }
                if ((dirtyFlags & 0x222L) != 0) {
                        if (artworkViewModel != null) {
                            // read artworkViewModel.nowPlayingArtwork
                            artworkViewModelNowPlayingArtwork = artworkViewModel.getNowPlayingArtwork();
                        }
                }
                if ((dirtyFlags & 0x20aL) != 0) {
                        if (artworkViewModel != null) {
                            // read artworkViewModel.gesturesEnabled
                            artworkViewModelGesturesEnabled = artworkViewModel.getGesturesEnabled();
                        }
                }
                if ((dirtyFlags & 0x212L) != 0) {
                        if (artworkViewModel != null) {
                            // read artworkViewModel.tapIndicator
                            artworkViewModelTapIndicator = artworkViewModel.getTapIndicator();
                        }
                }
        }
        // 0x3c4 = 0x200|0x100|0x80|0x40|0x04, which is every bit that affects a controller value.
        if ((dirtyFlags & 0x3c4L) != 0) {

                if ((dirtyFlags & 0x304L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.albumName
                            viewModelAlbumName = viewModel.getAlbumName();
                        }
                }
                // The more-info listener has no property bit, so only a new controller model
                // (0x04) or invalidate (0x200) re-reads it.
                if ((dirtyFlags & 0x204L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onMoreInfoClick
                            viewModelOnMoreInfoClick = viewModel.onMoreInfoClick();
                        }
                }
                if ((dirtyFlags & 0x244L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.songTitle
                            viewModelSongTitle = viewModel.getSongTitle();
                        }
                }
                if ((dirtyFlags & 0x284L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.artistName
                            viewModelArtistName = viewModel.getArtistName();
                        }
                }
        }
        // Writes reuse the read masks, so a view is set only when its value was refreshed in this
        // pass.
        if ((dirtyFlags & 0x222L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.albumArt, artworkViewModelNowPlayingArtwork);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.headerView.setGestureListener(artworkViewModelGestureListener);
            com.renronor.indianmusic.viewmodel.BindingAdapters.bindHeight(this.headerView, artworkViewModelPortraitArtworkHeight);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            this.headerView.setGesturesEnabled(artworkViewModelGesturesEnabled);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            this.headerView.setTapIndicator(artworkViewModelTapIndicator);
        }
        // Both included bindings get the controller model only on mask 0x204, that is, when the
        // model itself is replaced or everything is invalidated. A change to songTitle, artistName
        // or albumName does not hand the model to them again.
        if ((dirtyFlags & 0x204L) != 0) {

            this.mboundView4.setViewModel(viewModel);
            this.nowPlayingControllerControls.setViewModel(viewModel);
            this.nowPlayingDetailMenu.setOnClickListener(viewModelOnMoreInfoClick);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.songAlbum, viewModelAlbumName);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.songArtist, viewModelArtistName);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.songTitle, viewModelSongTitle);
        }
        // Runs on every pass whatever the flags, so each included binding carries out any pending
        // work of its own in the same pass as this one.
        executeBindingsOn(mboundView4);
        executeBindingsOn(nowPlayingControllerControls);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 3 passed to super reserves three observed slots, matching onFieldChange: 0 for the
     * controls binding, 1 for the artwork model and 2 for the controller model.
     */
    public NowPlayingNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.albumArt = (android.widget.ImageView) bindings[3];
        this.albumArt.setTag(null);
        this.headerView = (com.renronor.indianmusic.view.GestureView) bindings[2];
        this.headerView.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Included layouts arrive as binding objects rather than views, and setContainedBinding
        // registers each one as contained in this binding.
        this.mboundView4 = (com.renronor.indianmusic.databinding.ViewNowPlayingScrubberBinding) bindings[8];
        setContainedBinding(this.mboundView4);
        this.nowPlayingControllerControls = (com.renronor.indianmusic.databinding.ViewNowPlayingControlsBinding) bindings[9];
        setContainedBinding(this.nowPlayingControllerControls);
        this.nowPlayingDetailMenu = (android.widget.ImageButton) bindings[1];
        this.nowPlayingDetailMenu.setTag(null);
        // These two views were found by id through sViewsWithIds rather than by a binding tag, so
        // there is no tag to clear.
        this.nowPlayingSleepTimer = (com.renronor.indianmusic.view.TimeView) bindings[10];
        this.nowPlayingToolbar = (android.support.v7.widget.Toolbar) bindings[11];
        this.songAlbum = (android.widget.TextView) bindings[7];
        this.songAlbum.setTag(null);
        this.songArtist = (android.widget.TextView) bindings[6];
        this.songArtist.setTag(null);
        this.songTitle = (android.widget.TextView) bindings[5];
        this.songTitle.setTag(null);
        this.titleLayout = (android.widget.LinearLayout) bindings[4];
        this.titleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x200 alone passes every mask. Both included bindings are invalidated too, so the next pass
     * rebuilds the whole screen.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mboundView4.invalidateAll();
        nowPlayingControllerControls.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits first, then each included binding. Any one of them with work
     * pending makes the answer true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (nowPlayingControllerControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts the two ids for this layout and returns false for any other. A non-null value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.artworkViewModel == variableId) {
            setArtworkViewModel((com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.renronor.indianmusic.viewmodel.NowPlayingControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering under slot 1 moves the listener to the new artwork model. The 0x02 bit then
     * re-runs every artwork read, because all artwork masks include it.
     */
    public void setArtworkViewModel(@Nullable com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel ArtworkViewModel) {
        updateRegistration(1, ArtworkViewModel);
        this.mArtworkViewModel = ArtworkViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.artworkViewModel);
        super.requestRebind();
    }
    @Nullable
    public com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel getArtworkViewModel() {
        return mArtworkViewModel;
    }
    /**
     * Registering under slot 2 moves the listener to the new controller model. The 0x04 bit
     * re-runs every controller read and re-sends the model to both included bindings through mask
     * 0x204.
     */
    public void setViewModel(@Nullable com.renronor.indianmusic.viewmodel.NowPlayingControllerViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.renronor.indianmusic.viewmodel.NowPlayingControllerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Routes a change by observed slot. Any slot number other than the three registered ones is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNowPlayingControllerControls((com.renronor.indianmusic.databinding.ViewNowPlayingControlsBinding) object, fieldId);
            case 1 :
                return onChangeArtworkViewModel((com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((com.renronor.indianmusic.viewmodel.NowPlayingControllerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change counts here, and it sets bit 0x01. No read or write mask in
     * executeBindings includes 0x01; the included bindings still run every pass through
     * executeBindingsOn.
     */
    private boolean onChangeNowPlayingControllerControls(com.renronor.indianmusic.databinding.ViewNowPlayingControlsBinding NowPlayingControllerControls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, BR.tapIndicator sets 0x10, which passes only mask 0x212, so the pass re-reads
     * the tap indicator and calls only setTapIndicator.
     */
    private boolean onChangeArtworkViewModel(com.renronor.indianmusic.viewmodel.NowPlayingArtworkViewModel ArtworkViewModel, int fieldId) {
        // BR._all marks the whole artwork model, and each property id below marks its own
        // property. Other ids return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.gesturesEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.tapIndicator) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.nowPlayingArtwork) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, BR.albumName sets 0x100, which only mask 0x304 tests, so just songAlbum is
     * rewritten and the included bindings are left untouched.
     */
    private boolean onChangeViewModel(com.renronor.indianmusic.viewmodel.NowPlayingControllerViewModel ViewModel, int fieldId) {
        // BR._all marks the whole controller model, and each property id below marks its own
        // property. Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.songTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.artistName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.albumName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }


    /**
     * Uses the default DataBindingComponent, the same one the single-argument bind uses.
     */
    @NonNull
    public static NowPlayingNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates now_playing_new into root, attaching it only when attachToRoot is
     * true.
     */
    @NonNull
    public static NowPlayingNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NowPlayingNewBinding>inflate(inflater, com.renronor.indianmusic.R.layout.now_playing_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NowPlayingNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through bind, so the root tag check applies here too.
     */
    @NonNull
    public static NowPlayingNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renronor.indianmusic.R.layout.now_playing_new, null, false), bindingComponent);
    }
    @NonNull
    public static NowPlayingNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose root tag is not now_playing_new's, including an untagged view, throws before
     * the constructor casts any slot.
     */
    @NonNull
    public static NowPlayingNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/now_playing_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NowPlayingNewBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): nowPlayingControllerControls
        flag 1 (0x2L): artworkViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): artworkViewModel.gesturesEnabled
        flag 4 (0x10L): artworkViewModel.tapIndicator
        flag 5 (0x20L): artworkViewModel.nowPlayingArtwork
        flag 6 (0x40L): viewModel.songTitle
        flag 7 (0x80L): viewModel.artistName
        flag 8 (0x100L): viewModel.albumName
        flag 9 (0x200L): null
    flag mapping end*/
}

/*
 * Binds the song details layout (title, artist and album text plus a menu button) to a
 * NowPlayingControllerViewModel. setViewModel, invalidateAll and per-property callbacks from the
 * model set bits in one dirty mask. executeBindings then reads from the model, and writes to the
 * views, only what the set bits call for. Title, artist and album each have their own bit, so a
 * single property change updates only one text view.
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
import android.widget.ImageButton;
import android.widget.TextView;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.indianviewmodel.NowPlayingControllerViewModel;

public class ViewNowPlayingDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final TextView nowPlayingDetailAlbum;
    @NonNull
    public final TextView nowPlayingDetailArtist;
    @NonNull
    public final ImageButton nowPlayingDetailMenu;
    @NonNull
    public final TextView nowPlayingDetailTitle;
    @NonNull
    public final ConstraintLayout songInfo;
    // variables
    @Nullable
    private NowPlayingControllerViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public ViewNowPlayingDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, id 0, which is the view model.
        super(bindingComponent, root, 1);
        // Five slots: 0 root songInfo, 1 title, 2 artist, 3 album, 4 menu button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.nowPlayingDetailAlbum = (TextView) bindings[3];
        this.nowPlayingDetailAlbum.setTag(null);
        this.nowPlayingDetailArtist = (TextView) bindings[2];
        this.nowPlayingDetailArtist.setTag(null);
        this.nowPlayingDetailMenu = (ImageButton) bindings[4];
        this.nowPlayingDetailMenu.setTag(null);
        this.nowPlayingDetailTitle = (TextView) bindings[1];
        this.nowPlayingDetailTitle.setTag(null);
        this.songInfo = (ConstraintLayout) bindings[0];
        this.songInfo.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 mask with the invalidate-all bit, so the first pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is invalidate-all, one bit above the four bits set in onChangeViewModel, and
            // every mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NowPlayingControllerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable NowPlayingControllerViewModel ViewModel) {
        // Local field 0 matches case 0 in onFieldChange. The listener moves to the new model, and
        // a null model leaves none.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 marks a replaced model; every mask in executeBindings includes it, so all four
            // views are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public NowPlayingControllerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is handled; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((NowPlayingControllerViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Property ids map to bits: BR.songTitle → 0x2, BR.artistName → 0x4, BR.albumName → 0x8, and
     * BR._all → 0x1. Any other id sets nothing and returns false.
     */
    private boolean onChangeViewModel(NowPlayingControllerViewModel ViewModel, int fieldId) {
        // BR._all means every property changed
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.songTitle) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.artistName) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.albumName) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so changes made during this pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAlbumName = null;
        android.view.View.OnClickListener viewModelOnMoreInfoClick = null;
        String viewModelSongTitle = null;
        String viewModelArtistName = null;
        NowPlayingControllerViewModel viewModel = mViewModel;

        // 0x1f is the union of all five bits, so this block runs for any pending change.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Album uses 0x19: new model, album change or invalidate-all. For example, an artist
            // change sets 0x4, and 0x4 & 0x19 = 0, so the album is neither read nor set.
            if ((dirtyFlags & 0x19L) != 0) {

                // With a null model each local stays null, which clears the matching text or
                // listener below.
                if (viewModel != null) {
                    // read viewModel.albumName
                    viewModelAlbumName = viewModel.getAlbumName();
                }
            }
            // The menu listener has no property bit of its own, so it is refreshed only for a new
            // model or invalidate-all (0x11).
            if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onMoreInfoClick()
                    viewModelOnMoreInfoClick = viewModel.onMoreInfoClick();
                }
            }
            // Title uses 0x13: its own bit 0x2 plus 0x1 and 0x10.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.songTitle
                    viewModelSongTitle = viewModel.getSongTitle();
                }
            }
            // Artist uses 0x15. For a mask of 0x4, 0x4 & 0x15 = 0x4, so the artist is the only
            // view updated.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.artistName
                    viewModelArtistName = viewModel.getArtistName();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is set only with a value that was
        // just read.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.nowPlayingDetailAlbum, viewModelAlbumName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.nowPlayingDetailArtist, viewModelArtistName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.nowPlayingDetailMenu.setOnClickListener(viewModelOnMoreInfoClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.nowPlayingDetailTitle, viewModelSongTitle);
        }
    }

    @NonNull
    public static ViewNowPlayingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNowPlayingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewNowPlayingDetailsBinding>inflate(inflater, R.layout.view_now_playing_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewNowPlayingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNowPlayingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the result is not attached to any view group.
        return bind(inflater.inflate(R.layout.view_now_playing_details, null, false), bindingComponent);
    }

    @NonNull
    public static ViewNowPlayingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewNowPlayingDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws
        // with the tag that was found.
        if (!"layout/view_now_playing_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNowPlayingDetailsBinding(bindingComponent, view);
    }
}

/*
 * Binds the now-playing screen to two models. A NowPlayingArtworkViewModel drives the album art
 * inside a gesture header. A NowPlayingControllerViewModel drives the title, artist and album
 * text, the detail menu button, and two included layouts for the scrubber and the playback
 * controls. Each model is observed in its own slot, and its setter or property notifications OR
 * bits into mDirtyFlags and request a rebind. executeBindings clears those bits, updates only the
 * affected views, hands the controller model to both included bindings and then runs their
 * bindings in the same pass. Invalidation and the pending check also cascade to the included
 * bindings.
 */
package com.fensabex.music.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.indianview.GestureView;
import com.fensabex.music.indianview.TimeView;
import com.fensabex.music.indianviewmodel.BindingAdapters;
import com.fensabex.music.indianviewmodel.NowPlayingArtworkViewModel;
import com.fensabex.music.indianviewmodel.NowPlayingControllerViewModel;

public class NowPlayingNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView albumArt;
    @NonNull
    public final GestureView headerView;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @Nullable
    private final ViewNowPlayingScrubberBinding mboundView4;
    @Nullable
    public final ViewNowPlayingControlsBinding nowPlayingControllerControls;
    @NonNull
    public final ImageButton nowPlayingDetailMenu;
    @NonNull
    public final TimeView nowPlayingSleepTimer;
    @NonNull
    public final Toolbar nowPlayingToolbar;
    @NonNull
    public final TextView songAlbum;
    @NonNull
    public final TextView songArtist;
    @NonNull
    public final TextView songTitle;
    @NonNull
    public final LinearLayout titleLayout;
    @Nullable
    private NowPlayingArtworkViewModel mArtworkViewModel;
    @Nullable
    private NowPlayingControllerViewModel mViewModel;
    /**
     * Bits: 0x1 controls binding changed, 0x2 artwork model set, 0x4 controller model set, 0x8
     * gesturesEnabled, 0x10 tapIndicator, 0x20 nowPlayingArtwork, 0x40 songTitle, 0x80 artistName,
     * 0x100 albumName, 0x200 full invalidation. Every access holds the instance lock.
     */
    private long mDirtyFlags;

    /**
     * Sized for the 12 binding positions; only position 4 has includes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(12);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view at position 4 (titleLayout) holds the scrubber and controls layouts, whose
        // bindings land at positions 8 and 9 of the mapBindings array.
        sIncludes.setIncludes(4, new String[]{"view_now_playing_scrubber", "view_now_playing_controls"}, new int[]{8, 9}, new int[]{R.layout.view_now_playing_scrubber, R.layout.view_now_playing_controls});
        // The sleep timer and toolbar are found by id alone, at positions 10 and 11. They take no
        // bound values, so the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.now_playing_sleep_timer, 10);
        sViewsWithIds.put(R.id.now_playing_toolbar, 11);
    }

    public NowPlayingNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 for the controls binding, 1 for the artwork model and 2 for
        // the controller model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);

        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);

        this.albumArt = (ImageView) bindings[3];
        this.albumArt.setTag(null);
        this.headerView = (GestureView) bindings[2];
        this.headerView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ViewNowPlayingScrubberBinding) bindings[8];
        // Makes this binding the container of the included one, so rebind requests from the child
        // go through this parent.
        setContainedBinding(mboundView4);
        this.nowPlayingControllerControls = (ViewNowPlayingControlsBinding) bindings[9];
        setContainedBinding(nowPlayingControllerControls);
        this.nowPlayingDetailMenu = (ImageButton) bindings[1];
        this.nowPlayingDetailMenu.setTag(null);
        this.nowPlayingSleepTimer = (TimeView) bindings[10];
        this.nowPlayingToolbar = (Toolbar) bindings[11];
        this.songAlbum = (TextView) bindings[7];
        this.songAlbum.setTag(null);
        this.songArtist = (TextView) bindings[6];
        this.songArtist.setTag(null);
        this.songTitle = (TextView) bindings[5];
        this.songTitle.setTag(null);
        this.titleLayout = (LinearLayout) bindings[4];
        this.titleLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views and the included layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is in every mask of executeBindings, so all of this binding's own views
            // rebind; the included bindings are invalidated separately right after.
            mDirtyFlags = 512L;
        }
        this.mboundView4.invalidateAll();
        this.nowPlayingControllerControls.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so a caller waiting for bindings to
        // settle covers the whole screen.
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        if (this.nowPlayingControllerControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.artworkViewModel == variableId) {
            setArtworkViewModel((NowPlayingArtworkViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((NowPlayingControllerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setArtworkViewModel(@Nullable NowPlayingArtworkViewModel artworkViewModel) {
        // Slot 1 observes the artwork model, and its notifications arrive in onFieldChange as case
        // 1.
        updateRegistration(1, artworkViewModel);
        this.mArtworkViewModel = artworkViewModel;
        synchronized (this) {
            // Apart from invalidation, bit 0x2 is the only trigger that re-reads the gesture
            // listener and portrait height, since no property bit covers them.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.artworkViewModel);
        super.requestRebind();
    }

    @Nullable
    public NowPlayingArtworkViewModel getArtworkViewModel() {
        return mArtworkViewModel;
    }

    public void setViewModel(@Nullable NowPlayingControllerViewModel viewModel) {
        // Slot 2 observes the controller model, and its notifications arrive as case 2.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Apart from invalidation, bit 0x4 is the only trigger that passes the model to the
            // included bindings and re-reads the more-info listener.
            mDirtyFlags |= 4L;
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
        switch (localFieldId) {
            case 0:
                return onChangeNowPlayingControllerControls((ViewNowPlayingControlsBinding) object, fieldId);
            case 1:
                return onChangeArtworkViewModel((NowPlayingArtworkViewModel) object, fieldId);
            case 2:
                return onChangeViewModel((NowPlayingControllerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNowPlayingControllerControls(ViewNowPlayingControlsBinding controls, int fieldId) {
        // Only a whole-object change of the controls binding is handled: it sets bit 0x1 and
        // returns true, so a rebind is requested. Other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    // Maps a changed artwork property id to its dirty flag bit
    private boolean onChangeArtworkViewModel(NowPlayingArtworkViewModel artworkViewModel, int fieldId) {
        // BR._all means every artwork property changed, so it marks bit 2, like replacing
        // the model.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == BR.gesturesEnabled) {
            // gesturesEnabled sets 0x8, which among the inner masks only 0x20a matches, so a
            // toggle calls setGesturesEnabled alone.
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == BR.tapIndicator) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == BR.nowPlayingArtwork) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    // Maps a changed controller property id to its dirty flag bit
    private boolean onChangeViewModel(NowPlayingControllerViewModel viewModel, int fieldId) {
        // BR._all means every controller property changed, so it marks bit 4, like replacing
        // the model.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BR.songTitle) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == BR.artistName) {
            // artistName sets 0x80, which passes the outer 0x3c4 test and then only 0x284. So
            // getArtistName is the one getter called and songArtist the one view rewritten.
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == BR.albumName) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAlbumName = null;
        com.fensabex.music.indianview.GestureView.OnGestureListener artworkViewModelGestureListener = null;
        android.view.View.OnClickListener viewModelOnMoreInfoClick = null;
        java.lang.String viewModelSongTitle = null;
        java.lang.String viewModelArtistName = null;
        // Defaults when a model is null. For the artwork model: no listener, height 0 passed to
        // bindHeight, gestures disabled and no drawables. For the controller model: text cleared
        // and the menu listener removed.
        int artworkViewModelPortraitArtworkHeight = 0;
        android.graphics.drawable.Drawable artworkViewModelNowPlayingArtwork = null;
        boolean artworkViewModelGesturesEnabled = false;
        com.fensabex.music.indianviewmodel.NowPlayingArtworkViewModel artworkViewModel = mArtworkViewModel;
        android.graphics.drawable.Drawable artworkViewModelTapIndicator = null;
        com.fensabex.music.indianviewmodel.NowPlayingControllerViewModel viewModel = mViewModel;

        // 0x23a gathers every bit that touches the artwork model (0x2, 0x8, 0x10, 0x20, 0x200), so
        // controller-only changes skip these getters.
        if ((dirtyFlags & 0x23aL) != 0) {

            if ((dirtyFlags & 0x202L) != 0) {
                if (artworkViewModel != null) {
                    artworkViewModelGestureListener = artworkViewModel.getGestureListener();
                    artworkViewModelPortraitArtworkHeight = artworkViewModel.getPortraitArtworkHeight();
                }
            }
            if ((dirtyFlags & 0x222L) != 0) {
                if (artworkViewModel != null) {
                    artworkViewModelNowPlayingArtwork = artworkViewModel.getNowPlayingArtwork();
                }
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                if (artworkViewModel != null) {
                    artworkViewModelGesturesEnabled = artworkViewModel.getGesturesEnabled();
                }
            }
            if ((dirtyFlags & 0x212L) != 0) {
                if (artworkViewModel != null) {
                    artworkViewModelTapIndicator = artworkViewModel.getTapIndicator();
                }
            }
        }
        // 0x3c4 gathers every controller bit (0x4, 0x40, 0x80, 0x100, 0x200) in the same way.
        if ((dirtyFlags & 0x3c4L) != 0) {

            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    viewModelAlbumName = viewModel.getAlbumName();
                }
            }
            if ((dirtyFlags & 0x204L) != 0) {
                if (viewModel != null) {
                    viewModelOnMoreInfoClick = viewModel.onMoreInfoClick();
                }
            }
            if ((dirtyFlags & 0x244L) != 0) {
                if (viewModel != null) {
                    viewModelSongTitle = viewModel.getSongTitle();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                if (viewModel != null) {
                    viewModelArtistName = viewModel.getArtistName();
                }
            }
        }
        if ((dirtyFlags & 0x222L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.albumArt, artworkViewModelNowPlayingArtwork);
        }
        // Listener and height share one mask, so both are reapplied only on model replacement or
        // invalidation.
        if ((dirtyFlags & 0x202L) != 0) {
            this.headerView.setGestureListener(artworkViewModelGestureListener);
            BindingAdapters.bindHeight(this.headerView, artworkViewModelPortraitArtworkHeight);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            this.headerView.setGesturesEnabled(artworkViewModelGesturesEnabled);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            this.headerView.setTapIndicator(artworkViewModelTapIndicator);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // The same controller model, including null, goes to both included layouts before
            // their bindings run at the end of this method.
            this.mboundView4.setViewModel(viewModel);
            this.nowPlayingControllerControls.setViewModel(viewModel);
            this.nowPlayingDetailMenu.setOnClickListener(viewModelOnMoreInfoClick);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.songAlbum, viewModelAlbumName);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.songArtist, viewModelArtistName);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            TextViewBindingAdapter.setText(this.songTitle, viewModelSongTitle);
        }
        // Runs even when none of this binding's own bits were set, so pending changes in the
        // included layouts are bound in the same pass, after they receive the model above.
        executeBindingsOn(this.mboundView4);
        executeBindingsOn(this.nowPlayingControllerControls);
    }

    @NonNull
    public static NowPlayingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NowPlayingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NowPlayingNewBinding>inflate(inflater, R.layout.now_playing_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NowPlayingNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NowPlayingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the resulting root through the tag check in bind.
        return bind(inflater.inflate(R.layout.now_playing_new, null, false), bindingComponent);
    }

    @NonNull
    public static NowPlayingNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NowPlayingNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws instead of
        // being mapped into the wrong positions.
        if (!"layout/now_playing_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NowPlayingNewBinding(bindingComponent, view);
    }
}

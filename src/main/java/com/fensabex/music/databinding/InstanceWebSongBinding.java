/*
 * Binds one web song row to a WSongViewModel: a LinearLayout holding album art, title, detail
 * text, a menu button and a visualizer. Setting the model, or a property change reported for it,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and pushes only the affected values into the views. The inflate and bind factories build
 * instances, and bind accepts only a root carrying this layout's tag.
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
import com.fensabex.music.indianviewmodel.web.WSongViewModel;
import com.fensabex.music.indianwidgets.MusicVisualizer;
import com.fensabex.music.indianwidgets.PopupImageView;

public class InstanceWebSongBinding extends ViewDataBinding {
    /**
     * Pending-change bits: 0x1 model set or all properties changed, 0x2 artwork, 0x4 title, 0x8
     * detail, 0x10 now-playing visibility, 0x20 full invalidation. Every read and write holds the
     * instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView albumArt;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView songDetail;
    @NonNull
    public final PopupImageView songMenu;
    @NonNull
    public final TextView songName;
    @Nullable
    private WSongViewModel mViewModel;
    @NonNull
    public final MusicVisualizer visualizer;

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public InstanceWebSongBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 is the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1);
        // Collects the 6 tagged views into an array indexed by binding position. Both tables are
        // null because this layout has no included layouts and no id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        albumArt = (ImageView) bindings[1];
        // Each view's tag served only to locate it in mapBindings, so it is cleared once the field
        // is assigned.
        albumArt.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        songDetail = (TextView) bindings[3];
        songDetail.setTag(null);
        songMenu = (PopupImageView) bindings[5];
        songMenu.setTag(null);
        songName = (TextView) bindings[2];
        songName.setTag(null);
        visualizer = (MusicVisualizer) bindings[4];
        visualizer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is part of every mask in executeBindings, so this one bit forces all views
            // to rebind.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WSongViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WSongViewModel viewModel) {
        // Moves observation to the new model in slot 0 so its property notifications reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask too, so a new model refreshes all views. This includes the
            // click listeners, which no property bit refreshes.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public WSongViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((WSongViewModel) object, fieldId);
        }
        return false;
    }

    // Maps a changed view model property id to its dirty flag bit
    private boolean onChangeViewModel(WSongViewModel viewModel, int fieldId) {
        // BR._all means every property changed, so it marks bit 1, the same as replacing the
        // view model.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.artwork) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == BR.title) {
            // Each property has its own bit so only its view is rewritten: a title change sets
            // 0x4, which only the 0x25 mask matches, so just songName is updated.
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BR.detail) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == BR.nowPlayingIndicatorVisibility) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        // Any other property id is ignored and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying then zeroing under the lock means a change arriving during this pass sets
            // fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null: text is cleared, listeners are removed and
        // visibility is 0, which is View.VISIBLE.
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDetail = null;
        android.view.View.OnClickListener viewModelOnClickMenu = null;
        android.view.View.OnClickListener viewModelOnClickSong = null;
        com.fensabex.music.indianviewmodel.web.WSongViewModel viewModel = mViewModel;
        int viewModelNowPlayingIndicatorVisibility = 0;
        java.lang.String viewModelArtwork = null;

        // 0x3f covers all six bits, and each inner mask is its property's own bit plus 0x1 and
        // 0x20. Example: a detail change gives 0x08, which matches 0x29 but not 0x25, 0x21, 0x31
        // or 0x23, so only getDetail is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelDetail = viewModel.getDetail();
                }
            }
            // Listeners are re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x21L) != 0) {
                if (viewModel != null) {
                    viewModelOnClickMenu = viewModel.onClickMenu();
                    viewModelOnClickSong = viewModel.onClickSong();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelNowPlayingIndicatorVisibility = viewModel.getNowPlayingIndicatorVisibility();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    viewModelArtwork = viewModel.getArtwork();
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            BindingAdapters.setImageUrl(this.albumArt, viewModelArtwork);
        }
        if ((dirtyFlags & 0x21L) != 0) {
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
    public static InstanceWebSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstanceWebSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InstanceWebSongBinding>inflate(inflater, R.layout.instance_web_song, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InstanceWebSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstanceWebSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.instance_web_song, null, false), bindingComponent);
    }

    @NonNull
    public static InstanceWebSongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstanceWebSongBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws here rather
        // than being cast and mapped wrongly.
        if (!"layout/instance_web_song_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstanceWebSongBinding(bindingComponent, view);
    }
}

/*
 * Binds a draggable playlist song row to a PlaylistSongViewModel: a constraint root that takes the
 * song click, album art, title and detail text, a menu button, a now-playing visualizer and a drag
 * handle. The handle has no bound value and is only exposed as a field. Setting the view model, or
 * a property change it reports, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and refreshes only the views whose masks match.
 * The constructor runs invalidateAll, so the first pass fills every bound view.
 */
package com.renronor.indianmusic.databinding;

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

import com.renronor.indianmusic.BR;
import com.renronor.indianmusic.R;
import com.renronor.indianmusic.viewmodel.BindingAdapters;
import com.renronor.indianmusic.viewmodel.PlaylistSongViewModel;
import com.renronor.indianmusic.widgets.MusicVisualizer;
import com.renronor.indianmusic.widgets.PopupImageView;

public class InstanceSongDragBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView albumArt;
    @NonNull
    public final ImageView handle;
    @NonNull
    public final MusicVisualizer instancePlayingIndicator;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView songDetail;
    @NonNull
    public final PopupImageView songMenu;
    @NonNull
    public final TextView songName;
    /**
     * Pending work as bits: 1 = view model replaced or whole model changed, 2 = album id, 4 =
     * title, 8 = detail, 16 = now-playing visibility, 32 = invalidateAll; the constructor replaces
     * the -1 start with 32.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private PlaylistSongViewModel mViewModel;

    static {
        sIncludes = null;
        // The handle carries no bound expression, so it is located by its id into slot 6 instead
        // of by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.handle, 6);
    }

    public InstanceSongDragBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which setViewModel registers and onFieldChange dispatches.
        super(bindingComponent, root, 1);
        // Seven entries: indices 0 to 5 are the tagged views bound below, index 6 is the handle
        // from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.albumArt = (ImageView) bindings[1];
        this.albumArt.setTag(null);
        // No setTag(null) here, since the handle was located by id and its tag was not used for
        // binding.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is in every mask below, so a full invalidation rereads all values and resets
            // every bound view; the handle is never touched.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false; a value of another type under this id fails
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PlaylistSongViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PlaylistSongViewModel viewModel) {
        // Shifts observation in slot 0 to the new view model, so the old one's property changes
        // stop arriving in onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 appears in every mask, so replacing the view model, even with null, refreshes
            // all bound views.
            mDirtyFlags |= 1;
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
        // Only slot 0 exists, so every other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PlaylistSongViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(PlaylistSongViewModel viewModel, int fieldId) {
        // A true result makes the base class schedule a rebind; fields not listed return false and
        // change nothing.
        if (fieldId == BR._all) {
            // whole view model changed
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.albumId) {
            // album id
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.title) {
            // title
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.detail) {
            // detail
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.nowPlayingIndicatorVisibility) {
            // now playing indicator visibility
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the bits together under the lock means a property change that arrives
        // mid-pass sets new bits for the next pass rather than being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Used as-is when the view model is null; a value whose bit is clear is read from nothing
        // and applied to nothing.
        long viewModelAlbumId = 0;
        String viewModelTitle = null;
        String viewModelDetail = null;
        View.OnClickListener viewModelOnClickMenu = null;
        View.OnClickListener viewModelOnClickSong = null;
        PlaylistSongViewModel viewModel = this.mViewModel;
        int viewModelNowPlayingIndicatorVisibility = 0;
        // Example: a visibility change alone leaves 16; 63&16 enters, 49&16 reads the visibility,
        // and 35, 37, 41 and 33 each give 0 with 16, so only instancePlayingIndicator is updated.
        if ((63 & dirtyFlags) != 0) {
            if ((35 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelAlbumId = viewModel.getAlbumId();
                }
            }
            if ((37 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((41 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelDetail = viewModel.getDetail();
                }
            }
            // Listeners are refreshed only by bit 1 or 32, so a title or detail change keeps the
            // listeners already set.
            if ((33 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelOnClickMenu = viewModel.onClickMenu();
                    viewModelOnClickSong = viewModel.onClickSong();
                }
            }
            if ((49 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelNowPlayingIndicatorVisibility = viewModel.getNowPlayingIndicatorVisibility();
                }
            }
        }
        if ((dirtyFlags & 35) != 0) {
            // With a null view model the album id passed is the default 0.
            BindingAdapters.setAlbumArt(this.albumArt, viewModelAlbumId);
        }
        if ((49 & dirtyFlags) != 0) {
            // Passed straight to setVisibility, so it must be a View visibility constant; the
            // default 0 is View.VISIBLE.
            this.instancePlayingIndicator.setVisibility(viewModelNowPlayingIndicatorVisibility);
        }
        if ((dirtyFlags & 33) != 0) {
            // The whole row takes the song click and the menu button its own click; both become
            // null when the view model is null.
            this.mboundView0.setOnClickListener(viewModelOnClickSong);
            this.songMenu.setOnClickListener(viewModelOnClickMenu);
        }
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.songDetail, viewModelDetail);
        }
        if ((dirtyFlags & 37) != 0) {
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
        // Inflates without a parent and goes through bind, so the layout tag check runs before
        // construction.
        return bind(inflater.inflate(R.layout.instance_song_drag, null, false), bindingComponent);
    }

    @NonNull
    public static InstanceSongDragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstanceSongDragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout is rejected with a RuntimeException.
        if ("layout/instance_song_drag_0".equals(view.getTag())) {
            return new InstanceSongDragBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

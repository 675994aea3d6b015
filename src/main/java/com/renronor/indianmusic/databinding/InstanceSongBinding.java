/*
 * Binds a song row layout to a SongViewModel: a linear root that takes the song click, album art,
 * title and detail text, a menu button and a visualizer. Assigning the view model, or a property
 * change it reports, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the lock and pushes only the affected values into the views.
 * Instances come from the static inflate overloads, through DataBindingUtil or through bind, which
 * checks the root's layout tag before constructing. The constructor marks everything dirty so the
 * first pass fills every view.
 */
package com.renronor.indianmusic.databinding;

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

import com.renronor.indianmusic.BR;
import com.renronor.indianmusic.R;
import com.renronor.indianmusic.viewmodel.BindingAdapters;
import com.renronor.indianmusic.viewmodel.SongViewModel;
import com.renronor.indianmusic.widgets.MusicVisualizer;
import com.renronor.indianmusic.widgets.PopupImageView;

public class InstanceSongBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    @NonNull
    public final MusicVisualizer visualizer;
    /**
     * Pending work as bits: 1 = view model replaced or whole model changed, 2 = album id, 4 =
     * title, 8 = detail, 16 = now-playing visibility, 32 = invalidateAll. The -1 start is replaced
     * by 32 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SongViewModel mViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public InstanceSongBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable slots; slot 0 holds the view model that setViewModel
        // registers and onFieldChange dispatches.
        super(bindingComponent, root, 1);
        // With no includes and no id map, all six views (the root plus five children) are found
        // through the binding tags in the layout, and each tag is cleared below once its view is
        // captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.albumArt = (ImageView) bindings[1];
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
        // Sets bit 32 and schedules the first full pass, so a fresh binding shows defaults even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is outside every property bit and is part of every mask in executeBindings, so
            // this one value makes the next pass read every value and set every view.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including the 32 from construction, counts as pending until executeBindings
            // clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was applied, and a value of the wrong type for this id fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((SongViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SongViewModel viewModel) {
        // Moves observation in slot 0 to the new view model, so later property changes of the old
        // one no longer reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 is in every mask, so a new or null view model rereads all values; with null
            // they fall back to 0 and null.
            mDirtyFlags |= 1;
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
        // Slot 0 is the only registered slot, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SongViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(SongViewModel viewModel, int fieldId) {
        // Returning true asks the base class to rebind; an unrecognized field id returns false and
        // leaves the views as they are.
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
        // Snapshot and clear in one locked step, so a change that lands during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults reach a view only when its bit is set and the view model is null; a value
        // whose bit is clear is never applied below.
        long viewModelAlbumId = 0;
        String viewModelTitle = null;
        String viewModelDetail = null;
        View.OnClickListener viewModelOnClickMenu = null;
        View.OnClickListener viewModelOnClickSong = null;
        SongViewModel viewModel = this.mViewModel;
        int viewModelNowPlayingIndicatorVisibility = 0;
        // Example: a title change alone leaves 4; 63&4 enters here and 37&4 reads getTitle, while
        // 35, 41, 33 and 49 each give 0 with 4, so only songName is set below.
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
            // The listeners have no bit of their own and are fetched again only on bit 1 or 32,
            // that is a new view model, a whole-model change or invalidateAll.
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
        if ((35 & dirtyFlags) != 0) {
            BindingAdapters.setAlbumArt(this.albumArt, viewModelAlbumId);
        }
        if ((dirtyFlags & 33) != 0) {
            // The whole row takes the song click and the menu button its own click; with a null
            // view model both listeners become null.
            this.mboundView0.setOnClickListener(viewModelOnClickSong);
            this.songMenu.setOnClickListener(viewModelOnClickMenu);
        }
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.songDetail, viewModelDetail);
        }
        if ((dirtyFlags & 37) != 0) {
            TextViewBindingAdapter.setText(this.songName, viewModelTitle);
        }
        if ((49 & dirtyFlags) != 0) {
            // The int goes straight to setVisibility, so the view model must return a View
            // visibility constant; with no view model it is 0, which is View.VISIBLE.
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
        // Inflates with no parent and routes through bind, so the root's layout tag is checked
        // before the binding is built.
        return bind(inflater.inflate(R.layout.instance_song, null, false), bindingComponent);
    }

    @NonNull
    public static InstanceSongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstanceSongBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout fails with a RuntimeException instead of
        // being bound with the wrong view slots.
        if ("layout/instance_song_0".equals(view.getTag())) {
            return new InstanceSongBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

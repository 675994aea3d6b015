/*
 * Binds a queue song row to a QueueSongViewModel: a constraint root that takes the song click,
 * title and detail text, a menu button, a now-playing visualizer and a drag handle, with no album
 * art. The handle has no bound value and is only exposed as a field. Setting the view model, or a
 * property change it reports, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears the bits under the lock and updates only the views whose masks match. The
 * constructor calls invalidateAll, so the first pass sets every bound view.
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
import com.renronor.indianmusic.viewmodel.QueueSongViewModel;
import com.renronor.indianmusic.widgets.MusicVisualizer;
import com.renronor.indianmusic.widgets.PopupImageView;

public class InstanceSongQueueBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
     * Pending work as bits: 1 = view model replaced or whole model changed, 2 = title, 4 = detail,
     * 8 = now-playing visibility, 16 = invalidateAll; the constructor replaces the -1 start with
     * 16.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private QueueSongViewModel mViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The handle has no bound expression, so it is found by id into slot 5 rather than by a
        // binding tag.
        sViewsWithIds.put(R.id.handle, 5);
    }

    public InstanceSongQueueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observable slot, slot 0, used for the view model by setViewModel and
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Six entries: indices 0 to 4 are the tagged views, index 5 is the handle from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The handle's tag is left as is, because it was found by id and not by a binding tag.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is this row's full-refresh bit and sits in every mask of executeBindings, so the
            // next pass rereads everything.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings zeroes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled; other ids return false, and a value of the wrong type
        // for this id fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((QueueSongViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable QueueSongViewModel viewModel) {
        // Moves observation in slot 0 to the new view model, so the old one's property changes are
        // no longer delivered.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 is in every mask, so a new or null view model refreshes every bound view; with
            // null, the texts and listeners become null and visibility becomes 0.
            mDirtyFlags |= 1;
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
        // Slot 0 is the only one registered; other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((QueueSongViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(QueueSongViewModel viewModel, int fieldId) {
        // Bits shift down one from the other song rows. BR.albumId is not handled, so an album id
        // change returns false and triggers no rebind. Listeners refresh only on a whole-model
        // change or a new view model.
        if (fieldId == BR._all) {
            // whole view model changed
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.title) {
            // title
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.detail) {
            // detail
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.nowPlayingIndicatorVisibility) {
            // now playing indicator visibility
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock keeps a change that arrives during the pass as
            // fresh bits for the next rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Applied only when their bit is set and the view model is null; a clear bit means the
        // value is neither read nor applied.
        String viewModelTitle = null;
        String viewModelDetail = null;
        View.OnClickListener viewModelOnClickMenu = null;
        View.OnClickListener viewModelOnClickSong = null;
        QueueSongViewModel viewModel = this.mViewModel;
        int viewModelNowPlayingIndicatorVisibility = 0;
        // Example: a detail change alone leaves 4; 31&4 enters, 21&4 reads getDetail, and 19, 17
        // and 25 each give 0 with 4, so only songDetail is set below.
        if ((31 & dirtyFlags) != 0) {
            if ((19 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((21 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelDetail = viewModel.getDetail();
                }
            }
            // Listeners are fetched again only when bit 1 or 16 is set.
            if ((17 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelOnClickMenu = viewModel.onClickMenu();
                    viewModelOnClickSong = viewModel.onClickSong();
                }
            }
            if ((25 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelNowPlayingIndicatorVisibility = viewModel.getNowPlayingIndicatorVisibility();
                }
            }
        }
        if ((25 & dirtyFlags) != 0) {
            // Passed straight to setVisibility, so it must be a View visibility constant; the
            // default 0 is View.VISIBLE.
            this.instancePlayingIndicator.setVisibility(viewModelNowPlayingIndicatorVisibility);
        }
        if ((dirtyFlags & 17) != 0) {
            // The root takes the song click and the menu button its own; both are cleared to null
            // when the view model is null.
            this.mboundView0.setOnClickListener(viewModelOnClickSong);
            this.songMenu.setOnClickListener(viewModelOnClickMenu);
        }
        if ((21 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.songDetail, viewModelDetail);
        }
        if ((dirtyFlags & 19) != 0) {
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
        // Inflates with no parent and goes through bind, so the layout tag is checked before
        // construction.
        return bind(inflater.inflate(R.layout.instance_song_queue, null, false), bindingComponent);
    }

    @NonNull
    public static InstanceSongQueueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstanceSongQueueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged for any other layout fails with a RuntimeException instead of being bound
        // against the wrong slots.
        if ("layout/instance_song_queue_0".equals(view.getTag())) {
            return new InstanceSongQueueBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

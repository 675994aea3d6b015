/*
 * Binds the song-details block: title, artist and album TextViews and a menu ImageButton inside a
 * ConstraintLayout, filled from a NowPlayingControllerViewModel. songTitle, artistName and
 * albumName each have their own dirty bit, so a change callback for one property rewrites just
 * that text on the next executeBindings. Setting the model or invalidating rewrites everything.
 * The dirty word is guarded by the instance lock: setters and callbacks set bits and request a
 * rebind, and executeBindings copies and clears them before reading the model.
 */
package com.renronor.indianmusic.databinding;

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

import com.renronor.indianmusic.BR;
import com.renronor.indianmusic.R;
import com.renronor.indianmusic.viewmodel.NowPlayingControllerViewModel;

/**
 * Dirty bits are 0x1 for the view model, 0x2 for songTitle, 0x4 for artistName, 0x8 for albumName
 * and 0x10 for a full invalidation. Each view's mask is 0x11 plus its own property bit: title
 * 0x13, artist 0x15, album 0x19, and the menu listener plain 0x11.
 */
public class ViewNowPlayingDetailsBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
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

    // values
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // There are no included layouts and no id-only views; all five views are found by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewNowPlayingDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, id 0, which holds the view model.
        super(bindingComponent, root, 1);
        // Slots are 0 songInfo root, 1 title, 2 artist, 3 album and 4 menu; the casts below rely
        // on this order.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all four masks, so the first pass after construction fills every
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((NowPlayingControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NowPlayingControllerViewModel ViewModel) {
        // Registers the model under local id 0, the only id that onFieldChange handles.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 hits every mask, so a new model, or null, rewrites all three texts and the
            // menu listener.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NowPlayingControllerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NowPlayingControllerViewModel ViewModel, int fieldId) {
        // BR._all means the whole model changed. Bit 0x1 is in every mask below, so all views
        // are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // songTitle property
        else if (fieldId == BR.songTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // artistName property
        else if (fieldId == BR.artistName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // albumName property
        else if (fieldId == BR.albumName) {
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
        android.view.View.OnClickListener viewModelOnMoreInfoClick = null;
        String viewModelSongTitle = null;
        String viewModelArtistName = null;
        String viewModelAlbumName = null;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the
            // following one.
            dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        NowPlayingControllerViewModel viewModel = mViewModel;
        // 0x1f covers every bit, so the model is read only when at least one bit is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Example: an artistName callback leaves 0x4. 0x4 & 0x19, 0x4 & 0x11 and 0x4 &
                // 0x13 are all 0, and 0x4 & 0x15 is nonzero, so only the artist text is read and
                // set.
                if ((dirtyFlags & 0x19L) != 0) {
                    viewModelAlbumName = null;
                    // With no model the value stays null, and that null is passed on to the view.
                    if (viewModel != null) {
                        // read viewModel.albumName
                        viewModelAlbumName = viewModel.getAlbumName();
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    viewModelArtistName = null;
                    if (viewModel != null) {
                        // read viewModel.artistName
                        viewModelArtistName = viewModel.getArtistName();
                    }
                }
                // The menu listener is re-read only when the model changed or everything was
                // invalidated; property callbacks never touch it.
                if ((dirtyFlags & 0x11L) != 0) {
                    // read viewModel::onMoreInfoClick
                    viewModelOnMoreInfoClick = (((viewModel != null) ? viewModel.onMoreInfoClick() : null));
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    viewModelSongTitle = null;
                    if (viewModel != null) {
                        // read viewModel.songTitle
                        viewModelSongTitle = viewModel.getSongTitle();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The data-binding TextView adapter skips the update when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.nowPlayingDetailAlbum, viewModelAlbumName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.nowPlayingDetailArtist, viewModelArtistName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null model removes the click listener from the menu button.
            this.nowPlayingDetailMenu.setOnClickListener(viewModelOnMoreInfoClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.nowPlayingDetailTitle, viewModelSongTitle);
        }
    }

    @NonNull
    public static ViewNowPlayingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNowPlayingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id and attaches the view to
        // root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ViewNowPlayingDetailsBinding>inflate(inflater, R.layout.view_now_playing_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewNowPlayingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNowPlayingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.view_now_playing_details, null, false), bindingComponent);
    }
    @NonNull
    public static ViewNowPlayingDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNowPlayingDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout, or one with a null tag, with a RuntimeException
        // that shows the tag it found.
        if (!"layout/view_now_playing_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNowPlayingDetailsBinding(bindingComponent, view);
    }
}

/*
 * Binds an ArtistViewModel to an artist row with name and song count texts, a PopupImageView menu
 * and a clickable LinearLayout root. Only the view model itself is observed, in local slot 0. A
 * general change sets bit 0x1, a soungCount change sets 0x2 and invalidateAll sets 0x4.
 * executeBindings takes and clears that mask under the lock and refreshes only the views tied to
 * the set bits. The static inflate and bind methods build an instance from the instance_artist
 * layout.
 */
package com.fensabex.music.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.indianviewmodel.ArtistViewModel;
import com.fensabex.music.indianwidgets.PopupImageView;

public class InstanceArtistBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView albumSongCount;
    @NonNull
    public final PopupImageView artistMenu;
    @NonNull
    public final TextView artistName;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private ArtistViewModel mViewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public InstanceArtistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super is the number of observable slots (only the view model), while the
        // 4 passed to mapBindings is the number of views; the two counts are unrelated.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.albumSongCount = (TextView) bindings[2];
        this.albumSongCount.setTag(null);
        this.artistMenu = (PopupImageView) bindings[3];
        this.artistMenu.setTag(null);
        this.artistName = (TextView) bindings[1];
        this.artistName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no property, but both the 0x7 and 0x5 masks include it, so a full
                // invalidation rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted and it routes to setViewModel. Other ids return false.
            if (BR.viewModel == variableId) {
                setViewModel((ArtistViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable ArtistViewModel ViewModel) {
        // Moves the slot 0 listener to the new model before storing it; bit 0x1 is in both masks,
        // so the whole row refreshes. A null model empties both texts and removes both click
        // listeners.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public ArtistViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * There is a single observable slot, so any other local id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ArtistViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ArtistViewModel ViewModel, int fieldId) {
            // BR._all sets 0x1 and refreshes every view. BR.soungCount sets only 0x2: 0x2 & 0x7
            // re-reads the song count, but 0x2 & 0x5 == 0 keeps name and listeners unchanged.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            else if (fieldId == BR.soungCount) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSoungCount = null;
        android.view.View.OnClickListener viewModelOnClickMenu = null;
        java.lang.String viewModelName = null;
        android.view.View.OnClickListener viewModelOnClickArtist = null;
        com.fensabex.music.indianviewmodel.ArtistViewModel viewModel = mViewModel;


        // The song count is read whenever any bit is set. For example, a soungCount-only change
        // leaves the mask at 0x2, and 0x2 & 0x7 is nonzero, so it is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.soungCount
                    viewModelSoungCount = viewModel.getSoungCount();
                }


                // With a mask of 0x2 this test fails, so the name and both listeners stay as they
                // were and their getters are not called.
                if ((dirtyFlags & 0x5L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.onClickMenu
                            viewModelOnClickMenu = viewModel.onClickMenu();
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                            // read viewModel.onClickArtist
                            viewModelOnClickArtist = viewModel.onClickArtist();
                        }
                }
        }
        // The write tests mirror the read tests exactly, so a view is written only with a value
        // read in this same pass.
        if ((dirtyFlags & 0x7L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.albumSongCount, viewModelSoungCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                this.artistMenu.setOnClickListener(viewModelOnClickMenu);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.artistName, viewModelName);
                // The click listener on the root makes the whole row clickable, while artistMenu
                // carries its own listener; with a null model both are set to null.
                this.mboundView0.setOnClickListener(viewModelOnClickArtist);
        }
    }

    @NonNull
    public static InstanceArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InstanceArtistBinding>inflate(inflater, R.layout.instance_artist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstanceArtistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.instance_artist, null, false), bindingComponent);
    }
    @NonNull
    public static InstanceArtistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceArtistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the instance_artist layout tag; anything else throws a
        // RuntimeException that includes the tag found.
        if (!"layout/instance_artist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstanceArtistBinding(bindingComponent, view);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.soungCount
        flag 2 (0x4L): null
    flag mapping end*/
}

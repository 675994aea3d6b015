/*
 * Binds one artist row layout to an ArtistViewModel, writing its name, song count and click
 * listeners into three child views and the root LinearLayout. The model is the only observed
 * object, in slot 0. setViewModel and its property notifications set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock before updating the
 * views those bits cover. Instances come from the static inflate and bind factories, which check
 * the root view's layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renronor.indianmusic.BR;
import com.renronor.indianmusic.R;
import com.renronor.indianmusic.viewmodel.ArtistViewModel;
import com.renronor.indianmusic.widgets.PopupImageView;

public class InstanceArtistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView albumSongCount;
    @NonNull
    public final PopupImageView artistMenu;
    @NonNull
    public final TextView artistName;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private ArtistViewModel mViewModel;

    public InstanceArtistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the single observed slot, the view model; the 4 passed to mapBindings is the number
        // of views, indices 0 to 3, with the root at 0.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.albumSongCount = (TextView) bindings[2];
        this.albumSongCount.setTag(null);
        this.artistMenu = (PopupImageView) bindings[3];
        this.artistMenu.setTag(null);
        this.artistName = (TextView) bindings[1];
        this.artistName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 4 lies inside both masks 7 and 5, so every view is
            // rewritten on the next pass.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or notification until executeBindings resets the flags to 0.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            this.setViewModel((ArtistViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable ArtistViewModel ViewModel) {
        // Slot 0 watches the model, so its BR._all and BR.soungCount notifications reach
        // onFieldChange; a null model unregisters the slot.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 falls under both masks, giving the same full rewrite as invalidateAll while
            // keeping any bits already set.
            this.mDirtyFlags |= 1L;
        }

        // Tells listeners of this binding that its viewModel property changed, separately from
        // rebinding the views.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ArtistViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retVal;
        // Only slot 0 is ever registered; any other id returns false and causes no rebind.
        switch(localFieldId) {
            case 0:
                retVal = this.onChangeViewModel((ArtistViewModel)object, fieldId);
                break;
            default:
                retVal = false;
        }

        return retVal;
    }

    /**
     * BR._all means the whole view model changed and sets bit 1; BR.soungCount sets only bit 2.
     * Any other id returns false, so no rebind is requested.
     */
    private boolean onChangeViewModel(ArtistViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == BR.soungCount) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read-and-clear under the lock: a notification that arrives during the view writes
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // With a null model every value stays null, so the texts are cleared and the click
        // listeners removed.
        String viewModelSoungCount = null;
        View.OnClickListener viewModelOnClickMenu = null;
        String viewModelName = null;
        View.OnClickListener viewModelOnClickArtist = null;
        ArtistViewModel viewModel = this.mViewModel;
        // Bit layout: 1 view model replaced or fully changed, 2 BR.soungCount changed, 4 full
        // invalidation. 7 covers all three, so the song count refreshes on any change. 5 = 4 + 1
        // leaves out bit 2, so a BR.soungCount change updates only the song count.
        if ((7L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                viewModelSoungCount = viewModel.getSoungCount();
            }

            // Name and listeners have no notification of their own, so they are re-read only on a
            // new model, a BR._all change or a full refresh.
            if ((5L & dirtyFlags) != 0L && viewModel != null) {
                viewModelOnClickMenu = viewModel.onClickMenu();
                viewModelName = viewModel.getName();
                viewModelOnClickArtist = viewModel.onClickArtist();
            }
        }

        if ((7L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.albumSongCount, viewModelSoungCount);
        }

        if ((5L & dirtyFlags) != 0L) {
            // artistMenu takes an ordinary View.OnClickListener; a null listener clears it.
            this.artistMenu.setOnClickListener(viewModelOnClickMenu);
            TextViewBindingAdapter.setText(this.artistName, viewModelName);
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
        // Inflates with no parent, so a container's layout params are not applied; bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.instance_artist, null, false), bindingComponent);
    }

    @NonNull
    public static InstanceArtistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstanceArtistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from instance_artist; any other view, or one with no
        // tag, throws instead of being cast to the wrong view types.
        if (!"layout/instance_artist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new InstanceArtistBinding(bindingComponent, view);
        }
    }
}

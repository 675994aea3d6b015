/*
 * Binds one genre row layout to a GenreViewModel: the genre name goes into a TextView, and the
 * model's two click listeners go onto the menu PopupImageView and the root ConstraintLayout. The
 * model is observed in slot 0. setViewModel or the model's BR._all notification sets bit 1, and
 * invalidateAll sets bit 2; each requests a rebind. executeBindings takes and clears the bits
 * under the lock, then writes the views.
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
import android.widget.TextView;

import com.renronor.indianmusic.BR;
import com.renronor.indianmusic.R;
import com.renronor.indianmusic.viewmodel.GenreViewModel;
import com.renronor.indianmusic.widgets.PopupImageView;

public class InstanceGenreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2, and each
     * executeBindings pass returns it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final PopupImageView genreMenu;
    @NonNull
    public final TextView genreName;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private GenreViewModel mViewModel;

    public InstanceGenreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the single observed slot, the view model; the 3 passed to mapBindings is the number
        // of views, with the root ConstraintLayout at index 0.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.genreMenu = (PopupImageView) bindings[2];
        this.genreMenu.setTag(null);
        this.genreName = (TextView) bindings[1];
        this.genreName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2 and drops any bit 1 already set, which loses nothing because both bits
            // lead to the same full rewrite.
            this.mDirtyFlags = 2L;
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
            this.setViewModel((GenreViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable GenreViewModel ViewModel) {
        // Slot 0 watches the model so its BR._all notifications reach onFieldChange; a null model
        // unregisters the slot.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs bit 1 so a pending full refresh is kept.
            this.mDirtyFlags |= 1L;
        }

        // Tells listeners of this binding that its viewModel property changed, separately from
        // rebinding the views.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public GenreViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean retVal;
        // Only slot 0 is ever registered; any other id returns false and causes no rebind.
        switch(localFieldId) {
            case 0:
                retVal = this.onChangeViewModel((GenreViewModel)object, fieldId);
                break;
            default:
                retVal = false;
        }

        return retVal;
    }

    /**
     * Only BR._all is acted on. Notifications for single properties return false and leave the
     * views unchanged.
     */
    private boolean onChangeViewModel(GenreViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read-and-clear under the lock: a change that arrives during the view writes sets a
            // bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // With a null model these stay null, so the name is cleared and both click listeners are
        // removed.
        View.OnClickListener viewModelOnClickMenu = null;
        String viewModelName = null;
        View.OnClickListener viewModelOnClickGenre = null;
        GenreViewModel viewModel = this.mViewModel;
        // Bit 1 means the view model was replaced or sent a BR._all change; bit 2 means full
        // invalidation. Mask 3 covers both, so every accepted change rebinds all three views
        // together.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelOnClickMenu = viewModel.onClickMenu();
            viewModelName = viewModel.getName();
            viewModelOnClickGenre = viewModel.onClickGenre();
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.genreMenu.setOnClickListener(viewModelOnClickMenu);
            TextViewBindingAdapter.setText(this.genreName, viewModelName);
            this.mboundView0.setOnClickListener(viewModelOnClickGenre);
        }

    }

    @NonNull
    public static InstanceGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstanceGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InstanceGenreBinding>inflate(inflater, R.layout.instance_genre, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InstanceGenreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstanceGenreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so a container's layout params are not applied; bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.instance_genre, null, false), bindingComponent);
    }

    @NonNull
    public static InstanceGenreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstanceGenreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from instance_genre; any other view, or one with no
        // tag, throws instead of being cast to the wrong view types.
        if (!"layout/instance_genre_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new InstanceGenreBinding(bindingComponent, view);
        }
    }
}

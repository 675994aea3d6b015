/*
 * Binds a GenreViewModel to a genre row made of a name text, a PopupImageView menu and a clickable
 * ConstraintLayout root. The view model is observed in local slot 0, and a BR._all change sets bit
 * 0x1, while invalidateAll sets 0x2. Since the name and both listeners come from plain getters,
 * any set bit re-reads and rewrites all three views together in executeBindings, which takes and
 * clears the mask under the lock. The static inflate and bind methods build an instance from the
 * instance_genre layout.
 */
package com.fensabex.music.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.indianviewmodel.GenreViewModel;
import com.fensabex.music.indianwidgets.PopupImageView;

public class InstanceGenreBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final PopupImageView genreMenu;
    @NonNull
    public final TextView genreName;
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private GenreViewModel mViewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public InstanceGenreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // super gets 1 observable slot (the view model), and mapBindings gets 3, the number of
        // views in the layout.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.genreMenu = (PopupImageView) bindings[2];
        this.genreMenu.setTag(null);
        this.genreName = (TextView) bindings[1];
        this.genreName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no property of its own; it exists so the first bind, or an explicit
                // invalidation, passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
            // Only BR.viewModel is accepted. Other ids return false so the caller knows nothing was
            // set.
            if (BR.viewModel == variableId) {
                setViewModel((GenreViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable GenreViewModel ViewModel) {
        // Re-registers slot 0 on the new model before storing it and sets 0x1, so the next pass
        // rewrites every view. A null model clears the name and removes both listeners.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public GenreViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Slot 0 is the only observable, so any other local id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GenreViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GenreViewModel ViewModel, int fieldId) {
            // Only BR._all counts. Notifications for any specific property are ignored and do
            // not refresh the row.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the same lock keeps a change arriving mid-bind from
        // being lost, since it sets a new bit and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickMenu = null;
        java.lang.String viewModelName = null;
        android.view.View.OnClickListener viewModelOnClickGenre = null;
        com.fensabex.music.indianviewmodel.GenreViewModel viewModel = mViewModel;


        // Both bits lead to the same full refresh, so 0x3 only checks whether anything is pending
        // at all; an empty mask skips both the reads and the writes.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onClickMenu
                    viewModelOnClickMenu = viewModel.onClickMenu();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.onClickGenre
                    viewModelOnClickGenre = viewModel.onClickGenre();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.genreMenu.setOnClickListener(viewModelOnClickMenu);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.genreName, viewModelName);
                // The root listener handles taps on the whole row, and genreMenu has a separate
                // listener for the menu icon.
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
        // Inflates with no parent and no attachment, then passes the view through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.instance_genre, null, false), bindingComponent);
    }
    @NonNull
    public static InstanceGenreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceGenreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the instance_genre layout tag; a mismatch or a missing tag
        // throws a RuntimeException that includes the tag found.
        if (!"layout/instance_genre_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstanceGenreBinding(bindingComponent, view);
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one album row layout to an AlbumViewModel: the constructor locates the five views, and
 * executeBindings copies the model's title, artist, colours, image and click listeners into them.
 * Each input that can change has its own bit in mDirtyFlags. setViewModel and the observable
 * callbacks set bits and ask for a rebind. executeBindings takes and clears the bits under the
 * lock, then updates only the views those bits affect, and re-registers the four colour and image
 * observables so listening follows whatever objects the current model returns. Instances come from
 * the static inflate and bind factories.
 */
package com.renronor.indianmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renronor.indianmusic.BR;
import com.renronor.indianmusic.R;
import com.renronor.indianmusic.viewmodel.AlbumViewModel;

public class InstanceAlbumBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 32. Bit
     * meanings: 1 title colour, 2 artist colour, 4 artist image, 8 view model, 16 background
     * colour, 32 refresh everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView albumArt;
    @NonNull
    public final TextView albumDetail;
    @NonNull
    public final ImageView albumMenu;
    @NonNull
    public final TextView albumTitle;
    @NonNull
    public final FrameLayout albumView;
    @Nullable
    private AlbumViewModel mViewModel;

    public InstanceAlbumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 here is the number of observable slots, ids 0 to 4, that onFieldChange dispatches on;
        // the 5 passed to mapBindings is the count of views, indices 0 to 4.
        super(bindingComponent, root, 5);
        // Index 0 is the root FrameLayout and indices 1 to 4 are the child views assigned below; a
        // view of another type at an index fails the cast.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.albumArt = (ImageView) bindings[1];
        this.albumArt.setTag(null);
        this.albumDetail = (TextView) bindings[3];
        this.albumDetail.setTag(null);
        this.albumMenu = (ImageView) bindings[4];
        this.albumMenu.setTag(null);
        this.albumTitle = (TextView) bindings[2];
        this.albumTitle.setTag(null);
        this.albumView = (FrameLayout) bindings[0];
        this.albumView.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it from the view;
        // invalidateAll then schedules the first full bind, without which the views stay empty
        // until a bit is set.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 32 passes every mask in executeBindings (63, 41, 40, 42,
            // 44, 56), so any older bits would add nothing.
            this.mDirtyFlags = 32L;
        }

        // Schedules a later pass that runs executeBindings; bits set before it runs are all
        // handled by that one pass.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or observable callback until executeBindings resets the flags
            // to 0.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, the same id announced by setViewModel; false tells the
        // caller this binding has no such variable.
        if (BR.viewModel == variableId) {
            this.setViewModel((AlbumViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable AlbumViewModel ViewModel) {
        // Slot 3 watches the model itself, so its BR._all notifications arrive through
        // onFieldChange; passing null unregisters the slot.
        this.updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every per-view mask, so a new model refreshes all five views and
            // re-registers all four child observables.
            this.mDirtyFlags |= 8L;
        }

        // Tells listeners of this binding that its viewModel property changed, separately from
        // rebinding the views.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public AlbumViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to the type
        // registered in that slot, so a slot number changed in executeBindings needs the matching
        // case here. A true result makes the base class request a rebind.
        boolean retVal;
        switch(localFieldId) {
            case 0:
                retVal = this.onChangeViewModelTitleTextColor((ObservableInt)object, fieldId);
                break;
            case 1:
                retVal = this.onChangeViewModelArtistTextColor((ObservableInt)object, fieldId);
                break;
            case 2:
                retVal = this.onChangeViewModelArtistImage((ObservableField)object, fieldId);
                break;
            case 3:
                retVal = this.onChangeViewModel((AlbumViewModel)object, fieldId);
                break;
            case 4:
                retVal = this.onChangeViewModelBackgroundColor((ObservableInt)object, fieldId);
                break;
            default:
                retVal = false;
        }

        return retVal;
    }

    /**
     * Only BR._all, a whole-value change of the observable, marks the title colour dirty; other
     * ids return false.
     */
    private boolean onChangeViewModelTitleTextColor(ObservableInt ViewModelTitleTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelArtistTextColor(ObservableInt ViewModelArtistTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Of the per-view masks only 42 includes bit 2, so an artist colour change
                // rewrites albumDetail's text colour and nothing else.
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelArtistImage(ObservableField<Drawable> ViewModelArtistImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Of the per-view masks only 44 includes bit 4, which reloads albumArt's drawable.
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModel(AlbumViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Uses the same bit as setViewModel, so a whole-model change re-reads every
                // property just as a new model would.
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelBackgroundColor(ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Of the per-view masks only 56 includes bit 16, which repaints albumView's
                // background.
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // set raises a bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // These defaults stand when the model or an observable is null: colours become 0, and
        // text, drawable and listeners become null, which clears those views.
        int viewModelTitleTextColorGet = 0;
        int viewModelArtistTextColorGet = 0;
        Drawable viewModelArtistImageGet = null;
        String viewModelAlbumArtist = null;
        View.OnClickListener viewModelOnClickMenu = null;
        int viewModelBackgroundColorGet = 0;
        String viewModelAlbumTitle = null;
        View.OnClickListener viewModelOnClickAlbum = null;
        ObservableInt viewModelTitleTextColor = null;
        ObservableInt viewModelArtistTextColor = null;
        ObservableField<Drawable> viewModelArtistImage = null;
        AlbumViewModel viewModel = this.mViewModel;
        ObservableInt viewModelBackgroundColor = null;
        // 63 is all six bits together; with none set every getter is skipped.
        if ((63L & dirtyFlags) != 0L) {
            // 41 = 32 + 8 + 1: full refresh, new model or title colour change. Registering in slot
            // 0 makes later title colour changes set bit 1, and registering null drops the old
            // listener.
            if ((41L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelTitleTextColor = viewModel.getTitleTextColor();
                }

                this.updateRegistration(0, viewModelTitleTextColor);
                if (viewModelTitleTextColor != null) {
                    viewModelTitleTextColorGet = viewModelTitleTextColor.get();
                }
            }

            // 40 = 32 + 8: text and listeners come from plain getters with no observable of their
            // own, so only a new model or full refresh re-reads them.
            if ((40L & dirtyFlags) != 0L && viewModel != null) {
                viewModelOnClickMenu = viewModel.onClickMenu();
                viewModelAlbumArtist = viewModel.getAlbumArtist();
                viewModelAlbumTitle = viewModel.getAlbumTitle();
                viewModelOnClickAlbum = viewModel.onClickAlbum();
            }

            // Example: an artist colour change leaves dirtyFlags at 2; 42 & 2 is 2, so this block
            // runs, while 41, 40, 44 and 56 each AND 2 to 0, so nothing else is read or written.
            if ((42L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelArtistTextColor = viewModel.getArtistTextColor();
                }

                this.updateRegistration(1, viewModelArtistTextColor);
                if (viewModelArtistTextColor != null) {
                    viewModelArtistTextColorGet = viewModelArtistTextColor.get();
                }
            }

            if ((44L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelArtistImage = viewModel.getArtistImage();
                }

                this.updateRegistration(2, viewModelArtistImage);
                if (viewModelArtistImage != null) {
                    viewModelArtistImageGet = viewModelArtistImage.get();
                }
            }

            if ((56L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }

                this.updateRegistration(4, viewModelBackgroundColor);
                if (viewModelBackgroundColor != null) {
                    viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                }
            }
        }

        // Each view write below uses the same mask as the block that computed its value, so a view
        // changes only when its value was re-read.
        if ((44L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.albumArt, viewModelArtistImageGet);
        }

        if ((42L & dirtyFlags) != 0L) {
            this.albumDetail.setTextColor(viewModelArtistTextColorGet);
        }

        if ((40L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.albumDetail, viewModelAlbumArtist);
            this.albumMenu.setOnClickListener(viewModelOnClickMenu);
            TextViewBindingAdapter.setText(this.albumTitle, viewModelAlbumTitle);
            this.albumView.setOnClickListener(viewModelOnClickAlbum);
        }

        if ((41L & dirtyFlags) != 0L) {
            this.albumTitle.setTextColor(viewModelTitleTextColorGet);
        }

        if ((56L & dirtyFlags) != 0L) {
            // The integer colour is wrapped as a drawable because setBackground takes a Drawable;
            // with no model the colour is 0.
            ViewBindingAdapter.setBackground(this.albumView, Converters.convertColorToDrawable(viewModelBackgroundColorGet));
        }

    }

    @NonNull
    public static InstanceAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstanceAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InstanceAlbumBinding>inflate(inflater, R.layout.instance_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InstanceAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstanceAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so a container's layout params are not applied; bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.instance_album, null, false), bindingComponent);
    }

    @NonNull
    public static InstanceAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InstanceAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from instance_album; any other view, or one with no
        // tag, throws instead of being cast to the wrong view types.
        if (!"layout/instance_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new InstanceAlbumBinding(bindingComponent, view);
        }
    }
}

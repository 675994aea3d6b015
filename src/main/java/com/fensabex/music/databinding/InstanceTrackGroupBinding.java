/*
 * Connects one TrackGroupViewModel to five views of the instance_track_group layout: album art,
 * title, detail text, menu icon and the enclosing FrameLayout. setViewModel and the change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, reads only the view-model values whose bits are set and writes them to the views. Each
 * observable it reads is registered in a numbered slot, 0 to 4, so that its change arrives in
 * onFieldChange, which maps the slot to a bit. The static inflate and bind methods build an
 * instance from a fresh inflation or from a root view that is already inflated.
 */
package com.fensabex.music.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.indianviewmodel.web.TrackGroupViewModel;

public class InstanceTrackGroupBinding extends ViewDataBinding {

    /**
     * Both are null because this layout includes no other layouts and has no views that are
     * reached only by id, so mapBindings finds every view through its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.ImageView albumArt;

    @NonNull
    public final android.widget.TextView albumDetail;

    @NonNull
    public final android.widget.ImageView albumMenu;

    @NonNull
    public final android.widget.TextView albumTitle;

    /**
     * Root of the layout, bindings[0]; it carries the group click listener and the background
     * color.
     */
    @NonNull
    public final android.widget.FrameLayout albumView;

    // variables
    @Nullable
    private TrackGroupViewModel mViewModel;

    // requirement flags, used to know when to bind
    private long mDirtyFlags = -1L;

    public InstanceTrackGroupBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of registration slots for observed objects: slots 0, 1, 2 and 4 hold
        // the view model's observable fields and slot 3 holds the view model itself, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 5);

        // mapBindings returns the tagged views as an array of 5 entries. Index 0 is the root and
        // indexes 1 to 4 follow the tags the layout gave each bound view, which is why the indexes
        // below are not in field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);

        this.albumArt = (android.widget.ImageView) bindings[1];
        // The tags were only markers for mapBindings; clearing them leaves each view's tag free
        // for other code.
        this.albumArt.setTag(null);

        this.albumDetail = (android.widget.TextView) bindings[3];
        this.albumDetail.setTag(null);

        this.albumMenu = (android.widget.ImageView) bindings[4];
        this.albumMenu.setTag(null);

        this.albumTitle = (android.widget.TextView) bindings[2];
        this.albumTitle.setTag(null);

        this.albumView = (android.widget.FrameLayout) bindings[0];
        this.albumView.setTag(null);

        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
            // Forces a first full pass, so every view is written once even before a view model is
            // set, using the null and 0 defaults from executeBindings.
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x20 is the invalidate-all bit. Every mask in executeBindings includes it,
                    // so one pass rewrites every view and registers every observable. Assigning
                    // rather than OR-ing drops the -1 set by the field initializer.
                    mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, between a change or setViewModel and the next
            // executeBindings that clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    
        // BR.viewModel is the only variable id this layout accepts. Any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((TrackGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TrackGroupViewModel ViewModel) {
        // Moves slot 3 to the new view model: it is watched from now on and any previous one is no
        // longer, and null just empties the slot.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so a new view model refreshes all
            // five views and re-registers each of its observable fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that the viewModel property changed, then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public TrackGroupViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number given to updateRegistration picks the handler, and each handler sets the
        // bit of the same index: slot 0 sets 0x1, slot 3 sets 0x8, slot 4 sets 0x10. An unknown
        // slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleTextColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelArtistTextColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelArtistImage((ObservableField<Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModel((TrackGroupViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelBackgroundColor((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextColor(ObservableInt ViewModelTitleTextColor, int fieldId) {
        // Only BR._all, the notification that every property may have changed, sets the bit. A
        // change signalled for one named property returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtistTextColor(ObservableInt ViewModelArtistTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtistImage(ObservableField<Drawable> ViewModelArtistImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TrackGroupViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them in one locked step, so a change that arrives while
            // this pass runs sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.artistImage
        android.databinding.ObservableField<Drawable> viewModelArtistImage = null;
        // viewModel.titleTextColor.get()
        int viewModelTitleTextColorGet = 0;
        // viewModel.titleTextColor
        android.databinding.ObservableInt viewModelTitleTextColor = null;
        // viewModel.backgroundColor
        android.databinding.ObservableInt viewModelBackgroundColor = null;
        // viewModel.albumArtist
        java.lang.String viewModelAlbumArtist = null;
        // viewModel.onClickGroup()
        android.view.View.OnClickListener viewModelOnClickGroup = null;
        // viewModel.backgroundColor.get()
        int viewModelBackgroundColorGet = 0;
        // viewModel.onClickMenu()
        android.view.View.OnClickListener viewModelOnClickMenu = null;
        // viewModel.albumTitle
        java.lang.String viewModelAlbumTitle = null;
        // viewModel.artistTextColor
        android.databinding.ObservableInt viewModelArtistTextColor = null;
        // viewModel.artistTextColor.get()
        int viewModelArtistTextColorGet = 0;
        // viewModel
        TrackGroupViewModel viewModel = mViewModel;
        // viewModel.artistImage.get()
        android.graphics.drawable.Drawable viewModelArtistImageGet = null;

        // 0x3f covers all six bits. Inside it each group reads only what its bits need; for
        // example, after titleTextColor changes the bits are 0x1, so only the 0x29 group runs and
        // only albumTitle's color is set.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x29 is 0x20, 0x8 and 0x1: a full pass, a new view model, or a change to
                // titleTextColor.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleTextColor
                            viewModelTitleTextColor = viewModel.getTitleTextColor();
                        }
                        // Registers whatever object was just read, null included, so slot 0 always
                        // follows the current view model's titleTextColor; with no view model the
                        // color stays 0.
                        updateRegistration(0, viewModelTitleTextColor);


                        if (viewModelTitleTextColor != null) {
                            // read viewModel.titleTextColor.get()
                            viewModelTitleTextColorGet = viewModelTitleTextColor.get();
                        }
                }
                // 0x28 is only the full-pass and view-model bits, because title, artist text and
                // both listeners are plain reads with no observable of their own. They change only
                // when the view model is set again or the whole view model notifies.
                if ((dirtyFlags & 0x28L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onClickMenu()
                            viewModelOnClickMenu = viewModel.onClickMenu();
                            // read viewModel.albumArtist
                            viewModelAlbumArtist = viewModel.getAlbumArtist();
                            // read viewModel.onClickGroup()
                            viewModelOnClickGroup = viewModel.onClickGroup();
                            // read viewModel.albumTitle
                            viewModelAlbumTitle = viewModel.getAlbumTitle();
                        }
                }
                // 0x2a adds the artistTextColor bit 0x2 to the full-pass and view-model bits; slot
                // 1 is re-registered for the same reason as slot 0.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.artistTextColor
                            viewModelArtistTextColor = viewModel.getArtistTextColor();
                        }
                        updateRegistration(1, viewModelArtistTextColor);


                        if (viewModelArtistTextColor != null) {
                            // read viewModel.artistTextColor.get()
                            viewModelArtistTextColorGet = viewModelArtistTextColor.get();
                        }
                }
                // 0x2c adds the artistImage bit 0x4; with no view model or no image field the
                // drawable passed on stays null.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.artistImage
                            viewModelArtistImage = viewModel.getArtistImage();
                        }
                        updateRegistration(2, viewModelArtistImage);


                        if (viewModelArtistImage != null) {
                            // read viewModel.artistImage.get()
                            viewModelArtistImageGet = viewModelArtistImage.get();
                        }
                }
                // 0x38 adds the backgroundColor bit 0x10 and re-registers slot 4.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.backgroundColor
                            viewModelBackgroundColor = viewModel.getBackgroundColor();
                        }
                        updateRegistration(4, viewModelBackgroundColor);


                        if (viewModelBackgroundColor != null) {
                            // read viewModel.backgroundColor.get()
                            viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                        }
                }
        }
        // Writing to views uses the same masks as reading, so a view is touched only when the
        // values it shows were read in this pass.
        if ((dirtyFlags & 0x2cL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.albumArt, viewModelArtistImageGet);
        }
        // With no view model, both texts and both click listeners are set to null, which removes
        // any listener left from an earlier view model.
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.albumDetail, viewModelAlbumArtist);
            this.albumMenu.setOnClickListener(viewModelOnClickMenu);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.albumTitle, viewModelAlbumTitle);
            this.albumView.setOnClickListener(viewModelOnClickGroup);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.albumDetail.setTextColor(viewModelArtistTextColorGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.albumTitle.setTextColor(viewModelTitleTextColorGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The int color is wrapped in a ColorDrawable before use as the background; with no
            // view model the color is 0, which is fully transparent.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.albumView, android.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColorGet));
        }
    }
    @NonNull
    public static InstanceTrackGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceTrackGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, attaching it only when
        // attachToRoot is true, and then calls bind through the generated lookup.
        return DataBindingUtil.<InstanceTrackGroupBinding>inflate(inflater, R.layout.instance_track_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstanceTrackGroupBinding inflate(@NonNull LayoutInflater inflater) {
       return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceTrackGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and wraps the new root through
        // bind.
        return bind(inflater.inflate(R.layout.instance_track_group, null, false), bindingComponent);
    }
    @NonNull
    public static InstanceTrackGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceTrackGroupBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag the layout processing gives this layout's root; a view from
        // any other layout fails here before the constructor casts its views.
        if (!"layout/instance_track_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstanceTrackGroupBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleTextColor
        flag 1 (0x2L): viewModel.artistTextColor
        flag 2 (0x4L): viewModel.artistImage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.backgroundColor
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Keeps a miniplayer layout's artwork, play and skip buttons, progress bar and two text views in
 * step with a MiniplayerViewModel. Setting the model, or a change reported by the model or by its
 * progress, songDuration and artwork observables, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the bits, reads the values those bits select and
 * writes them to the views. It re-registers listeners on the observables it reads. The static
 * inflate and bind methods create the binding, and bind rejects a view that does not carry this
 * layout's tag.
 */
package com.renronor.indianmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renronor.indianmusic.BR;
import com.renronor.indianmusic.R;
import com.renronor.indianmusic.viewmodel.MiniplayerViewModel;
import com.renronor.indianmusic.widgets.SquareImageView;

public class FragmentMiniplayerBinding extends ViewDataBinding  {

    /**
     * No included layouts. miniplayer_button_container is listed under slot 7 so that mapBindings
     * finds it by id rather than by tag, and the constructor leaves its tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.miniplayer_button_container, 7);
    }

    /**
     * Bits: 0x1 progress, 0x2 songDuration, 0x4 model replaced or all its properties, 0x8 artwork,
     * 0x10 togglePlayIcon, 0x20 songTitle, 0x40 songArtist, 0x80 full invalidation. Starting at -1
     * marks everything pending until invalidateAll sets 0x80.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout miniplayer;
    @NonNull
    public final SquareImageView miniplayerArtwork;
    @NonNull
    public final LinearLayout miniplayerButtonContainer;
    @NonNull
    public final ImageButton miniplayerPlayButton;
    @NonNull
    public final ProgressBar miniplayerProgress;
    @NonNull
    public final ImageButton miniplayerSkipButton;
    @NonNull
    public final TextView miniplayerSongDetail;
    @NonNull
    public final TextView miniplayerSongTitle;

    /**
     * It may be null, in which case executeBindings writes the default values.
     */
    @Nullable
    private MiniplayerViewModel mViewModel;

    public FragmentMiniplayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 observed slots: 0 progress, 1 songDuration, 2 the model, 3 artwork.
        super(bindingComponent, root, 4);
        // This fills eight slots: 0 to 6 through layout tags, 7 through the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.miniplayer = (android.widget.RelativeLayout) bindings[0];
        this.miniplayer.setTag(null);
        this.miniplayerArtwork = (com.renronor.indianmusic.widgets.SquareImageView) bindings[1];
        this.miniplayerArtwork.setTag(null);
        this.miniplayerButtonContainer = (android.widget.LinearLayout) bindings[7];
        this.miniplayerPlayButton = (android.widget.ImageButton) bindings[3];
        this.miniplayerPlayButton.setTag(null);
        this.miniplayerProgress = (android.widget.ProgressBar) bindings[2];
        this.miniplayerProgress.setTag(null);
        this.miniplayerSkipButton = (android.widget.ImageButton) bindings[4];
        this.miniplayerSkipButton.setTag(null);
        this.miniplayerSongDetail = (android.widget.TextView) bindings[6];
        this.miniplayerSongDetail.setTag(null);
        this.miniplayerSongTitle = (android.widget.TextView) bindings[5];
        this.miniplayerSongTitle.setTag(null);
        // setRootTag links the binding to root; invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask, so the next pass rewrites every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, which means this layout has
        // no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.renronor.indianmusic.viewmodel.MiniplayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.renronor.indianmusic.viewmodel.MiniplayerViewModel viewModel) {
        // Slot 2 switches its property listener to the new model, and 0x4 then forces every value
        // to be re-read.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.renronor.indianmusic.viewmodel.MiniplayerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // The slot numbers match those passed to updateRegistration. Returning true schedules a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSongDuration((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((com.renronor.indianmusic.viewmodel.MiniplayerViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelArtwork((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(android.databinding.ObservableInt ViewModelProgress, int fieldId) {
        // ObservableInt.set reports BR._all, so each progress update sets 0x1 and only rebinds the
        // progress bar's position.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSongDuration(android.databinding.ObservableInt ViewModelSongDuration, int fieldId) {
        // A new duration value sets 0x2, which rebinds the bar's maximum.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.renronor.indianmusic.viewmodel.MiniplayerViewModel ViewModel, int fieldId) {
        // BR._all means all properties changed. There is no case here for progress, songDuration
        // or artwork. A getter that starts returning a different observable is only picked up
        // after such an all-change notice or a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // togglePlayIcon
        else if (fieldId == BR.togglePlayIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // songTitle
        else if (fieldId == BR.songTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // songArtist
        else if (fieldId == BR.songArtist) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Other property ids return false and cause no rebind.
        return false;
    }
    private boolean onChangeViewModelArtwork(android.databinding.ObservableField<android.graphics.Bitmap> ViewModelArtwork, int fieldId) {
        // ObservableField.set reports BR._all, so new artwork sets 0x8 and reloads the image.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so changes made during this pass
            // trigger a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these stay null or 0: the text views get null text, the progress bar
        // gets 0 progress and max, and the buttons get null listeners.
        android.databinding.ObservableField<android.graphics.Bitmap> viewModelArtwork = null;
        int viewModelProgressGet = 0;
        android.databinding.ObservableInt viewModelProgress = null;
        com.renronor.indianmusic.viewmodel.MiniplayerViewModel viewModel = mViewModel;
        int viewModelSongDurationGet = 0;
        android.databinding.ObservableInt viewModelSongDuration = null;
        android.graphics.Bitmap viewModelArtworkGet = null;
        java.lang.String viewModelSongArtist = null;
        android.view.View.OnClickListener viewModelOnClickSkip = null;
        android.view.View.OnClickListener viewModelOnClickTogglePlay = null;
        android.graphics.drawable.Drawable viewModelTogglePlayIcon = null;
        java.lang.String viewModelSongTitle = null;

        // 0xff covers all eight bits.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is its own bit plus 0x4 and 0x80. For example, new artwork alone (0x8)
            // makes only 0x8 & 0x8c non-zero.
            if ((dirtyFlags & 0x8cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.artwork
                        viewModelArtwork = viewModel.getArtwork();
                    }

                    // Registration is renewed on every read, so slot 3 follows whichever
                    // ObservableField the getter returns.
                    updateRegistration(3, viewModelArtwork);


                        if (viewModelArtwork != null) {
                            // read viewModel.artwork.get()
                            viewModelArtworkGet = viewModelArtwork.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.songArtist
                        viewModelSongArtist = viewModel.getSongArtist();
                    }
            }
            if ((dirtyFlags & 0x86L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.songDuration
                        viewModelSongDuration = viewModel.getSongDuration();
                    }

                    updateRegistration(1, viewModelSongDuration);


                        if (viewModelSongDuration != null) {
                            // read viewModel.songDuration.get()
                            viewModelSongDurationGet = viewModelSongDuration.get();
                        }
            }
            // The click listeners have no property bit. 0x84 means they are only re-read for a new
            // model or a full invalidation.
            if ((dirtyFlags & 0x84L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClickSkip
                        viewModelOnClickSkip = viewModel.onClickSkip();
                        // read viewModel::onClickTogglePlay
                        viewModelOnClickTogglePlay = viewModel.onClickTogglePlay();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.togglePlayIcon
                        viewModelTogglePlayIcon = viewModel.getTogglePlayIcon();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }

                    // Slot 0 is moved to the ObservableInt returned now, so later progress updates
                    // come from it.
                    updateRegistration(0, viewModelProgress);


                        if (viewModelProgress != null) {
                            // read viewModel.progress.get()
                            viewModelProgressGet = viewModelProgress.get();
                        }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.songTitle
                        viewModelSongTitle = viewModel.getSongTitle();
                    }
            }
        }
        // The apply step uses the same masks as the reads above.
        if ((dirtyFlags & 0x8cL) != 0) {

            com.renronor.indianmusic.viewmodel.BindingAdapters.bindBitmap(this.miniplayerArtwork, viewModelArtworkGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.miniplayerPlayButton, viewModelTogglePlayIcon);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Both listeners change together because they share the 0x84 condition.
            this.miniplayerPlayButton.setOnClickListener(viewModelOnClickTogglePlay);
            this.miniplayerSkipButton.setOnClickListener(viewModelOnClickSkip);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // Max is set before progress because ProgressBar clamps progress to max. If the
            // duration goes from 100 to 300 and progress is 250 in the same pass, setting progress
            // first would clamp it to 100.
            this.miniplayerProgress.setMax(viewModelSongDurationGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.miniplayerProgress.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The song artist is shown in the detail text view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.miniplayerSongDetail, viewModelSongArtist);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.miniplayerSongTitle, viewModelSongTitle);
        }
    }
    @NonNull
    public static FragmentMiniplayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMiniplayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout into root, attaching it only if attachToRoot
        // is true, and returns this binding.
        return android.databinding.DataBindingUtil.<FragmentMiniplayerBinding>inflate(inflater, com.renronor.indianmusic.R.layout.fragment_miniplayer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMiniplayerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMiniplayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached view directly.
        return bind(inflater.inflate(com.renronor.indianmusic.R.layout.fragment_miniplayer, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMiniplayerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMiniplayerBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other tag, including null,
        // throws.
        if (!"layout/fragment_miniplayer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full binding.
        return new FragmentMiniplayerBinding(bindingComponent, view);
    }
}

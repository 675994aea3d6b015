/*
 * Binds a MiniplayerViewModel to the fragment_miniplayer layout: the artwork image, progress bar,
 * play and skip buttons, and title and artist text. The static inflate overloads create the layout
 * and binding together. The bind overloads accept an existing view only if its root tag matches.
 * Change notices from the model, and from its progress, duration and artwork holders, set bits in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings then takes and clears
 * the bits, reads only the values whose masks match and applies them to the views. Bit 0x80 is the
 * full-refresh bit found in every mask, and invalidateAll sets it from the constructor.
 */
package com.fensabex.music.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fensabex.music.BR;
import com.fensabex.music.R;
import com.fensabex.music.indianviewmodel.MiniplayerViewModel;
import com.fensabex.music.indianwidgets.SquareImageView;

/**
 * Public final fields give callers direct access to each view, including the button container,
 * which has no binding expression of its own.
 */
public class FragmentMiniplayerBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The button container is located by id and placed in slot 7, the last of the eight slots
        // that mapBindings fills.
        sViewsWithIds.put(R.id.miniplayer_button_container, 7);
    }

    // views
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

    // variables
    @Nullable
    private MiniplayerViewModel mViewModel;


    public FragmentMiniplayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots: 0 for progress, 1 for song duration, 2 for the model and 3 for
        // artwork, matching the cases in onFieldChange.
        super(bindingComponent, root, 4);

        // Slots 0 to 6 come from the views' binding tags and slot 7 from sViewsWithIds. The casts
        // below depend on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.miniplayer = (RelativeLayout) bindings[0];
        this.miniplayer.setTag(null);

        this.miniplayerArtwork = (SquareImageView) bindings[1];
        this.miniplayerArtwork.setTag(null);

        // This view gets no setTag(null) because it was found by id rather than through a binding
        // tag.
        this.miniplayerButtonContainer = (LinearLayout) bindings[7];

        this.miniplayerPlayButton = (ImageButton) bindings[3];
        this.miniplayerPlayButton.setTag(null);

        this.miniplayerProgress = (ProgressBar) bindings[2];
        this.miniplayerProgress.setTag(null);

        this.miniplayerSkipButton = (ImageButton) bindings[4];
        this.miniplayerSkipButton.setTag(null);

        this.miniplayerSongDetail = (TextView) bindings[6];
        this.miniplayerSongDetail.setTag(null);

        this.miniplayerSongTitle = (TextView) bindings[5];
        this.miniplayerSongTitle.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone triggers every block in executeBindings, because every mask
                // contains it.
                mDirtyFlags = 0x80L;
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
        // Only BR.viewModel is accepted. Any other id returns false, and a value of another type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MiniplayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MiniplayerViewModel viewModel) {
        // Slot 2 now listens on the new model instead of the old one. A null model only drops the
        // listener.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask, so all values are re-read from the new model. This
            // includes the click listeners, which have no bit of their own.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public MiniplayerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The artwork cast is unchecked: at run time only ObservableField is checked, not its
        // Bitmap type argument.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSongDuration((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((MiniplayerViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelArtwork((ObservableField<Bitmap>) object, fieldId);
        }
        return false;
    }
    /**
     * A progress notice with BR._all sets bit 0x1, and mask 0x85 then re-reads the progress.
     */
    private boolean onChangeViewModelProgress(ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A duration notice with BR._all sets bit 0x2, and mask 0x86 then re-reads the bar's max.
     */
    private boolean onChangeViewModelSongDuration(ObservableInt ViewModelSongDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all marks the whole model. BR.togglePlayIcon, BR.songTitle and BR.songArtist each mark
     * their own property.
     */
    private boolean onChangeViewModel(MiniplayerViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.togglePlayIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.songTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.songArtist) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * An artwork notice with BR._all sets bit 0x8, and mask 0x8c then re-reads the bitmap.
     */
    private boolean onChangeViewModelArtwork(ObservableField<Bitmap> ViewModelArtwork, int fieldId) {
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
            // Flags are copied and zeroed in one locked step, so a notice arriving during the view
            // updates sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults reach the views when the model or a holder is null: null text, icon,
        // bitmap and listeners, and zero for progress and max.
        android.graphics.drawable.Drawable viewModelTogglePlayIcon = null;
        java.lang.String viewModelSongArtist = null;
        int viewModelProgressGet = 0;
        java.lang.String viewModelSongTitle = null;
        android.databinding.ObservableInt viewModelProgress = null;
        android.graphics.Bitmap viewModelArtworkGet = null;
        int viewModelSongDurationGet = 0;
        android.view.View.OnClickListener viewModelOnClickSkip = null;
        android.view.View.OnClickListener viewModelOnClickTogglePlay = null;
        android.databinding.ObservableInt viewModelSongDuration = null;
        MiniplayerViewModel viewModel = mViewModel;
        android.databinding.ObservableField<android.graphics.Bitmap> viewModelArtwork = null;

        // 0xff covers all eight bits. Each inner mask joins one property bit with 0x4 and 0x80;
        // for example, 0xa4 is 0x80 | 0x20 | 0x4 for the title.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x94L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.togglePlayIcon
                        viewModelTogglePlayIcon = viewModel.getTogglePlayIcon();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.songArtist
                        viewModelSongArtist = viewModel.getSongArtist();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.songTitle
                        viewModelSongTitle = viewModel.getSongTitle();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Re-registering slot 0 moves the listener to the ObservableInt the model
                    // returns now, or drops it on null, so a replaced holder is still observed.
                    updateRegistration(0, viewModelProgress);
                if (viewModelProgress != null) {
                    // read viewModel.progress.get()
                    viewModelProgressGet = viewModelProgress.get();
                }
            }
            // Mask 0x84 has no property bit, so the skip and toggle-play listeners are fetched
            // only on a full refresh or a new model, never on a single property notice.
            if ((dirtyFlags & 0x84L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onClickSkip()
                        viewModelOnClickSkip = viewModel.onClickSkip();
                        // read viewModel.onClickTogglePlay()
                        viewModelOnClickTogglePlay = viewModel.onClickTogglePlay();
                    }
            }
            if ((dirtyFlags & 0x86L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.songDuration
                        viewModelSongDuration = viewModel.getSongDuration();
                    }
                    // Slot 1 follows the model's current duration holder the same way.
                    updateRegistration(1, viewModelSongDuration);
                if (viewModelSongDuration != null) {
                    // read viewModel.songDuration.get()
                    viewModelSongDurationGet = viewModelSongDuration.get();
                }
            }
            if ((dirtyFlags & 0x8cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.artwork
                        viewModelArtwork = viewModel.getArtwork();
                    }
                    // Slot 3 follows the model's current artwork holder, and a null holder or null
                    // bitmap leaves viewModelArtworkGet null.
                    updateRegistration(3, viewModelArtwork);
                if (viewModelArtwork != null) {
                    // read viewModel.artwork.get()
                    viewModelArtworkGet = viewModelArtwork.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8cL) != 0) {
            // api target 1

            com.fensabex.music.indianviewmodel.BindingAdapters.bindBitmap(this.miniplayerArtwork, viewModelArtworkGet);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // api target 1

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.miniplayerPlayButton, viewModelTogglePlayIcon);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // api target 1

            this.miniplayerPlayButton.setOnClickListener(viewModelOnClickTogglePlay);
            this.miniplayerSkipButton.setOnClickListener(viewModelOnClickSkip);
        }
        // Max is set before progress in the same pass, so when both change the new progress is
        // measured against the new max rather than clamped to the old one.
        if ((dirtyFlags & 0x86L) != 0) {
            // api target 1

            this.miniplayerProgress.setMax(viewModelSongDurationGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // api target 1

            this.miniplayerProgress.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.miniplayerSongDetail, viewModelSongArtist);
        }
        // Example: a songTitle notice sets 0x20. Since 0x20 & 0xa4 is non-zero, the title is
        // re-read and set, while the other masks lack 0x20 and are skipped.
        if ((dirtyFlags & 0xa4L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.miniplayerSongTitle, viewModelSongTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.songDuration
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.artwork
        flag 4 (0x10L): viewModel.togglePlayIcon
        flag 5 (0x20L): viewModel.songTitle
        flag 6 (0x40L): viewModel.songArtist
        flag 7 (0x80L): null
    flag mapping end*/
    @NonNull
    public static FragmentMiniplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default set by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMiniplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one call, attaching to root only
        // when attachToRoot is true.
        return DataBindingUtil.<FragmentMiniplayerBinding>inflate(inflater, com.fensabex.music.R.layout.fragment_miniplayer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMiniplayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMiniplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and passed to bind, which checks its
        // root tag.
        return bind(inflater.inflate(com.fensabex.music.R.layout.fragment_miniplayer, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMiniplayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMiniplayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root must carry the tag "layout/fragment_miniplayer_0". Any other tag, or
        // none, throws a RuntimeException that shows the tag found.
        if (!"layout/fragment_miniplayer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMiniplayerBinding(bindingComponent, view);
    }

}

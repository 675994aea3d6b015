/*
 * Binds a second variant of the instance_rules_header layout to a RuleHeaderViewModel with the
 * same dirty-bit scheme as InstanceRulesHeaderBindingImpl: setViewModel registers the model at
 * slot 0, property events set single bits through onChangeViewModel, and executeBindings snapshots
 * the bits and updates only the views whose masks match. It differs in view mapping and update
 * order. The playlist name AppCompatEditText is passed up as playlistNameInputText instead of
 * being kept privately, the Spinner, its prefix and the CheckBox sit at other bindings indices,
 * and the selection and name text are applied at other points in the pass.
 */
package com.fensabex.music.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fensabex.music.BR;
import com.fensabex.music.indianviewmodel.RuleHeaderViewModel;

public class InstanceRulesHeaderBindingSw600dpImpl extends InstanceRulesHeaderBinding  {

    /**
     * No included layouts or id-only views, so all 12 views come from binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public InstanceRulesHeaderBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Same 12-view mapping call as the other variant; only the index assignments passed to the
        // super constructor below differ.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InstanceRulesHeaderBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here index 2 is the name AppCompatEditText and goes to playlistNameInputText, so that
        // field is non-null in this class; the Spinner is at 10, its prefix at 9, the CheckBox at
        // 11.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Switch) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[1]
            , (android.support.v7.widget.AppCompatEditText) bindings[2]
            , (android.widget.CheckBox) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playlistChosenBy.setTag(null);
        this.playlistChosenByPrefix.setTag(null);
        this.playlistMatchAll.setTag(null);
        this.playlistMatchAllContainer.setTag(null);
        this.playlistMaximum.setTag(null);
        this.playlistMaximumInputText.setTag(null);
        this.playlistMaximumPrefix.setTag(null);
        this.playlistMaximumSuffix.setTag(null);
        this.playlistNameInput.setTag(null);
        // This variant clears the name field's tag through the inherited field rather than a
        // private one.
        this.playlistNameInputText.setTag(null);
        this.playlistSongCapCheck.setTag(null);
        setRootTag(root);
        // The root tag links this binding to its root view; invalidateAll sets flag 0x80 and
        // schedules the first complete pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x80, which every mask holds,
                // so the full refresh skips nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including 0x80 from construction, means executeBindings has yet to
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is handled. Anything else returns false.
            if (BR.viewModel == variableId) {
                setViewModel((RuleHeaderViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RuleHeaderViewModel ViewModel) {
        // Moves the change listener from any previous model to this one at slot 0, the only slot
        // onFieldChange routes.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 selects every read and update, so switching models, or setting null, refreshes
            // all views; null leaves defaults of null text, false, 0 and null listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is only scheduled; views change when executeBindings later runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model; events from any other slot return false and set no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RuleHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RuleHeaderViewModel ViewModel, int fieldId) {
        // BR._all means the whole model changed. The other ids map to bits 0x2 through 0x40, in
        // the order of the flag mapping below. Returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.playlistNameError) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.playlistName) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.matchAllRules) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.songCountCapped) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.songCap) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.chosenBySelection) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the same lock that the setters use, so bits set
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlaylistNameError = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnTruncateToggle = null;
        android.view.View.OnClickListener viewModelOnMatchAllContainerClick = null;
        java.lang.String viewModelSongCap = null;
        boolean viewModelMatchAllRules = false;
        android.view.View.OnClickListener viewModelOnSongCapContainerClick = null;
        java.lang.String viewModelPlaylistName = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnMatchAllToggle = null;
        boolean viewModelSongCountCapped = false;
        android.text.TextWatcher viewModelOnSongCapChanged = null;
        int viewModelChosenBySelection = 0;
        android.widget.AdapterView.OnItemSelectedListener viewModelOnTruncateMethodSelected = null;
        android.text.TextWatcher viewModelOnPlaylistNameChanged = null;
        // A single read of mViewModel keeps all reads in this pass on one model.
        com.fensabex.music.indianviewmodel.RuleHeaderViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {


            if (((dirtyFlags & 0x83L) != 0) && (viewModel != null)) {
                    // read viewModel.playlistNameError
                    viewModelPlaylistNameError = viewModel.getPlaylistNameError();
            }
            // Listener objects are fetched only with 0x1 or 0x80; a property event such as
            // BR.songCap (0x20) never refetches them.
            if (((dirtyFlags & 0x81L) != 0) && (viewModel != null)) {
                    // read viewModel.onTruncateToggle()
                    viewModelOnTruncateToggle = viewModel.onTruncateToggle();
                    // read viewModel.onMatchAllContainerClick()
                    viewModelOnMatchAllContainerClick = viewModel.onMatchAllContainerClick();
                    // read viewModel.onSongCapContainerClick()
                    viewModelOnSongCapContainerClick = viewModel.onSongCapContainerClick();
                    // read viewModel.onMatchAllToggle()
                    viewModelOnMatchAllToggle = viewModel.onMatchAllToggle();
                    // read viewModel.onSongCapChanged()
                    viewModelOnSongCapChanged = viewModel.onSongCapChanged();
                    // read viewModel.onTruncateMethodSelected()
                    viewModelOnTruncateMethodSelected = viewModel.onTruncateMethodSelected();
                    // read viewModel.onPlaylistNameChanged()
                    viewModelOnPlaylistNameChanged = viewModel.onPlaylistNameChanged();
            }
            if (((dirtyFlags & 0xa1L) != 0) && (viewModel != null)) {
                    // read viewModel.songCap
                    viewModelSongCap = viewModel.getSongCap();
            }
            if (((dirtyFlags & 0x89L) != 0) && (viewModel != null)) {
                    // read viewModel.matchAllRules
                    viewModelMatchAllRules = viewModel.isMatchAllRules();
            }
            if (((dirtyFlags & 0x85L) != 0) && (viewModel != null)) {
                    // read viewModel.playlistName
                    viewModelPlaylistName = viewModel.getPlaylistName();
            }
            // Example: BR.songCountCapped sets 0x10; 0x10 & 0x91 is nonzero, so this read runs and
            // the 0x91 block below updates the five views and the check box.
            if (((dirtyFlags & 0x91L) != 0) && (viewModel != null)) {
                    // read viewModel.songCountCapped
                    viewModelSongCountCapped = viewModel.isSongCountCapped();
            }
            if (((dirtyFlags & 0xc1L) != 0) && (viewModel != null)) {
                    // read viewModel.chosenBySelection
                    viewModelChosenBySelection = viewModel.getChosenBySelection();
            }
        }
        // Enabled state of the spinner, its prefix, the cap field and its two labels follows
        // songCountCapped, matching the check box.
        if ((dirtyFlags & 0x91L) != 0) {

            this.playlistChosenBy.setEnabled(viewModelSongCountCapped);
            this.playlistChosenByPrefix.setEnabled(viewModelSongCountCapped);
            this.playlistMaximumInputText.setEnabled(viewModelSongCountCapped);
            this.playlistMaximumPrefix.setEnabled(viewModelSongCountCapped);
            this.playlistMaximumSuffix.setEnabled(viewModelSongCountCapped);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.playlistSongCapCheck, viewModelSongCountCapped);
        }
        // In this variant setSelection runs before the 0x81 block attaches the item-selected
        // listener, the reverse of InstanceRulesHeaderBindingImpl.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.playlistChosenBy.setSelection(viewModelChosenBySelection);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.playlistChosenBy.setOnItemSelectedListener(viewModelOnTruncateMethodSelected);
            this.playlistMatchAll.setOnCheckedChangeListener(viewModelOnMatchAllToggle);
            this.playlistMatchAllContainer.setOnClickListener(viewModelOnMatchAllContainerClick);
            this.playlistMaximum.setOnClickListener(viewModelOnSongCapContainerClick);
            // Cast to AppCompatEditText here, so the layout must supply that type at index 7.
            com.fensabex.music.indianviewmodel.BindingAdapters.bindTextChangedListener((android.support.v7.widget.AppCompatEditText) this.playlistMaximumInputText, viewModelOnSongCapChanged);
            // playlistNameInputText is non-null in this class, so the name watcher is attached to
            // it directly, before the name text is set at the end of the pass.
            com.fensabex.music.indianviewmodel.BindingAdapters.bindTextChangedListener(this.playlistNameInputText, viewModelOnPlaylistNameChanged);
            this.playlistSongCapCheck.setOnCheckedChangeListener(viewModelOnTruncateToggle);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.playlistMatchAll, viewModelMatchAllRules);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText((android.support.v7.widget.AppCompatEditText) this.playlistMaximumInputText, viewModelSongCap);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // A null error string clears any error shown on the name input.
            this.playlistNameInput.setError(viewModelPlaylistNameError);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Runs last, after the name watcher was attached above when both blocks run.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.playlistNameInputText, viewModelPlaylistName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.playlistNameError
        flag 2 (0x4L): viewModel.playlistName
        flag 3 (0x8L): viewModel.matchAllRules
        flag 4 (0x10L): viewModel.songCountCapped
        flag 5 (0x20L): viewModel.songCap
        flag 6 (0x40L): viewModel.chosenBySelection
        flag 7 (0x80L): null
    flag mapping end*/
}

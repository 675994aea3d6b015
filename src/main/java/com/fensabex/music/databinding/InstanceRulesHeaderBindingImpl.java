/*
 * Binds the default instance_rules_header layout to a RuleHeaderViewModel using one long of dirty
 * bits. The model arrives through setViewModel or setVariable, which registers it at observable
 * slot 0; its property events come back through onFieldChange and onChangeViewModel, which set one
 * bit each and ask for a rebind. executeBindings then takes and clears the bits under the lock,
 * reads from the model only the values whose masks match, and pushes them to the views. Here the
 * playlist name EditText stays in the private field mboundView2, and the inherited
 * playlistNameInputText is left null.
 */
package com.fensabex.music.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fensabex.music.BR;
import com.fensabex.music.indianviewmodel.RuleHeaderViewModel;

public class InstanceRulesHeaderBindingImpl extends InstanceRulesHeaderBinding  {

    /**
     * Both null: no included layouts and no views mapped by id alone, so all 12 entries of the
     * bindings array come from tagged views.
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
    @NonNull
    private final android.support.v7.widget.AppCompatEditText mboundView2;

    public InstanceRulesHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 12 views into an array indexed by binding tag, with the root at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InstanceRulesHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count, used by the view model. Indices follow this layout:
        // Spinner 11, its prefix 10, CheckBox 9, and null for playlistNameInputText because index
        // 2 goes to mboundView2.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Switch) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[1]
            , null
            , (android.widget.CheckBox) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags read by mapBindings are reset to null now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v7.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.playlistChosenBy.setTag(null);
        this.playlistChosenByPrefix.setTag(null);
        this.playlistMatchAll.setTag(null);
        this.playlistMatchAllContainer.setTag(null);
        this.playlistMaximum.setTag(null);
        this.playlistMaximumInputText.setTag(null);
        this.playlistMaximumPrefix.setTag(null);
        this.playlistMaximumSuffix.setTag(null);
        this.playlistNameInput.setTag(null);
        this.playlistSongCapCheck.setTag(null);
        // setRootTag stores this binding on the root so a later bind or getBinding on that view
        // finds it; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which every read and update mask below contains (0x81, 0x83,
                // 0x85 and so on), so the next pass refreshes all views. It replaces rather than
                // ORs, dropping the -1 from the field initializer.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings and again after any event,
            // since executeBindings is the only place that zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted. Any other id is left alone, and false tells
            // the caller it was not accepted.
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
        // Slot 0 must match the case in onFieldChange; updateRegistration moves the property
        // listener from the old model to the new one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model, or null, rereads and rewrites everything;
            // with null every local keeps its default and the views get null text, unchecked
            // boxes, selection 0 and null listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, then schedules executeBindings rather than
        // running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, holding the view model; any other slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RuleHeaderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RuleHeaderViewModel ViewModel, int fieldId) {
        // BR._all means every property changed. The other ids each set one bit:
        // BR.playlistNameError 0x2, BR.playlistName 0x4, BR.matchAllRules 0x8,
        // BR.songCountCapped 0x10, BR.songCap 0x20, BR.chosenBySelection 0x40. Unknown ids return
        // false and cause no rebind.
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
        // Bits are copied and zeroed inside one lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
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
        // Read once into a local so every read in this pass uses the same model.
        com.fensabex.music.indianviewmodel.RuleHeaderViewModel viewModel = mViewModel;

        // 0xff covers all eight flags; each read below tests its own bit together with 0x1 and
        // 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            if (((dirtyFlags & 0x83L) != 0) && (viewModel != null)) {
                    // read viewModel.playlistNameError
                    viewModelPlaylistNameError = viewModel.getPlaylistNameError();
            }
            // Listeners are refetched only for 0x1 or 0x80, a new model or a full invalidate; no
            // single property event replaces them.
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
            // Example: an event for BR.songCap gives dirtyFlags 0x20; 0x20 & 0xa1 is nonzero, so
            // only getSongCap is read here and only the song cap text is set below.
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
            if (((dirtyFlags & 0x91L) != 0) && (viewModel != null)) {
                    // read viewModel.songCountCapped
                    viewModelSongCountCapped = viewModel.isSongCountCapped();
            }
            if (((dirtyFlags & 0xc1L) != 0) && (viewModel != null)) {
                    // read viewModel.chosenBySelection
                    viewModelChosenBySelection = viewModel.getChosenBySelection();
            }
        }
        // When both run, on 0x1 or 0x80, the name text is written before the block below attaches
        // the name TextWatcher.
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPlaylistName);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            com.fensabex.music.indianviewmodel.BindingAdapters.bindTextChangedListener(this.mboundView2, viewModelOnPlaylistNameChanged);
            this.playlistChosenBy.setOnItemSelectedListener(viewModelOnTruncateMethodSelected);
            this.playlistMatchAll.setOnCheckedChangeListener(viewModelOnMatchAllToggle);
            this.playlistMatchAllContainer.setOnClickListener(viewModelOnMatchAllContainerClick);
            this.playlistMaximum.setOnClickListener(viewModelOnSongCapContainerClick);
            com.fensabex.music.indianviewmodel.BindingAdapters.bindTextChangedListener((android.widget.EditText) this.playlistMaximumInputText, viewModelOnSongCapChanged);
            this.playlistSongCapCheck.setOnCheckedChangeListener(viewModelOnTruncateToggle);
        }
        // songCountCapped sets the enabled state of five views and the check box state together,
        // so the cap controls are enabled only while the cap is on.
        if ((dirtyFlags & 0x91L) != 0) {

            this.playlistChosenBy.setEnabled(viewModelSongCountCapped);
            this.playlistChosenByPrefix.setEnabled(viewModelSongCountCapped);
            this.playlistMaximumInputText.setEnabled(viewModelSongCountCapped);
            this.playlistMaximumPrefix.setEnabled(viewModelSongCountCapped);
            this.playlistMaximumSuffix.setEnabled(viewModelSongCountCapped);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.playlistSongCapCheck, viewModelSongCountCapped);
        }
        // In this layout the item-selected listener was attached in the 0x81 block above before
        // setSelection runs.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.playlistChosenBy.setSelection(viewModelChosenBySelection);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.playlistMatchAll, viewModelMatchAllRules);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Cast because the field is typed View; this layout must put an EditText at index 7.
            android.databinding.adapters.TextViewBindingAdapter.setText((android.widget.EditText) this.playlistMaximumInputText, viewModelSongCap);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // A null error, for example with no model, clears any error shown on the name input.
            this.playlistNameInput.setError(viewModelPlaylistNameError);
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

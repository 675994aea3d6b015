/*
 * Binds a rule-editing row, made of three spinners, a remove icon and a value text in a frame, to
 * a RuleViewModel. Only the model itself is observed, in slot 0. Each property id it reports sets
 * its own bit from 0x2 to 0x200; a whole-model change or a new model sets 0x1, and invalidateAll
 * sets 0x400. executeBindings swaps the bits out under the lock and calls only the getters whose
 * masks match. It then writes spinner prompts, adapters, selections, listeners, visibilities and
 * text. The static inflate and bind factories create instances, and bind requires the root tag of
 * the rule layout.
 */
package com.fensabex.music.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fensabex.music.BR;
import com.fensabex.music.indianviewmodel.RuleViewModel;

public class InstanceRuleBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts and no id-only views, so all seven views are found through their binding
     * tags.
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
    public final android.widget.Spinner autoRuleFieldSpinner;
    @NonNull
    public final android.widget.ImageView autoRuleRemove;
    @NonNull
    public final android.widget.Spinner autoRuleTypeSpinner;
    @NonNull
    public final android.widget.Spinner autoRuleValueSpinner;
    @NonNull
    public final android.widget.TextView autoRuleValueText;
    @NonNull
    public final android.widget.FrameLayout autoRuleValueTextWrapper;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private RuleViewModel mViewModel;

    // dirty flag
    private  long mDirtyFlags = -1;
    public InstanceRuleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, for the model; individual properties are told apart by property id
        // in onChangeViewModel instead of by separate observables.
        super(bindingComponent, root, 1);
        // Seven entries, one per tagged view, with the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.autoRuleFieldSpinner = (android.widget.Spinner) bindings[2];
        this.autoRuleFieldSpinner.setTag(null);
        this.autoRuleRemove = (android.widget.ImageView) bindings[6];
        this.autoRuleRemove.setTag(null);
        this.autoRuleTypeSpinner = (android.widget.Spinner) bindings[1];
        this.autoRuleTypeSpinner.setTag(null);
        this.autoRuleValueSpinner = (android.widget.Spinner) bindings[3];
        this.autoRuleValueSpinner.setTag(null);
        this.autoRuleValueText = (android.widget.TextView) bindings[5];
        this.autoRuleValueText.setTag(null);
        this.autoRuleValueTextWrapper = (android.widget.FrameLayout) bindings[4];
        this.autoRuleValueTextWrapper.setTag(null);
        // The root layout is kept only as a private field; no value is bound to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with everything dirty, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask in executeBindings, so this single bit refreshes
                // every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings zeroes the flags.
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
        switch (variableId) {
            case BR.viewModel :
                setViewModel((RuleViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 appears in every mask, so a new model, or null, refreshes every view. With null all
     * getter calls are skipped: the views get null prompts, adapters, listeners and text, and
     * selection and visibility 0.
     */
    public void setViewModel(@Nullable RuleViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the viewModel property change to anything observing this binding.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public RuleViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fensabex.music.indianviewmodel.RuleViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means every property changed and sets 0x1. Each other id sets the bit of one
     * property in the flag table, for example BR.selectedType sets 0x2 and BR.fieldPrompt sets
     * 0x4. An id not listed returns false and leaves the views as they are.
     */
    private boolean onChangeViewModel(com.fensabex.music.indianviewmodel.RuleViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectedType) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.fieldPrompt) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selectedFilter) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.valueSpinnerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.valuePrompt) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.valueAdapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.selectedValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.valueTextVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.valueText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
            java.lang.String viewModelValueText = null;
            android.widget.AdapterView.OnItemSelectedListener viewModelTypeSelectedListener = null;
            int viewModelValueTextVisibility = 0;
            android.widget.AdapterView.OnItemSelectedListener viewModelValueSelectedListener = null;
            java.lang.String viewModelFieldPrompt = null;
            com.fensabex.music.indianviewmodel.RuleViewModel viewModel = mViewModel;
            int viewModelValueSpinnerVisibility = 0;
            int viewModelSelectedType = 0;
            java.lang.String viewModelValuePrompt = null;
            android.widget.AdapterView.OnItemSelectedListener viewModelFilterSelectedListener = null;
            android.widget.SpinnerAdapter viewModelFilterAdapter = null;
            int viewModelSelectedValue = 0;
            int viewModelSelectedFilter = 0;
            android.widget.SpinnerAdapter viewModelValueAdapter = null;
            android.view.View.OnClickListener viewModelOnValueTextClick = null;
            android.view.View.OnClickListener viewModelOnRemoveClick = null;
    
                // 0x7ff covers all eleven bits. The whole read block is skipped when the model is
                // null, leaving every local at its default.
                if (( (dirtyFlags & 0x7ffL) != 0)
                     && viewModel != null) {
    
    
                    // Each mask is 0x400 | 0x1 | the property's own bit. Example: a lone
                    // BR.valueSpinnerVisibility notification gives 0x10; 0x10 & 0x411 is non-zero
                    // and every other mask gives 0, so only this getter runs and only the value
                    // spinner's visibility is written.
                    if (( (dirtyFlags & 0x411L) != 0)) {
                            viewModelValueSpinnerVisibility = viewModel.getValueSpinnerVisibility();
                    }
                    if (( (dirtyFlags & 0x601L) != 0)) {
                            viewModelValueText = viewModel.getValueText();
                    }
                    if (( (dirtyFlags & 0x501L) != 0)) {
                            viewModelValueTextVisibility = viewModel.getValueTextVisibility();
                    }
                    if (( (dirtyFlags & 0x481L) != 0)) {
                            viewModelSelectedValue = viewModel.getSelectedValue();
                    }
                    if (( (dirtyFlags & 0x441L) != 0)) {
                            viewModelValueAdapter = viewModel.getValueAdapter();
                    }
                    if (( (dirtyFlags & 0x421L) != 0)) {
                            viewModelValuePrompt = viewModel.getValuePrompt();
                    }
                    if (( (dirtyFlags & 0x409L) != 0)) {
                            viewModelSelectedFilter = viewModel.getSelectedFilter();
                    }
                    // The filter adapter, the three item-selected listeners and the two click
                    // handlers have no property bit, so they are fetched again only under 0x401: a
                    // new model, a whole-model change or invalidateAll.
                    if (( (dirtyFlags & 0x401L) != 0)) {
                            viewModelFilterAdapter = viewModel.getFilterAdapter();
                    }
                    if (( (dirtyFlags & 0x401L) != 0)) {
                            viewModelValueSelectedListener = viewModel.getValueSelectedListener();
                            viewModelFilterSelectedListener = viewModel.getFilterSelectedListener();
                            viewModelTypeSelectedListener = viewModel.getTypeSelectedListener();
                    }
                    if (( (dirtyFlags & 0x403L) != 0)) {
                            viewModelSelectedType = viewModel.getSelectedType();
                    }
                    if (( (dirtyFlags & 0x405L) != 0)) {
                            viewModelFieldPrompt = viewModel.getFieldPrompt();
                    }
                    if (( (dirtyFlags & 0x401L) != 0)) {
                            viewModelOnValueTextClick = viewModel.onValueTextClick();
                    }
                    if (( (dirtyFlags & 0x401L) != 0)) {
                            viewModelOnRemoveClick = viewModel.onRemoveClick();
                    }
            }
        // Writes follow the same masks as the reads, so each view property is set only when its
        // value was read in this pass.
        if (( (dirtyFlags & 0x405L) != 0)) {

            this.autoRuleFieldSpinner.setPrompt(viewModelFieldPrompt);
        }
        if (( (dirtyFlags & 0x401L) != 0)) {

            // This branch runs before the selection branch below, so when both are dirty the field
            // spinner's selection is applied to the adapter just set.
            this.autoRuleFieldSpinner.setAdapter(viewModelFilterAdapter);
            this.autoRuleFieldSpinner.setOnItemSelectedListener(viewModelFilterSelectedListener);
            // The remove icon and the value text get their click handlers only with the 0x401
            // group.
            this.autoRuleRemove.setOnClickListener(viewModelOnRemoveClick);
            this.autoRuleTypeSpinner.setOnItemSelectedListener(viewModelTypeSelectedListener);
            this.autoRuleValueSpinner.setOnItemSelectedListener(viewModelValueSelectedListener);
            this.autoRuleValueText.setOnClickListener(viewModelOnValueTextClick);
        }
        if (( (dirtyFlags & 0x409L) != 0)) {

            // A lone BR.selectedFilter notification (0x8) matches 0x409 but not 0x401, so the
            // selection moves without replacing the adapter or listeners.
            this.autoRuleFieldSpinner.setSelection(viewModelSelectedFilter);
        }
        if (( (dirtyFlags & 0x403L) != 0)) {

            // The type spinner has a selection and a listener bound here; its adapter is not set
            // by this binding.
            this.autoRuleTypeSpinner.setSelection(viewModelSelectedType);
        }
        if (( (dirtyFlags & 0x411L) != 0)) {

            this.autoRuleValueSpinner.setVisibility(viewModelValueSpinnerVisibility);
        }
        if (( (dirtyFlags & 0x421L) != 0)) {

            this.autoRuleValueSpinner.setPrompt(viewModelValuePrompt);
        }
        if (( (dirtyFlags & 0x441L) != 0)) {

            // When both 0x40 and 0x80 are set, the value adapter is set here before the selection
            // below, so the selection indexes into the new adapter.
            this.autoRuleValueSpinner.setAdapter(viewModelValueAdapter);
        }
        if (( (dirtyFlags & 0x481L) != 0)) {

            this.autoRuleValueSpinner.setSelection(viewModelSelectedValue);
        }
        if (( (dirtyFlags & 0x601L) != 0)) {

            // Sets only the text; visibility is applied to the surrounding frame below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.autoRuleValueText, viewModelValueText);
        }
        if (( (dirtyFlags & 0x501L) != 0)) {

            // Visibility goes on the wrapper frame, so the value text and its frame show or hide
            // together.
            this.autoRuleValueTextWrapper.setVisibility(viewModelValueTextVisibility);
        }
    }

    @NonNull
    public static InstanceRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<InstanceRuleBinding>inflate(inflater, com.fensabex.music.R.layout.instance_rule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstanceRuleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceRuleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind through the root tag.
        return bind(inflater.inflate(com.fensabex.music.R.layout.instance_rule, null, false), bindingComponent);
    }
    @NonNull
    public static InstanceRuleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceRuleBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, including an untagged view, throws a
        // RuntimeException naming the tag found.
        if (!"layout/instance_rule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstanceRuleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selectedType
        flag 2 (0x4L): viewModel.fieldPrompt
        flag 3 (0x8L): viewModel.selectedFilter
        flag 4 (0x10L): viewModel.valueSpinnerVisibility
        flag 5 (0x20L): viewModel.valuePrompt
        flag 6 (0x40L): viewModel.valueAdapter
        flag 7 (0x80L): viewModel.selectedValue
        flag 8 (0x100L): viewModel.valueTextVisibility
        flag 9 (0x200L): viewModel.valueText
        flag 10 (0x400L): null
    flag mapping end*/
}

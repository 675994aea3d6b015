/*
 * Binds one rule row to a RuleViewModel: a type spinner, a field spinner, a value spinner, a
 * clickable value text with its wrapper, and a remove button. The view model is observed in a
 * single slot. onChangeViewModel turns each property notification into its own dirty bit, so
 * executeBindings re-reads and re-applies only what changed. Bit 0x1 (whole model) and bit 0x400
 * (invalidateAll) refresh everything. Bindings are created through the static inflate and bind
 * methods; the constructor maps the seven views and schedules the first full pass.
 */
package com.renronor.indianmusic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renronor.indianmusic.BR;
import com.renronor.indianmusic.viewmodel.RuleViewModel;

public class InstanceRuleBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts or id-only views are handed to mapBindings.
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
    /**
     * Bits: 0x1 whole view model, 0x2 selectedType, 0x4 fieldPrompt, 0x8 selectedFilter, 0x10
     * valueSpinnerVisibility, 0x20 valuePrompt, 0x40 valueAdapter, 0x80 selectedValue, 0x100
     * valueTextVisibility, 0x200 valueText, and 0x400 full invalidation. The field starts with
     * every bit set, and the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1;

    /**
     * The 1 is the number of observable slots; only slot 0, the view model, is used. The 7 is the
     * number of views collected, with index 0 the root RelativeLayout, held in a private field.
     */
    public InstanceRuleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Indices follow the layout's binding order, not field order. Each tag is cleared once its
        // view has been found.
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
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x400, which every mask in executeBindings contains, so the next pass
                // refreshes every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment a change is recorded until executeBindings takes the mask.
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
        // Only BR.viewModel is handled. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot 0 listener onto the new model so its property notifications arrive at
     * onFieldChange. It then marks 0x1, announces the viewModel change to observers of this
     * binding, and schedules a rebind. With null, the next pass writes null adapters, listeners,
     * prompts and text, and 0 for selections and visibilities.
     */
    public void setViewModel(@Nullable RuleViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public RuleViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so every observed change comes from the view model; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RuleViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each field id sets one bit: BR._all is the whole model (0x1), and each property id below
     * sets its own bit, 0x2 through 0x200. An id not listed returns false and triggers nothing.
     */
    private boolean onChangeViewModel(RuleViewModel ViewModel, int fieldId) {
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
        // Snapshot and clear under the lock. Bits set while this pass runs are kept for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null.
        int viewModelValueSpinnerVisibility = 0;
        java.lang.String viewModelValueText = null;
        int viewModelValueTextVisibility = 0;
        android.widget.AdapterView.OnItemSelectedListener viewModelValueSelectedListener = null;
        int viewModelSelectedValue = 0;
        int viewModelSelectedType = 0;
        android.widget.AdapterView.OnItemSelectedListener viewModelTypeSelectedListener = null;
        android.widget.SpinnerAdapter viewModelFilterAdapter = null;
        android.view.View.OnClickListener viewModelOnRemoveClick = null;
        android.widget.AdapterView.OnItemSelectedListener viewModelFilterSelectedListener = null;
        int viewModelSelectedFilter = 0;
        android.widget.SpinnerAdapter viewModelValueAdapter = null;
        java.lang.String viewModelValuePrompt = null;
        android.view.View.OnClickListener viewModelOnValueTextClick = null;
        java.lang.String viewModelFieldPrompt = null;
        com.renronor.indianmusic.viewmodel.RuleViewModel viewModel = mViewModel;

        // 0x7ff spans all eleven bits, so any recorded change enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Each read checks its own bit plus 0x1 and 0x400. Example:
                // BR.valueSpinnerVisibility sets 0x10, which matches 0x411, so only
                // valueSpinnerVisibility is re-read and re-applied.
                if ((dirtyFlags & 0x411L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.valueSpinnerVisibility
                            viewModelValueSpinnerVisibility = viewModel.getValueSpinnerVisibility();
                        }
                }
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.valueText
                            viewModelValueText = viewModel.getValueText();
                        }
                }
                if ((dirtyFlags & 0x501L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.valueTextVisibility
                            viewModelValueTextVisibility = viewModel.getValueTextVisibility();
                        }
                }
                // The three item-selected listeners, the field spinner's adapter and the two click
                // handlers have no bit of their own. They are re-read only for a whole-model
                // change (0x1) or a full invalidation (0x400), and no single property notification
                // reaches this block.
                if ((dirtyFlags & 0x401L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.valueSelectedListener
                            viewModelValueSelectedListener = viewModel.getValueSelectedListener();
                            // read viewModel.typeSelectedListener
                            viewModelTypeSelectedListener = viewModel.getTypeSelectedListener();
                            // read viewModel.filterAdapter
                            viewModelFilterAdapter = viewModel.getFilterAdapter();
                            // read viewModel::onRemoveClick
                            viewModelOnRemoveClick = viewModel.onRemoveClick();
                            // read viewModel.filterSelectedListener
                            viewModelFilterSelectedListener = viewModel.getFilterSelectedListener();
                            // read viewModel::onValueTextClick
                            viewModelOnValueTextClick = viewModel.onValueTextClick();
                        }
                }
                // Example: BR.selectedValue sets 0x80. 0x80 & 0x481 is nonzero, so selectedValue
                // is read here and later applied with setSelection on the value spinner. The
                // adapter block (0x441) is skipped, so the current adapter stays.
                if ((dirtyFlags & 0x481L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedValue
                            viewModelSelectedValue = viewModel.getSelectedValue();
                        }
                }
                // selectedType is re-read for BR.selectedType (0x2, mask 0x403).
                if ((dirtyFlags & 0x403L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedType
                            viewModelSelectedType = viewModel.getSelectedType();
                        }
                }
                // selectedFilter (0x8) feeds the field spinner's selection, not the value
                // spinner's.
                if ((dirtyFlags & 0x409L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedFilter
                            viewModelSelectedFilter = viewModel.getSelectedFilter();
                        }
                }
                if ((dirtyFlags & 0x441L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.valueAdapter
                            viewModelValueAdapter = viewModel.getValueAdapter();
                        }
                }
                if ((dirtyFlags & 0x421L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.valuePrompt
                            viewModelValuePrompt = viewModel.getValuePrompt();
                        }
                }
                if ((dirtyFlags & 0x405L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fieldPrompt
                            viewModelFieldPrompt = viewModel.getFieldPrompt();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x405L) != 0) {

            this.autoRuleFieldSpinner.setPrompt(viewModelFieldPrompt);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // The adapter and all listeners share mask 0x401, so they are replaced together, and
            // only on a whole-model change or a full invalidation.
            this.autoRuleFieldSpinner.setAdapter(viewModelFilterAdapter);
            this.autoRuleFieldSpinner.setOnItemSelectedListener(viewModelFilterSelectedListener);
            this.autoRuleRemove.setOnClickListener(viewModelOnRemoveClick);
            this.autoRuleTypeSpinner.setOnItemSelectedListener(viewModelTypeSelectedListener);
            this.autoRuleValueSpinner.setOnItemSelectedListener(viewModelValueSelectedListener);
            this.autoRuleValueText.setOnClickListener(viewModelOnValueTextClick);
        }
        // A selectedFilter change alone (0x8) moves the selection on the field spinner's existing
        // adapter without setting a new one.
        if ((dirtyFlags & 0x409L) != 0) {

            this.autoRuleFieldSpinner.setSelection(viewModelSelectedFilter);
        }
        // The type spinner gets its selection and listener from this binding, but no adapter or
        // prompt.
        if ((dirtyFlags & 0x403L) != 0) {

            this.autoRuleTypeSpinner.setSelection(viewModelSelectedType);
        }
        // Visibility ints from the model go straight to setVisibility; with no model, 0 is passed.
        if ((dirtyFlags & 0x411L) != 0) {

            this.autoRuleValueSpinner.setVisibility(viewModelValueSpinnerVisibility);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.autoRuleValueSpinner.setPrompt(viewModelValuePrompt);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.autoRuleValueSpinner.setAdapter(viewModelValueAdapter);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.autoRuleValueSpinner.setSelection(viewModelSelectedValue);
        }
        // valueText (0x200) and valueTextVisibility (0x100) have separate masks. The text goes to
        // autoRuleValueText, while the visibility goes to its wrapper.
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.autoRuleValueText, viewModelValueText);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.autoRuleValueTextWrapper.setVisibility(viewModelValueTextVisibility);
        }
    }
    @NonNull
    public static InstanceRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This form leaves inflating the instance_rule layout and attaching it to DataBindingUtil. The
     * forms without a parent inflate with no parent and pass the root to bind.
     */
    @NonNull
    public static InstanceRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<InstanceRuleBinding>inflate(inflater, com.renronor.indianmusic.R.layout.instance_rule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InstanceRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renronor.indianmusic.R.layout.instance_rule, null, false), bindingComponent);
    }
    @NonNull
    public static InstanceRuleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InstanceRuleBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for instance_rule is accepted. Any other view throws a
        // RuntimeException that includes the tag it had.
        if (!"layout/instance_rule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstanceRuleBinding(bindingComponent, view);
    }
}

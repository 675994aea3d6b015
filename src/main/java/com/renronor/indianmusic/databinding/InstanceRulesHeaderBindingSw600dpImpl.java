/*
 * Keeps the sw600dp form of instance_rules_header in step with a RuleHeaderViewModel by writing
 * model values and listeners into its widgets. setViewModel and the model's property notifications
 * set bits in mDirtyFlags, and invalidateAll sets the catch-all bit. executeBindings swaps the
 * mask for zero, then calls only the getters whose bits are set and writes only the matching
 * widgets. Unlike the default layout, the name edit text is passed to the superclass, so all
 * eleven widget fields are filled. The mask is read and changed only while synchronized on this
 * binding.
 */
package com.renronor.indianmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.renronor.indianmusic.BR;
import com.renronor.indianmusic.viewmodel.RuleHeaderViewModel;

public class InstanceRulesHeaderBindingSw600dpImpl extends InstanceRulesHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no include table and no id-only table, mapBindings gathers the layout's 12 views using
    // only what the layout declares.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public InstanceRulesHeaderBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 12-slot array that the private constructor below casts into typed
    // fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private InstanceRulesHeaderBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, index 0, holds the view model. The slot order differs from the default
    // layout: spinner 10, prefix 9, checkbox 11, and the name edit text at 2 goes into
    // playlistNameInputText.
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
    // Each located view has its tag cleared, including the name edit text held in the superclass
    // field.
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
    this.playlistNameInputText.setTag(null);
    this.playlistSongCapCheck.setTag(null);
    // Records this binding on the root. invalidateAll then sets the mask to just 0x80 and
    // schedules the first bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every group mask in executeBindings contains 0x80, so this single bit causes every
        // getter to be read and every widget to be written.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true until executeBindings has zeroed the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Other ids return false and change nothing.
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
    // Registers the new model in slot 0 so its property changes reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0 appears in every group mask. For example, 0xa1 & 0x1 is non-zero, so the song cap is
      // reread along with everything else.
      mDirtyFlags |= 0x1L;
    }
    // requestRebind defers the widget update to executeBindings, and notifyPropertyChanged reports
    // the variable change to this binding's own listeners.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is in use. Any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((RuleHeaderViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(RuleHeaderViewModel ViewModel, int fieldId) {
    // BR._all marks the whole model dirty. Other known ids set one bit each, following the flag
    // mapping, and an unknown id returns false.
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
      // The mask is copied and cleared atomically. Bits set while the widgets are being written
      // stay pending for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are written when mViewModel is null, which clears the texts, the error and
    // the listeners, unchecks both toggles and selects spinner position 0.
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
    com.renronor.indianmusic.viewmodel.RuleHeaderViewModel viewModel = mViewModel;

    // No getter runs when no bit is set.
    if ((dirtyFlags & 0xffL) != 0) {


        // Each mask joins bit 7, bit 0 and one property bit. A songCap notification (0x20) matches
        // only 0xa1 and so rereads only getSongCap.
        if ((dirtyFlags & 0x83L) != 0) {

                if (viewModel != null) {
                    viewModelPlaylistNameError = viewModel.getPlaylistNameError();
                }
        }
        // Listener getters are called only for a new model or a full invalidate, since 0x81
        // carries no property bit.
        if ((dirtyFlags & 0x81L) != 0) {

                if (viewModel != null) {
                    viewModelOnTruncateToggle = viewModel.onTruncateToggle();
                    viewModelOnMatchAllContainerClick = viewModel.onMatchAllContainerClick();
                    viewModelOnSongCapContainerClick = viewModel.onSongCapContainerClick();
                    viewModelOnMatchAllToggle = viewModel.onMatchAllToggle();
                    viewModelOnSongCapChanged = viewModel.onSongCapChanged();
                    viewModelOnTruncateMethodSelected = viewModel.onTruncateMethodSelected();
                    viewModelOnPlaylistNameChanged = viewModel.onPlaylistNameChanged();
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    viewModelSongCap = viewModel.getSongCap();
                }
        }
        if ((dirtyFlags & 0x89L) != 0) {

                if (viewModel != null) {
                    viewModelMatchAllRules = viewModel.isMatchAllRules();
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {

                if (viewModel != null) {
                    viewModelPlaylistName = viewModel.getPlaylistName();
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {

                if (viewModel != null) {
                    viewModelSongCountCapped = viewModel.isSongCountCapped();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    viewModelChosenBySelection = viewModel.getChosenBySelection();
                }
        }
    }
    // isSongCountCapped sets both the checkbox and whether the spinner, labels and maximum input
    // are enabled.
    if ((dirtyFlags & 0x91L) != 0) {

        this.playlistChosenBy.setEnabled(viewModelSongCountCapped);
        this.playlistChosenByPrefix.setEnabled(viewModelSongCountCapped);
        this.playlistMaximumInputText.setEnabled(viewModelSongCountCapped);
        this.playlistMaximumPrefix.setEnabled(viewModelSongCountCapped);
        this.playlistMaximumSuffix.setEnabled(viewModelSongCountCapped);
        android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.playlistSongCapCheck, viewModelSongCountCapped);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        // Position taken from the model, or 0 without one.
        this.playlistChosenBy.setSelection(viewModelChosenBySelection);
    }
    // In this layout the listeners, including the name watcher, are attached before the name text
    // is written further down.
    if ((dirtyFlags & 0x81L) != 0) {

        this.playlistChosenBy.setOnItemSelectedListener(viewModelOnTruncateMethodSelected);
        this.playlistMatchAll.setOnCheckedChangeListener(viewModelOnMatchAllToggle);
        this.playlistMatchAllContainer.setOnClickListener(viewModelOnMatchAllContainerClick);
        this.playlistMaximum.setOnClickListener(viewModelOnSongCapContainerClick);
        // The maximum input is declared as View and cast to AppCompatEditText. The view in slot 7
        // must be that type or the cast throws ClassCastException.
        com.renronor.indianmusic.viewmodel.BindingAdapters.bindTextChangedListener((android.support.v7.widget.AppCompatEditText) this.playlistMaximumInputText, viewModelOnSongCapChanged);
        com.renronor.indianmusic.viewmodel.BindingAdapters.bindTextChangedListener(this.playlistNameInputText, viewModelOnPlaylistNameChanged);
        this.playlistSongCapCheck.setOnCheckedChangeListener(viewModelOnTruncateToggle);
    }
    if ((dirtyFlags & 0x89L) != 0) {

        android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.playlistMatchAll, viewModelMatchAllRules);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText((android.support.v7.widget.AppCompatEditText) this.playlistMaximumInputText, viewModelSongCap);
    }
    if ((dirtyFlags & 0x83L) != 0) {

        // A null error removes any error shown on the name field.
        this.playlistNameInput.setError(viewModelPlaylistNameError);
    }
    if ((dirtyFlags & 0x85L) != 0) {

        // Writes the name into the superclass's playlistNameInputText, which this layout fills
        // from slot 2.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.playlistNameInputText, viewModelPlaylistName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.playlistNameError
      flag 2 (0x4L): viewModel.playlistName
      flag 3 (0x8L): viewModel.matchAllRules
      flag 4 (0x10L): viewModel.songCountCapped
      flag 5 (0x20L): viewModel.songCap
      flag 6 (0x40L): viewModel.chosenBySelection
      flag 7 (0x80L): invalidate all
    flag mapping end*/
}

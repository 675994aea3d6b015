/*
 * Keeps the default instance_rules_header layout in step with a RuleHeaderViewModel by writing
 * model values and listeners into its widgets. Pending work is a bit mask. setViewModel and the
 * model's property notifications set bits, and invalidateAll sets the catch-all bit.
 * executeBindings takes and clears the mask, then calls only the getters whose bits are set and
 * writes only the matching widgets. In this layout the playlist name edit text lives in the
 * private mboundView2, and the inherited playlistNameInputText stays null. Every read and write of
 * the mask is done while synchronized on this binding.
 */
package com.renronor.indianmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.renronor.indianmusic.BR;
import com.renronor.indianmusic.viewmodel.RuleHeaderViewModel;

public class InstanceRulesHeaderBindingImpl extends InstanceRulesHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both tables are null, so mapBindings collects the layout's 12 views with no included layouts
    // or id-only views to add.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Slot 2 of the bindings array, the playlist name edit text. executeBindings writes the name and
   * its watcher here, not into the superclass field.
   */
  @NonNull
  private final AppCompatEditText mboundView2;

  public InstanceRulesHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a 12-entry array. The private constructor below casts each slot to the
    // widget type it expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private InstanceRulesHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the single observable slot, index 0, used for the view model. Slots map as 11 spinner,
    // 10 prefix, 4 switch, 3 container, 5 maximum, 7 maximum input, 6 and 8 labels, 1 input layout
    // and 9 checkbox. The name field gets null because slot 2 is kept below.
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
    // Each located view has its tag cleared, and this is repeated for every widget field below.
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
    // Stores this binding on the root view, then invalidateAll replaces the all-ones initial mask
    // with 0x80 and schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 7 alone is enough, because every mask tested in executeBindings (0x83, 0x81, 0xa1,
        // 0x89, 0x85, 0x91, 0xc1) includes 0x80, so all widgets are refreshed.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings has not yet run since the last change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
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
    // Points observation slot 0 at the new model, so its property notifications arrive in
    // onFieldChange with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0 is in every group mask, so a new model refreshes everything. For example, 0x83 & 0x1
      // is non-zero, so the name error is read again.
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells listeners on this binding that the viewModel variable changed.
    // requestRebind only schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered slot. Any other slot returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((RuleHeaderViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(RuleHeaderViewModel ViewModel, int fieldId) {
    // BR._all sets the same bit as assigning a new model, so every value is read again. Each
    // other known id sets one bit, as in the flag mapping below. An unknown id returns false,
    // meaning no rebind is needed.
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
      // The mask is copied and zeroed under the lock. A change arriving during this pass sets
      // fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what gets written when the model is null: null text and listeners, false
    // for both switches and position 0 for the spinner.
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

    // 0xff covers bits 0 to 7. With no bit set, no getter is called.
    if ((dirtyFlags & 0xffL) != 0) {


        // Each mask is bit 7, bit 0 and one property bit. For example, 0x83 is 0x80, 0x2 and 0x1,
        // so a playlistNameError notification (0x2) rereads only the error.
        if ((dirtyFlags & 0x83L) != 0) {

                if (viewModel != null) {
                    viewModelPlaylistNameError = viewModel.getPlaylistNameError();
                }
        }
        // 0x81 has no property bit. Listeners are fetched again only for a new model or a full
        // invalidate, never for a single-property notification.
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
    // The write blocks use the same masks as the read blocks, so a widget is written only when its
    // value was just read. Here the name text is written before the name watcher is attached.
    if ((dirtyFlags & 0x85L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPlaylistName);
    }
    if ((dirtyFlags & 0x81L) != 0) {

        com.renronor.indianmusic.viewmodel.BindingAdapters.bindTextChangedListener(this.mboundView2, viewModelOnPlaylistNameChanged);
        this.playlistChosenBy.setOnItemSelectedListener(viewModelOnTruncateMethodSelected);
        this.playlistMatchAll.setOnCheckedChangeListener(viewModelOnMatchAllToggle);
        this.playlistMatchAllContainer.setOnClickListener(viewModelOnMatchAllContainerClick);
        this.playlistMaximum.setOnClickListener(viewModelOnSongCapContainerClick);
        // playlistMaximumInputText is declared as View, so it is cast to EditText. The view in
        // slot 7 must be an EditText or this throws ClassCastException.
        com.renronor.indianmusic.viewmodel.BindingAdapters.bindTextChangedListener((android.widget.EditText) this.playlistMaximumInputText, viewModelOnSongCapChanged);
        this.playlistSongCapCheck.setOnCheckedChangeListener(viewModelOnTruncateToggle);
    }
    if ((dirtyFlags & 0x91L) != 0) {

        // One value drives both the checkbox and the enabled state of the spinner, both labels,
        // the prefix and the maximum input. Unchecking the cap disables them together.
        this.playlistChosenBy.setEnabled(viewModelSongCountCapped);
        this.playlistChosenByPrefix.setEnabled(viewModelSongCountCapped);
        this.playlistMaximumInputText.setEnabled(viewModelSongCountCapped);
        this.playlistMaximumPrefix.setEnabled(viewModelSongCountCapped);
        this.playlistMaximumSuffix.setEnabled(viewModelSongCountCapped);
        android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.playlistSongCapCheck, viewModelSongCountCapped);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        // The position comes straight from the model, or 0 when there is no model.
        this.playlistChosenBy.setSelection(viewModelChosenBySelection);
    }
    if ((dirtyFlags & 0x89L) != 0) {

        android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.playlistMatchAll, viewModelMatchAllRules);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText((android.widget.EditText) this.playlistMaximumInputText, viewModelSongCap);
    }
    if ((dirtyFlags & 0x83L) != 0) {

        // A null error clears any error the TextInputLayout is showing.
        this.playlistNameInput.setError(viewModelPlaylistNameError);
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

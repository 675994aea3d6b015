/*
 * Gives the instance_rules_header layout one common binding type: public final fields hold the
 * layout's views, mViewModel holds the bound RuleHeaderViewModel, and static factories inflate or
 * bind the layout through DataBindingUtil. Subclasses fill the fields through the protected
 * constructor and supply setViewModel, so code holding this type reaches views and model the same
 * way whichever subclass is behind it. Each short factory forwards to its full form with
 * DataBindingUtil's default component.
 */
package com.fensabex.music.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.fensabex.music.indianviewmodel.RuleHeaderViewModel;

public abstract class InstanceRulesHeaderBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Spinner playlistChosenBy;

  @NonNull
  public final TextView playlistChosenByPrefix;

  @NonNull
  public final Switch playlistMatchAll;

  @NonNull
  public final LinearLayout playlistMatchAllContainer;

  @NonNull
  public final View playlistMaximum;

  /**
   * Declared as View, but both subclasses cast it to an EditText type to set its text and watcher,
   * so the layout must supply an EditText here or a rebind throws ClassCastException.
   */
  @NonNull
  public final View playlistMaximumInputText;

  @NonNull
  public final TextView playlistMaximumPrefix;

  @NonNull
  public final TextView playlistMaximumSuffix;

  @NonNull
  public final TextInputLayout playlistNameInput;

  /**
   * Nullable because InstanceRulesHeaderBindingImpl passes null here and keeps its name EditText
   * in a private field, while InstanceRulesHeaderBindingSw600dpImpl passes the view.
   */
  @Nullable
  public final AppCompatEditText playlistNameInputText;

  @NonNull
  public final CheckBox playlistSongCapCheck;

  protected RuleHeaderViewModel mViewModel;

  /**
   * localFieldCount is the number of observable slots the subclass registers; both subclasses pass
   * 1, for the view model at slot 0.
   */
  protected InstanceRulesHeaderBinding(@Nullable DataBindingComponent bindingComponent,
      @Nullable View root, int localFieldCount, Spinner playlistChosenBy,
      TextView playlistChosenByPrefix, Switch playlistMatchAll,
      LinearLayout playlistMatchAllContainer, View playlistMaximum, View playlistMaximumInputText,
      TextView playlistMaximumPrefix, TextView playlistMaximumSuffix,
      TextInputLayout playlistNameInput, AppCompatEditText playlistNameInputText,
      CheckBox playlistSongCapCheck) {
    super(bindingComponent, root, localFieldCount);
    this.playlistChosenBy = playlistChosenBy;
    this.playlistChosenByPrefix = playlistChosenByPrefix;
    this.playlistMatchAll = playlistMatchAll;
    this.playlistMatchAllContainer = playlistMatchAllContainer;
    this.playlistMaximum = playlistMaximum;
    this.playlistMaximumInputText = playlistMaximumInputText;
    this.playlistMaximumPrefix = playlistMaximumPrefix;
    this.playlistMaximumSuffix = playlistMaximumSuffix;
    this.playlistNameInput = playlistNameInput;
    this.playlistNameInputText = playlistNameInputText;
    this.playlistSongCapCheck = playlistSongCapCheck;
  }

  /**
   * Implementations register the model for change events, store it in mViewModel and schedule a
   * rebind; null is accepted and makes the next pass write default values to every view.
   */
  public abstract void setViewModel(@Nullable RuleHeaderViewModel viewModel);

  @Nullable
  public RuleHeaderViewModel getViewModel() {
    // Holds only what setViewModel last stored; null before the first call.
    return mViewModel;
  }

  @NonNull
  public static InstanceRulesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstanceRulesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstanceRulesHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @SuppressWarnings("deprecation")
  public static InstanceRulesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Which subclass comes back depends on the layout variant DataBindingUtil resolves; the result
    // is typed as this common class.
    return DataBindingUtil.<InstanceRulesHeaderBinding>inflate(inflater, com.fensabex.music.R.layout.instance_rules_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @SuppressWarnings("deprecation")
  public static InstanceRulesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the inflated root is not attached to anything.
    return DataBindingUtil.<InstanceRulesHeaderBinding>inflate(inflater, com.fensabex.music.R.layout.instance_rules_header, null, false, bindingComponent);
  }

  @NonNull
  @SuppressWarnings("deprecation")
  public static InstanceRulesHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an instance_rules_header layout; the base bind returns the
    // generic binding type, which is cast here.
    return (InstanceRulesHeaderBinding)bind(bindingComponent, view, com.fensabex.music.R.layout.instance_rules_header);
  }
}

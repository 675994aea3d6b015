/*
 * Gives typed access to the widgets of the instance_rules_header layout and holds the
 * RuleHeaderViewModel that a subclass pushes into them. Each widget is a final field set once by
 * the constructor. The static inflate and bind methods all go through DataBindingUtil with
 * R.layout.instance_rules_header, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setViewModel and decide how model
 * values reach the widgets.
 */
package com.renronor.indianmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

import com.renronor.indianmusic.R;
import com.renronor.indianmusic.viewmodel.RuleHeaderViewModel;

public abstract class InstanceRulesHeaderBinding extends ViewDataBinding {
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

  @NonNull
  public final View playlistMaximumInputText;

  @NonNull
  public final TextView playlistMaximumPrefix;

  @NonNull
  public final TextView playlistMaximumSuffix;

  @NonNull
  public final TextInputLayout playlistNameInput;

  /**
   * The only widget field that may be null, so callers must check it before use. The
   * default-layout subclass passes null here and keeps the name edit text in a private field
   * instead.
   */
  @Nullable
  public final AppCompatEditText playlistNameInputText;

  @NonNull
  public final CheckBox playlistSongCapCheck;

  /**
   * Written only by a subclass's setViewModel. getViewModel returns it as is, so it is null until
   * a model has been set or after null is set.
   */
  protected RuleHeaderViewModel mViewModel;

  /**
   * localFieldCount is the number of observable slots the base class tracks, and both subclasses
   * pass 1. Each widget argument is stored unchanged, so the caller decides which view fills which
   * field.
   */
  protected InstanceRulesHeaderBinding(@Nullable DataBindingComponent bindingComponent,
      @Nullable View root, int localFieldCount, Spinner playlistChosenBy,
      TextView playlistChosenByPrefix, Switch playlistMatchAll, LinearLayout playlistMatchAllContainer,
      View playlistMaximum, View playlistMaximumInputText, TextView playlistMaximumPrefix,
      TextView playlistMaximumSuffix, TextInputLayout playlistNameInput,
      AppCompatEditText playlistNameInputText, CheckBox playlistSongCapCheck) {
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
   * Implementations register for the model's change notifications, store it in mViewModel and
   * schedule a rebind rather than updating widgets right away.
   */
  public abstract void setViewModel(@Nullable RuleHeaderViewModel viewModel);

  @Nullable
  public RuleHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InstanceRulesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static InstanceRulesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root. The returned binding still
    // refers to the layout's own root view.
    return DataBindingUtil.<InstanceRulesHeaderBinding>inflate(inflater, R.layout.instance_rules_header, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static InstanceRulesHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With no parent the layout is inflated detached, as with a null root and attachToRoot false.
    return DataBindingUtil.<InstanceRulesHeaderBinding>inflate(inflater, R.layout.instance_rules_header, null, false, bindingComponent);
  }
  @NonNull
  public static InstanceRulesHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds to a view that has already been inflated from instance_rules_header instead of
    // inflating a new one.
    return (InstanceRulesHeaderBinding)bind(bindingComponent, view, R.layout.instance_rules_header);
  }
}

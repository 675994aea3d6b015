/*
 * Declares the typed binding for the library wrapper layout. It exposes two FrameLayout fields
 * that the subclass constructor hands in, a slot for the view model, and static factory methods.
 * Each inflate or bind overload without a component forwards to its counterpart with
 * DataBindingUtil's default component. Those counterparts pass
 * R.layout.activity_library_base_wrapper to DataBindingUtil, which returns the concrete subclass.
 * setViewModel is abstract, so the subclass both stores mViewModel and schedules a rebind.
 */
package com.fensabex.music.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fensabex.music.R;
import com.fensabex.music.indianviewmodel.BaseLibraryActivityViewModel;

public abstract class ActivityLibraryBaseWrapperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout libraryBaseWrapperContainer;

  @NonNull
  public final FrameLayout miniplayerHolder;

  /**
   * getViewModel returns this as stored. It stays null until setViewModel runs.
   */
  protected BaseLibraryActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks through
   * updateRegistration. The two views come already resolved from the inflated hierarchy.
   */
  protected ActivityLibraryBaseWrapperBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout libraryBaseWrapperContainer, FrameLayout miniplayerHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.libraryBaseWrapperContainer = libraryBaseWrapperContainer;
    this.miniplayerHolder = miniplayerHolder;
  }

  public abstract void setViewModel(@Nullable BaseLibraryActivityViewModel viewModel);

  @Nullable
  public BaseLibraryActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLibraryBaseWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLibraryBaseWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLibraryBaseWrapperBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLibraryBaseWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityLibraryBaseWrapperBinding>inflate(inflater, R.layout.activity_library_base_wrapper, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLibraryBaseWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false creates the root detached, with no layout params taken
    // from a parent.
    return android.databinding.DataBindingUtil.<ActivityLibraryBaseWrapperBinding>inflate(inflater, R.layout.activity_library_base_wrapper, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLibraryBaseWrapperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The inherited bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ActivityLibraryBaseWrapperBinding) bind(bindingComponent, view, R.layout.activity_library_base_wrapper);
  }
}

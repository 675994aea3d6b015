/*
 * Declares the abstract data binding for the activity_library_base_wrapper layout, exposing its
 * two FrameLayouts (the library container and the miniplayer holder) and one
 * BaseLibraryActivityViewModel variable. Every static inflate and bind overload ends in a
 * DataBindingUtil call with that layout id, supplying the default DataBindingComponent when the
 * caller passes none. DataBindingUtil returns the concrete binding for the layout, which
 * implements setViewModel and fills mViewModel; callers then set a model and let the binding push
 * its values to the views.
 */
package com.renronor.indianmusic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renronor.indianmusic.R;
import com.renronor.indianmusic.viewmodel.BaseLibraryActivityViewModel;

public abstract class ActivityLibraryBaseWrapperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout libraryBaseWrapperContainer;

  @NonNull
  public final FrameLayout miniplayerHolder;

  /**
   * Written only by the concrete setViewModel, so getViewModel returns null until a model has been
   * set and returns whatever object was last passed, null included.
   */
  protected BaseLibraryActivityViewModel mViewModel;

  protected ActivityLibraryBaseWrapperBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout libraryBaseWrapperContainer, FrameLayout miniplayerHolder) {
    // _localFieldCount is how many observable slots the subclass may register change listeners on;
    // the two FrameLayouts arrive already located in the inflated view tree.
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
    // Passing attachToRoot true adds the inflated view to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLibraryBaseWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLibraryBaseWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLibraryBaseWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityLibraryBaseWrapperBinding>inflate(inflater, R.layout.activity_library_base_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLibraryBaseWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return DataBindingUtil.<ActivityLibraryBaseWrapperBinding>inflate(inflater, R.layout.activity_library_base_wrapper, null, false, component);
  }

  @NonNull
  public static ActivityLibraryBaseWrapperBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view is the root of an inflated activity_library_base_wrapper
    // layout; DataBindingUtil picks the binding class from the layout id.
    return (ActivityLibraryBaseWrapperBinding)bind(component, view, R.layout.activity_library_base_wrapper);
  }
}

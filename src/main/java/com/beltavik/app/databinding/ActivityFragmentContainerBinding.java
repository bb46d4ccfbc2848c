/*
 * Abstract binding for the activity_fragment_container layout, which has no bound variables. It
 * only exposes a bottom sheet container, a FrameLayout and the included toolbar's binding as final
 * fields. The static inflate and bind methods go through ViewDataBinding and DataBindingUtil to
 * get the concrete subclass for this layout.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beltavik.app.R;

public abstract class ActivityFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final com.beltavik.baselibrary.custom.bottomsheet.view.CustomBottomSheetContainer bottomsheet;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  /**
   * Binding of the included toolbar layout; toolbar views are reached through it.
   */
  @NonNull
  public final com.beltavik.app.databinding.ToolbarBinding included;

  /**
   * The views arrive already cast, in the order bottomsheet, fragmentContainer, included.
   */
  protected ActivityFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.beltavik.baselibrary.custom.bottomsheet.view.CustomBottomSheetContainer bottomsheet, android.widget.FrameLayout fragmentContainer, com.beltavik.app.databinding.ToolbarBinding included) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheet = bottomsheet;
    this.fragmentContainer = fragmentContainer;
    this.included = included;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<ActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<ActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.activity_fragment_container, null, false, component);
  }

  public static ActivityFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_fragment_container.
    return (ActivityFragmentContainerBinding)bind(component, view, R.layout.activity_fragment_container);
  }
}

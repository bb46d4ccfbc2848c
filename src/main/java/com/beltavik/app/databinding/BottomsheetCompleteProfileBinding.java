/*
 * Typed view holder for the bottomsheet_complete_profile layout, exposing its steps label and its
 * list widget along with the static ways to get an instance. Each inflate and bind overload ends
 * in a ViewDataBinding library call with R.layout.bottomsheet_complete_profile, and that call
 * creates the concrete subclass. The overloads without a component argument supply
 * DataBindingUtil's default one.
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

public abstract class BottomsheetCompleteProfileBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once in the constructor, in the order lblStepsAway then
   * recyclerView, from views the subclass located by id.
   */
  @NonNull
  public final android.widget.TextView lblStepsAway;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected BottomsheetCompleteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView lblStepsAway, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblStepsAway = lblStepsAway;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BottomsheetCompleteProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root is used only for
    // layout parameters, when a root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetCompleteProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetCompleteProfileBinding>inflateInternal(inflater, R.layout.bottomsheet_complete_profile, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetCompleteProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<BottomsheetCompleteProfileBinding>inflateInternal(inflater, R.layout.bottomsheet_complete_profile, null, false, component);
  }

  @NonNull
  public static BottomsheetCompleteProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetCompleteProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class it registers for this layout id.
    return (BottomsheetCompleteProfileBinding)bind(component, view, R.layout.bottomsheet_complete_profile);
  }
}

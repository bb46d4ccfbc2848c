/*
 * Abstract binding for the row_toggle_selection layout. It wraps a ToggleSelectionView and keeps a
 * bindable SelectionItem for that view. setModel is abstract, so a generated subclass decides how
 * a new model marks the binding dirty and reaches the view, while getModel returns the stored
 * field. The static inflate and bind overloads resolve the default DataBindingComponent when none
 * is given, then use inflateInternal or the base bind with the row_toggle_selection layout id.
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

public abstract class RowToggleSelectionBinding extends ViewDataBinding {
  @NonNull
  public final com.beltavik.app.modules.findride.view.ToggleSelectionView toggleOther;

  /**
   * Written only by the subclass's setModel. It may be null.
   */
  @Bindable
  protected com.beltavik.app.modules.ridehistory.model.SelectionItem mModel;

  /**
   * _localFieldCount sets how many observed-field slots the base class allocates for the subclass.
   */
  protected RowToggleSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.beltavik.app.modules.findride.view.ToggleSelectionView toggleOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleOther = toggleOther;
  }

  public abstract void setModel(@Nullable com.beltavik.app.modules.ridehistory.model.SelectionItem model);

  @Nullable
  public com.beltavik.app.modules.ridehistory.model.SelectionItem getModel() {
    // Returns the last model set, or null before any call.
    return mModel;
  }

  @NonNull
  public static RowToggleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowToggleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the view is returned detached.
    return ViewDataBinding.<RowToggleSelectionBinding>inflateInternal(inflater, R.layout.row_toggle_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RowToggleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowToggleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view.
    return ViewDataBinding.<RowToggleSelectionBinding>inflateInternal(inflater, R.layout.row_toggle_selection, null, false, component);
  }

  @NonNull
  public static RowToggleSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowToggleSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from row_toggle_selection, and the cast narrows the base
    // result.
    return (RowToggleSelectionBinding)bind(component, view, R.layout.row_toggle_selection);
  }
}

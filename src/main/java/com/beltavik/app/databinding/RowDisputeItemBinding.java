/*
 * Gives typed access to the check image and title text of the row_dispute_item layout, with no
 * bindable variables, so callers set the views directly. The inflate overloads build a new view
 * tree from the layout, and bind wraps an existing one. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. The subclass supplies the two views
 * through the constructor.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beltavik.app.R;

public abstract class RowDisputeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgCheck;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * The subclass passes imgCheck from slot 2 and txtTitle from slot 1 of its bindings array.
   */
  protected RowDisputeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgCheck, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static RowDisputeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDisputeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return ViewDataBinding.<RowDisputeItemBinding>inflateInternal(inflater, R.layout.row_dispute_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowDisputeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDisputeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent inflates the row without container layout parameters and leaves it unattached.
    return ViewDataBinding.<RowDisputeItemBinding>inflateInternal(inflater, R.layout.row_dispute_item, null, false, component);
  }

  @NonNull
  public static RowDisputeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDisputeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for view, and the result is cast to this type.
    return (RowDisputeItemBinding)bind(component, view, R.layout.row_dispute_item);
  }
}

/*
 * Gives access to the icon, title and description views of the row_instructions_zone layout,
 * without declaring any bindable variable, so callers fill the views directly through these
 * fields. The static factories either inflate the layout or attach to a view already inflated from
 * it. The short overloads supply the default component and delegate to the deprecated forms, which
 * pass R.layout.row_instructions_zone to ViewDataBinding.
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

public abstract class RowInstructionsZoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgIcon;

  @NonNull
  public final android.widget.TextView txtDesc;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Views arrive in the order icon, description, title; a subclass has to cast its mapped slots in
   * this same order.
   */
  protected RowInstructionsZoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgIcon, android.widget.TextView txtDesc, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static RowInstructionsZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInstructionsZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixed here ties this factory to row_instructions_zone.
    return ViewDataBinding.<RowInstructionsZoneBinding>inflateInternal(inflater, R.layout.row_instructions_zone, root, attachToRoot, component);
  }

  @NonNull
  public static RowInstructionsZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInstructionsZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the result is a detached root.
    return ViewDataBinding.<RowInstructionsZoneBinding>inflateInternal(inflater, R.layout.row_instructions_zone, null, false, component);
  }

  @NonNull
  public static RowInstructionsZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowInstructionsZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from row_instructions_zone.
    return (RowInstructionsZoneBinding)bind(component, view, R.layout.row_instructions_zone);
  }
}

/*
 * Exposes the five text views of a card row (number, brand, default label, and the set-default and
 * remove buttons) and offers static inflate and bind factories for R.layout.row_card_item. No
 * bindable variable is declared, so any content has to be set through these fields. The factories
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class RowCardItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnRemove;

  @NonNull
  public final android.widget.TextView btnSetDefault;

  @NonNull
  public final android.widget.TextView txtCardBrand;

  @NonNull
  public final android.widget.TextView txtCardNumber;

  @NonNull
  public final android.widget.TextView txtDefault;

  /**
   * Parameters are in alphabetical order, and the subclass passes its mapped slots to match.
   */
  protected RowCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnRemove, android.widget.TextView btnSetDefault, android.widget.TextView txtCardBrand, android.widget.TextView txtCardNumber, android.widget.TextView txtDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.btnSetDefault = btnSetDefault;
    this.txtCardBrand = txtCardBrand;
    this.txtCardNumber = txtCardNumber;
    this.txtDefault = txtDefault;
  }

  @NonNull
  public static RowCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root lends layout params, and the row is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowCardItemBinding>inflateInternal(inflater, R.layout.row_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is detached and has no container layout params.
    return ViewDataBinding.<RowCardItemBinding>inflateInternal(inflater, R.layout.row_card_item, null, false, component);
  }

  @NonNull
  public static RowCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by layout id, so the view must come from row_card_item.
    return (RowCardItemBinding)bind(component, view, R.layout.row_card_item);
  }
}

/*
 * Exposes the icon and title of an account-option row as fields and offers static inflate and bind
 * factories. Every overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.row_account_options. The shorter overloads pass DataBindingUtil.getDefaultComponent(),
 * and the concrete subclass supplies the views.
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

public abstract class RowAccountOptionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgOptionIcon;

  @NonNull
  public final android.widget.TextView txtOptionTitle;

  /**
   * With no bindable variable, nothing in the binding fills these views; their content has to be
   * set through the fields.
   */
  protected RowAccountOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgOptionIcon, android.widget.TextView txtOptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOptionIcon = imgOptionIcon;
    this.txtOptionTitle = txtOptionTitle;
  }

  @NonNull
  public static RowAccountOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAccountOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowAccountOptionsBinding>inflateInternal(inflater, R.layout.row_account_options, root, attachToRoot, component);
  }

  @NonNull
  public static RowAccountOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAccountOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the row detached and with no container layout params.
    return ViewDataBinding.<RowAccountOptionsBinding>inflateInternal(inflater, R.layout.row_account_options, null, false, component);
  }

  public static RowAccountOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAccountOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_account_options, since the cast relies on bind resolving that
    // layout id.
    return (RowAccountOptionsBinding)bind(component, view, R.layout.row_account_options);
  }
}

/*
 * Exposes the row_wallet_item views, an action Button, an icon ImageView and two TextViews, and
 * creates or wraps bindings for that layout. No bindable variable is declared, so the binding
 * itself sets none of these views. inflate builds the hierarchy, either under a given parent or
 * detached, and bind attaches to one already inflated. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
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

public abstract class RowWalletItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAction;

  @NonNull
  public final android.widget.ImageView imgIcon;

  @NonNull
  public final android.widget.TextView txtSubTitle;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * The four views come from the subclass's mapped array in index order 1 to 4 and are fixed once
   * stored.
   */
  protected RowWalletItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAction, android.widget.ImageView imgIcon, android.widget.TextView txtSubTitle, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.imgIcon = imgIcon;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static RowWalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWalletItemBinding>inflateInternal(inflater, R.layout.row_wallet_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalletItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false make the returned root unattached.
    return ViewDataBinding.<RowWalletItemBinding>inflateInternal(inflater, R.layout.row_wallet_item, null, false, component);
  }

  public static RowWalletItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWalletItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from row_wallet_item.
    return (RowWalletItemBinding)bind(component, view, R.layout.row_wallet_item);
  }
}

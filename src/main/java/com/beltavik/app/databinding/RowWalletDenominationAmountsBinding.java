/*
 * Exposes the amount and bonus TextViews of row_wallet_denomination_amounts and produces bindings
 * for that layout. There is no bindable variable, so both views are filled by whoever holds the
 * binding. inflate creates the hierarchy, optionally under a parent, and bind attaches to a
 * hierarchy that already exists. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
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

public abstract class RowWalletDenominationAmountsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtAmount;

  @NonNull
  public final android.widget.TextView txtBonus;

  /**
   * The subclass hands in both views already cast from its mapped array, and they are kept in
   * final fields.
   */
  protected RowWalletDenominationAmountsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtAmount, android.widget.TextView txtBonus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAmount = txtAmount;
    this.txtBonus = txtBonus;
  }

  @NonNull
  public static RowWalletDenominationAmountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, keeping the given parent and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalletDenominationAmountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowWalletDenominationAmountsBinding>inflateInternal(inflater, R.layout.row_wallet_denomination_amounts, root, attachToRoot, component);
  }

  @NonNull
  public static RowWalletDenominationAmountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWalletDenominationAmountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached.
    return ViewDataBinding.<RowWalletDenominationAmountsBinding>inflateInternal(inflater, R.layout.row_wallet_denomination_amounts, null, false, component);
  }

  public static RowWalletDenominationAmountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWalletDenominationAmountsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from row_wallet_denomination_amounts.
    return (RowWalletDenominationAmountsBinding)bind(component, view, R.layout.row_wallet_denomination_amounts);
  }
}

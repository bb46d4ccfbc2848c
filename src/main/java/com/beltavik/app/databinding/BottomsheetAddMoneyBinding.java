/*
 * Typed view holder for the bottomsheet_add_money layout, giving callers its amount field and
 * static ways to get an instance. Every inflate and bind overload ends in a ViewDataBinding
 * library call with R.layout.bottomsheet_add_money, and that call builds the concrete subclass.
 * The shorter overloads only fill in DataBindingUtil's default binding component.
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

public abstract class BottomsheetAddMoneyBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor from the view it found by R.id.edtAmount, and final,
   * so it is the same widget for the life of this binding.
   */
  @NonNull
  public final android.widget.EditText edtAmount;

  protected BottomsheetAddMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edtAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAmount = edtAmount;
  }

  @NonNull
  public static BottomsheetAddMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but takes the component from DataBindingUtil so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetAddMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetAddMoneyBinding>inflateInternal(inflater, R.layout.bottomsheet_add_money, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and passes attachToRoot false, so the root comes back detached and the
    // caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetAddMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetAddMoneyBinding>inflateInternal(inflater, R.layout.bottomsheet_add_money, null, false, component);
  }

  public static BottomsheetAddMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetAddMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (BottomsheetAddMoneyBinding)bind(component, view, R.layout.bottomsheet_add_money);
  }
}

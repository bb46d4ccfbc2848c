/*
 * Typed view holder for the bottomsheet_out_stnading_fragment layout, with a pay button, a title
 * view and one bindable String, amount. setAmount is abstract, so the subclass stores the value in
 * mAmount, which getAmount returns, and decides how a new amount reaches the views. Every static
 * inflate and bind overload ends in a ViewDataBinding call with this layout id. The shorter
 * overloads add DataBindingUtil's default component.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.R;

/**
 * Exposes the views of bottomsheet_out_stnading_fragment as fields; the concrete subclass does the binding.
 */
public abstract class BottomsheetOutStnadingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton payNow;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mAmount;

  protected BottomsheetOutStnadingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton payNow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payNow = payNow;
    this.title = title;
  }

  /**
   * Abstract because the concrete class stores the value and schedules any rebind; the parameter
   * may be null.
   */
  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  @NonNull
  public static BottomsheetOutStnadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root. With false, root only lends layout
    // parameters, when one is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetOutStnadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetOutStnadingFragmentBinding>inflateInternal(inflater, R.layout.bottomsheet_out_stnading_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetOutStnadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetOutStnadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a container.
    return ViewDataBinding.<BottomsheetOutStnadingFragmentBinding>inflateInternal(inflater, R.layout.bottomsheet_out_stnading_fragment, null, false, component);
  }

  @NonNull
  public static BottomsheetOutStnadingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetOutStnadingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library creating the binding class registered for this layout id.
    return (BottomsheetOutStnadingFragmentBinding)bind(component, view, R.layout.bottomsheet_out_stnading_fragment);
  }
}

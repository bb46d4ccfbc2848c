/*
 * Typed view holder for the bottomsheet_filter_date layout, exposing its two date text views and
 * the static ways to get an instance. Each factory method reaches a ViewDataBinding library call
 * with R.layout.bottomsheet_filter_date that returns the concrete subclass. The overloads without
 * a component use DataBindingUtil's default one.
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

public abstract class BottomsheetFilterDateBinding extends ViewDataBinding {
  /**
   * Final and set once from the subclass's id lookup. The constructor takes txtFromDate before
   * txtToDate, and the subclass must pass its views in that order.
   */
  @NonNull
  public final android.widget.TextView txtFromDate;

  @NonNull
  public final android.widget.TextView txtToDate;

  protected BottomsheetFilterDateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtFromDate, android.widget.TextView txtToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

  @NonNull
  public static BottomsheetFilterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetFilterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetFilterDateBinding>inflateInternal(inflater, R.layout.bottomsheet_filter_date, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetFilterDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetFilterDateBinding>inflateInternal(inflater, R.layout.bottomsheet_filter_date, null, false, component);
  }

  public static BottomsheetFilterDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetFilterDateBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding; the cast narrows it to this layout's type.
    return (BottomsheetFilterDateBinding)bind(component, view, R.layout.bottomsheet_filter_date);
  }
}

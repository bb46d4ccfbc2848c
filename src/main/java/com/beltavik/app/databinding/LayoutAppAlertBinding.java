/*
 * Declares the view fields and three bindable strings (title, action, message) for the
 * layout_app_alert layout, along with static factories. The inflate overloads create a new view
 * tree from that layout, and bind attaches to an existing one. A concrete subclass supplies the
 * setters that push the strings into the views.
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

public abstract class LayoutAppAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final TextView ldMessage;

  @NonNull
  public final TextView ldTitle;

  /**
   * Written by the subclass's setTitle and read back through getTitle; the same holds for mAction
   * and mMessage.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mAction;

  @Bindable
  protected String mMessage;

  protected LayoutAppAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, TextView ldMessage, TextView ldTitle) {
    // _localFieldCount sets how many observable slots the base binding reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ldMessage = ldMessage;
    this.ldTitle = ldTitle;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setAction(@Nullable String action);

  public String getAction() {
    return mAction;
  }

  public abstract void setMessage(@Nullable String message);

  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static LayoutAppAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument delegate to the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is passed to inflation, and attachToRoot decides whether the new view is added to
    // it.
    return ViewDataBinding.<LayoutAppAlertBinding>inflateInternal(inflater, R.layout.layout_app_alert, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result anywhere.
    return ViewDataBinding.<LayoutAppAlertBinding>inflateInternal(inflater, R.layout.layout_app_alert, null, false, component);
  }

  public static LayoutAppAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAppAlertBinding)bind(component, view, R.layout.layout_app_alert);
  }
}

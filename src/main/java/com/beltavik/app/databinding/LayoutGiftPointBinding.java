/*
 * Declares the views and variables of the layout_gift_point binding: a button, two text views, and
 * title, action and message values with getters over protected fields. The abstract setters are
 * left to a concrete subclass, which decides whether a value reaches any view. The static inflate
 * and bind overloads all resolve to ViewDataBinding with R.layout.layout_gift_point. Those without
 * a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutGiftPointBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final TextView ldMessage;

  @NonNull
  public final TextView ldTitle;

  @Bindable
  protected String mTitle;

  /**
   * Readable only through getAction; none of the view fields here takes it directly.
   */
  @Bindable
  protected String mAction;

  @Bindable
  protected String mMessage;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already resolved from the hierarchy.
   */
  protected LayoutGiftPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, TextView ldMessage, TextView ldTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ldMessage = ldMessage;
    this.ldTitle = ldTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAction(@Nullable String action);

  @Nullable
  public String getAction() {
    return mAction;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static LayoutGiftPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed unchanged, so true adds the inflated layout to root immediately.
    return ViewDataBinding.<LayoutGiftPointBinding>inflateInternal(inflater, R.layout.layout_gift_point, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached.
    return ViewDataBinding.<LayoutGiftPointBinding>inflateInternal(inflater, R.layout.layout_gift_point, null, false, component);
  }

  public static LayoutGiftPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout_gift_point hierarchy.
    return (LayoutGiftPointBinding)bind(component, view, R.layout.layout_gift_point);
  }
}

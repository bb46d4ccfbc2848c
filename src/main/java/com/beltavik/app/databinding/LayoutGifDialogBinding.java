/*
 * Declares the view and variable surface of the layout_gif_dialog binding: four view references,
 * title and message values, and static factories. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_gif_dialog. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The abstract setters are supplied
 * by a concrete subclass that stores the values and decides which views they update.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.R;

public abstract class LayoutGifDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView ldMessage;

  @NonNull
  public final TextView ldTitle;

  /**
   * Held here so getTitle can return it; the subclass setter assigns it before requesting a
   * rebind.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the view
   * arguments arrive already resolved from the inflated hierarchy.
   */
  protected LayoutGifDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, ImageView imgView, TextView ldMessage, TextView ldTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.imgView = imgView;
    this.ldMessage = ldMessage;
    this.ldTitle = ldTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static LayoutGifDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGifDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so true adds the inflated layout to root at once.
    return ViewDataBinding.<LayoutGifDialogBinding>inflateInternal(inflater, R.layout.layout_gif_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGifDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGifDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutGifDialogBinding>inflateInternal(inflater, R.layout.layout_gif_dialog, null, false, component);
  }

  public static LayoutGifDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGifDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a layout_gif_dialog hierarchy.
    return (LayoutGifDialogBinding)bind(component, view, R.layout.layout_gif_dialog);
  }
}

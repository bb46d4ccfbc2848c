/*
 * Abstract binding for row_qr_simple_image. It exposes the layout's single ImageView and declares
 * no data variables, so any content must be set on that view directly. The inflate overloads build
 * the row from the layout resource, and the bind overloads wrap a view already inflated from it.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class RowQrSimpleImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  /**
   * The image view arrives already resolved by the subclass, and the final field keeps it for the
   * binding's lifetime.
   */
  protected RowQrSimpleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static RowQrSimpleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQrSimpleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's id; root and attachToRoot follow the usual
    // LayoutInflater rules.
    return ViewDataBinding.<RowQrSimpleImageBinding>inflateInternal(inflater, R.layout.row_qr_simple_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowQrSimpleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQrSimpleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the returned row is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<RowQrSimpleImageBinding>inflateInternal(inflater, R.layout.row_qr_simple_image, null, false, component);
  }

  @NonNull
  public static RowQrSimpleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQrSimpleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_qr_simple_image.
    return (RowQrSimpleImageBinding)bind(component, view, R.layout.row_qr_simple_image);
  }
}

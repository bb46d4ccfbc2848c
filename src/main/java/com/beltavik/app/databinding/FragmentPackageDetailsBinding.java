/*
 * Describes the package-details screen: a buy button and five text views exposed as public final
 * fields, plus one bindable PackageItem. The constructor takes views that a subclass has already
 * mapped and stores each one once. setItem is abstract so the subclass can record the change and
 * schedule a rebind, while getItem reads the protected mItem that the setter writes. The static
 * inflate and bind helpers all resolve to the fixed package-details layout and use
 * DataBindingUtil's default component when none is given.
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

public abstract class FragmentPackageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnBuy;

  @NonNull
  public final android.widget.TextView txtDescription;

  @NonNull
  public final android.widget.TextView txtName;

  @NonNull
  public final android.widget.TextView txtPrice;

  @NonNull
  public final android.widget.TextView txtRideInfo;

  @NonNull
  public final android.widget.TextView txtTitle;

  @Bindable
  protected com.beltavik.app.modules.myplan.api.PackageItem mItem;

  /**
   * The argument order must match the order in which the subclass casts views out of its bindings
   * array. Several arguments share the TextView type, so swapping two of them would still compile
   * but would fill the wrong views.
   */
  protected FragmentPackageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnBuy, android.widget.TextView txtDescription, android.widget.TextView txtName, android.widget.TextView txtPrice, android.widget.TextView txtRideInfo, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.txtDescription = txtDescription;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtRideInfo = txtRideInfo;
    this.txtTitle = txtTitle;
  }

  /**
   * An implementation must also schedule a rebind, or the text views keep showing the previous
   * item.
   */
  public abstract void setItem(@Nullable com.beltavik.app.modules.myplan.api.PackageItem item);

  @Nullable
  public com.beltavik.app.modules.myplan.api.PackageItem getItem() {
    // Returns whatever setItem last stored, which may be null before any item is set.
    return mItem;
  }

  @NonNull
  public static FragmentPackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageDetailsBinding>inflateInternal(inflater, R.layout.fragment_package_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, which suits a fragment that attaches the view later.
    return ViewDataBinding.<FragmentPackageDetailsBinding>inflateInternal(inflater, R.layout.fragment_package_details, null, false, component);
  }

  public static FragmentPackageDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding to create. The cast assumes the view really came from
    // fragment_package_details.
    return (FragmentPackageDetailsBinding)bind(component, view, R.layout.fragment_package_details);
  }
}

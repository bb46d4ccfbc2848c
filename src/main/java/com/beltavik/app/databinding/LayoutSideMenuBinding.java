/*
 * Declares the side-menu binding: public view fields for the drawer list, bottom area, version
 * label, profile area, unique id and user name, plus a bindable MainActivityViewModel that
 * subclasses set through setViewModel. Static inflate and bind methods build an instance for
 * R.layout.layout_side_menu. The overloads without a component use DataBindingUtil's default
 * component, and the overloads taking a component are deprecated.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltavik.app.R;
import com.beltavik.app.modules.main.viewmodel.MainActivityViewModel;

public abstract class LayoutSideMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView drawerRecycler;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView lblVersion;

  @NonNull
  public final LinearLayout profileView;

  @NonNull
  public final TextView txtUniqueId;

  @NonNull
  public final TextView txtUserName;

  /**
   * Held for getViewModel; only subclasses write it, through setViewModel.
   */
  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected LayoutSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView drawerRecycler, LinearLayout layoutBottom, TextView lblVersion,
      LinearLayout profileView, TextView txtUniqueId, TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerRecycler = drawerRecycler;
    this.layoutBottom = layoutBottom;
    this.lblVersion = lblVersion;
    this.profileView = profileView;
    this.txtUniqueId = txtUniqueId;
    this.txtUserName = txtUserName;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSideMenuBinding>inflateInternal(inflater, R.layout.layout_side_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached for the caller to
    // add.
    return ViewDataBinding.<LayoutSideMenuBinding>inflateInternal(inflater, R.layout.layout_side_menu, null, false, component);
  }

  @NonNull
  public static LayoutSideMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind finding the binding for the layout_side_menu layout id on this view.
    return (LayoutSideMenuBinding)bind(component, view, R.layout.layout_side_menu);
  }
}

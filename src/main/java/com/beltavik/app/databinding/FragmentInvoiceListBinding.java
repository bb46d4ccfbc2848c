/*
 * Gives typed access to the filter icon, the recycler layout and the filter label of
 * fragment_invoice_list, and offers static factories to inflate that layout or bind a view that
 * already exists. The non-deprecated factories fill in the default component from DataBindingUtil
 * and forward to the overloads that take it explicitly. Those overloads make the one
 * inflateInternal or bind call keyed by R.layout.fragment_invoice_list.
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

public abstract class FragmentInvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgFilter;

  @NonNull
  public final com.beltavik.baselibrary.custom.recyclerlayout.CustomRecyclerLayout recyclerView;

  @NonNull
  public final android.widget.TextView txtFilter;

  /**
   * The views arrive already found and cast, in the order imgFilter, recyclerView, txtFilter,
   * which matches slots 1 to 3 of the concrete binding.
   */
  protected FragmentInvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgFilter, com.beltavik.baselibrary.custom.recyclerlayout.CustomRecyclerLayout recyclerView, android.widget.TextView txtFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFilter = imgFilter;
    this.recyclerView = recyclerView;
    this.txtFilter = txtFilter;
  }

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root only supplies
    // the layout params.
    return ViewDataBinding.<FragmentInvoiceListBinding>inflateInternal(inflater, R.layout.fragment_invoice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout params of the root element are not resolved against a container.
    return ViewDataBinding.<FragmentInvoiceListBinding>inflateInternal(inflater, R.layout.fragment_invoice_list, null, false, component);
  }

  public static FragmentInvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must have been inflated from fragment_invoice_list.
    return (FragmentInvoiceListBinding)bind(component, view, R.layout.fragment_invoice_list);
  }
}

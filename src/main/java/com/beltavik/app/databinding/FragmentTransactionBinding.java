/*
 * Declares the transaction screen's typed views and the static factories that build a binding for
 * R.layout.fragment_transaction. The views are a filter image, a filter label and a
 * CustomRecyclerLayout. The inflate and bind overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads call inflateInternal
 * or the base bind, which return the concrete subclass that supplies the three views.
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

public abstract class FragmentTransactionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgFilter;

  @NonNull
  public final com.beltavik.baselibrary.custom.recyclerlayout.CustomRecyclerLayout recyclerView;

  @NonNull
  public final android.widget.TextView txtFilter;

  /**
   * The views are passed in by the subclass in this order (image, recycler, label), and this
   * constructor only stores them.
   */
  protected FragmentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgFilter, com.beltavik.baselibrary.custom.recyclerlayout.CustomRecyclerLayout recyclerView, android.widget.TextView txtFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFilter = imgFilter;
    this.recyclerView = recyclerView;
    this.txtFilter = txtFilter;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; attachToRoot decides whether the tree is added
    // under root or only uses its layout parameters.
    return ViewDataBinding.<FragmentTransactionBinding>inflateInternal(inflater, R.layout.fragment_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree with no parent-derived layout parameters.
    return ViewDataBinding.<FragmentTransactionBinding>inflateInternal(inflater, R.layout.fragment_transaction, null, false, component);
  }

  public static FragmentTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_transaction; the base bind picks the
    // binding for that layout id, and it is cast here.
    return (FragmentTransactionBinding)bind(component, view, R.layout.fragment_transaction);
  }
}

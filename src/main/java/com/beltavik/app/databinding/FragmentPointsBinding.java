/*
 * Describes the points screen: an info ImageView and a RecyclerView exposed as public final
 * fields, plus one bindable PointsVM. The constructor stores the two views a subclass has mapped.
 * setViewModel is abstract so the subclass can record the change and react to it, while
 * getViewModel returns the protected mViewModel that the setter writes. The static inflate and
 * bind helpers all resolve to the points layout and use DataBindingUtil's default component when
 * none is passed.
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

public abstract class FragmentPointsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgInfo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerLayout;

  @Bindable
  protected com.beltavik.app.modules.points.viewmodel.PointsVM mViewModel;

  /**
   * The image view comes before the list, and the subclass must pass its mapped views in that
   * order.
   */
  protected FragmentPointsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgInfo, androidx.recyclerview.widget.RecyclerView recyclerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfo = imgInfo;
    this.recyclerLayout = recyclerLayout;
  }

  /**
   * Implementations are expected to store the value in mViewModel, which is what getViewModel
   * returns.
   */
  public abstract void setViewModel(@Nullable com.beltavik.app.modules.points.viewmodel.PointsVM viewModel);

  @Nullable
  public com.beltavik.app.modules.points.viewmodel.PointsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointsBinding>inflateInternal(inflater, R.layout.fragment_points, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached view for the caller to attach.
    return ViewDataBinding.<FragmentPointsBinding>inflateInternal(inflater, R.layout.fragment_points, null, false, component);
  }

  public static FragmentPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the lookup for fragment_points yields a FragmentPointsBinding.
    return (FragmentPointsBinding)bind(component, view, R.layout.fragment_points);
  }
}

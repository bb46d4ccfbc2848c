/*
 * Declares the scooter-details layout's single typed view, a ScooterDetailView, and the static
 * factories that create a binding for R.layout.fragment_scooter_details. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts. Those counterparts call inflateInternal or the base bind, which produce the
 * concrete subclass that fills scooterDetail.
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

public abstract class FragmentScooterDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.beltavik.app.modules.findride.view.ScooterDetailView scooterDetail;

  /**
   * The subclass finds the ScooterDetailView and passes it in; this class never searches the view
   * tree itself.
   */
  protected FragmentScooterDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.beltavik.app.modules.findride.view.ScooterDetailView scooterDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scooterDetail = scooterDetail;
  }

  @NonNull
  public static FragmentScooterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScooterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<FragmentScooterDetailsBinding>inflateInternal(inflater, R.layout.fragment_scooter_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScooterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScooterDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the result is a detached view tree whose layout parameters are
    // not set by a parent.
    return ViewDataBinding.<FragmentScooterDetailsBinding>inflateInternal(inflater, R.layout.fragment_scooter_details, null, false, component);
  }

  @NonNull
  public static FragmentScooterDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScooterDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_scooter_details; the binding chosen by the
    // base bind is cast to this type.
    return (FragmentScooterDetailsBinding)bind(component, view, R.layout.fragment_scooter_details);
  }
}

/*
 * Abstract binding for the fragment_referral layout. It exposes the share button and the two
 * referral text views, and holds a bindable ReferralVM that the subclass sets through
 * setViewModel. The static inflate and bind methods create the binding. The short overloads use
 * the default DataBindingComponent and the deprecated ones inflate R.layout.fragment_referral via
 * inflateInternal.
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

public abstract class FragmentReferralBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnShare;

  @NonNull
  public final android.widget.TextView txtReferralCode;

  @NonNull
  public final android.widget.TextView txtReferralMessage;

  @Bindable
  protected com.beltavik.app.modules.referal.viewmodel.ReferralVM mViewModel;

  /**
   * _localFieldCount gives the subclass its number of observable slots; the three views come from
   * its bindings array.
   */
  protected FragmentReferralBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnShare, android.widget.TextView txtReferralCode, android.widget.TextView txtReferralMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.txtReferralCode = txtReferralCode;
    this.txtReferralMessage = txtReferralMessage;
  }

  /**
   * The implementation stores the model, marks the binding dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.beltavik.app.modules.referal.viewmodel.ReferralVM viewModel);

  @Nullable
  public com.beltavik.app.modules.referal.viewmodel.ReferralVM getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the view to root. Otherwise a non-null root only provides layout params.
    return ViewDataBinding.<FragmentReferralBinding>inflateInternal(inflater, R.layout.fragment_referral, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root view is detached.
    return ViewDataBinding.<FragmentReferralBinding>inflateInternal(inflater, R.layout.fragment_referral, null, false, component);
  }

  public static FragmentReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of fragment_referral.
    return (FragmentReferralBinding)bind(component, view, R.layout.fragment_referral);
  }
}

/*
 * Abstract binding for the fragment_referral_history layout. It exposes the history RecyclerView
 * and the empty-state TextView as public fields. The short inflate overloads pass the default
 * DataBindingComponent to deprecated overloads that inflate R.layout.fragment_referral_history
 * through inflateInternal. bind wraps an already inflated view of that layout.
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

public abstract class FragmentReferralHistoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReferralHistory;

  @NonNull
  public final android.widget.TextView txtEmpty;

  /**
   * The subclass passes both views, cast from its bindings array.
   */
  protected FragmentReferralHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvReferralHistory, android.widget.TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReferralHistory = rvReferralHistory;
    this.txtEmpty = txtEmpty;
  }

  @NonNull
  public static FragmentReferralHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated view to root. Otherwise root, if present, only lends its
    // layout params.
    return ViewDataBinding.<FragmentReferralHistoryBinding>inflateInternal(inflater, R.layout.fragment_referral_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentReferralHistoryBinding>inflateInternal(inflater, R.layout.fragment_referral_history, null, false, component);
  }

  public static FragmentReferralHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferralHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of fragment_referral_history.
    return (FragmentReferralHistoryBinding)bind(component, view, R.layout.fragment_referral_history);
  }
}

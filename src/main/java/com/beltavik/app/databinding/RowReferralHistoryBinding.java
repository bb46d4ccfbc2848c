/*
 * Abstract binding for row_referral_history. It exposes four text views, for message, status, time
 * and title, and keeps the ReferralItem being shown in mModel. getModel returns that item and the
 * subclass's setModel stores it. The inflate overloads build a row from
 * R.layout.row_referral_history, and the bind overloads wrap an existing view from that layout.
 * The short forms fill in DataBindingUtil.getDefaultComponent().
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

public abstract class RowReferralHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtReferralMessage;

  @NonNull
  public final android.widget.TextView txtReferralStatus;

  @NonNull
  public final android.widget.TextView txtReferralTime;

  @NonNull
  public final android.widget.TextView txtReferralTitle;

  @Bindable
  protected com.beltavik.app.modules.referal.model.ReferralItem mModel;

  /**
   * _localFieldCount gives the parent the number of observable fields the subclass tracks. The
   * four views arrive already resolved, in the order message, status, time, title.
   */
  protected RowReferralHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtReferralMessage, android.widget.TextView txtReferralStatus, android.widget.TextView txtReferralTime, android.widget.TextView txtReferralTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtReferralMessage = txtReferralMessage;
    this.txtReferralStatus = txtReferralStatus;
    this.txtReferralTime = txtReferralTime;
    this.txtReferralTitle = txtReferralTitle;
  }

  public abstract void setModel(@Nullable com.beltavik.app.modules.referal.model.ReferralItem model);

  @Nullable
  public com.beltavik.app.modules.referal.model.ReferralItem getModel() {
    return mModel;
  }

  @NonNull
  public static RowReferralHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReferralHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides, under LayoutInflater rules, whether the row is added
    // to it.
    return ViewDataBinding.<RowReferralHistoryBinding>inflateInternal(inflater, R.layout.row_referral_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReferralHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached row.
    return ViewDataBinding.<RowReferralHistoryBinding>inflateInternal(inflater, R.layout.row_referral_history, null, false, component);
  }

  public static RowReferralHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowReferralHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when view was inflated from row_referral_history.
    return (RowReferralHistoryBinding)bind(component, view, R.layout.row_referral_history);
  }
}

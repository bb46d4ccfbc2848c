/*
 * Abstract binding for the activity_add_money_container layout: it exposes the layout's views as
 * final fields and holds a MoneyContainerViewModel in mModel. The static inflate and bind methods
 * go through ViewDataBinding and DataBindingUtil, which choose the concrete subclass for this
 * layout. That subclass implements setModel and shows the model's wallet balance in txtBalance.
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

public abstract class ActivityAddMoneyContainerBinding extends ViewDataBinding {
  @NonNull
  public final com.beltavik.baselibrary.custom.bottomsheet.view.CustomBottomSheetContainer bottomsheet;

  /**
   * Binding of the included toolbar layout; toolbar views are reached through it.
   */
  @NonNull
  public final com.beltavik.app.databinding.ToolbarBinding included;

  @NonNull
  public final android.widget.TextView lblMinBalanceMsg;

  @NonNull
  public final android.widget.TextView lblview;

  @NonNull
  public final android.widget.FrameLayout mainContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWalletAmount;

  @NonNull
  public final android.widget.TextView txtBalance;

  /**
   * Bindable, so the subclass's notifyPropertyChanged(BR.model) reaches observers; it stays null
   * until setModel is called.
   */
  @Bindable
  protected com.beltavik.app.modules.mywallet.viewmodel.MoneyContainerViewModel mModel;

  /**
   * _localFieldCount is how many observable values the subclass watches; the view arguments arrive
   * already cast from its mapped view array.
   */
  protected ActivityAddMoneyContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.beltavik.baselibrary.custom.bottomsheet.view.CustomBottomSheetContainer bottomsheet, com.beltavik.app.databinding.ToolbarBinding included, android.widget.TextView lblMinBalanceMsg, android.widget.TextView lblview, android.widget.FrameLayout mainContainer, androidx.recyclerview.widget.RecyclerView rvWalletAmount, android.widget.TextView txtBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheet = bottomsheet;
    this.included = included;
    this.lblMinBalanceMsg = lblMinBalanceMsg;
    this.lblview = lblview;
    this.mainContainer = mainContainer;
    this.rvWalletAmount = rvWalletAmount;
    this.txtBalance = txtBalance;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model clears the balance text.
   */
  public abstract void setModel(@Nullable com.beltavik.app.modules.mywallet.viewmodel.MoneyContainerViewModel model);

  @Nullable
  public com.beltavik.app.modules.mywallet.viewmodel.MoneyContainerViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddMoneyContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set for the app, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMoneyContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMoneyContainerBinding>inflateInternal(inflater, R.layout.activity_add_money_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddMoneyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMoneyContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<ActivityAddMoneyContainerBinding>inflateInternal(inflater, R.layout.activity_add_money_container, null, false, component);
  }

  public static ActivityAddMoneyContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMoneyContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_add_money_container for the cast to hold.
    return (ActivityAddMoneyContainerBinding)bind(component, view, R.layout.activity_add_money_container);
  }
}

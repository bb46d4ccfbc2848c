/*
 * Declares the typed binding for the payment_recept_fragment layout. Its views are exposed as
 * final fields, and it holds two bound variables, a ProfileModel and a PaymentReceiptVm, whose
 * setters a subclass implements so that setting them pushes their values into the views. Callers
 * get an instance from one of the static inflate or bind methods. Each of these hands
 * R.layout.payment_recept_fragment to ViewDataBinding, which returns the concrete binding for that
 * layout. The caller then sets the variables.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltavik.app.R;
import com.beltavik.app.modules.paymentrecept.viewmodel.PaymentReceiptVm;
import com.beltavik.app.modules.profile.model.ProfileModel;
import com.beltavik.baselibrary.custom.textview.AutoResizeTextView;

public abstract class PaymentReceptFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBackToRide;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView layoutImage;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final AutoResizeTextView lblParking;

  @NonNull
  public final RecyclerView listReceipt;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CardView parkingLayout;

  /**
   * Read back by getProfileModel and written by the subclass's setProfileModel, which also marks
   * the binding dirty so the header is refreshed.
   */
  @Bindable
  protected ProfileModel mProfileModel;

  /**
   * Read back by getModel and written by the subclass's setModel, which also starts observing the
   * new view model.
   */
  @Bindable
  protected PaymentReceiptVm mModel;

  /**
   * Receives views that the subclass has already located and stores each in its public field.
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   */
  protected PaymentReceptFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBackToRide, FrameLayout header, ImageView layoutImage, TextView lblAmount,
      AutoResizeTextView lblParking, RecyclerView listReceipt, NestedScrollView nestedScrollView,
      CardView parkingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToRide = btnBackToRide;
    this.header = header;
    this.layoutImage = layoutImage;
    this.lblAmount = lblAmount;
    this.lblParking = lblParking;
    this.listReceipt = listReceipt;
    this.nestedScrollView = nestedScrollView;
    this.parkingLayout = parkingLayout;
  }

  public abstract void setProfileModel(@Nullable ProfileModel profileModel);

  public abstract void setModel(@Nullable PaymentReceiptVm model);

  @Nullable
  public ProfileModel getProfileModel() {
    return mProfileModel;
  }

  @Nullable
  public PaymentReceiptVm getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static PaymentReceptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentReceptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentReceptFragmentBinding>inflateInternal(inflater, R.layout.payment_recept_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the returned root has no layout parameters
   * from a container.
   */
  @NonNull
  public static PaymentReceptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentReceptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentReceptFragmentBinding>inflateInternal(inflater, R.layout.payment_recept_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The cast assumes the
   * view came from payment_recept_fragment.
   */
  public static PaymentReceptFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentReceptFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentReceptFragmentBinding)bind(component, view, R.layout.payment_recept_fragment);
  }
}

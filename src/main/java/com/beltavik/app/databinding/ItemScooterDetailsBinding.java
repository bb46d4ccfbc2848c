/*
 * Declares the thirteen views of the item_scooter_details layout, a bindable scooter item, and
 * static factories that build an instance by inflating that layout or by attaching to an inflated
 * view. The item's setter is abstract, so a subclass decides how a new item reaches the views.
 * getScooterItem returns the protected field as last stored. Overloads without a component fall
 * back to DataBindingUtil's default component.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.R;
import com.beltavik.app.modules.findride.api.ScooterItem;
import com.beltavik.baselibrary.custom.customtextview.VectorCompatTextView;

@SuppressWarnings("unused")
public abstract class ItemScooterDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View bgCard;

  @NonNull
  public final TextView btnReserve;

  @NonNull
  public final LinearLayout chargingPercent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgScooter;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final LinearLayout llActionButtons;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView txtDistacnce;

  @NonNull
  public final TextView txtKms;

  @NonNull
  public final VectorCompatTextView userLocation;

  /**
   * Null until a subclass setter stores an item; the getter returns this same reference.
   */
  @Bindable
  protected ScooterItem mScooterItem;

  /**
   * Views arrive in declaration order. Four are TextViews and two are ImageViews, so a misordered
   * call would still compile.
   */
  protected ItemScooterDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgCard, TextView btnReserve, LinearLayout chargingPercent, ImageView imgClose,
      ImageView imgScooter, TextView lblName, LinearLayout llActionButtons, LinearLayout llDetails,
      View separator1, View separator2, TextView txtDistacnce, TextView txtKms,
      VectorCompatTextView userLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCard = bgCard;
    this.btnReserve = btnReserve;
    this.chargingPercent = chargingPercent;
    this.imgClose = imgClose;
    this.imgScooter = imgScooter;
    this.lblName = lblName;
    this.llActionButtons = llActionButtons;
    this.llDetails = llDetails;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.txtDistacnce = txtDistacnce;
    this.txtKms = txtKms;
    this.userLocation = userLocation;
  }

  /**
   * Abstract; a subclass stores into mScooterItem, which getScooterItem reads.
   */
  public abstract void setScooterItem(@Nullable ScooterItem item);

  @Nullable
  public ScooterItem getScooterItem() {
    return mScooterItem;
  }

  @NonNull
  public static ItemScooterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the card to root and only borrowing root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemScooterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to item_scooter_details whatever component is passed.
    return ViewDataBinding.<ItemScooterDetailsBinding>inflateInternal(inflater, R.layout.item_scooter_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScooterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemScooterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the card carries no parent layout parameters.
    return ViewDataBinding.<ItemScooterDetailsBinding>inflateInternal(inflater, R.layout.item_scooter_details, null, false, component);
  }

  @NonNull
  public static ItemScooterDetailsBinding bind(@NonNull View view) {
    // Uses the default component; the view must be a root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ItemScooterDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_scooter_details, and the result is cast to this type.
    return (ItemScooterDetailsBinding)bind(component, view, R.layout.item_scooter_details);
  }
}

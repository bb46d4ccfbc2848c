/*
 * Abstract binding for layout_distance_view. It holds thirteen view fields and a
 * FareByDistanceModel: from and to containers with their input fields, a recent-trips list, a
 * total-fare label, and the separator views. The protected constructor stores each view that the
 * concrete subclass passes in. Callers use the static inflate or bind factories, which resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * setFareByDistanceModel is implemented by the subclass, and getFareByDistanceModel returns
 * whatever mFareByDistanceModel holds.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.R;
import com.beltavik.app.modules.findride.model.FareByDistanceModel;
import com.beltavik.baselibrary.custom.circleshapview.RoundRectView;
import com.beltavik.baselibrary.custom.recyclerlayout.CustomRecyclerLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Exposes the views of layout_distance_view as fields; the concrete subclass does the binding.
 */
public abstract class LayoutDistanceViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout fromContainer;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final RoundRectView layoutDistance;

  @NonNull
  public final TextView lblChange;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * A CustomRecyclerLayout from the base library, not a plain RecyclerView, so list setup goes
   * through that class's API.
   */
  @NonNull
  public final CustomRecyclerLayout rvRecentTrips;

  @NonNull
  public final View separator1;

  @NonNull
  public final View startEndLine;

  /**
   * tilFrom and tilTo are Material TextInputLayouts; the text fields they wrap are reached through
   * them.
   */
  @NonNull
  public final TextInputLayout tilFrom;

  @NonNull
  public final TextInputLayout tilTo;

  @NonNull
  public final FrameLayout toContainer;

  @NonNull
  public final TextView valTotalFare;

  @Bindable
  protected FareByDistanceModel mFareByDistanceModel;

  /**
   * Parameters follow alphabetical order of field name, so a subclass must pass views in exactly
   * this order. Swapping two of the same type, such as the two FrameLayouts or the two
   * TextInputLayouts, would compile but point the fields at the wrong views.
   */
  protected LayoutDistanceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, FrameLayout fromContainer, ImageView imgInfo,
      RoundRectView layoutDistance, TextView lblChange, LinearLayout listLayout,
      CustomRecyclerLayout rvRecentTrips, View separator1, View startEndLine,
      TextInputLayout tilFrom, TextInputLayout tilTo, FrameLayout toContainer,
      TextView valTotalFare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.fromContainer = fromContainer;
    this.imgInfo = imgInfo;
    this.layoutDistance = layoutDistance;
    this.lblChange = lblChange;
    this.listLayout = listLayout;
    this.rvRecentTrips = rvRecentTrips;
    this.separator1 = separator1;
    this.startEndLine = startEndLine;
    this.tilFrom = tilFrom;
    this.tilTo = tilTo;
    this.toContainer = toContainer;
    this.valTotalFare = valTotalFare;
  }

  public abstract void setFareByDistanceModel(@Nullable FareByDistanceModel fareByDistanceModel);

  @Nullable
  public FareByDistanceModel getFareByDistanceModel() {
    return mFareByDistanceModel;
  }

  @NonNull
  public static LayoutDistanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDistanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null.
    return ViewDataBinding.<LayoutDistanceViewBinding>inflateInternal(inflater, R.layout.layout_distance_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDistanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDistanceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<LayoutDistanceViewBinding>inflateInternal(inflater, R.layout.layout_distance_view, null, false, component);
  }

  @NonNull
  public static LayoutDistanceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDistanceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_distance_view.
    return (LayoutDistanceViewBinding)bind(component, view, R.layout.layout_distance_view);
  }
}

/*
 * Declares the views of the points-transfer screen and the static factories that bind
 * R.layout.fragment_transfer_points. The views include a continue button and image, a
 * CustomEditText, two CircleViews, two Lottie animation views, an AutoResizeTextView, title and
 * success labels, a check image, a LinearLayout, a ConstraintLayout and a plain View. The bindable
 * mViewModel holds a PointsTransferVM; the subclass's setViewModel stores it and getViewModel
 * reads it back. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to deprecated overloads, which call inflateInternal or the base bind.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.beltavik.app.R;
import com.beltavik.app.modules.points.viewmodel.PointsTransferVM;
import com.beltavik.baselibrary.custom.circleshapview.CircleView;
import com.beltavik.baselibrary.custom.edittext.CustomEditText;
import com.beltavik.baselibrary.custom.textview.AutoResizeTextView;

/**
 * Exposes the views of fragment_transfer_points as fields; the concrete subclass does the binding.
 */
public abstract class FragmentTransferPointsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * circleView2 and circleView3 share the CircleView type, so only their constructor position
   * tells them apart.
   */
  @NonNull
  public final CircleView circleView2;

  @NonNull
  public final CircleView circleView3;

  @NonNull
  public final CustomEditText editText;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final ImageView imgContinue;

  @NonNull
  public final LinearLayout llTransfer;

  /**
   * lotie1 and lotie2 are both LottieAnimationView handles, told apart only by their order in the
   * constructor.
   */
  @NonNull
  public final LottieAnimationView lotie1;

  @NonNull
  public final LottieAnimationView lotie2;

  @NonNull
  public final ConstraintLayout transitionGroup;

  /**
   * Typed as AutoResizeTextView from the base library rather than a plain TextView, so its own API
   * is available to callers.
   */
  @NonNull
  public final AutoResizeTextView txtNumberOfReword;

  @NonNull
  public final TextView txtSuccess;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  /**
   * Typed only as View, so callers must cast it before using anything more specific than the View
   * API.
   */
  @NonNull
  public final View view;

  @Bindable
  protected PointsTransferVM mViewModel;

  /**
   * Stores sixteen views in the order the subclass passes them. Several parameters share a type,
   * for example two CircleViews, two LottieAnimationViews and several TextViews, so swapping
   * arguments would compile but put views in the wrong fields.
   */
  protected FragmentTransferPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, CircleView circleView2, CircleView circleView3,
      CustomEditText editText, ImageView imageView4, ImageView imageViewCheck,
      ImageView imgContinue, LinearLayout llTransfer, LottieAnimationView lotie1,
      LottieAnimationView lotie2, ConstraintLayout transitionGroup,
      AutoResizeTextView txtNumberOfReword, TextView txtSuccess, TextView txtTitle,
      TextView txtTitle2, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.circleView2 = circleView2;
    this.circleView3 = circleView3;
    this.editText = editText;
    this.imageView4 = imageView4;
    this.imageViewCheck = imageViewCheck;
    this.imgContinue = imgContinue;
    this.llTransfer = llTransfer;
    this.lotie1 = lotie1;
    this.lotie2 = lotie2;
    this.transitionGroup = transitionGroup;
    this.txtNumberOfReword = txtNumberOfReword;
    this.txtSuccess = txtSuccess;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
    this.view = view;
  }

  /**
   * Abstract so the concrete binding controls how a new view model is stored and whether a rebind
   * follows.
   */
  public abstract void setViewModel(@Nullable PointsTransferVM viewModel);

  @Nullable
  public PointsTransferVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTransferPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added under root or only takes root's
    // layout parameters.
    return ViewDataBinding.<FragmentTransferPointsBinding>inflateInternal(inflater, R.layout.fragment_transfer_points, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransferPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent, and attachToRoot false.
    return ViewDataBinding.<FragmentTransferPointsBinding>inflateInternal(inflater, R.layout.fragment_transfer_points, null, false, component);
  }

  @NonNull
  public static FragmentTransferPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransferPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_transfer_points; the base bind finds the
    // binding for that layout id, and the result is cast here.
    return (FragmentTransferPointsBinding)bind(component, view, R.layout.fragment_transfer_points);
  }
}

/*
 * Declares the typed view references for the splash layout and the static entry points that
 * inflate or bind it. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to their deprecated counterparts. Those, in turn, hand the layout resource to
 * ViewDataBinding, which creates the concrete binding that fills these fields.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.R;

public abstract class ActivitySplashAltToVisibleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgMapSc1;

  @NonNull
  public final ImageView imgMapSc2;

  @NonNull
  public final ImageView imgMapSc3;

  @NonNull
  public final ImageView imgMapSc4;

  @NonNull
  public final ImageView imgMiddle;

  @NonNull
  public final ImageView imgMove;

  @NonNull
  public final ImageView imgViewBg;

  @NonNull
  public final TextView subTitle;

  /**
   * The concrete binding passes views in this exact parameter order. The _localFieldCount is how
   * many observable fields the subclass tracks.
   */
  protected ActivitySplashAltToVisibleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView imageView,
      ImageView imgMapSc1, ImageView imgMapSc2, ImageView imgMapSc3, ImageView imgMapSc4,
      ImageView imgMiddle, ImageView imgMove, ImageView imgViewBg, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imgMapSc1 = imgMapSc1;
    this.imgMapSc2 = imgMapSc2;
    this.imgMapSc3 = imgMapSc3;
    this.imgMapSc4 = imgMapSc4;
    this.imgMiddle = imgMiddle;
    this.imgMove = imgMove;
    this.imgViewBg = imgViewBg;
    this.subTitle = subTitle;
  }

  @NonNull
  public static ActivitySplashAltToVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The parent is only used for layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashAltToVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_splash_alt_to_visible and returns the binding created for
    // it.
    return ViewDataBinding.<ActivitySplashAltToVisibleBinding>inflateInternal(inflater, R.layout.activity_splash_alt_to_visible, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashAltToVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashAltToVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivitySplashAltToVisibleBinding>inflateInternal(inflater, R.layout.activity_splash_alt_to_visible, null, false, component);
  }

  public static ActivitySplashAltToVisibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashAltToVisibleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that is already inflated. The cast assumes the
    // view comes from this layout.
    return (ActivitySplashAltToVisibleBinding)bind(component, view, R.layout.activity_splash_alt_to_visible);
  }
}

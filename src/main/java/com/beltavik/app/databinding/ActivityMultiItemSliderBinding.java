/*
 * Declares the typed views of the multi-item slider screen (a ViewPager of images, a close
 * ImageView and two labels) plus a bindable MultiItemSliderModel. The subclass supplies the views
 * through the protected constructor and implements setModel. The static overloads get a binding
 * for R.layout.activity_multi_item_slider, either by inflating it or from an existing view;
 * overloads without a component use the default one from DataBindingUtil.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.beltavik.app.R;
import com.beltavik.app.modules.imageslider.viewmodel.MultiItemSliderModel;

/**
 * Exposes the views of activity_multi_item_slider as fields; the concrete subclass does the binding.
 */
public abstract class ActivityMultiItemSliderBinding extends ViewDataBinding {
  @NonNull
  public final TextView createOnelbl;

  @NonNull
  public final ViewPager imageSlider;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView stillWithoutAccountlbl;

  /**
   * Null until a model is assigned; getModel returns this same reference.
   */
  @Bindable
  protected MultiItemSliderModel mModel;

  /**
   * Views arrive in this parameter order. createOnelbl and stillWithoutAccountlbl are both
   * TextViews, so swapping them at the call site would still compile and would bind the wrong
   * label.
   */
  protected ActivityMultiItemSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createOnelbl, ViewPager imageSlider, ImageView imgClose,
      TextView stillWithoutAccountlbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createOnelbl = createOnelbl;
    this.imageSlider = imageSlider;
    this.imgClose = imgClose;
    this.stillWithoutAccountlbl = stillWithoutAccountlbl;
  }

  public abstract void setModel(@Nullable MultiItemSliderModel model);

  @Nullable
  public MultiItemSliderModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMultiItemSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiItemSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends either here or at the null-parent variant, and both name
    // R.layout.activity_multi_item_slider.
    return ViewDataBinding.<ActivityMultiItemSliderBinding>inflateInternal(inflater, R.layout.activity_multi_item_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultiItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiItemSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<ActivityMultiItemSliderBinding>inflateInternal(inflater, R.layout.activity_multi_item_slider, null, false, component);
  }

  @NonNull
  public static ActivityMultiItemSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiItemSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_multi_item_slider layout.
    return (ActivityMultiItemSliderBinding)bind(component, view, R.layout.activity_multi_item_slider);
  }
}

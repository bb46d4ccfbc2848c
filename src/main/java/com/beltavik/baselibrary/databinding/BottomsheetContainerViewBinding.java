/*
 * Exposes the views of the bottomsheet_container_view layout that have ids, the binding of its
 * included title layout, and six bindable variables. The setters are abstract and left to the
 * implementation; each getter returns only the last value stored, which is null until one is set.
 * The static inflate and bind methods create or attach this binding for that layout, using the
 * default binding component where none is given.
 */
package com.beltavik.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beltavik.baselibrary.R;

public abstract class BottomsheetContainerViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bottomSheet;

  @NonNull
  public final android.widget.TextView btnNegative;

  @NonNull
  public final android.widget.TextView btnPositive;

  /**
   * A binding, not a view: title and close visibility reach the included layout through it.
   */
  @NonNull
  public final com.beltavik.baselibrary.databinding.BottomsheetTitleViewBinding titleView;

  /**
   * Protected so the implementation's setters can store into it before marking the variable as
   * changed.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mShowYellowCornersBg;

  @Bindable
  protected Boolean mVisibleBottomButton;

  @Bindable
  protected Boolean mVisibleClose;

  @Bindable
  protected String mPositiveButtonText;

  @Bindable
  protected String mNegativeButtonText;

  /**
   * The views are handed in once, already found in the inflated tree, and never change afterwards.
   */
  protected BottomsheetContainerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout bottomSheet, android.widget.TextView btnNegative, android.widget.TextView btnPositive, com.beltavik.baselibrary.databinding.BottomsheetTitleViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.titleView = titleView;
  }

  /**
   * An implementation stores the value, marks it changed and asks for a rebind, so the view
   * updates on the next binding pass rather than at once.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setShowYellowCornersBg(@Nullable Boolean showYellowCornersBg);

  @Nullable
  public Boolean getShowYellowCornersBg() {
    return mShowYellowCornersBg;
  }

  public abstract void setVisibleBottomButton(@Nullable Boolean visibleBottomButton);

  @Nullable
  public Boolean getVisibleBottomButton() {
    return mVisibleBottomButton;
  }

  public abstract void setVisibleClose(@Nullable Boolean visibleClose);

  @Nullable
  public Boolean getVisibleClose() {
    return mVisibleClose;
  }

  public abstract void setPositiveButtonText(@Nullable String positiveButtonText);

  @Nullable
  public String getPositiveButtonText() {
    return mPositiveButtonText;
  }

  public abstract void setNegativeButtonText(@Nullable String negativeButtonText);

  @Nullable
  public String getNegativeButtonText() {
    return mNegativeButtonText;
  }

  @NonNull
  public static BottomsheetContainerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetContainerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<BottomsheetContainerViewBinding>inflateInternal(inflater, R.layout.bottomsheet_container_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetContainerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root view is not attached anywhere.
    return ViewDataBinding.<BottomsheetContainerViewBinding>inflateInternal(inflater, R.layout.bottomsheet_container_view, null, false, component);
  }

  public static BottomsheetContainerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetContainerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the result is cast to this type.
    return (BottomsheetContainerViewBinding)bind(component, view, R.layout.bottomsheet_container_view);
  }
}

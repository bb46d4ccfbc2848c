/*
 * Gives typed access to the bottom-sheet title layout: its close ImageView, its title TextView,
 * and two bindable values, a title string and a close-button visibility flag. An instance comes
 * from inflate, which builds the view tree from R.layout.bottomsheet_title_view, or from bind on a
 * view already inflated from that layout. The setters are abstract, so the concrete subclass
 * decides how a new value reaches the views, and the getters here only read back the last value
 * stored.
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

public abstract class BottomsheetTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.TextView titleTextView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mVisibleClose;

  protected BottomsheetTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnClose, android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.titleTextView = titleTextView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVisibleClose(@Nullable Boolean visibleClose);

  @Nullable
  public Boolean getVisibleClose() {
    return mVisibleClose;
  }

  @NonNull
  public static BottomsheetTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the default DataBindingComponent held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetTitleViewBinding>inflateInternal(inflater, R.layout.bottomsheet_title_view, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetTitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is never attached and gets no layout params from a container.
    return ViewDataBinding.<BottomsheetTitleViewBinding>inflateInternal(inflater, R.layout.bottomsheet_title_view, null, false, component);
  }

  public static BottomsheetTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottomsheet_title_view.
    return (BottomsheetTitleViewBinding)bind(component, view, R.layout.bottomsheet_title_view);
  }
}

/*
 * Abstract binding for layout_pause_timer that exposes a single TextView, txtPauseTime, and
 * declares no bindable variables. The static inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutPauseTimerBinding extends ViewDataBinding {
  /**
   * The text view showing the pause time; callers write it directly, since nothing here binds it.
   */
  @NonNull
  public final android.widget.TextView txtPauseTime;

  protected LayoutPauseTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtPauseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPauseTime = txtPauseTime;
  }

  @NonNull
  public static LayoutPauseTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPauseTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null.
    return ViewDataBinding.<LayoutPauseTimerBinding>inflateInternal(inflater, R.layout.layout_pause_timer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPauseTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPauseTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<LayoutPauseTimerBinding>inflateInternal(inflater, R.layout.layout_pause_timer, null, false, component);
  }

  @NonNull
  public static LayoutPauseTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPauseTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_pause_timer.
    return (LayoutPauseTimerBinding)bind(component, view, R.layout.layout_pause_timer);
  }
}

/*
 * Gives direct access to the icon and title views of the row_drawer layout, and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * short inflate and bind overloads fill in the default binding component and delegate to the
 * deprecated overloads, which pass R.layout.row_drawer to ViewDataBinding. The class declares no
 * bindable variable, so a row is populated only by writing to the two view fields directly.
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

public abstract class RowDrawerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgModuleIcon;

  @NonNull
  public final android.widget.TextView txtModuleTitle;

  /**
   * Receives child views that the subclass has already located, and passes the local field count
   * through to ViewDataBinding unchanged.
   */
  protected RowDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgModuleIcon, android.widget.TextView txtModuleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgModuleIcon = imgModuleIcon;
    this.txtModuleTitle = txtModuleTitle;
  }

  @NonNull
  public static RowDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID fixed here is the only thing that ties this factory to row_drawer.
    return ViewDataBinding.<RowDrawerBinding>inflateInternal(inflater, R.layout.row_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static RowDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and its layout params
    // are not resolved against any container.
    return ViewDataBinding.<RowDrawerBinding>inflateInternal(inflater, R.layout.row_drawer, null, false, component);
  }

  public static RowDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from row_drawer, because the layout ID chooses
    // which binding class is created.
    return (RowDrawerBinding)bind(component, view, R.layout.row_drawer);
  }
}

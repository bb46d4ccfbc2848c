/*
 * Abstract data binding for the toolbar layout. It holds the five views with ids and the bound
 * ToolbarItem. The static inflate and bind methods all go through ViewDataBinding, which builds
 * the concrete binding for R.layout.toolbar. Callers set the item through setToolbarItem; the
 * subclass turns it into view state.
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

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView imgSearch;

  @NonNull
  public final android.widget.LinearLayout linMain;

  @NonNull
  public final android.widget.TextView txtRight;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Written only through the subclass's setToolbarItem and read back by getToolbarItem; null is
   * allowed and clears the views on the next binding pass.
   */
  @Bindable
  protected com.beltavik.app.modules.main.model.ToolbarItem mToolbarItem;

  /**
   * _localFieldCount is how many observable values the binding tracks; the subclass passes 1, for
   * the ToolbarItem.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgBack, android.widget.ImageView imgSearch, android.widget.LinearLayout linMain, android.widget.TextView txtRight, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.linMain = linMain;
    this.txtRight = txtRight;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the item, mark the binding dirty and schedule a rebind rather than
   * updating the views here.
   */
  public abstract void setToolbarItem(@Nullable com.beltavik.app.modules.main.model.ToolbarItem ToolbarItem);

  @Nullable
  public com.beltavik.app.modules.main.model.ToolbarItem getToolbarItem() {
    return mToolbarItem;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the LayoutInflater meaning: when it is false, root only supplies layout
    // params.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout params written on the layout's root are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.toolbar, or the lookup by layout id will not
    // produce a ToolbarBinding.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}

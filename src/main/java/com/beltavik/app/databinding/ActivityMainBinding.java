/*
 * Declares the typed view fields of the main screen, including three included layouts (a progress
 * dialog, the toolbar and the side menu) held as their own bindings, plus a bindable
 * MainActivityViewModel. The subclass maps the views, passes them to the protected constructor in
 * a fixed order and implements setViewModel. The static inflate and bind overloads return a
 * binding for R.layout.activity_main, either newly inflated or taken from an existing view.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.beltavik.app.R;
import com.beltavik.app.modules.main.viewmodel.MainActivityViewModel;
import com.beltavik.baselibrary.custom.bottomsheet.view.CustomBottomSheetContainer;
import com.beltavik.baselibrary.databinding.DialogProgressBinding;

/**
 * Exposes the views of activity_main as fields; the concrete subclass does the binding.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final CustomBottomSheetContainer bottomsheet;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View containerBgView;

  /**
   * A plain FrameLayout, not the same thing as include, which is the binding of the included
   * progress layout.
   */
  @NonNull
  public final FrameLayout dialogProgress;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgMenu;

  /**
   * The three included layouts are held as child bindings, so their inner views are reached
   * through these objects rather than through fields on this class.
   */
  @NonNull
  public final DialogProgressBinding include;

  @NonNull
  public final ToolbarBinding included;

  @NonNull
  public final LayoutSideMenuBinding includedMenu;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final FrameLayout menuContent;

  @NonNull
  public final RelativeLayout rlToolbarContainer;

  @NonNull
  public final Space viewSpace;

  /**
   * Returned as is by getViewModel, and null until assigned.
   */
  @Bindable
  protected MainActivityViewModel mViewModel;

  /**
   * The argument order must match the order in which the subclass passes its mapped views;
   * parameters of the same type, such as mainContainer and menuContent, would still compile if
   * swapped and would bind the wrong views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, CustomBottomSheetContainer bottomsheet, ConstraintLayout container,
      View containerBgView, FrameLayout dialogProgress, DrawerLayout drawerLayout,
      ImageView imgMenu, DialogProgressBinding include, ToolbarBinding included,
      LayoutSideMenuBinding includedMenu, FrameLayout mainContainer, FrameLayout menuContent,
      RelativeLayout rlToolbarContainer, Space viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.bottomsheet = bottomsheet;
    this.container = container;
    this.containerBgView = containerBgView;
    this.dialogProgress = dialogProgress;
    this.drawerLayout = drawerLayout;
    this.imgMenu = imgMenu;
    this.include = include;
    this.included = included;
    this.includedMenu = includedMenu;
    this.mainContainer = mainContainer;
    this.menuContent = menuContent;
    this.rlToolbarContainer = rlToolbarContainer;
    this.viewSpace = viewSpace;
  }

  /**
   * Implemented by the subclass; getViewModel reads the field it assigns.
   */
  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_main, cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

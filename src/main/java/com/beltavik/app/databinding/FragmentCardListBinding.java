/*
 * Exposes the fragment_card_list layout's card list, empty-state text and add-card button as
 * public final fields. Static factories inflate the layout or wrap an already inflated view.
 * Non-deprecated factories fill in DataBindingUtil's default component and call the deprecated
 * ones. Those pass the fragment_card_list layout id to the base class and cast the binding it
 * returns.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beltavik.app.R;

public abstract class FragmentCardListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAddCard;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCards;

  @NonNull
  public final android.widget.TextView txtEmpty;

  protected FragmentCardListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAddCard, androidx.recyclerview.widget.RecyclerView rvCards, android.widget.TextView txtEmpty) {
    // The views come from the subclass, which finds them in the inflated tree before calling here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.rvCards = rvCards;
    this.txtEmpty = txtEmpty;
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root only shapes layout
    // parameters.
    return ViewDataBinding.<FragmentCardListBinding>inflateInternal(inflater, R.layout.fragment_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false attachToRoot, the root is returned unattached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<FragmentCardListBinding>inflateInternal(inflater, R.layout.fragment_card_list, null, false, component);
  }

  @NonNull
  public static FragmentCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardListBinding)bind(component, view, R.layout.fragment_card_list);
  }
}

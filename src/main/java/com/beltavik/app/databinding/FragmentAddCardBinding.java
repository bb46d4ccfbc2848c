/*
 * Exposes the fragment_add_card layout's add-card button and its card number, expiry and CVV text
 * fields as public final fields. Static factories inflate that layout or wrap a view already
 * inflated from it. The non-deprecated factories pass DataBindingUtil's default component to their
 * deprecated twins, which call the base class with the layout id and cast the binding it builds.
 * There are two inflate shapes: one takes a parent and attachToRoot, and the other inflates
 * without a parent.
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

public abstract class FragmentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAddCard;

  @NonNull
  public final android.widget.EditText edtCardNumber;

  @NonNull
  public final android.widget.EditText edtCvv;

  @NonNull
  public final android.widget.EditText edtExpiry;

  protected FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAddCard, android.widget.EditText edtCardNumber, android.widget.EditText edtCvv, android.widget.EditText edtExpiry) {
    // The views arrive already found, because the subclass looks them up in the inflated tree and
    // passes them here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.edtCardNumber = edtCardNumber;
    this.edtCvv = edtCvv;
    this.edtExpiry = edtExpiry;
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root gets no layout parameters from a container,
    // and the caller must add it to one itself.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, null, false, component);
  }

  @NonNull
  public static FragmentAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding to create for this view.
    return (FragmentAddCardBinding)bind(component, view, R.layout.fragment_add_card);
  }
}

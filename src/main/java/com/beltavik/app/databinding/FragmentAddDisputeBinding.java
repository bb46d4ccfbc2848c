/*
 * Exposes the fragment_add_dispute views as public final fields: a rides list with a no-rides
 * message, a categories list, a description field, an images list with an add-photo control, and a
 * submit button. Static factories either inflate that layout, with or without a parent, or attach
 * to a view already inflated from it. The shorter overloads supply DataBindingUtil's default
 * component and defer to deprecated overloads. Those call the base class with the layout id and
 * cast its result to this type.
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

public abstract class FragmentAddDisputeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnAddPhoto;

  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText edtDescription;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCategories;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImages;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRides;

  @NonNull
  public final android.widget.TextView txtNoRides;

  protected FragmentAddDisputeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnAddPhoto, android.widget.Button btnSubmit, android.widget.EditText edtDescription, androidx.recyclerview.widget.RecyclerView rvCategories, androidx.recyclerview.widget.RecyclerView rvImages, androidx.recyclerview.widget.RecyclerView rvRides, android.widget.TextView txtNoRides) {
    // The three RecyclerView parameters share a type, so the subclass's argument order alone
    // decides which list lands in rvCategories, rvImages and rvRides.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhoto = btnAddPhoto;
    this.btnSubmit = btnSubmit;
    this.edtDescription = edtDescription;
    this.rvCategories = rvCategories;
    this.rvImages = rvImages;
    this.rvRides = rvRides;
    this.txtNoRides = txtNoRides;
  }

  @NonNull
  public static FragmentAddDisputeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDisputeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; otherwise root only shapes the layout
    // parameters.
    return ViewDataBinding.<FragmentAddDisputeBinding>inflateInternal(inflater, R.layout.fragment_add_dispute, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDisputeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the root detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentAddDisputeBinding>inflateInternal(inflater, R.layout.fragment_add_dispute, null, false, component);
  }

  @NonNull
  public static FragmentAddDisputeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDisputeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for this view.
    return (FragmentAddDisputeBinding)bind(component, view, R.layout.fragment_add_dispute);
  }
}

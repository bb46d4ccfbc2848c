/*
 * Holds typed references to the six views of the fragment_dispute_details layout: a cancel button
 * and five text views for category, date, description, ride and status. Static factories either
 * inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component, and
 * the twins pass the layout resource id to ViewDataBinding, which creates the concrete subclass
 * that calls the protected constructor.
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

public abstract class FragmentDisputeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancelDispute;

  @NonNull
  public final android.widget.TextView txtCategory;

  @NonNull
  public final android.widget.TextView txtDate;

  @NonNull
  public final android.widget.TextView txtDescription;

  @NonNull
  public final android.widget.TextView txtRide;

  @NonNull
  public final android.widget.TextView txtStatus;

  /**
   * Parameters are taken in alphabetical order of view id, not in the order the subclass finds the
   * views, so the subclass must cast each slot into the matching position.
   */
  protected FragmentDisputeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnCancelDispute, android.widget.TextView txtCategory, android.widget.TextView txtDate, android.widget.TextView txtDescription, android.widget.TextView txtRide, android.widget.TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDispute = btnCancelDispute;
    this.txtCategory = txtCategory;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtRide = txtRide;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static FragmentDisputeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisputeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new root view is not
    // added to it.
    return ViewDataBinding.<FragmentDisputeDetailsBinding>inflateInternal(inflater, R.layout.fragment_dispute_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisputeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisputeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the inflated views have no parent layout parameters until the
    // caller adds them to a container.
    return ViewDataBinding.<FragmentDisputeDetailsBinding>inflateInternal(inflater, R.layout.fragment_dispute_details, null, false, component);
  }

  @NonNull
  public static FragmentDisputeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisputeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general binding type for this layout id and the cast narrows it;
    // view is expected to be the root of an inflated fragment_dispute_details layout.
    return (FragmentDisputeDetailsBinding)bind(component, view, R.layout.fragment_dispute_details);
  }
}

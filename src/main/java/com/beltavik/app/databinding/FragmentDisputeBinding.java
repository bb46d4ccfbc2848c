/*
 * Holds typed references to the three views of the fragment_dispute layout, an add button, a
 * RecyclerView and an empty-state text, and offers static factories that either inflate that
 * layout or attach to a view already inflated from it. Each factory without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component. The twins hand the
 * layout resource id to ViewDataBinding, which builds the concrete subclass and fills these
 * fields.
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

public abstract class FragmentDisputeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAddDispute;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDisputes;

  @NonNull
  public final android.widget.TextView txtEmpty;

  /**
   * The views arrive already resolved from the subclass constructor, so the fields are final, set
   * once, and safe to read as soon as inflate or bind returns.
   */
  protected FragmentDisputeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnAddDispute, androidx.recyclerview.widget.RecyclerView rvDisputes, android.widget.TextView txtEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDispute = btnAddDispute;
    this.rvDisputes = rvDisputes;
    this.txtEmpty = txtEmpty;
  }

  @NonNull
  public static FragmentDisputeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisputeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<FragmentDisputeBinding>inflateInternal(inflater, R.layout.fragment_dispute, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisputeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and false means the views get no parent layout parameters until
    // a caller adds them to a container.
    return ViewDataBinding.<FragmentDisputeBinding>inflateInternal(inflater, R.layout.fragment_dispute, null, false, component);
  }

  @NonNull
  public static FragmentDisputeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisputeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general binding type for the layout id, so the cast narrows it; view
    // is expected to be the root of an inflated fragment_dispute layout.
    return (FragmentDisputeBinding)bind(component, view, R.layout.fragment_dispute);
  }
}

/*
 * Holds the single upload-licence button of the fragment_age_verify layout. Static factories build
 * the binding by inflating that layout or by binding a view already inflated from it. Each factory
 * without a component argument delegates to the deprecated overload using DataBindingUtil's
 * default component. Those overloads call the base class with the layout id.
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

public abstract class FragmentAgeVerifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnUploadLicence;

  protected FragmentAgeVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnUploadLicence) {
    // Subclasses pass the button they located in the inflated tree, along with the observed field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadLicence = btnUploadLicence;
  }

  @NonNull
  public static FragmentAgeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the tree to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentAgeVerifyBinding>inflateInternal(inflater, R.layout.fragment_age_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is inflated without container layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentAgeVerifyBinding>inflateInternal(inflater, R.layout.fragment_age_verify, null, false, component);
  }

  public static FragmentAgeVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgeVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAgeVerifyBinding)bind(component, view, R.layout.fragment_age_verify);
  }
}

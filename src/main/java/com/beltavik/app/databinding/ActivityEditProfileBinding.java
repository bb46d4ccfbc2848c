/*
 * Abstract binding for the activity_edit_profile layout: it exposes the profile form's views as
 * final fields and holds a ProfileVM in mViewModel. The static inflate and bind methods go through
 * ViewDataBinding and DataBindingUtil to get the concrete subclass for this layout. That subclass
 * implements setViewModel and keeps the input fields and the view model's observable fields in
 * step in both directions.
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

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSave;

  /**
   * A plain TextView, not an input field; the subclass writes the view model's formatted date of
   * birth into it.
   */
  @NonNull
  public final android.widget.TextView cifDob;

  @NonNull
  public final com.beltavik.baselibrary.custom.inputfield.CustomInputField cifEmail;

  @NonNull
  public final com.beltavik.baselibrary.custom.inputfield.CustomInputField cifFirstName;

  @NonNull
  public final com.beltavik.baselibrary.custom.inputfield.CustomInputField cifLastName;

  /**
   * Carries both the number and the country code, each tied to its own view model field.
   */
  @NonNull
  public final com.beltavik.baselibrary.custom.inputfield.MobileInputField cifPhone;

  /**
   * Shown and made editable by the view model's referral flags.
   */
  @NonNull
  public final com.beltavik.baselibrary.custom.inputfield.CustomInputField cifReferral;

  @NonNull
  public final android.widget.ImageView imgCameraBtn;

  @NonNull
  public final android.widget.ImageView imgProfile;

  /**
   * Binding of the included toolbar layout.
   */
  @NonNull
  public final com.beltavik.app.databinding.ToolbarBinding included;

  @NonNull
  public final android.widget.LinearLayout transView;

  /**
   * Bindable, so notifyPropertyChanged(BR.viewModel) in the subclass reaches observers; it stays
   * null until setViewModel is called.
   */
  @Bindable
  protected com.beltavik.app.modules.profile.viewmodel.ProfileVM mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass watches; the views arrive in
   * parameter order, with the toolbar binding among them.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSave, android.widget.TextView cifDob, com.beltavik.baselibrary.custom.inputfield.CustomInputField cifEmail, com.beltavik.baselibrary.custom.inputfield.CustomInputField cifFirstName, com.beltavik.baselibrary.custom.inputfield.CustomInputField cifLastName, com.beltavik.baselibrary.custom.inputfield.MobileInputField cifPhone, com.beltavik.baselibrary.custom.inputfield.CustomInputField cifReferral, android.widget.ImageView imgCameraBtn, android.widget.ImageView imgProfile, com.beltavik.app.databinding.ToolbarBinding included, android.widget.LinearLayout transView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cifDob = cifDob;
    this.cifEmail = cifEmail;
    this.cifFirstName = cifFirstName;
    this.cifLastName = cifLastName;
    this.cifPhone = cifPhone;
    this.cifReferral = cifReferral;
    this.imgCameraBtn = imgCameraBtn;
    this.imgProfile = imgProfile;
    this.included = included;
    this.transView = transView;
  }

  /**
   * Implementations store the view model and schedule a rebind that refills the form.
   */
  public abstract void setViewModel(@Nullable com.beltavik.app.modules.profile.viewmodel.ProfileVM viewModel);

  @Nullable
  public com.beltavik.app.modules.profile.viewmodel.ProfileVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_edit_profile.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}

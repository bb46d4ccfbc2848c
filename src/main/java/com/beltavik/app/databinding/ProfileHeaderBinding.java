/*
 * Declares the typed binding for the profile_header layout. Its eight views are exposed as final
 * fields, and it holds two bound variables, a ProfileModel and a nullable Boolean for edit
 * visibility, whose setters a subclass implements. Instances come from the static inflate or bind
 * methods, each of which passes R.layout.profile_header to ViewDataBinding. The payment receipt
 * binding also receives this type as the binding for its included header.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.R;
import com.beltavik.app.modules.profile.model.ProfileModel;
import com.beltavik.baselibrary.custom.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgViewEdit;

  @NonNull
  public final ImageView imgViewEmail;

  @NonNull
  public final ImageView imgViewMobile;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblMobile;

  @NonNull
  public final TextView lblProfileName;

  @NonNull
  public final TextView tvUniqId;

  @NonNull
  public final CircleImageView userImage;

  /**
   * Holds the model whose user details fill the header. It is also read when the edit icon is
   * clicked.
   */
  @Bindable
  protected ProfileModel mProfileModel;

  /**
   * Boxed, so it may be null. The subclass unboxes null to false before applying it to the edit
   * icon.
   */
  @Bindable
  protected Boolean mVisibleEdit;

  /**
   * Stores views that the subclass has already located. _localFieldCount is the number of observed
   * slots the subclass registers.
   */
  protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgViewEdit, ImageView imgViewEmail, ImageView imgViewMobile, TextView lblEmail,
      TextView lblMobile, TextView lblProfileName, TextView tvUniqId, CircleImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgViewEdit = imgViewEdit;
    this.imgViewEmail = imgViewEmail;
    this.imgViewMobile = imgViewMobile;
    this.lblEmail = lblEmail;
    this.lblMobile = lblMobile;
    this.lblProfileName = lblProfileName;
    this.tvUniqId = tvUniqId;
    this.userImage = userImage;
  }

  public abstract void setProfileModel(@Nullable ProfileModel profileModel);

  public abstract void setVisibleEdit(@Nullable Boolean visibleEdit);

  @Nullable
  public ProfileModel getProfileModel() {
    return mProfileModel;
  }

  @Nullable
  public Boolean getVisibleEdit() {
    return mVisibleEdit;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileHeaderBinding>inflateInternal(inflater, R.layout.profile_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach. The caller must add the returned root itself.
   */
  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileHeaderBinding>inflateInternal(inflater, R.layout.profile_header, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view came from profile_header.
   */
  public static ProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileHeaderBinding)bind(component, view, R.layout.profile_header);
  }
}

/*
 * Concrete binding for the edit-profile form, with two-way links between its input fields and
 * ProfileVM. The constructor maps the layout's views, hands them to the abstract parent, and
 * installs listeners that copy each edited field back into its observable field on the view model.
 * A single dirty bit covers every change: a new view model or any of the nine watched fields.
 * executeBindings then re-registers all nine fields and rewrites every view from the model,
 * writing text only where it differs from what the field already shows.
 */
package com.beltavik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.beltavik.app.BR;
import com.beltavik.app.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots: 0 is the root, 1 the included toolbar, and 2 to 11 the views with ids, in the
    // order the private constructor casts them.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSave, 2);
    sViewsWithIds.put(R.id.cifDob, 3);
    sViewsWithIds.put(R.id.cifEmail, 4);
    sViewsWithIds.put(R.id.cifFirstName, 5);
    sViewsWithIds.put(R.id.cifLastName, 6);
    sViewsWithIds.put(R.id.cifPhone, 7);
    sViewsWithIds.put(R.id.cifReferral, 8);
    // The layout id img_camera_btn feeds the imgCameraBtn field through slot 9.
    sViewsWithIds.put(R.id.img_camera_btn, 9);
    sViewsWithIds.put(R.id.imgProfile, 10);
    sViewsWithIds.put(R.id.transView, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits stay set until invalidateAll in the constructor narrows them to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Nine local observable fields, registered in executeBindings as slots 0 to 8: name, email,
    // mobile number, referral, mobile code, dob, selected file, referral visible and referral
    // editable.
    super(bindingComponent, root, 9, (android.widget.Button) bindings[2], (android.widget.TextView) bindings[3], (com.beltavik.baselibrary.custom.inputfield.CustomInputField) bindings[4], (com.beltavik.baselibrary.custom.inputfield.CustomInputField) bindings[5], (com.beltavik.baselibrary.custom.inputfield.CustomInputField) bindings[6], (com.beltavik.baselibrary.custom.inputfield.MobileInputField) bindings[7], (com.beltavik.baselibrary.custom.inputfield.CustomInputField) bindings[8], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[10], (com.beltavik.app.databinding.ToolbarBinding) bindings[1], (android.widget.LinearLayout) bindings[11]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.included);
    setRootTag(root);
    // Each listener skips the write when no view model is set yet, so edits made before
    // setViewModel do not reach any view model.
    com.beltavik.baselibrary.custom.inputfield.CustomInputFieldBinder.setListener(this.cifFirstName, () -> { if (mViewModel != null) mViewModel.getUserName().set(com.beltavik.baselibrary.custom.inputfield.CustomInputFieldBinder.getText(cifFirstName)); });
    com.beltavik.baselibrary.custom.inputfield.CustomInputFieldBinder.setListener(this.cifEmail, () -> { if (mViewModel != null) mViewModel.getUserEmail().set(com.beltavik.baselibrary.custom.inputfield.CustomInputFieldBinder.getText(cifEmail)); });
    com.beltavik.baselibrary.custom.inputfield.MobileInputFieldBinder.setListener(this.cifPhone, () -> { if (mViewModel != null) mViewModel.getUserMobileNumber().set(com.beltavik.baselibrary.custom.inputfield.MobileInputFieldBinder.getText(cifPhone)); });
    com.beltavik.baselibrary.custom.inputfield.CustomInputFieldBinder.setListener(this.cifReferral, () -> { if (mViewModel != null) mViewModel.getUserReferral().set(com.beltavik.baselibrary.custom.inputfield.CustomInputFieldBinder.getText(cifReferral)); });
    // The country code has its own listener, separate from the phone number's, and feeds
    // getUserMobileCode.
    com.beltavik.baselibrary.custom.inputfield.MobileInputFieldBinder.setCountryCodeAttrChangedListener(this.cifPhone, () -> { if (mViewModel != null) mViewModel.getUserMobileCode().set(com.beltavik.baselibrary.custom.inputfield.MobileInputFieldBinder.getMobileCode(cifPhone)); });
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit stands for every kind of change; there is no finer tracking.
      mDirtyFlags = 1L;
    }
    included.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (included.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable is accepted; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((com.beltavik.app.modules.profile.viewmodel.ProfileVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.beltavik.app.modules.profile.viewmodel.ProfileVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    included.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Sets the single dirty bit for any watched field and any property id, so every change rebinds
    // the whole form.
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared under the lock so changes arriving during this pass set the bit again for another
      // pass.
      mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass uses the same view model.
    com.beltavik.app.modules.profile.viewmodel.ProfileVM viewModel = mViewModel;
    if (dirtyFlags != 0) {
      androidx.databinding.ObservableField<String> viewModelUserName = viewModel != null ? viewModel.getUserName() : null;
      // Each updateRegistration moves the slot's observation to the current model's field, or
      // drops it when the model is null.
      updateRegistration(0, viewModelUserName);
      androidx.databinding.ObservableField<String> viewModelUserEmail = viewModel != null ? viewModel.getUserEmail() : null;
      updateRegistration(1, viewModelUserEmail);
      androidx.databinding.ObservableField<String> viewModelUserMobileNumber = viewModel != null ? viewModel.getUserMobileNumber() : null;
      updateRegistration(2, viewModelUserMobileNumber);
      androidx.databinding.ObservableField<String> viewModelUserReferral = viewModel != null ? viewModel.getUserReferral() : null;
      updateRegistration(3, viewModelUserReferral);
      androidx.databinding.ObservableField<String> viewModelUserMobileCode = viewModel != null ? viewModel.getUserMobileCode() : null;
      updateRegistration(4, viewModelUserMobileCode);
      androidx.databinding.ObservableField<Long> viewModelDob = viewModel != null ? viewModel.getDob() : null;
      updateRegistration(5, viewModelDob);
      androidx.databinding.ObservableField<String> viewModelSelectedFile = viewModel != null ? viewModel.getSelectedFile() : null;
      updateRegistration(6, viewModelSelectedFile);
      androidx.databinding.ObservableBoolean viewModelReferralVisible = viewModel != null ? viewModel.isReferralVisible() : null;
      updateRegistration(7, viewModelReferralVisible);
      androidx.databinding.ObservableBoolean viewModelReferralEditable = viewModel != null ? viewModel.isReferralEditable() : null;
      updateRegistration(8, viewModelReferralEditable);
      // Text is written only when the model value is non-null and differs from what the field
      // shows, so a rebind set off by the user's own typing leaves the field as it is. A null
      // model value never clears the field.
      if (viewModelUserName != null && viewModelUserName.get() != null && !viewModelUserName.get().equals(com.beltavik.baselibrary.custom.inputfield.CustomInputFieldBinder.getText(this.cifFirstName))) com.beltavik.baselibrary.custom.inputfield.CustomInputFieldBinder.setText(this.cifFirstName, viewModelUserName.get());
      if (viewModelUserEmail != null && viewModelUserEmail.get() != null && !viewModelUserEmail.get().equals(com.beltavik.baselibrary.custom.inputfield.CustomInputFieldBinder.getText(this.cifEmail))) com.beltavik.baselibrary.custom.inputfield.CustomInputFieldBinder.setText(this.cifEmail, viewModelUserEmail.get());
      if (viewModelUserMobileNumber != null && viewModelUserMobileNumber.get() != null && !viewModelUserMobileNumber.get().equals(com.beltavik.baselibrary.custom.inputfield.MobileInputFieldBinder.getText(this.cifPhone))) com.beltavik.baselibrary.custom.inputfield.MobileInputFieldBinder.setText(this.cifPhone, viewModelUserMobileNumber.get());
      if (viewModelUserReferral != null && viewModelUserReferral.get() != null && !viewModelUserReferral.get().equals(com.beltavik.baselibrary.custom.inputfield.CustomInputFieldBinder.getText(this.cifReferral))) com.beltavik.baselibrary.custom.inputfield.CustomInputFieldBinder.setText(this.cifReferral, viewModelUserReferral.get());
      if (viewModelUserMobileCode != null && viewModelUserMobileCode.get() != null && !viewModelUserMobileCode.get().equals(com.beltavik.baselibrary.custom.inputfield.MobileInputFieldBinder.getMobileCode(this.cifPhone))) com.beltavik.baselibrary.custom.inputfield.MobileInputFieldBinder.setMobileCode(this.cifPhone, viewModelUserMobileCode.get());
      // With no view model the date text is left unchanged; with one but no dob field, getDate
      // receives null.
      if (viewModel != null) this.cifDob.setText(viewModel.getDate(viewModelDob != null ? viewModelDob.get() : null));
      String image = viewModelSelectedFile != null ? viewModelSelectedFile.get() : null;
      // Passes the selected file path and the ag_default_user drawable to loadImageFromStorage;
      // the path is null when there is no model or field.
      com.beltavik.app.appconfig.util.AppBindingAdapterKt.loadImageFromStorage(this.imgProfile, image, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgProfile.getContext(), R.drawable.ag_default_user), (android.graphics.drawable.Drawable) null, false);
      // Hidden with GONE, taking no space, unless the flag exists and is true.
      this.cifReferral.setVisibility(viewModelReferralVisible != null && viewModelReferralVisible.get() ? View.VISIBLE : View.GONE);
      // Read-only unless the editable flag exists and is true.
      this.cifReferral.setEditable(viewModelReferralEditable != null && viewModelReferralEditable.get());
    }
    // Toolbar bindings run after the form's own.
    executeBindingsOn(included);
  }
}

/*
 * Binds the OTP screen to an OTPModel: nine views are mapped by id, the model is the one variable,
 * and it is observed through registration slot 0. Setting the model, or any change the observed
 * model reports, sets the single dirty bit and leads to a rebind. executeBindings then copies the
 * model's texts and flags onto the views and gives one click listener to the send, verify, back
 * and resend views.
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

public class ActivityOtpBindingImpl extends ActivityOtpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 9 must line up with the bindings[n] casts in the private constructor; for
    // example, index 4 is cast to OtpView. Index 0 is the root.
    sViewsWithIds.put(R.id.btnSend, 1);
    sViewsWithIds.put(R.id.btnVerify, 2);
    sViewsWithIds.put(R.id.imgBack, 3);
    sViewsWithIds.put(R.id.otp, 4);
    sViewsWithIds.put(R.id.txtOtpMessage, 5);
    sViewsWithIds.put(R.id.txtResend, 6);
    sViewsWithIds.put(R.id.txtSubTitle, 7);
    sViewsWithIds.put(R.id.txtTitle, 8);
    sViewsWithIds.put(R.id.txtWrong, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument, 1, reserves one observable slot, which updateRegistration(0, otpModel)
    // uses.
    super(bindingComponent, root, 1, (android.widget.ImageView) bindings[1], (androidx.appcompat.widget.AppCompatButton) bindings[2], (android.widget.ImageView) bindings[3], (com.beltavik.baselibrary.custom.otpview.OtpView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for BR.otpModel, so a caller that sets any other variable learns it was
    // not applied.
    if (BR.otpModel == variableId) {
      setOtpModel((com.beltavik.app.modules.otp.model.OTPModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOtpModel(@Nullable com.beltavik.app.modules.otp.model.OTPModel otpModel) {
    // This only marks the binding dirty; the model is registered for change callbacks later, when
    // executeBindings runs.
    this.mOtpModel = otpModel;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.otpModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With only one observed object, every change counts, so localFieldId and fieldId are not
    // checked and a rebind is always requested.
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reads and clears the flags together under the lock, so a change that arrives during
      // binding sets the bit again and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.beltavik.app.modules.otp.model.OTPModel otpModel = mOtpModel;
    if (dirtyFlags != 0) {
      // Moves the observation to the current model, so a replaced model no longer triggers
      // rebinds.
      updateRegistration(0, otpModel);
      // With a null model the texts keep their previous values; only the listeners below are
      // cleared.
      if (otpModel != null) {
        this.txtSubTitle.setText(otpModel.getTitleMessage());
        // The email takes priority. When it is empty, the text is the mobile code and the number
        // joined by a space; for example, code 44 and number 7000 give "44 7000".
        this.txtOtpMessage.setText(otpModel.getEmail().isEmpty() ? otpModel.getMobileCode() + " " + otpModel.getMobile() : otpModel.getEmail());
        this.txtWrong.setText(otpModel.getOtpFailedMsg());
        // Uses GONE rather than INVISIBLE, so the message takes up no space when there is no
        // failure.
        this.txtWrong.setVisibility(otpModel.getOtpFailed() ? View.VISIBLE : View.GONE);
        this.txtResend.setText(otpModel.getResendOTP());
        this.txtResend.setEnabled(otpModel.getCanResend());
      }
      // One listener serves four views, so its onClick is told which view was clicked; a null
      // model sets the listener of all four views to null.
      View.OnClickListener listener = otpModel != null ? otpModel.getClickListener() : null;
      this.btnSend.setOnClickListener(listener);
      this.btnVerify.setOnClickListener(listener);
      this.imgBack.setOnClickListener(listener);
      this.txtResend.setOnClickListener(listener);
    }
  }
}

/*
 * Binds the referral screen to a ReferralVM. Setting the view model marks the single dirty bit and
 * requests a rebind. executeBindings then registers the model's refUserId and refMessage
 * observable fields in slots 0 and 1, copies their current strings into the code and message text
 * views, and points the share button at shareCode. A change to either registered field comes back
 * through onFieldChange, which marks the binding dirty again so the texts are refreshed.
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

public class FragmentReferralBindingImpl extends FragmentReferralBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnShare, 1);
    sViewsWithIds.put(R.id.txtReferralCode, 2);
    // Slots 1 to 3 hold the button and the two text views; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.txtReferralMessage, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * A single bit covers everything. Any change, whether a new view model, a field update or
   * invalidateAll, rebinds all three views.
   */
  private long mDirtyFlags = -1L;

  public FragmentReferralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the bindings array length: the root plus three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 reserves the observable slots used by updateRegistration: 0 for refUserId and 1 for
    // refMessage.
    super(bindingComponent, root, 2, (android.widget.Button) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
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
    // Only the viewModel id is accepted; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((com.beltavik.app.modules.referal.viewmodel.ReferralVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.beltavik.app.modules.referal.viewmodel.ReferralVM viewModel) {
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
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Fires when a registered ObservableField changes. Marking dirty and returning true schedules
    // the rebind that re-reads both fields.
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
      mDirtyFlags = 0;
    }
    com.beltavik.app.modules.referal.viewmodel.ReferralVM viewModel = mViewModel;
    if (dirtyFlags != 0) {
      androidx.databinding.ObservableField<String> viewModelRefUserId = viewModel != null ? viewModel.getRefUserId() : null;
      // Moves the slot 0 listener onto the current refUserId field, dropping the previous one. A
      // null field just unregisters, so an old model stops triggering rebinds.
      updateRegistration(0, viewModelRefUserId);
      androidx.databinding.ObservableField<String> viewModelRefMessage = viewModel != null ? viewModel.getRefMessage() : null;
      updateRegistration(1, viewModelRefMessage);
      // Example: with a null view model both fields are null, so both texts are set to null and
      // the share button's click listener is removed.
      this.txtReferralCode.setText(viewModelRefUserId != null ? viewModelRefUserId.get() : null);
      this.txtReferralMessage.setText(viewModelRefMessage != null ? viewModelRefMessage.get() : null);
      // The lambda captures this pass's local viewModel, so it stays fixed until the next pass
      // replaces it.
      this.btnShare.setOnClickListener(viewModel == null ? null : v -> viewModel.shareCode(v));
    }
  }
}

/*
 * Concrete binding for the add-money layout. The constructor maps the layout's views into an
 * array, hands them to the abstract parent and makes the included toolbar binding a child. Bits in
 * mDirtyFlags record what changed: 0x1 the watched walletBalance field, 0x2 a new model, 0x4 a
 * full invalidate. executeBindings takes and clears them, re-registers walletBalance, copies its
 * text into txtBalance and then runs the toolbar binding.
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

public class ActivityAddMoneyContainerBindingImpl extends ActivityAddMoneyContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 is the root, 1 the included toolbar, and 2 to 7 the views with ids, matching
    // the casts in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomsheet, 2);
    sViewsWithIds.put(R.id.lblMinBalanceMsg, 3);
    sViewsWithIds.put(R.id.lblview, 4);
    sViewsWithIds.put(R.id.mainContainer, 5);
    sViewsWithIds.put(R.id.rvWalletAmount, 6);
    sViewsWithIds.put(R.id.txtBalance, 7);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * All bits stay set until invalidateAll in the constructor narrows them to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityAddMoneyContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAddMoneyContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local observable field: the model's walletBalance, in slot 0.
    super(bindingComponent, root, 1, (com.beltavik.baselibrary.custom.bottomsheet.view.CustomBottomSheetContainer) bindings[2], (com.beltavik.app.databinding.ToolbarBinding) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.FrameLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[7]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.included);
    setRootTag(root);
    // Replaces the initial flags with the full-refresh bit and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Only the model variable is accepted; other ids return false.
    if (BR.model == variableId) {
      setModel((com.beltavik.app.modules.mywallet.viewmodel.MoneyContainerViewModel) variable);
      return true;
    }
    return false;
  }

  public void setModel(@Nullable com.beltavik.app.modules.mywallet.viewmodel.MoneyContainerViewModel model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    included.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is watched, and only whole-value changes (BR._all) count, setting bit 1L << 0 =
    // 0x1.
    if (localFieldId >= 0 && localFieldId < 1 && fieldId == com.beltavik.app.BR._all) {
      synchronized(this) {
        mDirtyFlags |= (1L << localFieldId);
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taken and cleared under the lock, so a change arriving during the rebind sets fresh bits
      // for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x7 covers all three bits, so any change reruns the balance step.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.ObservableField<String> modelWalletBalance = mModel != null ? mModel.getWalletBalance() : null;
      // Moves the observation to the current model's field, or drops it when the model is null.
      updateRegistration(0, modelWalletBalance);
      // With no model or no field, the balance text is cleared.
      this.txtBalance.setText(modelWalletBalance != null ? modelWalletBalance.get() : null);
    }
    executeBindingsOn(included);
  }
}

/*
 * Pushes an AddMoneyViewModel's wallet balance and amount into two text views, and its click
 * listener onto both tappable views. setViewModel sets bit 2, changes to the balance and amount
 * fields set bits 0 and 1 through onFieldChange, and invalidateAll sets bit 3. executeBindings
 * takes and clears those bits under the lock and then checks each block's mask. A change in one
 * field therefore redraws only its own text view.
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

public class FragmentWalletTopupsBindingImpl extends FragmentWalletTopupsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root layout, followed by five views by id, for six slots in all.
    sViewsWithIds.put(R.id.btnAddMoney, 1);
    sViewsWithIds.put(R.id.btnAddPurchaseVoucherCode, 2);
    sViewsWithIds.put(R.id.rvWalletDenomination, 3);
    sViewsWithIds.put(R.id.txtAmount, 4);
    sViewsWithIds.put(R.id.txtBalance, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentWalletTopupsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentWalletTopupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots: 0 for the wallet balance and 1 for the amount.
    super(bindingComponent, root, 2, (android.widget.Button) bindings[1], (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 3 appears in masks 0xd, 0xe and 0xc, so setting it alone refreshes every view.
      mDirtyFlags = 0x8L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.beltavik.app.modules.mywallet.viewmodel.AddMoneyViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable com.beltavik.app.modules.mywallet.viewmodel.AddMoneyViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 2 is in every mask, so a new or null model refreshes both texts and both listeners.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slots 0 and 1 count, and only for a whole-object change (BR._all). For example, setting
    // the amount field gives localFieldId 1 and sets bit 0x2. That bit matches 0xe but neither 0xd
    // nor 0xc, so the next pass runs only the amount block.
    if (localFieldId >= 0 && localFieldId < 2 && fieldId == com.beltavik.app.BR._all) {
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
    // Copying and clearing together means changes made during the pass set fresh bits for a later
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // updateRegistration moves the slot 0 listener to the current balance field, or removes it
      // when the model is null; in that case the text is cleared.
      androidx.databinding.ObservableField<String> viewModelWalletBalance = mViewModel != null ? mViewModel.getWalletBalance() : null;
      updateRegistration(0, viewModelWalletBalance);
      this.txtBalance.setText(viewModelWalletBalance != null ? viewModelWalletBalance.get() : null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.ObservableField<String> viewModelAmount = mViewModel != null ? mViewModel.getAmount() : null;
      updateRegistration(1, viewModelAmount);
      this.txtAmount.setText(viewModelAmount != null ? viewModelAmount.get() : null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Mask 0xc means only a model change or a full refresh resets the listener. The same
      // listener from getClickListener is set here and on the voucher-code text below, and a null
      // model clears both.
      this.btnAddMoney.setOnClickListener(mViewModel != null ? mViewModel.getClickListener() : null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.btnAddPurchaseVoucherCode.setOnClickListener(mViewModel != null ? mViewModel.getClickListener() : null);
    }
  }
}

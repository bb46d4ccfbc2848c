/*
 * Copies a RideHistoryItem's vehicle, date and amount into the three text views of a ride-history
 * row. The dirty flag has two bits. invalidateAll sets 0x2 and setHistoryItem sets 0x1, and
 * executeBindings rewrites all three views when either bit is set. The item is not observed, so
 * only a new call to setHistoryItem or invalidateAll refreshes the row after its fields change.
 */
package com.beltavik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.beltavik.app.BR;
import com.beltavik.app.R;

public class RowRideHistoryBindingImpl extends RowRideHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers match the indices the constructor casts to each view. Slot 0 is the root,
    // so mapBindings is asked for 4 slots.
    sViewsWithIds.put(R.id.txtAmount, 1);
    sViewsWithIds.put(R.id.txtDate, 2);
    sViewsWithIds.put(R.id.txtVehicle, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Holds -1 until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public RowRideHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowRideHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because the item is passed by value and never registered for change
    // callbacks.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets 0x2 rather than 0x1, and executeBindings tests both bits with the 0x3 mask.
      mDirtyFlags = 0x2L;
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
    // Only BR.historyItem is accepted. A value of another type fails at this cast with a
    // ClassCastException.
    if (BR.historyItem == variableId) {
      setHistoryItem((com.beltavik.app.modules.ridehistory.model.RideHistoryItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setHistoryItem(@Nullable com.beltavik.app.modules.ridehistory.model.RideHistoryItem historyItem) {
    this.mHistoryItem = historyItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.historyItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to mark dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.beltavik.app.modules.ridehistory.model.RideHistoryItem historyItem = mHistoryItem;
    // After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the views are written. After
    // setHistoryItem the flags are 0x1, which also passes. A value of 0 skips the writes.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item passes null to every setText, which blanks each view instead of keeping its
      // old text.
      this.txtVehicle.setText(historyItem != null ? historyItem.getVehicle() : null);
      this.txtDate.setText(historyItem != null ? historyItem.getDate() : null);
      this.txtAmount.setText(historyItem != null ? historyItem.getAmount() : null);
    }
  }
}

/*
 * Fills a procedure row's title and description from a ProcedureItem, under a LinearLayout root.
 * mapBindings resolves the views once into a three-slot array. After that, state changes only
 * through setItem or invalidateAll, each of which sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads and clears the flags under the lock and sets both texts together.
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

public class RowProcedureBindingImpl extends RowProcedureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 of the mapped array is the root, so these two views take slots 1 and 2 and the array
    // size is 3.
    sViewsWithIds.put(R.id.txtDescription, 1);
    sViewsWithIds.put(R.id.txtTitle, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set at construction; the constructor's invalidateAll then narrows the value to
   * 0x2 before any binding runs.
   */
  private long mDirtyFlags = -1L;

  public RowProcedureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowProcedureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true only for the item id. null is accepted, but a value that is not a ProcedureItem
    // fails the cast.
    if (BR.item == variableId) {
      setItem((com.beltavik.app.modules.procedure.api.ProcedureResp.ProcedureItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable com.beltavik.app.modules.procedure.api.ProcedureResp.ProcedureItem item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners for the item property are notified before the rebind that refreshes the views is
    // requested.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent is told there are 0 local fields, so no field change is ever taken up and the
    // method declines every one.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.beltavik.app.modules.procedure.api.ProcedureResp.ProcedureItem item = mItem;
    // Both texts share one check. Flags of 0x1 (new item) or 0x2 (invalidated) each give a
    // non-zero result with 0x3. A null item sets both texts to null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.txtTitle.setText(item != null ? item.getTitle() : null);
      this.txtDescription.setText(item != null ? item.getDescription() : null);
    }
  }
}

/*
 * Fills an invoice row's three text views from the bound InvoiceItem: the plan name, the amount
 * formatted as currency, and the creation date converted to local time and formatted.
 * setInvoiceItem stores the item, sets dirty bit 0x1 and schedules a rebind, while invalidateAll
 * sets bit 0x2. Later, executeBindings reads and clears the flags and, if either bit is set,
 * recomputes all three texts. The flags are guarded by this object's lock, so setters called from
 * any thread and the binding pass do not lose updates.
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

public class RowInvoiceItemBindingImpl extends RowInvoiceItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtAmount, 1);
    sViewsWithIds.put(R.id.txtDate, 2);
    sViewsWithIds.put(R.id.txtName, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Field initializers run right after the super constructor, so this all-ones value marks
   * everything dirty until invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public RowInvoiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are needed: the root at slot 0 plus the three ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowInvoiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Example: after construction the flags are 0x2. A later setInvoiceItem ORs in 0x1 to give
      // 0x3, and either bit passes the 0x3 test in executeBindings.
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
    // Any other variable id is rejected with false, and the item is left unchanged.
    if (BR.invoiceItem == variableId) {
      setInvoiceItem((com.beltavik.app.modules.myplan.api.InvoiceItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setInvoiceItem(@Nullable com.beltavik.app.modules.myplan.api.InvoiceItem invoiceItem) {
    this.mInvoiceItem = invoiceItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change callbacks registered on this binding that invoiceItem changed, before
    // the views are refreshed by the scheduled rebind.
    notifyPropertyChanged(BR.invoiceItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId >= 0 && localFieldId < 0 && fieldId == com.beltavik.app.BR._all) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once, so all three texts are computed from the same item.
    com.beltavik.app.modules.myplan.api.InvoiceItem invoiceItem = mInvoiceItem;
    // A null item blanks every text view, while null plan data blanks only the name.
    if ((dirtyFlags & 0x3L) != 0) {
      this.txtName.setText(invoiceItem != null ? (invoiceItem.getPlanData() != null ? invoiceItem.getPlanData().getName() : null) : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null amount is formatted as 0.0 instead, so the amount text is empty only when the item
      // itself is null.
      this.txtAmount.setText(invoiceItem != null ? com.beltavik.app.appconfig.util.AppUtilsKt.toCurrencyAtStart(invoiceItem.getAmount() != null ? invoiceItem.getAmount() : 0.0) : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The createdAt string is parsed to a long with ISOFORMAT, passed through getToLocal and
      // formatted with DATE_TRANSACTION. A null createdAt leaves the date empty.
      this.txtDate.setText(invoiceItem != null ? (invoiceItem.getCreatedAt() != null ? com.beltavik.baselibrary.extensions.LongKt.toTimeString(com.beltavik.baselibrary.extensions.LongKt.getToLocal(com.beltavik.baselibrary.extensions.LongKt.toTimeLong(invoiceItem.getCreatedAt(), com.beltavik.baselibrary.extensions.DateTimeFormat.ISOFORMAT)), com.beltavik.baselibrary.extensions.DateTimeFormat.DATE_TRANSACTION) : null) : null);
    }
  }
}

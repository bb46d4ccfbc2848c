/*
 * Shows an EditDocumentItem in the row_document_info layout. Its hint goes to hintView and its
 * value to cifEdit, and its flags decide whether cifEdit can take focus and which drawable sits at
 * its end. setItem stores the item, sets the one dirty bit and requests a rebind. executeBindings
 * then takes and clears the mask, registers the current item as watched field 0 and copies its
 * data into the views. A change reported by the watched item comes back through onFieldChange,
 * which sets the same bit, so the views refresh from mItem again.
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

public class RowDocumentInfoBindingImpl extends RowDocumentInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cifEdit, 1);
    sViewsWithIds.put(R.id.hintView, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 1, so the first pass
   * still runs.
   */
  private long mDirtyFlags = -1L;

  public RowDocumentInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root LinearLayout at 0, cifEdit at 1, hintView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowDocumentInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One watched observable, the item registered at index 0 inside executeBindings.
    super(bindingComponent, root, 1, (android.widget.EditText) bindings[1], (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit covers every refresh, so invalidating and setting the item both lead to a full
      // pass.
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
    // BR.item is the only accepted id; any other id returns false and changes nothing.
    if (BR.item == variableId) {
      setItem((com.beltavik.app.modules.document.model.EditDocumentItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable com.beltavik.app.modules.document.model.EditDocumentItem item) {
    // Only stored here; the change listener for the item is attached later in executeBindings.
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      // Whatever the ids, sets the bit and returns true, so every reported change leads to a
      // rebind.
      mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copied and zeroed under the lock, so bits set during this pass start a new pass instead of
      // being lost.
      mDirtyFlags = 0;
    }
    com.beltavik.app.modules.document.model.EditDocumentItem item = mItem;
    if (dirtyFlags != 0) {
      // Registers the item being shown, or drops the registration when it is null, so later
      // changes from it reach onFieldChange.
      updateRegistration(0, item);
      if (item != null) {
        this.hintView.setText(item.getHint());
        // setText is skipped when the field already shows the value, so a rebind does not reset
        // text and cursor that already match. Example: value "12" with the field showing "12"
        // writes nothing.
        if (!item.getValue().equals(this.cifEdit.getText().toString())) this.cifEdit.setText(item.getValue());
        // Example: enableEdit true for a date-type item gives false, so the field takes no focus
        // and cannot be typed into.
        boolean editable = item.getEnableEdit() && !item.isDateType() && !item.isSelectType();
        this.cifEdit.setFocusable(editable);
        this.cifEdit.setFocusableInTouchMode(editable);
        // Puts the item's drawable resource at the end edge, which is the right side in
        // left-to-right layouts. The 0 arguments leave the other edges without a drawable.
        this.cifEdit.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, item.getRightImageDrawableRes(), 0);
      }
    }
  }
}

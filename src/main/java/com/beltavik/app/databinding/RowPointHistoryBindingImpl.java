/*
 * Shows a PointHistoryItem as a name, a time-ago text and an amount in three text views under a
 * LinearLayout root. The constructor maps the views into a four-slot array, passes slots 1 to 3 to
 * the parent, keeps the root from slot 0, and then calls invalidateAll. setModel and invalidateAll
 * mark bits in mDirtyFlags and request a rebind. executeBindings swaps the flags to zero under the
 * lock and copies the model into the views when any bit in 0x3 was set.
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

public class RowPointHistoryBindingImpl extends RowPointHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers match the bindings indices cast in the private constructor. Changing one
    // needs the matching change there and in the size 4 passed to mapBindings.
    sViewsWithIds.put(R.id.txtAmount, 1);
    sViewsWithIds.put(R.id.txtDate, 2);
    sViewsWithIds.put(R.id.txtName, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Shared by the setter, invalidateAll and executeBindings. Each of them touches it only inside
   * synchronized(this), so a bit set on another thread cannot be lost halfway through a clear.
   */
  private long mDirtyFlags = -1L;

  public RowPointHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RowPointHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate bit. It lies inside the 0x3 mask, so all three views refresh on the
      // next pass.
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
    // Any id other than model returns false, which tells the caller this layout has no such
    // variable.
    if (BR.model == variableId) {
      setModel((com.beltavik.app.modules.points.model.PointHistoryItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable com.beltavik.app.modules.points.model.PointHistoryItem model) {
    // The new model is stored before bit 0x1 is set. executeBindings reads mModel only after
    // taking the flags, so it always sees this value.
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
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
      // Copying and zeroing in one locked step means a setModel that arrives during the view
      // updates raises a fresh bit. That bit schedules another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.beltavik.app.modules.points.model.PointHistoryItem model = mModel;
    if ((dirtyFlags & 0x3L) != 0) {
      this.txtName.setText(model != null ? model.getName() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.txtDate.setText(model != null ? model.getTimesAgo() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The amount goes through intValue, so any fraction is dropped. A null amount shows "0"
      // rather than "null", and a null model sets the text to null.
      this.txtAmount.setText(model != null ? String.valueOf(model.getAmount() != null ? model.getAmount().intValue() : 0) : null);
    }
  }
}

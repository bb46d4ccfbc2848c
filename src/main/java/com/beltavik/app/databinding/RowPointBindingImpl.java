/*
 * Binds one PointItem onto a row of five text views under a LinearLayout root. The public
 * constructor has mapBindings resolve the ids in sViewsWithIds into a six-slot array. It passes
 * slots 1 to 5 to the parent and keeps slot 0 as the root. setPointItem and invalidateAll each set
 * a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and copies the item's values into the views, refreshing every view whenever
 * either bit was set.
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

public class RowPointBindingImpl extends RowPointBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The number given to each view id is its slot in the array mapBindings returns. Slot 0 is the
    // root, so the size passed to mapBindings is the highest index plus one, 5 + 1 = 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtCountDown, 1);
    sViewsWithIds.put(R.id.txtPoint, 2);
    sViewsWithIds.put(R.id.txtRedeem, 3);
    sViewsWithIds.put(R.id.txtReward, 4);
    sViewsWithIds.put(R.id.txtValid, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0 (0x1) marks a new pointItem and bit 1 (0x2) a full invalidation. Starting at all ones
   * keeps hasPendingBindings true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public RowPointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RowPointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's view tag before setRootTag records this binding against the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so any earlier value collapses to the invalidate bit.
      // executeBindings treats that bit like a new item because both fall inside mask 0x3.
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
    // Only the pointItem id is accepted; any other id returns false and changes nothing. A
    // non-null value of another type fails the cast with ClassCastException.
    if (BR.pointItem == variableId) {
      setPointItem((com.beltavik.app.modules.points.model.PointItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPointItem(@Nullable com.beltavik.app.modules.points.model.PointItem pointItem) {
    // The field is written before the flag is raised, so executeBindings, which reads mPointItem
    // after taking the flags, sees the new item.
    this.mPointItem = pointItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pointItem);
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
    com.beltavik.app.modules.points.model.PointItem pointItem = mPointItem;
    // After setPointItem alone the flags are 0x1, and 0x1 & 0x3 = 1, so every view updates. With
    // flags 0, nothing is touched. A null item sets all texts to null and hides both txtCountDown
    // and txtRedeem.
    if ((dirtyFlags & 0x3L) != 0) {
      this.txtPoint.setText(pointItem != null ? pointItem.getPoint() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.txtReward.setText(pointItem != null ? pointItem.getRewardString() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.txtValid.setText(pointItem != null ? pointItem.getValidDate() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.txtCountDown.setText(pointItem != null ? pointItem.getCountDown() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The count-down view is VISIBLE only when getTimeActive is true; its text is still set
      // above even when it ends up GONE.
      this.txtCountDown.setVisibility(pointItem != null && pointItem.getTimeActive() ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.txtRedeem.setVisibility(pointItem != null && pointItem.getRedeem() ? View.VISIBLE : View.GONE);
    }
  }
}

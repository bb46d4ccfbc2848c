/*
 * Binds the points screen layout to a PointsVM. The constructor pulls the root LinearLayout, the
 * info image and the recycler layout out of the inflated view tree, then marks everything dirty.
 * Setting the view model sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings later reads and clears these bits under the lock. When either bit is set, it
 * wires the info image's click listener to the view model's openInfoScreen.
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

public class FragmentPointsBindingImpl extends FragmentPointsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout view ids to slots in the bindings array. Slot 0 is the root, so imgInfo takes
    // slot 1 and recyclerLayout slot 2, matching the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgInfo, 1);
    sViewsWithIds.put(R.id.recyclerLayout, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit set of pending work, where 0x1 means the view model changed and 0x2 means a full refresh.
   * It is read and written only inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public FragmentPointsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the length of the bindings array: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first binding pass, so the click listener is set (or cleared) even if no view model
    // is ever assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending 0x1 bit is replaced. That loses nothing, because
      // 0x2 alone still passes the 0x3 mask in executeBindings.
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
    // Only the viewModel variable id is handled. Any other id returns false so the caller knows
    // the variable was not taken.
    if (BR.viewModel == variableId) {
      setViewModel((com.beltavik.app.modules.points.viewmodel.PointsVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.beltavik.app.modules.points.viewmodel.PointsVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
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
    com.beltavik.app.modules.points.viewmodel.PointsVM viewModel = mViewModel;
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the listener is
    // set. If the view model is still null, the listener is cleared to null instead.
    if ((dirtyFlags & 0x3L) != 0) {
      // The lambda captures the local viewModel copy, so a later setViewModel does not affect this
      // listener until the next binding pass replaces it.
      this.imgInfo.setOnClickListener(viewModel != null ? view -> viewModel.openInfoScreen(view) : null);
    }
  }
}

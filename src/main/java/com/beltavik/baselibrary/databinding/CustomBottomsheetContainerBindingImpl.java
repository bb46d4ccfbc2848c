/*
 * Connects the container layout to its included bottomsheet_container_view binding and forwards
 * lifecycle work to it. The layout has no variables of its own, so its one dirty bit only records
 * that a pass is due. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to the nested binding, so the included views refresh together with this one.
 */
package com.beltavik.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.beltavik.baselibrary.R;

public class CustomBottomsheetContainerBindingImpl extends CustomBottomsheetContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits under root slot 0 and its binding lands in slot 1. With the two id views in
    // slots 2 and 3, that gives the four slots passed to mapBindings.
    sIncludes.setIncludes(0,
        new String[] {"bottomsheet_container_view"},
        new int[] {1},
        new int[] {R.layout.bottomsheet_container_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.customContainer, 2);
    sViewsWithIds.put(R.id.imgDialogClose, 3);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public CustomBottomsheetContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CustomBottomsheetContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.beltavik.baselibrary.databinding.BottomsheetContainerViewBinding) bindings[1], (android.widget.FrameLayout) bindings[2], (android.widget.ImageView) bindings[3]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the nested binding as a child, so it is bound together with this one.
    setContainedBinding(this.container);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Without this, the included layout would keep stale values after a full refresh.
    container.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when either this binding or the included one has some.
    return container.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    container.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs any pending bindings of the included layout as part of this pass.
    executeBindingsOn(container);
  }
}

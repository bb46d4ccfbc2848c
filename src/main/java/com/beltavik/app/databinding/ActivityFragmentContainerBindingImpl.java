/*
 * Binds the fragment container screen: a RelativeLayout root that holds an included toolbar, a
 * bottom sheet container and a FrameLayout for fragments. The constructor walks the inflated tree
 * once into a four-slot array, passes the typed views to the parent constructor and registers the
 * toolbar binding as a child. There are no variables, so the dirty flag only records that a rebind
 * was requested. Invalidate, the pending check, the lifecycle owner and execute are each passed on
 * to the included toolbar binding, which keeps the two bindings in step.
 */
package com.beltavik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.beltavik.app.R;

public class ActivityFragmentContainerBindingImpl extends ActivityFragmentContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 4 matches the slot count given to mapBindings; slot 0, the root, includes the
    // toolbar layout into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 must agree with the casts of bindings[2] and bindings[3] in the private
    // constructor; changing one side alone gives a ClassCastException or the wrong view.
    sViewsWithIds.put(R.id.bottomsheet, 2);
    sViewsWithIds.put(R.id.fragmentContainer, 3);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityFragmentContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityFragmentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.beltavik.baselibrary.custom.bottomsheet.view.CustomBottomSheetContainer) bindings[2], (android.widget.FrameLayout) bindings[3], (com.beltavik.app.databinding.ToolbarBinding) bindings[1]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.included);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Without this, a full invalidate would leave the toolbar showing its old state.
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
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    included.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if (dirtyFlags != 0) {
    }
    // Runs the toolbar's pending bindings in the same pass, whether or not this binding itself was
    // dirty.
    executeBindingsOn(included);
  }
}

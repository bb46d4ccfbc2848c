/*
 * Pushes the title and visibleClose values into the title layout's views, tracking changes with a
 * bitmask of dirty flags. Each setter stores its value, sets its bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the object's lock and updates only the
 * views whose value changed. setVariable routes a variable id to the matching setter, so both
 * paths end in the same flag update.
 */
package com.beltavik.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.beltavik.baselibrary.R;

public class BottomsheetTitleViewBindingImpl extends BottomsheetTitleViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These numbers are slots in the array mapBindings returns and must match the indexes cast in
    // the private constructor.
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.titleTextView, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * -1 marks every bit dirty until invalidateAll in the constructor sets the full-refresh bit.
   */
  private long mDirtyFlags = -1L;
  // flag 0 (0x1L): title
  // flag 1 (0x2L): visibleClose
  // flag 2 (0x4L): null

  public BottomsheetTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BottomsheetTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies in both masks that executeBindings tests (0x5 and 0x6), so one full refresh
      // updates both the text and the close button.
      mDirtyFlags = 0x4L;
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
    boolean variableSet = true;
    if (125 == variableId) {
      setTitle((String) variable);
    } else if (134 == variableId) {
      setVisibleClose((Boolean) variable);
    } else {
      // An unknown id is left unhandled and reported with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public void setVisibleClose(@Nullable Boolean visibleClose) {
    this.mVisibleClose = visibleClose;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setter that runs during binding sets
      // a fresh bit and triggers another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    // A null Boolean unboxes to false.
    boolean visibleClose = ViewDataBinding.safeUnbox(mVisibleClose);
    // Example: after only setTitle the flags are 0x1; 0x1 & 0x5 is nonzero, so the text is set,
    // while 0x1 & 0x6 is zero, so visibility is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleTextView, title);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Passing true as the third argument means a false visibleClose leaves btnClose INVISIBLE,
      // still taking its space, rather than GONE.
      com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.btnClose, visibleClose, true);
    }
  }
}

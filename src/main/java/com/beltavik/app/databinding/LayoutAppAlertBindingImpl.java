/*
 * Pushes three plain strings into the alert's title, message and button text views. Each setter
 * stores its value, sets its own dirty bit (title 0x1, action 0x2, message 0x4) and requests a
 * rebind; invalidateAll sets 0x8. executeBindings checks each view against its own bit combined
 * with 0x8, so a pass rewrites only the views whose string changed, or all of them after
 * invalidateAll. No slot is observed, so values change only through the setters.
 */
package com.beltavik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.beltavik.app.BR;

public class LayoutAppAlertBindingImpl extends LayoutAppAlertBinding {

  /**
   * Both tables are null, so the root and all three views are located by binding tags alone.
   */
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * All bits are set at first; the constructor's invalidateAll replaces this with 8.
   */
  private long mDirtyFlags = -1L;

  public LayoutAppAlertBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root FrameLayout at 0, ldTitle at 1, ldMessage at 2 and btnAction at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutAppAlertBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
    this.btnAction.setTag(null);
    this.ldMessage.setTag(null);
    this.ldTitle.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 8 alone matches the 0xa, 0xc and 0x9 masks, so all three views refresh.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
          return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Dispatches on the BR id; an unknown id returns false and leaves the state as it was.
      if (BR.title == variableId) {
        setTitle((java.lang.String) variable);
      }
      else if (BR.action == variableId) {
        setAction((java.lang.String) variable);
      }
      else if (BR.message == variableId) {
        setMessage((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  public void setAction(@Nullable java.lang.String Action) {
    this.mAction = Action;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.action);
    super.requestRebind();
  }

  @Override
  public void setMessage(@Nullable java.lang.String Message) {
    this.mMessage = Message;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter called during this pass sets
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String action = mAction;
    java.lang.String message = mMessage;

    // Example: after only setAction, the flags are 0x2. 0x2 & 0xa is non-zero, while 0x2 & 0xc and
    // 0x2 & 0x9 are zero, so only the button text is rewritten.
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, action);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ldMessage, message);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ldTitle, title);
    }
  }
}

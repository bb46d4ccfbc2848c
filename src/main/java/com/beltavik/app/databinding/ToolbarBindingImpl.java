/*
 * Concrete toolbar binding. It finds the views by id and keeps a single dirty bit. executeBindings
 * copies the title, right text, search icon, left image and click handler from the ToolbarItem
 * into the views. setToolbarItem and onFieldChange set the bit, and requestRebind schedules
 * executeBindings, which clears the bit under the lock before reading the item.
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

public class ToolbarBindingImpl extends ToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 1 to 5 match the casts in the
    // private constructor, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBack, 1);
    sViewsWithIds.put(R.id.imgSearch, 2);
    sViewsWithIds.put(R.id.linMain, 3);
    sViewsWithIds.put(R.id.txtRight, 4);
    sViewsWithIds.put(R.id.txtTitle, 5);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Starts with every bit set so that any binding pass before invalidateAll still counts as dirty.
   */
  private long mDirtyFlags = -1L;

  public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so bind() on that view can find it again.
    setRootTag(root);
    // Forces a first pass, so the views get their empty state even if no item is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 1 is used, since the single variable drives every view.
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
    // Returns false for any other id, telling the caller that this layout has no such variable.
    if (BR.ToolbarItem == variableId) {
      setToolbarItem((com.beltavik.app.modules.main.model.ToolbarItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setToolbarItem(@Nullable com.beltavik.app.modules.main.model.ToolbarItem ToolbarItem) {
    this.mToolbarItem = ToolbarItem;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.ToolbarItem);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change inside the observed item marks everything dirty; returning true asks for a
    // rebind.
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing happen together under the lock, so a change made during this pass
      // sets the bit again and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.beltavik.app.modules.main.model.ToolbarItem ToolbarItem = mToolbarItem;
    if (dirtyFlags != 0) {
      // Observes the current item in slot 0, dropping any earlier item; a null item just stops
      // observing.
      updateRegistration(0, ToolbarItem);
      String title = ToolbarItem != null ? ToolbarItem.getTitle() : null;
      String rightText = ToolbarItem != null ? ToolbarItem.getRightText() : null;
      android.graphics.drawable.Drawable search = ToolbarItem != null ? ToolbarItem.getSearch() : null;
      this.txtTitle.setText(title);
      this.imgBack.setImageDrawable(ToolbarItem != null ? ToolbarItem.getLeftImage() : null);
      this.txtRight.setText(rightText);
      // The right text is hidden when it is null or "" and shown for any text such as "Skip".
      this.txtRight.setVisibility(rightText == null || rightText.isEmpty() ? View.GONE : View.VISIBLE);
      this.imgSearch.setImageDrawable(search);
      this.imgSearch.setVisibility(search == null ? View.GONE : View.VISIBLE);
      final com.beltavik.app.modules.main.model.ToolbarItemClick click = ToolbarItem != null ? ToolbarItem.getToolbarItemClick() : null;
      // One listener serves all three views, so the ToolbarItemClick must tell them apart by the
      // view passed in; with no click set, all three lose their listeners.
      View.OnClickListener listener = click == null ? null : v -> click.onClick(v);
      this.imgBack.setOnClickListener(listener);
      this.imgSearch.setOnClickListener(listener);
      this.txtRight.setOnClickListener(listener);
    }
  }
}

/*
 * Binds the item_find_ride_actions layout, which has no variables and no expressions. Construction
 * locates the views, and each rebind pass only clears the dirty flag, so the inherited view fields
 * are the whole useful result.
 */
package com.beltavik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.R;

@SuppressWarnings("unused")
public class ItemFindRideActionsBindingImpl extends ItemFindRideActionsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
    // root LinearLayout, and this order fixes which index the constructor casts to each type.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgFilter, 1);
    sViewsWithIds.put(R.id.imgWarning, 2);
    sViewsWithIds.put(R.id.btnGroupRide, 3);
    sViewsWithIds.put(R.id.imgLocation, 4);
    sViewsWithIds.put(R.id.layoutQr, 5);
    sViewsWithIds.put(R.id.txtTitle, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemFindRideActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemFindRideActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, because nothing here is registered for change notification.
    super(bindingComponent, root, 0
      , (AppCompatButton) bindings[3]
      , (CardView) bindings[1]
      , (CardView) bindings[4]
      , (CardView) bindings[2]
      , (CardView) bindings[5]
      , (TextView) bindings[6]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding as the root's tag, which lets bind() on that view later return the same
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single flag; setting it marks a pass as pending.
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, reporting true because there are no variables to set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A pass only clears the flag, which makes hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

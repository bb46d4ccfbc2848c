/*
 * Keeps the user plan list button in step with a UserPlanVM: its text, its visibility and its
 * click listener. A change arrives either through setViewModel or through listeners on two
 * observable fields, and each one sets a bit in mDirtyFlags. requestRebind later leads to
 * executeBindings, which takes and clears the flags under the lock and refreshes only the views
 * whose bits are set. Bit 0 is the button text field, bit 1 the show-button flag, bit 2 the model
 * itself and bit 3 a full refresh.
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

public class FragmentUserPlanListBindingImpl extends FragmentUserPlanListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAction, 1);
    sViewsWithIds.put(R.id.emptyView, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Overwritten with 0x8 by invalidateAll at the end of the constructor. It is read or changed
   * only while holding this object's lock.
   */
  private long mDirtyFlags = -1L;

  public FragmentUserPlanListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentUserPlanListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 gives the two registration slots used in executeBindings: 0 for the
    // button text and 1 for the show-button flag.
    super(bindingComponent, root, 2, (android.widget.Button) bindings[1], (com.beltavik.app.modules.myplan.view.EmptyView) bindings[2], (com.beltavik.baselibrary.custom.recyclerlayout.CustomRecyclerLayout) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first full refresh once all view references are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 3 alone is enough for a full refresh because every mask in executeBindings (0xd, 0xe
      // and 0xc) includes it.
      mDirtyFlags = 0x8L;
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
    // Only the viewModel variable id is accepted. Returning false for any other id tells the
    // caller this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.beltavik.app.modules.myplan.viewmodel.UserPlanVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.beltavik.app.modules.myplan.viewmodel.UserPlanVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 2 is in all three masks, so a new model, or null, refreshes the text, the visibility
      // and the click listener together.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slots 0 and 1 are handled, and only for a whole-object change (BR._all). For example, a
    // change in the show-button flag arrives with localFieldId 1 and sets bit 0x2, so the next
    // pass runs only the visibility block.
    if (localFieldId >= 0 && localFieldId < 2 && fieldId == com.beltavik.app.BR._all) {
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
    // Flags are copied and cleared in one locked step, so a change made during the pass sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.beltavik.app.modules.myplan.viewmodel.UserPlanVM viewModel = mViewModel;
    // Mask 0xd covers a text change, a model change or a full refresh. updateRegistration moves
    // the slot 0 listener to the current field, or drops it when the model is null; in that case
    // the button text becomes null.
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.ObservableField<String> viewModelButtonText = viewModel != null ? viewModel.getButtonText() : null;
      updateRegistration(0, viewModelButtonText);
      this.btnAction.setText(viewModelButtonText != null ? viewModelButtonText.get() : null);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.ObservableBoolean viewModelShowButton = viewModel != null ? viewModel.getShowButton() : null;
      updateRegistration(1, viewModelShowButton);
      // A null model or a null flag hides the button with GONE, so it takes up no space. Only a
      // true flag shows it.
      this.btnAction.setVisibility(viewModelShowButton != null && viewModelShowButton.get() ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Mask 0xc depends only on the model, so a field change alone never resets the listener. A
      // null model clears it.
      this.btnAction.setOnClickListener(viewModel != null ? viewModel.getOnClickListener() : null);
    }
  }
}

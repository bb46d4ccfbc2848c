/*
 * Fills one referral-history row from a ReferralItem. The constructor maps the root LinearLayout
 * and four text views into a bindings array, hands the text views to the parent and then marks
 * everything dirty. setModel, or setVariable with BR.model, stores the item and requests a rebind.
 * executeBindings later takes and clears the single dirty bit under the lock, registers the model
 * as observed field 0, and copies the title, message, status string and time-ago string into the
 * views. A change reported by the observed model reaches onFieldChange, which sets the same bit,
 * so the next pass redraws the row.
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

public class RowReferralHistoryBindingImpl extends RowReferralHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers 1 to 4 decide which array entry the constructor casts to each text view. Slot 0
    // is the root, which is why mapBindings is asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtReferralMessage, 1);
    sViewsWithIds.put(R.id.txtReferralStatus, 2);
    sViewsWithIds.put(R.id.txtReferralTime, 3);
    sViewsWithIds.put(R.id.txtReferralTitle, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Only bit 1 is used. The all-ones start value means a binding is pending before invalidateAll
   * narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public RowReferralHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowReferralHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observer slot that executeBindings fills
    // through updateRegistration(0, model).
    super(bindingComponent, root, 1, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the row dirty so the first frame shows whatever model is set before the rebind runs.
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only BR.model is accepted. Any other id returns false and leaves the binding untouched.
    if (BR.model == variableId) {
      setModel((com.beltavik.app.modules.referal.model.ReferralItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable com.beltavik.app.modules.referal.model.ReferralItem model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any local field id and property id sets bit 1 and returns true, so every change the model
    // reports causes a full rebind.
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing happen under the same lock as setModel, so a change that arrives
      // during this pass sets the bit again and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.beltavik.app.modules.referal.model.ReferralItem model = mModel;
    if (dirtyFlags != 0) {
      // Registers again on each pass so the observer follows whichever model is current.
      updateRegistration(0, model);
      // With a null model no setText runs, and the four views keep the text they already showed.
      if (model != null) {
        this.txtReferralTitle.setText(model.getTitle());
        this.txtReferralMessage.setText(model.getMessage());
        this.txtReferralStatus.setText(model.getStatusInString());
        this.txtReferralTime.setText(model.getTimesAgo());
      }
    }
  }
}

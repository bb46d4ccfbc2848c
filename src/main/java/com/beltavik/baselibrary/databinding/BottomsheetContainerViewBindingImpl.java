/*
 * Binds the variables of its base class into the bottom sheet container. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later pushes only the
 * marked values into the background, the inner layout, the two buttons and the included title
 * binding. The bits are read and written under the object lock. Bit 0x40 stands for a full rebind
 * and is part of every mask in executeBindings.
 */
package com.beltavik.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.beltavik.baselibrary.R;

public class BottomsheetContainerViewBindingImpl extends BottomsheetContainerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: the layout in slot 0 includes the title layout, whose binding lands in slot 2,
    // and slots 3 to 5 hold the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"bottomsheet_title_view"},
        new int[] {2},
        new int[] {R.layout.bottomsheet_title_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomSheet, 3);
    sViewsWithIds.put(R.id.btnNegative, 4);
    sViewsWithIds.put(R.id.btnPositive, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  private long mDirtyFlags = -1L;
  // flag 0 (0x1L): title
  // flag 1 (0x2L): showYellowCornersBg
  // flag 2 (0x4L): visibleBottomButton
  // flag 3 (0x8L): visibleClose
  // flag 4 (0x10L): positiveButtonText
  // flag 5 (0x20L): negativeButtonText
  // flag 6 (0x40L): null

  public BottomsheetContainerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the six slots that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BottomsheetContainerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order feeds the base constructor: 3 is bottomSheet, 4 is btnNegative, 5 is
    // btnPositive and 2 is titleView.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (com.beltavik.baselibrary.databinding.BottomsheetTitleViewBinding) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.titleView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than OR-ed, because the 0x40 bit alone already selects every update in
      // executeBindings.
      mDirtyFlags = 0x40L;
    }
    titleView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending when this binding has marked bits or when the included title binding has work of its
    // own.
    return titleView.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids fall through and return false, telling the caller this layout has no such
    // variable.
    if (125 == variableId) {
      setTitle((String) variable);
    } else if (108 == variableId) {
      setShowYellowCornersBg((Boolean) variable);
    } else if (133 == variableId) {
      setVisibleBottomButton((Boolean) variable);
    } else if (134 == variableId) {
      setVisibleClose((Boolean) variable);
    } else if (74 == variableId) {
      setPositiveButtonText((String) variable);
    } else if (66 == variableId) {
      setNegativeButtonText((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      // Only its own bit is set. After setTitle the 0x41 test passes but 0x1 & 0x42 is 0, so the
      // background and the other views are left alone.
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable maps to this setter.
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public void setShowYellowCornersBg(@Nullable Boolean showYellowCornersBg) {
    this.mShowYellowCornersBg = showYellowCornersBg;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }

  @Override
  public void setVisibleBottomButton(@Nullable Boolean visibleBottomButton) {
    this.mVisibleBottomButton = visibleBottomButton;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }

  @Override
  public void setVisibleClose(@Nullable Boolean visibleClose) {
    this.mVisibleClose = visibleClose;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }

  @Override
  public void setPositiveButtonText(@Nullable String positiveButtonText) {
    this.mPositiveButtonText = positiveButtonText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public void setNegativeButtonText(@Nullable String negativeButtonText) {
    this.mNegativeButtonText = negativeButtonText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Built with zero local fields, so nothing is observed that could ask for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the bits together means a setter that runs during the pass sets fresh
      // bits for another pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    // safeUnbox reads a null Boolean as false, so unset flags count as off; visibleClose stays
    // boxed and goes to the title binding unchanged.
    boolean showYellowCornersBg = ViewDataBinding.safeUnbox(mShowYellowCornersBg);
    boolean visibleBottomButton = ViewDataBinding.safeUnbox(mVisibleBottomButton);
    Boolean visibleClose = mVisibleClose;
    String positiveButtonText = mPositiveButtonText;
    String negativeButtonText = mNegativeButtonText;
    if ((dirtyFlags & 0x42L) != 0) {
      // Yellow rounded top corners when asked, white ones otherwise.
      this.mboundView0.setBackground(AppCompatResources.getDrawable(mboundView0.getContext(),
          showYellowCornersBg ? R.drawable.bl_bg_sheet_yellow : R.drawable.bl_bg_sheet_white));
    }
    if ((dirtyFlags & 0x44L) != 0) {
      // Passes the unboxed flag to the project's setVisibility adapter for the layout in slot 1.
      com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.mboundView1, visibleBottomButton, false);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      TextViewBindingAdapter.setText(this.btnNegative, negativeButtonText);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      TextViewBindingAdapter.setText(this.btnPositive, positiveButtonText);
    }
    if ((dirtyFlags & 0x41L) != 0) {
      this.titleView.setTitle(title);
    }
    if ((dirtyFlags & 0x48L) != 0) {
      this.titleView.setVisibleClose(visibleClose);
    }
    // Runs the title binding's pending updates now, so the title and close changes set above
    // appear in the same pass.
    executeBindingsOn(titleView);
  }
}

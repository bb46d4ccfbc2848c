/*
 * Keeps the voucher text field and a VoucherVM's voucher code in step in both directions, and
 * gives the apply button the model's click listener. Typed text flows out through a TextWatcher
 * that writes the field text into the model. Model changes flow in through slot 0, where any field
 * change sets the single dirty bit and leads to executeBindings. Because every kind of change uses
 * bit 1, each pass redoes the whole binding rather than parts of it.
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

public class FragmentVoucherCodeBindingImpl extends FragmentVoucherCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 of the bindings array is the root layout, followed by the button and the text field,
    // for three slots in all.
    sViewsWithIds.put(R.id.btnApply, 1);
    sViewsWithIds.put(R.id.voucherField, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentVoucherCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentVoucherCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved for the model's voucher code observable.
    super(bindingComponent, root, 1, (android.widget.Button) bindings[1], (android.widget.EditText) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The watcher fires for text set by executeBindings as well as for typing.
    this.voucherField.addTextChangedListener(new android.text.TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      @Override public void afterTextChanged(android.text.Editable s) {
        // Edits made while no model is set reach only the view and are not recorded in any model.
        if (mViewModel != null) mViewModel.getVoucherCode().set(s.toString());
      }
    });
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag this binding uses, so a full refresh and a field change look the
      // same.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.beltavik.app.modules.vouchercode.viewmodel.VoucherVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.beltavik.app.modules.vouchercode.viewmodel.VoucherVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Uses the same single bit as a full refresh, so a new model rebinds the text and the click
      // listener together.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change reported for the registered voucher code field marks the binding dirty, whatever
    // its field id. Returning true lets the base class schedule a rebind.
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
    com.beltavik.app.modules.vouchercode.viewmodel.VoucherVM viewModel = mViewModel;
    if (dirtyFlags != 0) {
      androidx.databinding.ObservableField<String> viewModelVoucherCode = viewModel != null ? viewModel.getVoucherCode() : null;
      // Moves the slot 0 listener to the current model's field, or drops it when the model is
      // null.
      updateRegistration(0, viewModelVoucherCode);
      String code = viewModelVoucherCode != null ? viewModelVoucherCode.get() : null;
      // Writing only when the text differs avoids calling setText with the text already shown,
      // which would fire the watcher again and move the cursor. A null code leaves the field's
      // text as it is.
      if (code != null && !code.equals(this.voucherField.getText().toString())) this.voucherField.setText(code);
      // The click listener is reset on every pass, since there is only one dirty bit.
      this.btnApply.setOnClickListener(viewModel != null ? viewModel.getClickListener() : null);
    }
  }
}

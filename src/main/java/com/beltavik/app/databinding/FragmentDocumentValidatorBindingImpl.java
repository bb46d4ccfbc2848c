/*
 * Binds a DocumentValidator model and a DocumentsVM view model to the document scan screen.
 * Setting either variable, or any change in the model or its four observable booleans, sets one
 * shared dirty bit and requests a rebind. executeBindings then clears the bit, re-registers the
 * model and its booleans in local field slots 0 to 4, and derives from them the progress bar
 * visibility, the continue button's enabled state and label, the scanned image and the click
 * listener. The whole screen is recomputed on each pass because only that one bit exists.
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

public class FragmentDocumentValidatorBindingImpl extends FragmentDocumentValidatorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnContinue, 1);
    sViewsWithIds.put(R.id.imgScan, 2);
    sViewsWithIds.put(R.id.progressScan, 3);
    // Slot 0 is the root LinearLayout, so these four ids plus the root give the five slots
    // requested from mapBindings.
    sViewsWithIds.put(R.id.rvDetails, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits start set so the binding counts as pending even before invalidateAll narrows the flag
   * to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentDocumentValidatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentDocumentValidatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 here is the count of observable slots, matching the model at slot 0 and its four
    // ObservableBoolean values at slots 1 to 4 registered in executeBindings.
    super(bindingComponent, root, 5, (android.widget.Button) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ProgressBar) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Returns true only for the two BR ids this layout declares; any other id leaves both
    // variables untouched and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.beltavik.app.modules.documents.viewmodel.DocumentsVM) variable);
      return true;
    }
    if (BR.model == variableId) {
      setModel((com.beltavik.app.modules.document.viewmodel.DocumentValidator) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.beltavik.app.modules.documents.viewmodel.DocumentsVM viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Both setters raise the same bit, so replacing either variable recomputes every view, not
      // just those that use it.
      mDirtyFlags |= 1L;
    }
    // Property change is announced before the rebind is requested so listeners on this binding see
    // the new value at once, while the views update only when the scheduled pass runs.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable com.beltavik.app.modules.document.viewmodel.DocumentValidator model) {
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
    // Any registered observable, the model or one of its booleans, lands here; returning true
    // tells the library the change was taken and a rebind is needed.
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
    // The variables are copied after the flags are cleared, so a setter running now both changes
    // the field and raises the bit again, and its value is picked up by this pass or the next.
    com.beltavik.app.modules.documents.viewmodel.DocumentsVM viewModel = mViewModel;
    com.beltavik.app.modules.document.viewmodel.DocumentValidator model = mModel;
    if (dirtyFlags != 0) {
      // Each updateRegistration call swaps the observable watched in that slot, so after a new
      // model or a null one, changes in the previous model's flags no longer trigger rebinds.
      updateRegistration(0, model);
      androidx.databinding.ObservableBoolean modelShowProgress = model != null ? model.getShowProgress() : null;
      updateRegistration(1, modelShowProgress);
      androidx.databinding.ObservableBoolean modelScanDone = model != null ? model.isScanDone() : null;
      updateRegistration(2, modelScanDone);
      androidx.databinding.ObservableBoolean modelValidAge = model != null ? model.isValidAge() : null;
      updateRegistration(3, modelValidAge);
      androidx.databinding.ObservableBoolean modelValid = model != null ? model.isValid() : null;
      updateRegistration(4, modelValid);
      // A null model or flag counts as false, so with no model the progress bar is hidden and the
      // button is disabled.
      boolean scanned = modelScanDone != null && modelScanDone.get();
      this.progressScan.setVisibility(modelShowProgress != null && modelShowProgress.get() ? View.VISIBLE : View.GONE);
      // Enabled only after a scan and when either the document is valid or the age check is absent
      // or false: scanned with valid false and validAge true gives disabled; scanned with validAge
      // false gives enabled; not scanned is always disabled.
      this.btnContinue.setEnabled(scanned && (modelValid != null && modelValid.get() || modelValidAge == null || !modelValidAge.get()));
      // The label switches only when the age check is present and false after a scan, the same
      // case in which the line above enables the button, so the user can tap to scan again.
      this.btnContinue.setText(scanned && modelValidAge != null && !modelValidAge.get() ? com.beltavik.app.R.string.lbl_scan_another_document : com.beltavik.app.R.string.lbl_continue);
      com.beltavik.filepicker.local.filter.entity.ImageFile file = viewModel != null ? viewModel.getSelectedFile() : null;
      // The image is loaded only when the view model has a selected file with a path; otherwise
      // imgScan keeps whatever it already shows, and since the view model is not observed, a new
      // selection appears only after setViewModel or another rebind.
      if (file != null && file.getPath() != null) com.beltavik.app.appconfig.util.AppBindingAdapterKt.loadImageFromStorage(this.imgScan, file.getPath(), (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false);
      // The model's single listener serves both the image and the button, and a null model clears
      // both listeners.
      View.OnClickListener listener = model != null ? model.getClickListener() : null;
      this.imgScan.setOnClickListener(listener);
      this.btnContinue.setOnClickListener(listener);
    }
  }
}

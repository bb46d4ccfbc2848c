/*
 * Binding for the fragment_document_validator layout, holding its continue button, scan image,
 * progress bar and details RecyclerView plus two bindable variables: a DocumentsVM view model and
 * a DocumentValidator model. The setters are abstract and left to the subclass, which stores the
 * value and schedules a rebind; the getters only return the stored field. Static factories inflate
 * the layout or attach to an existing view, forwarding to deprecated twins with DataBindingUtil's
 * default component, and those pass the layout id to ViewDataBinding.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.beltavik.app.R;

public abstract class FragmentDocumentValidatorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnContinue;

  @NonNull
  public final android.widget.ImageView imgScan;

  @NonNull
  public final android.widget.ProgressBar progressScan;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDetails;

  /**
   * Null until setViewModel is called; the subclass reads it during a binding pass to pick the
   * image to show.
   */
  @Bindable
  protected com.beltavik.app.modules.documents.viewmodel.DocumentsVM mViewModel;

  /**
   * Null until setModel is called; the subclass reads its observable flags and click listener
   * during a binding pass.
   */
  @Bindable
  protected com.beltavik.app.modules.document.viewmodel.DocumentValidator mModel;

  /**
   * The view fields are final and filled from the subclass before any binding pass runs, while the
   * two variables stay null until their setters are called.
   */
  protected FragmentDocumentValidatorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnContinue, android.widget.ImageView imgScan, android.widget.ProgressBar progressScan, androidx.recyclerview.widget.RecyclerView rvDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.imgScan = imgScan;
    this.progressScan = progressScan;
    this.rvDetails = rvDetails;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the new value reaches the
   * views on the next pass.
   */
  public abstract void setViewModel(@Nullable com.beltavik.app.modules.documents.viewmodel.DocumentsVM viewModel);

  @Nullable
  public com.beltavik.app.modules.documents.viewmodel.DocumentsVM getViewModel() {
    return mViewModel;
  }

  public abstract void setModel(@Nullable com.beltavik.app.modules.document.viewmodel.DocumentValidator model);

  @Nullable
  public com.beltavik.app.modules.document.viewmodel.DocumentValidator getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDocumentValidatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentValidatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<FragmentDocumentValidatorBinding>inflateInternal(inflater, R.layout.fragment_document_validator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentValidatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentValidatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentValidatorBinding>inflateInternal(inflater, R.layout.fragment_document_validator, null, false, component);
  }

  public static FragmentDocumentValidatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentValidatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general binding for this layout id and the cast narrows it; view is
    // expected to be the root of an inflated fragment_document_validator layout.
    return (FragmentDocumentValidatorBinding)bind(component, view, R.layout.fragment_document_validator);
  }
}

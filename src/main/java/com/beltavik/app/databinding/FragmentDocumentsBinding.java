/*
 * Holds typed references to the upload button, the documents RecyclerView and the no-documents
 * text of the fragment_documents layout, and provides static factories to inflate that layout or
 * attach to an existing view. The factories without a component argument forward to their
 * deprecated twins using DataBindingUtil's default component, and the twins pass the layout
 * resource id to ViewDataBinding, which returns the concrete subclass that calls the protected
 * constructor.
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

public abstract class FragmentDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnUploadLicence;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDocuments;

  @NonNull
  public final android.widget.TextView txtNoDocument;

  /**
   * Each view reference is set once from the subclass, in parameter order, before the binding is
   * handed back to the caller.
   */
  protected FragmentDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnUploadLicence, androidx.recyclerview.widget.RecyclerView rvDocuments, android.widget.TextView txtNoDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadLicence = btnUploadLicence;
    this.rvDocuments = rvDocuments;
    this.txtNoDocument = txtNoDocument;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only gives layout parameters and the inflated root view is not
    // added to it.
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated views lack parent layout parameters until the caller attaches
    // them.
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, null, false, component);
  }

  public static FragmentDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding for this layout id; view is expected to be
    // the root of an inflated fragment_documents layout.
    return (FragmentDocumentsBinding)bind(component, view, R.layout.fragment_documents);
  }
}

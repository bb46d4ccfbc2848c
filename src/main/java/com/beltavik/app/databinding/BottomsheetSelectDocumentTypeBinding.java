/*
 * Typed view holder for the bottomsheet_select_document_type layout, exposing its single list
 * widget and the static ways to get an instance. The two inflate overloads without a component
 * delegate to the ones that take one, adding DataBindingUtil's default. Those overloads call
 * ViewDataBinding.inflateInternal with R.layout.bottomsheet_select_document_type, and bind
 * resolves through the same layout id.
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

public abstract class BottomsheetSelectDocumentTypeBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view the subclass finds by id; it stays the
   * same widget for the life of this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected BottomsheetSelectDocumentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BottomsheetSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, when it is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetSelectDocumentTypeBinding>inflateInternal(inflater, R.layout.bottomsheet_select_document_type, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetSelectDocumentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<BottomsheetSelectDocumentTypeBinding>inflateInternal(inflater, R.layout.bottomsheet_select_document_type, null, false, component);
  }

  public static BottomsheetSelectDocumentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetSelectDocumentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding; the cast narrows it to the type registered
    // for this layout id.
    return (BottomsheetSelectDocumentTypeBinding)bind(component, view, R.layout.bottomsheet_select_document_type);
  }
}

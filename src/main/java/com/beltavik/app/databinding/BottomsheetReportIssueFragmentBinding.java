/*
 * Typed view holder for the bottomsheet_report_issue_fragment layout, exposing a submit text view,
 * a custom damage view and two input fields, along with the static ways to get an instance. Each
 * inflate and bind overload ends in a ViewDataBinding library call with
 * R.layout.bottomsheet_report_issue_fragment, which builds the concrete subclass. The overloads
 * without a component argument pass DataBindingUtil's default one.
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

public abstract class BottomsheetReportIssueFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSubmit;

  /**
   * Typed as ScooterDamageView, so the subclass's cast of the view found by R.id.scooterDamage
   * succeeds only if that view is of this class.
   */
  @NonNull
  public final com.beltavik.app.modules.reportissue.view.ScooterDamageView scooterDamage;

  @NonNull
  public final android.widget.EditText txtDescription;

  @NonNull
  public final android.widget.EditText txtQrNumber;

  /**
   * The subclass must pass its views in this parameter order: btnSubmit, scooterDamage,
   * txtDescription, txtQrNumber. Each one is stored once in a final field.
   */
  protected BottomsheetReportIssueFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnSubmit, com.beltavik.app.modules.reportissue.view.ScooterDamageView scooterDamage, android.widget.EditText txtDescription, android.widget.EditText txtQrNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.scooterDamage = scooterDamage;
    this.txtDescription = txtDescription;
    this.txtQrNumber = txtQrNumber;
  }

  @NonNull
  public static BottomsheetReportIssueFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. With false, root is used only for layout
    // parameters, if it is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetReportIssueFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetReportIssueFragmentBinding>inflateInternal(inflater, R.layout.bottomsheet_report_issue_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetReportIssueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetReportIssueFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach returns a detached root without parent layout parameters.
    return ViewDataBinding.<BottomsheetReportIssueFragmentBinding>inflateInternal(inflater, R.layout.bottomsheet_report_issue_fragment, null, false, component);
  }

  @NonNull
  public static BottomsheetReportIssueFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetReportIssueFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (BottomsheetReportIssueFragmentBinding)bind(component, view, R.layout.bottomsheet_report_issue_fragment);
  }
}

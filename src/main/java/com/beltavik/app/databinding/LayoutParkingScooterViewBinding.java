/*
 * Declares the typed holder for the parking-scooter layout. It exposes fourteen non-null views
 * from that layout and two bindable variables, a ParkingScooterModel and an ObservableBoolean
 * flash flag, and leaves their setters to a subclass. The static inflate methods inflate
 * R.layout.layout_parking_scooter_view through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(). Callers create the binding first and then set the
 * variables, and the subclass turns those values into view state.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.R;
import com.beltavik.app.modules.parkingscooter.model.ParkingScooterModel;
import com.beltavik.baselibrary.custom.bottomsheet.view.CustomBottomSheetContainer;
import com.beltavik.baselibrary.custom.circleshapview.RoundRectView;

public abstract class LayoutParkingScooterViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomBottomSheetContainer bottomsheet;

  @NonNull
  public final RelativeLayout btnCamera;

  @NonNull
  public final AppCompatButton btnCapture;

  @NonNull
  public final AppCompatButton btnEndRide;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final AppCompatButton btnKeepRiding;

  @NonNull
  public final FrameLayout camPreview;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView info;

  @NonNull
  public final RoundRectView layoutBottom;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView ldMessage;

  /**
   * Backing field for getModel. Only the subclass setter writes it, so it stays null until
   * setModel is called.
   */
  @Bindable
  protected ParkingScooterModel mModel;

  /**
   * Backing field for getIsFlashOn. It is null until setIsFlashOn is called, and the subclass then
   * treats the flash as off.
   */
  @Bindable
  protected ObservableBoolean mIsFlashOn;

  /**
   * Receives views the subclass has already resolved from the inflated layout and stores them.
   * _localFieldCount tells the base class how many observable variables it tracks; the subclass
   * passes 2, one for the model and one for the flash flag.
   */
  protected LayoutParkingScooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomBottomSheetContainer bottomsheet, RelativeLayout btnCamera,
      AppCompatButton btnCapture, AppCompatButton btnEndRide, ImageView btnFlash,
      AppCompatButton btnKeepRiding, FrameLayout camPreview, ImageView close, LinearLayout header,
      ImageView imgPreview, ImageView info, RoundRectView layoutBottom, TextView lblMessage,
      TextView ldMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheet = bottomsheet;
    this.btnCamera = btnCamera;
    this.btnCapture = btnCapture;
    this.btnEndRide = btnEndRide;
    this.btnFlash = btnFlash;
    this.btnKeepRiding = btnKeepRiding;
    this.camPreview = camPreview;
    this.close = close;
    this.header = header;
    this.imgPreview = imgPreview;
    this.info = info;
    this.layoutBottom = layoutBottom;
    this.lblMessage = lblMessage;
    this.ldMessage = ldMessage;
  }

  /**
   * The implementation also moves change observation to the new model and schedules a rebind, so
   * views refresh without further calls.
   */
  public abstract void setModel(@Nullable ParkingScooterModel model);

  @Nullable
  public ParkingScooterModel getModel() {
    return mModel;
  }

  /**
   * Like setModel, the implementation registers the observable so later calls to its set(...)
   * refresh the flash icon.
   */
  public abstract void setIsFlashOn(@Nullable ObservableBoolean isFlashOn);

  @Nullable
  public ObservableBoolean getIsFlashOn() {
    return mIsFlashOn;
  }

  @NonNull
  public static LayoutParkingScooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, using the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutParkingScooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutParkingScooterViewBinding>inflateInternal(inflater, R.layout.layout_parking_scooter_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutParkingScooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutParkingScooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutParkingScooterViewBinding>inflateInternal(inflater, R.layout.layout_parking_scooter_view, null, false, component);
  }

  public static LayoutParkingScooterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutParkingScooterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout id, and casts it to
    // this type.
    return (LayoutParkingScooterViewBinding)bind(component, view, R.layout.layout_parking_scooter_view);
  }
}

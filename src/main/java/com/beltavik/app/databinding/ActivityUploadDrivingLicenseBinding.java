/*
 * Declares the typed views of the driving-licence upload layout, the two bindable values that
 * drive it, and the static ways to inflate or attach it. An UploadDrivingLicenseModel and an
 * ObservableBoolean for the flash state live in protected fields. Their setters are abstract, so
 * the subclass can subscribe to changes and schedule a rebind, while the getters only return what
 * was last set. The inflate and bind overloads without a component use the default binding
 * component and delegate to the deprecated overloads that name
 * R.layout.activity_upload_driving_license.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.R;
import com.beltavik.app.modules.signup.model.UploadDrivingLicenseModel;
import com.beltavik.baselibrary.custom.circleshapview.RoundRectView;

@SuppressWarnings("unused")
public abstract class ActivityUploadDrivingLicenseBinding extends ViewDataBinding {

    public final LinearLayout bottomAction;
    public final View bottomView;
    public final View btnCamera;
    public final ImageView btnFlash;
    public final RoundRectView btnGallery;
    public final FrameLayout camPreview;
    public final ImageView imgClose;
    public final ImageView imgPreview;
    public final ImageView imgRestore;
    public final ImageView imgSelect;
    public final TextView lblZoomScale;
    public final ProgressBar progressbar;
    public final SeekBar seekBar;
    /**
     * Last model given to setModel, null until then. While it is null, the subclass binds each
     * model-derived value at its default: false, 0 or null.
     */
    @Bindable
    protected UploadDrivingLicenseModel mModel;
    /**
     * Flash state, also null until set. While it is null, the subclass shows the flash-off
     * drawable.
     */
    @Bindable
    protected ObservableBoolean mIsFlashOn;
    /**
     * Only the views this class exposes are passed in. The subclass keeps three more bound views
     * private: the root, an image view and a frame.
     */
    protected ActivityUploadDrivingLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomAction, View bottomView, View btnCamera, ImageView btnFlash, RoundRectView btnGallery, FrameLayout camPreview, ImageView imgClose, ImageView imgPreview, ImageView imgRestore, ImageView imgSelect, TextView lblZoomScale, ProgressBar progressbar, SeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomAction = bottomAction;
        this.bottomView = bottomView;
        this.btnCamera = btnCamera;
        this.btnFlash = btnFlash;
        this.btnGallery = btnGallery;
        this.camPreview = camPreview;
        this.imgClose = imgClose;
        this.imgPreview = imgPreview;
        this.imgRestore = imgRestore;
        this.imgSelect = imgSelect;
        this.lblZoomScale = lblZoomScale;
        this.progressbar = progressbar;
        this.seekBar = seekBar;
    }
    /**
     * Besides storing the model, the subclass registers it as observed local field 0 and requests
     * a rebind, so later property changes reach the views.
     */
    public abstract void setModel(@Nullable UploadDrivingLicenseModel model);
    @Nullable
    public UploadDrivingLicenseModel getModel() {
        return mModel;
    }
    /**
     * The subclass registers this value as observed local field 1, so calling set on it later also
     * refreshes the flash icon.
     */
    public abstract void setIsFlashOn(@Nullable ObservableBoolean isFlashOn);
    @Nullable
    public ObservableBoolean getIsFlashOn() {
        return mIsFlashOn;
    }
    @NonNull
    public static ActivityUploadDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUploadDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout parameters unless attachToRoot is true, in which case the
        // inflated view is added to it.
        return ViewDataBinding.<ActivityUploadDrivingLicenseBinding>inflateInternal(inflater, R.layout.activity_upload_driving_license, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUploadDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUploadDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the returned root is detached, and the caller must add it to a
        // view hierarchy.
        return ViewDataBinding.<ActivityUploadDrivingLicenseBinding>inflateInternal(inflater, R.layout.activity_upload_driving_license, null, false, component);
    }
    public static ActivityUploadDrivingLicenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUploadDrivingLicenseBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for this layout id, hence the cast.
        return (ActivityUploadDrivingLicenseBinding)bind(component, view, R.layout.activity_upload_driving_license);
    }
}

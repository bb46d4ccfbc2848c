/*
 * Declares the typed view binding for the dialog_parking_instractions layout, exposing its button
 * and ViewPager and holding two ObservableBoolean variables, checked and showButton, whose setters
 * a subclass supplies. Instances come from inflate, which inflates the layout, or from bind, which
 * wraps an existing root view. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.R;

public abstract class DialogParkingInstractionsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCheckComplete;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * The getters return these references as stored; whether a setter also watches them is up to
     * the subclass.
     */
    @Bindable
    protected ObservableBoolean mChecked;
    @Bindable
    protected ObservableBoolean mShowButton;

    /**
     * Only two views are exposed; the subclass resolves and casts them before calling this
     * constructor.
     */
    protected DialogParkingInstractionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatButton btnCheckComplete,
        androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCheckComplete = btnCheckComplete;
        this.viewPager = viewPager;
    }
    public abstract void setChecked(@Nullable ObservableBoolean Checked);
    @Nullable
    public ObservableBoolean getChecked() {
        return mChecked;
    }
    public abstract void setShowButton(@Nullable ObservableBoolean ShowButton);
    @Nullable
    public ObservableBoolean getShowButton() {
        return mShowButton;
    }
    @NonNull
    public static DialogParkingInstractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogParkingInstractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogParkingInstractionsBinding>inflateInternal(inflater, R.layout.dialog_parking_instractions, root, attachToRoot, component);
    }
    @NonNull
    public static DialogParkingInstractionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogParkingInstractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the returned root is detached and has no parent
        // layout params.
        return androidx.databinding.ViewDataBinding.<DialogParkingInstractionsBinding>inflateInternal(inflater, R.layout.dialog_parking_instractions, null, false, component);
    }
    @NonNull
    public static DialogParkingInstractionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogParkingInstractionsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated dialog_parking_instractions layout, as the binding
        // is resolved for that layout id.
        return (DialogParkingInstractionsBinding)bind(component, view, R.layout.dialog_parking_instractions);
    }
}

/*
 * Declares the typed view binding for the dialog_instractions layout: seven view references handed
 * in by a generated subclass, plus two ObservableBoolean variables, checked and showButton, whose
 * setters the subclass must implement. Callers get an instance through inflate, which inflates the
 * layout and returns its binding, or through bind, which wraps an already inflated root view. The
 * overloads without a component pass DataBindingUtil's default component.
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

public abstract class DialogInstractionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCheckComplete;
    @NonNull
    public final android.widget.ImageView imgCheckBox;
    @NonNull
    public final com.beltavik.baselibrary.custom.viewpager.PagerCircularIndicator pagerIndicator;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.LinearLayout tvCheck;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * getChecked returns this same reference, not a copy; the field is filled only through the
     * subclass's setChecked.
     */
    @Bindable
    protected ObservableBoolean mChecked;
    @Bindable
    protected ObservableBoolean mShowButton;

    /**
     * The view arguments arrive already resolved and cast by the subclass; _localFieldCount is the
     * number of observable slots the base class tracks, two in DialogInstractionsBindingImpl.
     */
    protected DialogInstractionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout bottomLayout, androidx.appcompat.widget.AppCompatButton btnCheckComplete,
        android.widget.ImageView imgCheckBox, com.beltavik.baselibrary.custom.viewpager.PagerCircularIndicator pagerIndicator,
        android.widget.TextView textView, android.widget.LinearLayout tvCheck,
        androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.btnCheckComplete = btnCheckComplete;
        this.imgCheckBox = imgCheckBox;
        this.pagerIndicator = pagerIndicator;
        this.textView = textView;
        this.tvCheck = tvCheck;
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
    /**
     * attachToRoot follows LayoutInflater rules: when it is true and root is non-null, the
     * inflated views are added to root.
     */
    @NonNull
    public static DialogInstractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInstractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_instractions and returns the binding created
        // for it, typed here as DialogInstractionsBinding.
        return androidx.databinding.ViewDataBinding.<DialogInstractionsBinding>inflateInternal(inflater, R.layout.dialog_instractions, root, attachToRoot, component);
    }
    @NonNull
    public static DialogInstractionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInstractionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root has no parent
        // and no parent layout params.
        return androidx.databinding.ViewDataBinding.<DialogInstractionsBinding>inflateInternal(inflater, R.layout.dialog_instractions, null, false, component);
    }
    @NonNull
    public static DialogInstractionsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogInstractionsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated dialog_instractions layout, because the binding is
        // resolved for that layout id.
        return (DialogInstractionsBinding)bind(component, view, R.layout.dialog_instractions);
    }
}

/*
 * Gives typed access to the views of the splash layout and the ways to get that access. Each
 * inflate or bind overload without a component argument passes the default binding component to a
 * sibling overload. That sibling either inflates R.layout.activity_splash through inflateInternal
 * or attaches to a view already inflated from it. A subclass fills the eleven final view fields
 * once, through the protected constructor.
 */
package com.beltavik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.R;

@SuppressWarnings("unused")
public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * Root of the layout. In the subclass it is slot 0 of the bindings array, which the data
     * binding library keeps for the root view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final ImageView imgBottom;
    public final ImageView imgMapSc1;
    public final ImageView imgMapSc2;
    public final ImageView imgMapSc3;
    public final ImageView imgMapSc4;
    public final ImageView imgMove;
    public final ImageView imgOoredoo;
    public final ImageView imgViewBg;
    public final TextView subTitle;
    /**
     * Each view is stored once in a final field, so a binding never switches to other views after
     * it is built. _localFieldCount tells the base class how many observable values it will watch.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, ImageView imageView, ImageView imgBottom, ImageView imgMapSc1, ImageView imgMapSc2, ImageView imgMapSc3, ImageView imgMapSc4, ImageView imgMove, ImageView imgOoredoo, ImageView imgViewBg, TextView subTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.imgBottom = imgBottom;
        this.imgMapSc1 = imgMapSc1;
        this.imgMapSc2 = imgMapSc2;
        this.imgMapSc3 = imgMapSc3;
        this.imgMapSc4 = imgMapSc4;
        this.imgMove = imgMove;
        this.imgOoredoo = imgOoredoo;
        this.imgViewBg = imgViewBg;
        this.subTitle = subTitle;
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. root only supplies layout parameters unless
        // attachToRoot is true, in which case the new view is also added to it.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is not attached anywhere and
        // the caller has to add it itself.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding for the given layout id, so the result is cast
        // to this layout's type.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}

package com.beltavik.baselibrary.custom.alert;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.beltavik.baselibrary.R;

/**
 * A dialog built on the layout that {@link #getLayout()} names. The layout is inflated in the
 * constructor, so a subclass can look up its views with {@link #findView(int)} from its own
 * constructor. Setters return the subclass, so calls chain.
 */
public abstract class Base<T extends Base<T>> {

    private final Context mContext;
    private final Dialog dialog;
    private final View contentView;

    public Base(Context context) {
        this(context, R.style.BaseDialog);
    }

    public Base(Context context, int theme) {
        mContext = context;
        dialog = new Dialog(context, theme);
        contentView = LayoutInflater.from(context).inflate(getLayout(), null);
        dialog.setContentView(contentView);
    }

    public abstract int getLayout();

    public Context getContext() {
        return mContext;
    }

    @Nullable
    public Dialog getDialog() {
        return dialog;
    }

    @Nullable
    public <V extends View> V findView(int id) {
        return contentView.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public T setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return (T) this;
    }

    /** Shows the dialog unless the activity it belongs to is finishing. */
    @SuppressWarnings("unchecked")
    public T show() {
        if (!(mContext instanceof Activity) || !((Activity) mContext).isFinishing()) {
            dialog.show();
        }
        return (T) this;
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

package com.beltavik.app.appconfig.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog over the whole screen showing a data-bound layout. The layout is inflated, and
 * initView() runs, when the dialog is first shown, so subclass fields are set by then.
 */
public abstract class BaseFullscreenDialog<B extends ViewDataBinding> extends Dialog implements View.OnClickListener {

    private final int layoutId;
    private B binding;

    public BaseFullscreenDialog(Context context, int layoutId) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.layoutId = layoutId;
    }

    public B getBinding() {
        return binding;
    }

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, null, false);
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        initView();
    }
}

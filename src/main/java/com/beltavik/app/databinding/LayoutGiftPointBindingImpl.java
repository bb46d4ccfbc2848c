/*
 * Gives layout_gift_point a binding whose variables are stored but not written to any view. Its
 * three views are found by id rather than by binding tags, and only the root is tagged. The
 * setters assign the fields behind the getters without setting dirty bits or requesting a rebind.
 * executeBindings just clears mDirtyFlags, so the only rebind this class schedules is the one from
 * the constructor's invalidateAll.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltavik.app.BR;
import com.beltavik.app.R;

public class LayoutGiftPointBindingImpl extends LayoutGiftPointBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // ld_title, ld_message and btnAction are looked up by id at slots 1 to 3; slot 0 is the
        // tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ld_title, 1);
        sViewsWithIds.put(R.id.ld_message, 2);
        sViewsWithIds.put(R.id.btnAction, 3);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Only ever holds -1, the 0x8 from invalidateAll, or 0 after executeBindings; no setter adds a
     * bit.
     */
    private long mDirtyFlags = -1L;

    public LayoutGiftPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutGiftPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; the arguments go in the parent's order of button, message,
        // title, not in slot order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.action == variableId) {
            setAction((java.lang.String) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Only stores the value, so hasPendingBindings is unchanged and no rebind is requested.
        this.mTitle = Title;
    }
    @Override
    public void setAction(@Nullable java.lang.String Action) {
        this.mAction = Action;
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits without reading them makes hasPendingBindings report false after the
        // first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

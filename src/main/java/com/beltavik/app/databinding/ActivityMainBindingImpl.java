/*
 * Binds the main activity's drawer layout, and the toolbar, progress dialog and side menu layouts
 * it includes, to a MainActivityViewModel. setViewModel and onFieldChange record what changed as
 * bits in mDirtyFlags. executeBindings takes a snapshot of those bits under the lock, clears them,
 * and then updates only the views that depend on the changed inputs. The view model's
 * toolbar-visible observable drives the visibility of four views, and a full invalidate also
 * attaches the menu click callback. Each of the three included bindings is invalidated, given the
 * lifecycle owner and executed along with this one. Clicks on imgMenu pass through
 * _internalCallbackOnClick to the view model's click listener.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltavik.app.BR;

/**
 * Implementing the Listener lets the OnClickListener created with source id 1 call back into
 * _internalCallbackOnClick.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.beltavik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 14 matches the slot count passed to mapBindings. Each setIncludes call says
        // that the view in the given slot (2, 5 or 6) hosts an included layout whose binding is
        // stored in slot 7, 8 or 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {com.beltavik.app.R.layout.toolbar});
        sIncludes.setIncludes(5, 
            new String[] {"dialog_progress"},
            new int[] {8},
            new int[] {com.beltavik.app.R.layout.dialog_progress});
        sIncludes.setIncludes(6, 
            new String[] {"layout_side_menu"},
            new int[] {9},
            new int[] {com.beltavik.app.R.layout.layout_side_menu});
        // These views carry ids but no binding expressions, so they are mapped by id to slots 10
        // to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.beltavik.app.R.id.container, 10);
        sViewsWithIds.put(com.beltavik.app.R.id.viewSpace, 11);
        sViewsWithIds.put(com.beltavik.app.R.id.mainContainer, 12);
        sViewsWithIds.put(com.beltavik.app.R.id.bottomsheet, 13);
    }
    /**
     * Created once in the constructor and attached to imgMenu only when executeBindings sees the
     * full-rebind bit 0x20.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the observable slots 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[1]
            , (com.beltavik.baselibrary.custom.bottomsheet.view.CustomBottomSheetContainer) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.beltavik.baselibrary.databinding.DialogProgressBinding) bindings[8]
            , (com.beltavik.app.databinding.ToolbarBinding) bindings[7]
            , (com.beltavik.app.databinding.LayoutSideMenuBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Space) bindings[11]
            );
        // Clearing the tags that mapBindings used to find the bound views gives them back a null
        // tag.
        this.bgView.setTag(null);
        this.containerBgView.setTag(null);
        this.dialogProgress.setTag(null);
        this.drawerLayout.setTag(null);
        this.imgMenu.setTag(null);
        // Registers each included binding as contained, so that binding's changes reach
        // onFieldChange here.
        setContainedBinding(this.include);
        setContainedBinding(this.included);
        setContainedBinding(this.includedMenu);
        this.menuContent.setTag(null);
        this.rlToolbarContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.beltavik.app.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings pass to apply every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing it replaces any pending bits with the
                // full-rebind bit. That bit falls inside both the 0x34 mask and the 0x20 mask, so
                // every branch of executeBindings runs.
                mDirtyFlags = 0x20L;
        }
        included.invalidateAll();
        include.invalidateAll();
        includedMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit of this binding is set or if any included binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includedMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.beltavik.app.modules.main.viewmodel.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.beltavik.app.modules.main.viewmodel.MainActivityViewModel ViewModel) {
        // The view model itself is never registered as an observable here, so only replacing it
        // (bit 0x10) or a change to its toolbar observable triggers a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding receives the same owner so its LiveData-backed expressions observe
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includedMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are 0 for the toolbar include, 1 for the progress include, 2 for the
        // toolbar-visible observable and 3 for the side menu include. Returning true marks the
        // change as one that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.beltavik.app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.beltavik.baselibrary.databinding.DialogProgressBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsToolbarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludedMenu((com.beltavik.app.databinding.LayoutSideMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.beltavik.app.databinding.ToolbarBinding Included, int fieldId) {
        // Only a whole-object change (BR._all) counts for these slots, and any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.beltavik.baselibrary.databinding.DialogProgressBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsToolbarVisible(androidx.databinding.ObservableBoolean ViewModelIsToolbarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedMenu(com.beltavik.app.databinding.LayoutSideMenuBinding IncludedMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing the bits in one locked step means a change that arrives
        // during binding sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsToolbarVisibleGet = false;
        boolean viewModelIsToolbarVisibleNot = false;
        com.beltavik.app.modules.main.viewmodel.MainActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelToolbarVisible = null;

        // The mask 0x34 is 0x4, 0x10 and 0x20: the observable changed, the view model was
        // replaced, or a full rebind was requested.
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isToolbarVisible()
                    viewModelToolbarVisible = viewModel.isToolbarVisible();
                }
                // Points slot 2 at the current observable so that later changes to it reach
                // onFieldChange case 2.
                updateRegistration(2, viewModelToolbarVisible);


                // If the view model or its observable is null, Get stays false and Not becomes
                // true.
                if (viewModelToolbarVisible != null) {
                    // read viewModel.isToolbarVisible().get()
                    viewModelIsToolbarVisibleGet = viewModelToolbarVisible.get();
                }

            // read !viewModel.isToolbarVisible().get()
            viewModelIsToolbarVisibleNot = !viewModelIsToolbarVisibleGet;
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // bgView, containerBgView and rlToolbarContainer follow the flag, while imgMenu gets
            // the inverse. When the toolbar is visible the menu image takes the opposite state.
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.bgView, viewModelIsToolbarVisibleGet, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.containerBgView, viewModelIsToolbarVisibleGet, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.imgMenu, viewModelIsToolbarVisibleNot, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.rlToolbarContainer, viewModelIsToolbarVisibleGet, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is only reattached on a full rebind. A new view model needs no
            // reattachment, because the callback reads mViewModel at click time.
            this.imgMenu.setOnClickListener(mCallback54);
        }
        // The included bindings are flushed after this binding's own updates.
        executeBindingsOn(included);
        executeBindingsOn(include);
        executeBindingsOn(includedMenu);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.beltavik.app.modules.main.viewmodel.MainActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getClickListener()
        android.view.View.OnClickListener viewModelClickListener = null;
        // viewModel.getClickListener() != null
        boolean viewModelClickListenerJavaLangObjectNull = false;



        // The click does nothing if the view model or its click listener is null. sourceId is not
        // checked because only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelClickListener = viewModel.getClickListener();

            viewModelClickListenerJavaLangObjectNull = (viewModelClickListener) != (null);
            if (viewModelClickListenerJavaLangObjectNull) {




                viewModelClickListener.onClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.isToolbarVisible()
        flag 3 (0x8L): includedMenu
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

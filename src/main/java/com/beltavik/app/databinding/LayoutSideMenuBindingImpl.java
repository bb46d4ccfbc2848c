/*
 * Fills the side menu from a MainActivityViewModel whose uniqueId, winningAmount, userName and
 * version are ObservableField<String> values observed in slots 0 to 3. Each field has its own
 * dirty bit (0x1, 0x2, 0x4, 0x8); the view model uses 0x10 and a full invalidate uses 0x20.
 * executeBindings re-reads and re-registers a field only when its bit, 0x10 or 0x20 is set. The
 * view model itself is not observed, so replacing it goes through setViewModel, while later value
 * changes arrive through the field observers. The user name text is chosen at bind time between a
 * greeting and an edit-profile label.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltavik.app.BR;
import com.beltavik.app.R;

public class LayoutSideMenuBindingImpl extends LayoutSideMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes; profileView, drawerRecycler and layoutBottom are found by id into
        // slots 5 to 7 of the eight-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profileView, 5);
        sViewsWithIds.put(R.id.drawerRecycler, 6);
        sViewsWithIds.put(R.id.layoutBottom, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutSideMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSideMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots, one for each ObservableField.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.lblVersion.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtUniqueId.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every block mask (0x31, 0x32, 0x34, 0x38), so a full invalidate
                // refreshes all four texts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.beltavik.app.modules.main.viewmodel.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without registering it. Bit 0x10 makes the next pass fetch all four fields
     * and move their registrations to the new instances.
     */
    public void setViewModel(@Nullable com.beltavik.app.modules.main.viewmodel.MainActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slots 0 to 3 are uniqueId, winningAmount, userName and version in that order. Each handler
     * below accepts only BR._all and returns false for any other id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUniqueId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWinningAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUniqueId(androidx.databinding.ObservableField<java.lang.String> ViewModelUniqueId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWinningAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelWinningAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock; 0x3f covers all six input bits, so the
     * reads below run for any change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltavik.app.modules.main.viewmodel.MainActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUniqueId = null;
        java.lang.String viewModelUniqueIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWinningAmount = null;
        java.lang.String viewModelWinningAmountGet = null;
        java.lang.String mboundView4AndroidStringMsgWinningAmountViewModelWinningAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        boolean viewModelUserNameGetLengthInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        java.lang.String viewModelVersionGet = null;
        java.lang.String txtUserNameAndroidStringLblEditProfile = null;
        java.lang.String txtUserNameAndroidStringMsgHiUserViewModelUserNameGet = null;
        java.lang.String txtUserNameText = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 | 0x10 | 0x1, meaning the unique id changed, the model was replaced, or
            // a full invalidate happened.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.uniqueId
                    viewModelUniqueId = viewModel.getUniqueId();
                }
                // Called even with null, so a field dropped by a new model stops being observed.
                updateRegistration(0, viewModelUniqueId);


                if (viewModelUniqueId != null) {
                    // read viewModel.uniqueId.get()
                    viewModelUniqueIdGet = viewModelUniqueId.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.winningAmount
                    viewModelWinningAmount = viewModel.getWinningAmount();
                }
                updateRegistration(1, viewModelWinningAmount);


                if (viewModelWinningAmount != null) {
                    // read viewModel.winningAmount.get()
                    viewModelWinningAmountGet = viewModelWinningAmount.get();
                }
                // The amount is put into msg_winning_amount whenever this block runs, even when
                // the amount is null.
                mboundView4AndroidStringMsgWinningAmountViewModelWinningAmountGet = mboundView4.getResources().getString(R.string.msg_winning_amount, viewModelWinningAmountGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                updateRegistration(2, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }


                // read viewModel.userName.get().length() > 0
                viewModelUserNameGetLengthInt0 = (viewModelUserNameGet != null ? viewModelUserNameGet.length() : 0) > 0;


                // A null or empty name counts as length 0. The branch is noted only in the local
                // flags, 0x80 for a non-empty name and 0x40 otherwise, so only the needed string
                // is built below.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelUserNameGetLengthInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.getVersion();
                }
                updateRegistration(3, viewModelVersion);


                if (viewModelVersion != null) {
                    // read viewModel.version.get()
                    viewModelVersionGet = viewModelVersion.get();
                }
            }
        }
        // For an empty or null name only 0x40 is set, so lbl_edit_profile is loaded. For a name of
        // length 3, 0x80 is set instead, and msg_hi_user is formatted with that name while
        // lbl_edit_profile is never loaded.
        if ((dirtyFlags & 0x40L) != 0) {

            txtUserNameAndroidStringLblEditProfile = txtUserName.getResources().getString(R.string.lbl_edit_profile);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            txtUserNameAndroidStringMsgHiUserViewModelUserNameGet = txtUserName.getResources().getString(R.string.msg_hi_user, viewModelUserNameGet);
        }
        // Picks between the two strings; the one not chosen was never built and is still null
        // here.
        if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel.userName.get().length() > 0 ? @string/msg_hi_user : @string/lbl_edit_profile
                txtUserNameText = viewModelUserNameGetLengthInt0 ? txtUserNameAndroidStringMsgHiUserViewModelUserNameGet : txtUserNameAndroidStringLblEditProfile;
        }
        // Text updates use the same masks as the reads, so each view is written only in a pass
        // where its value was read.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblVersion, viewModelVersionGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringMsgWinningAmountViewModelWinningAmountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUniqueId, viewModelUniqueIdGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, txtUserNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uniqueId
        flag 1 (0x2L): viewModel.winningAmount
        flag 2 (0x4L): viewModel.userName
        flag 3 (0x8L): viewModel.version
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.userName.get().length() > 0 is false
        flag 7 (0x80L): viewModel.userName.get().length() > 0 is true
    flag mapping end*/
}

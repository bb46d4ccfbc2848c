/*
 * Binds a SignUpModel's driving-licence DocumentItem to an upload form with name and number input
 * fields, a date drop-down, a preview image and a button. The SignUpModel is observed in slot 0
 * and its drivingLicence in slot 1. A BR._all change to either sets a dirty bit, and
 * executeBindings then re-reads all four licence values and pushes them into the views. Two
 * inverse listeners copy typed text back into the licence's name and number. Both click targets
 * route through one callback method to the model's clickListener, which is looked up at click
 * time.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.beltavik.app.BR;
import com.beltavik.app.R;

public class FragmentUploadDrivingLicenseBindingImpl extends FragmentUploadDrivingLicenseBinding implements com.beltavik.app.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * txtTitle and the scroll frame have ids but no bindings, so they take slots 6 and 7 of the
     * 8-entry array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.frame, 7);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inverse binding for the number field: it reads the text through CustomInputFieldBinder and
     * stores it with setNumber on the current licence. If there is no SignUpModel or no licence,
     * the input is dropped. A rebind follows only if DocumentItem reports BR._all, since that is
     * the only id onChangeSignUpModelDrivingLicence accepts.
     */
    private InverseBindingListener cifDocIdinputFieldValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpModel.drivingLicence.number
            //         is signUpModel.drivingLicence.setNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.beltavik.baselibrary.custom.inputfield.CustomInputFieldBinder.getText(cifDocId);
            // localize variables for thread safety
            // signUpModel.drivingLicence
            com.beltavik.app.modules.documents.model.DocumentItem signUpModelDrivingLicence = null;
            // signUpModel.drivingLicence != null
            boolean signUpModelDrivingLicenceJavaLangObjectNull = false;
            // signUpModel != null
            boolean signUpModelJavaLangObjectNull = false;
            // signUpModel
            com.beltavik.app.modules.signup.model.SignUpModel signUpModel = mSignUpModel;



            signUpModelJavaLangObjectNull = (signUpModel) != (null);
            if (signUpModelJavaLangObjectNull) {




                signUpModelDrivingLicence = signUpModel.getDrivingLicence();

                signUpModelDrivingLicenceJavaLangObjectNull = (signUpModelDrivingLicence) != (null);
                if (signUpModelDrivingLicenceJavaLangObjectNull) {




                    signUpModelDrivingLicence.setNumber(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the name field, writing with setName.
     */
    private InverseBindingListener cifNameinputFieldValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signUpModel.drivingLicence.name
            //         is signUpModel.drivingLicence.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.beltavik.baselibrary.custom.inputfield.CustomInputFieldBinder.getText(cifName);
            // localize variables for thread safety
            // signUpModel.drivingLicence
            com.beltavik.app.modules.documents.model.DocumentItem signUpModelDrivingLicence = null;
            // signUpModel.drivingLicence != null
            boolean signUpModelDrivingLicenceJavaLangObjectNull = false;
            // signUpModel != null
            boolean signUpModelJavaLangObjectNull = false;
            // signUpModel
            com.beltavik.app.modules.signup.model.SignUpModel signUpModel = mSignUpModel;



            signUpModelJavaLangObjectNull = (signUpModel) != (null);
            if (signUpModelJavaLangObjectNull) {




                signUpModelDrivingLicence = signUpModel.getDrivingLicence();

                signUpModelDrivingLicenceJavaLangObjectNull = (signUpModelDrivingLicence) != (null);
                if (signUpModelDrivingLicenceJavaLangObjectNull) {




                    signUpModelDrivingLicence.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // listeners
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Both fields hold the same callback class, told apart by the source id given at construction:
     * 1 for btnTakePick and 2 for imgView.
     */
    private final android.view.View.OnClickListener mCallback95;
    // State variables
    private long mDirtyFlags = -1L;

    public FragmentUploadDrivingLicenseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentUploadDrivingLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observable slot count: SignUpModel in slot 0 and drivingLicence in slot 1. The
        // root ConstraintLayout in array slot 0 is not a base-class view, so it is kept in
        // mboundView0.
        super(bindingComponent, root, 2,
                (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (com.beltavik.baselibrary.custom.inputfield.DropDownField) bindings[5]
                , (com.beltavik.baselibrary.custom.inputfield.CustomInputField) bindings[4]
                , (com.beltavik.baselibrary.custom.inputfield.CustomInputField) bindings[3]
                , (android.widget.ScrollView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.btnTakePick.setTag(null);
        this.cifDob.setTag(null);
        this.cifDocId.setTag(null);
        this.cifName.setTag(null);
        this.imgView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.beltavik.app.generated.callback.OnClickListener(this, 2);
        // The callbacks are built before invalidateAll because the first executeBindings attaches
        // them under bit 0x4.
        mCallback95 = new com.beltavik.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough for a full rebind: the 0x7 test includes it, so the licence
            // values are re-read, and 0x4 also runs the listener and input-type setup.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.signUpModel is accepted; any other id returns false.
        if (BR.signUpModel == variableId) {
            setSignUpModel((com.beltavik.app.modules.signup.model.SignUpModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSignUpModel(@androidx.annotation.Nullable com.beltavik.app.modules.signup.model.SignUpModel SignUpModel) {
        // The model itself is observed in slot 0. updateRegistration drops the listener on the
        // previous model, and null only unregisters. Bit 0x1 makes the next pass re-fetch
        // drivingLicence.
        updateRegistration(0, SignUpModel);
        this.mSignUpModel = SignUpModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signUpModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match setSignUpModel and executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSignUpModel((com.beltavik.app.modules.signup.model.SignUpModel) object, fieldId);
            case 1:
                return onChangeSignUpModelDrivingLicence((com.beltavik.app.modules.documents.model.DocumentItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSignUpModel(com.beltavik.app.modules.signup.model.SignUpModel SignUpModel, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1. A notification for a single
        // property returns false and leaves the views unchanged.
        if (fieldId == com.beltavik.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSignUpModelDrivingLicence(com.beltavik.app.modules.documents.model.DocumentItem SignUpModelDrivingLicence, int fieldId) {
        // Bit 0x2 for the licence object, with the same BR._all-only rule.
        if (fieldId == com.beltavik.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so changes that arrive mid-bind set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signUpModelDrivingLicenceGetName = null;
        java.lang.String signUpModelDrivingLicenceGetNumber = null;
        com.beltavik.app.modules.signup.model.SignUpModel signUpModel = mSignUpModel;
        java.lang.String signUpModelDrivingLicenceGetDateOfBirth = null;
        java.lang.String signUpModelDrivingLicenceGetPath = null;
        com.beltavik.app.modules.documents.model.DocumentItem signUpModelDrivingLicence = null;

        // Any of the three bits re-fetches drivingLicence and re-registers slot 1, so a swapped
        // licence object moves the listener to the new one. If the model or licence is null, all
        // four values stay null and are written to the views that way.
        if ((dirtyFlags & 0x7L) != 0) {



                if (signUpModel != null) {
                    // read signUpModel.drivingLicence
                    signUpModelDrivingLicence = signUpModel.getDrivingLicence();
                }
                updateRegistration(1, signUpModelDrivingLicence);


                if (signUpModelDrivingLicence != null) {
                    // read signUpModel.drivingLicence.name
                    signUpModelDrivingLicenceGetName = signUpModelDrivingLicence.getName();
                    // read signUpModel.drivingLicence.number
                    signUpModelDrivingLicenceGetNumber = signUpModelDrivingLicence.getNumber();
                    // read signUpModel.drivingLicence.dateOfBirth
                    signUpModelDrivingLicenceGetDateOfBirth = signUpModelDrivingLicence.getDateOfBirth();
                    // read signUpModel.drivingLicence.path
                    signUpModelDrivingLicenceGetPath = signUpModelDrivingLicence.getPath();
                }
        }





        // Bit 0x4 comes only from invalidateAll, so the click callbacks, plain-text input types
        // and inverse listeners are installed on full rebinds only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnTakePick.setOnClickListener(mCallback95);
            this.cifDocId.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
            com.beltavik.baselibrary.custom.inputfield.CustomInputFieldBinder.setListener(this.cifDocId, cifDocIdinputFieldValueAttrChanged);
            this.cifName.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
            com.beltavik.baselibrary.custom.inputfield.CustomInputFieldBinder.setListener(this.cifName, cifNameinputFieldValueAttrChanged);
            this.imgView.setOnClickListener(mCallback96);
        }
        // The date reaches cifDob one way through setSelectedValue. The image is loaded from the
        // licence path, and the ic_driving_license drawable is passed along with it.
        if ((dirtyFlags & 0x7L) != 0) {
            this.cifDob.setSelectedValue(signUpModelDrivingLicenceGetDateOfBirth);
            com.beltavik.baselibrary.custom.inputfield.CustomInputFieldBinder.setText(this.cifDocId, signUpModelDrivingLicenceGetNumber);
            com.beltavik.baselibrary.custom.inputfield.CustomInputFieldBinder.setText(this.cifName, signUpModelDrivingLicenceGetName);
            com.beltavik.app.appconfig.util.AppBindingAdapterKt.loadImageFromStorage(this.imgView, signUpModelDrivingLicenceGetPath, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgView.getContext(), R.drawable.ic_driving_license), null, false);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // signUpModel.clickListener
        android.view.View.OnClickListener signUpModelClickListener = null;
        // signUpModel
        com.beltavik.app.modules.signup.model.SignUpModel signUpModel = mSignUpModel;
        // signUpModel != null
        boolean signUpModelJavaLangObjectNull = false;
        // signUpModel != null
        boolean signUpModelJavaLangObjectNull1 = false;



        // Both source ids fetch clickListener from the current SignUpModel at click time and pass
        // it the clicked view, so a new listener takes effect without a rebind. A null model or
        // listener ignores the click. One listener serves btnTakePick and imgView and can tell
        // them apart only through the view argument.
        switch(sourceId) {
            case 1: {
                // signUpModel != null
                signUpModelJavaLangObjectNull = (signUpModel) != (null);
                if (signUpModelJavaLangObjectNull) {




                    // read signUpModel.clickListener
                    signUpModelClickListener = signUpModel.getClickListener();

                    if (signUpModelClickListener != null) {
                        signUpModelClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // signUpModel != null
                signUpModelJavaLangObjectNull1 = (signUpModel) != (null);
                if (signUpModelJavaLangObjectNull1) {




                    // read signUpModel.clickListener
                    signUpModelClickListener = signUpModel.getClickListener();

                    if (signUpModelClickListener != null) {
                        signUpModelClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): signUpModel
        flag 1 (0x2L): signUpModel.drivingLicence
        flag 2 (0x4L): null
    flag mapping end*/
}

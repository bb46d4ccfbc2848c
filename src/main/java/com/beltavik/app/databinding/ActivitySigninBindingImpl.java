/*
 * Keeps the sign-in screen's views in step with a SignInViewModel in both directions. A dirty-bit
 * mask records what changed: setSignInModel, the observable field callbacks and invalidateAll set
 * bits, and executeBindings reads and clears them, then updates only the views whose inputs
 * changed. Three inverse listeners write user edits in the email and mobile fields back into the
 * model's observable fields. Eight click wrappers all route to _internalCallbackOnClick by a
 * numeric source id. The first full pass, started from the constructor, is what attaches every
 * listener.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltavik.app.BR;
import com.beltavik.app.R;
import com.beltavik.app.generated.callback.OnClickListener;

/**
 * Implements the generated Listener interface so each OnClickListener wrapper created in the
 * constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class ActivitySigninBindingImpl extends ActivitySigninBinding implements com.beltavik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only views in this layout.
        sIncludes = null;
        // Views in this table are found by resource id and stored at the given slot of the 26-slot
        // bindings array (slots 17 to 25). Slot numbers here must agree with the indexes read in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtAppTitle, 17);
        sViewsWithIds.put(R.id.space1, 18);
        sViewsWithIds.put(R.id.txtTitle, 19);
        sViewsWithIds.put(R.id.linear_captcha, 20);
        sViewsWithIds.put(R.id.relativeCaptcha, 21);
        sViewsWithIds.put(R.id.imgCaptchaBg, 22);
        sViewsWithIds.put(R.id.tvCaptcha, 23);
        sViewsWithIds.put(R.id.edCaptcha, 24);
        sViewsWithIds.put(R.id.space2, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the current language text, refreshed whenever flag 4, 5 or 6 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Clickable image wired to source id 2, which resets the model's selected input type to NONE.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final OnClickListener mCallback23;
    /**
     * Each wrapper carries a fixed source id: 1 imgBack, 2 mboundView2, 3 btnRefereshCaptcha, 4
     * btnIamNotRobot, 5 btnLogin, 6 btnMobile, 7 btnEmail, 8 textSelectLang. The field number does
     * not match the id, so go by the constructor when editing.
     */
    private final OnClickListener mCallback19;
    private final OnClickListener mCallback24;
    private final OnClickListener mCallback17;
    private final OnClickListener mCallback21;
    private final OnClickListener mCallback20;
    private final OnClickListener mCallback22;
    private final OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signInModel.email.get()
            //         is signInModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtEmail);
            // localize variables for thread safety
            // signInModel
            com.beltavik.app.modules.signin.viewmodel.SignInViewModel signInModel = mSignInModel;
            // signInModel.email
            androidx.databinding.ObservableField<java.lang.String> signInModelEmail = null;
            // signInModel != null
            boolean signInModelJavaLangObjectNull = false;
            // signInModel.email != null
            boolean signInModelEmailJavaLangObjectNull = false;



            // If there is no model, or its email field is null, the typed text is dropped and
            // nothing is stored.
            signInModelJavaLangObjectNull = (signInModel) != (null);
            if (signInModelJavaLangObjectNull) {


                signInModelEmail = signInModel.getEmail();

                signInModelEmailJavaLangObjectNull = (signInModelEmail) != (null);
                if (signInModelEmailJavaLangObjectNull) {




                    signInModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the email listener, but it reads the number from the MobileInputField and
     * stores it in the model's phoneNo field.
     */
    private androidx.databinding.InverseBindingListener txtMobilemobileInputFieldValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signInModel.phoneNo.get()
            //         is signInModel.phoneNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.beltavik.baselibrary.custom.inputfield.MobileInputFieldBinder.getText(txtMobile);
            // localize variables for thread safety
            // signInModel
            com.beltavik.app.modules.signin.viewmodel.SignInViewModel signInModel = mSignInModel;
            // signInModel != null
            boolean signInModelJavaLangObjectNull = false;
            // signInModel.phoneNo != null
            boolean signInModelPhoneNoJavaLangObjectNull = false;
            // signInModel.phoneNo
            androidx.databinding.ObservableField<java.lang.String> signInModelPhoneNo = null;



            // A null model or a null phoneNo field discards the edit.
            signInModelJavaLangObjectNull = (signInModel) != (null);
            if (signInModelJavaLangObjectNull) {


                signInModelPhoneNo = signInModel.getPhoneNo();

                signInModelPhoneNoJavaLangObjectNull = (signInModelPhoneNo) != (null);
                if (signInModelPhoneNoJavaLangObjectNull) {




                    signInModelPhoneNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads the selected country code from the same MobileInputField and stores it in the model's
     * countryCode field.
     */
    private androidx.databinding.InverseBindingListener txtMobilemobileInputMobileCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signInModel.countryCode.get()
            //         is signInModel.countryCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.beltavik.baselibrary.custom.inputfield.MobileInputFieldBinder.getMobileCode(txtMobile);
            // localize variables for thread safety
            // signInModel.countryCode
            androidx.databinding.ObservableField<java.lang.String> signInModelCountryCode = null;
            // signInModel != null
            boolean signInModelJavaLangObjectNull = false;
            // signInModel
            com.beltavik.app.modules.signin.viewmodel.SignInViewModel signInModel = mSignInModel;
            // signInModel.countryCode != null
            boolean signInModelCountryCodeJavaLangObjectNull = false;



            // A null model or a null countryCode field discards the code change.
            signInModelJavaLangObjectNull = (signInModel) != (null);
            if (signInModelJavaLangObjectNull) {


                signInModelCountryCode = signInModel.getCountryCode();

                signInModelCountryCodeJavaLangObjectNull = (signInModelCountryCode) != (null);
                if (signInModelCountryCodeJavaLangObjectNull) {




                    signInModelCountryCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Property holders
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into 26 slots, using tags and the id table, and then delegates to the
     * private constructor.
     */
    public ActivitySigninBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding tracks (slots 0 to 4 in
        // onFieldChange and updateRegistration). The casts must follow the superclass
        // constructor's parameter order, and a wrong index or type fails with a ClassCastException
        // at inflation.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[25]
            , (com.beltavik.baselibrary.custom.circleshapview.RoundRectView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.beltavik.baselibrary.custom.inputfield.MobileInputField) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the binding tag each mapped view carried, so the views' tags are free for other
        // uses once mapping is done.
        this.btnEmail.setTag(null);
        this.btnIamNotRobot.setTag(null);
        this.btnLogin.setTag(null);
        this.btnMobile.setTag(null);
        this.btnRefereshCaptcha.setTag(null);
        this.imgBack.setTag(null);
        this.layoutInput.setTag(null);
        this.layoutSelection.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvSocialAuth.setTag(null);
        this.textSelectLang.setTag(null);
        this.textView.setTag(null);
        this.txtEmail.setTag(null);
        this.txtMobile.setTag(null);
        this.txtMsg.setTag(null);
        // Links this binding to the root view so later binding lookups on the root find it.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 7);
        // The ids passed here are the case labels in _internalCallbackOnClick. The listeners
        // themselves are attached to views only in the flag-6 block of executeBindings.
        mCallback19 = new OnClickListener(this, 3);
        mCallback24 = new OnClickListener(this, 8);
        mCallback17 = new OnClickListener(this, 1);
        mCallback21 = new OnClickListener(this, 5);
        mCallback20 = new OnClickListener(this, 4);
        mCallback22 = new OnClickListener(this, 6);
        mCallback18 = new OnClickListener(this, 2);
        // Forces the first full pass. Without it, no click or text listeners would ever be
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with flag 6 alone. Every mask tested in executeBindings
                // includes 0x40, so one full pass recomputes every value and also runs the
                // listener block.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations can
        // fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch flags 7 and 8, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the signInModel variable is known. Any other id leaves state untouched and returns
        // false so the caller can tell it was ignored.
        if (BR.signInModel == variableId) {
            setSignInModel((com.beltavik.app.modules.signin.viewmodel.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInModel(@Nullable com.beltavik.app.modules.signin.viewmodel.SignInViewModel SignInModel) {
        this.mSignInModel = SignInModel;
        synchronized(this) {
            // Sets flag 5, which is in every value mask (0x60 to 0x70) but not in 0x40. Swapping
            // the model therefore re-reads all model values without attaching the listeners again.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that the signInModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.signInModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the slots passed to updateRegistration: 0 email, 1
        // selectedInputType, 2 phoneNo, 3 countryCode, 4 currentLang. Any other id returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSignInModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSignInModelSelectedInputType((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSignInModelPhoneNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSignInModelCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSignInModelCurrentLang((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInModelEmail(androidx.databinding.ObservableField<java.lang.String> SignInModelEmail, int fieldId) {
        // ObservableField and ObservableInt announce a set() with BR._all, so only that id marks
        // flag 0. Returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInModelSelectedInputType(androidx.databinding.ObservableInt SignInModelSelectedInputType, int fieldId) {
        // Flag 1 feeds the visibility of layoutInput, layoutSelection and txtMsg, and txtMsg's
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInModelPhoneNo(androidx.databinding.ObservableField<java.lang.String> SignInModelPhoneNo, int fieldId) {
        // Flag 2 refreshes the phone number shown in txtMobile.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInModelCountryCode(androidx.databinding.ObservableField<java.lang.String> SignInModelCountryCode, int fieldId) {
        // Flag 3 refreshes the country code shown in txtMobile.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInModelCurrentLang(androidx.databinding.ObservableField<java.lang.String> SignInModelCurrentLang, int fieldId) {
        // Flag 4 refreshes the language label in mboundView16.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. A change that arrives while views are being
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signInModelEmailGet = null;
        com.beltavik.app.modules.signin.viewmodel.SignInViewModel signInModel = mSignInModel;
        java.lang.String signInModelPhoneNoGet = null;
        boolean signInModelSelectedInputTypeJavaLangObjectEqualsSignInModelEMAIL = false;
        int signInModelNONE = 0;
        boolean signInModelDynamicLanguage = false;
        int signInModelEMAIL = 0;
        java.lang.String signInModelCurrentLangGet = null;
        boolean signInModelSelectedInputTypeSignInModelNONE = false;
        boolean signInModelSelectedInputTypeJavaLangObjectEqualsSignInModelNONE = false;
        java.lang.String signInModelCountryCodeGet = null;
        int signInModelSelectedInputTypeGet = 0;
        boolean signInModelShowSocialAuth = false;
        androidx.databinding.ObservableInt signInModelSelectedInputType = null;
        androidx.databinding.ObservableField<java.lang.String> signInModelCurrentLang = null;
        androidx.databinding.ObservableField<java.lang.String> signInModelCountryCode = null;
        androidx.databinding.ObservableField<java.lang.String> signInModelEmail = null;
        java.lang.String msgEmailLblSendToMsg = null;
        androidx.databinding.ObservableField<java.lang.String> signInModelPhoneNo = null;

        // 0x7f covers flags 0 to 6. The branch flags 7 and 8 alone do not cause any model reads.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x62 means selectedInputType changed (0x2), the model was replaced (0x20), or a
                // full pass is running (0x40).
                if ((dirtyFlags & 0x62L) != 0) {

                        if (signInModel != null) {
                            // read signInModel.NONE
                            signInModelNONE = signInModel.getNONE();
                            // read signInModel.selectedInputType
                            signInModelSelectedInputType = signInModel.getSelectedInputType();
                            // read signInModel.EMAIL
                            signInModelEMAIL = signInModel.getEMAIL();
                        }
                        // Moves the change listener from any previously registered ObservableInt
                        // to the current one, or unregisters it when the value is null, so later
                        // set() calls raise flag 1.
                        updateRegistration(1, signInModelSelectedInputType);


                        if (signInModelSelectedInputType != null) {
                            // read signInModel.selectedInputType.get()
                            signInModelSelectedInputTypeGet = signInModelSelectedInputType.get();
                        }

                        // With a null model, NONE, EMAIL and the selected value all stay 0. The
                        // EMAIL test is then true, so the email message is chosen, and the NONE
                        // test makes layoutInput hidden and layoutSelection shown. With a model,
                        // if the selected value equals NONE, the input area hides; otherwise its
                        // text depends on whether it equals EMAIL.
                        signInModelSelectedInputTypeJavaLangObjectEqualsSignInModelEMAIL = (signInModelSelectedInputTypeGet) == (signInModelEMAIL);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(signInModelSelectedInputTypeJavaLangObjectEqualsSignInModelEMAIL) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read (signInModel.selectedInputType.get()) != (signInModel.NONE)
                        signInModelSelectedInputTypeSignInModelNONE = (signInModelSelectedInputTypeGet) != (signInModelNONE);


                        // read (signInModel.selectedInputType.get()) == (signInModel.NONE)
                        signInModelSelectedInputTypeJavaLangObjectEqualsSignInModelNONE = !(signInModelSelectedInputTypeSignInModelNONE);
                        // read ((signInModel.selectedInputType.get()).equals(signInModel.EMAIL)) ? (R.string.lbl_msg_send_to_email) : (R.string.lbl_msg_send_to_phone)
                        msgEmailLblSendToMsg = txtMsg.getResources().getString((signInModelSelectedInputTypeJavaLangObjectEqualsSignInModelEMAIL) ? (R.string.lbl_msg_send_to_email) : (R.string.lbl_msg_send_to_phone));
                }
                // 0x61: the email field changed, the model changed, or a full pass. Re-registers
                // slot 0 so that later edits to email mark flag 0.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (signInModel != null) {
                            // read signInModel.email
                            signInModelEmail = signInModel.getEmail();
                        }
                        updateRegistration(0, signInModelEmail);


                        if (signInModelEmail != null) {
                            // read signInModel.email.get()
                            signInModelEmailGet = signInModelEmail.get();
                        }
                }
                // 0x64: the phoneNo field, the model, or a full pass. Re-registers slot 2 on the
                // current field.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (signInModel != null) {
                            // read signInModel.phoneNo
                            signInModelPhoneNo = signInModel.getPhoneNo();
                        }
                        updateRegistration(2, signInModelPhoneNo);


                        if (signInModelPhoneNo != null) {
                            // read signInModel.phoneNo.get()
                            signInModelPhoneNoGet = signInModelPhoneNo.get();
                        }
                }
                // dynamicLanguage and showSocialAuth are plain getters with no observable slot, so
                // they refresh only when the model is replaced or on a full pass.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (signInModel != null) {
                            // read signInModel.dynamicLanguage
                            signInModelDynamicLanguage = signInModel.getDynamicLanguage();
                            // read signInModel.showSocialAuth
                            signInModelShowSocialAuth = signInModel.getShowSocialAuth();
                        }
                }
                // 0x68: the countryCode field, the model, or a full pass. Re-registers slot 3.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (signInModel != null) {
                            // read signInModel.countryCode
                            signInModelCountryCode = signInModel.getCountryCode();
                        }
                        updateRegistration(3, signInModelCountryCode);


                        if (signInModelCountryCode != null) {
                            // read signInModel.countryCode.get()
                            signInModelCountryCodeGet = signInModelCountryCode.get();
                        }
                }
                // 0x70: the currentLang field, the model, or a full pass. Re-registers slot 4.
                if ((dirtyFlags & 0x70L) != 0) {

                        if (signInModel != null) {
                            // read signInModel.currentLang
                            signInModelCurrentLang = signInModel.getCurrentLang();
                        }
                        updateRegistration(4, signInModelCurrentLang);


                        if (signInModelCurrentLang != null) {
                            // read signInModel.currentLang.get()
                            signInModelCurrentLangGet = signInModelCurrentLang.get();
                        }
                }
        }
        // Flag 6 is set by invalidateAll (and by the initial -1 mask), so listeners are attached
        // on full passes and never per field change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnEmail.setOnClickListener(mCallback23);
            this.btnIamNotRobot.setOnClickListener(mCallback20);
            this.btnLogin.setOnClickListener(mCallback21);
            this.btnMobile.setOnClickListener(mCallback22);
            this.btnRefereshCaptcha.setOnClickListener(mCallback19);
            this.imgBack.setOnClickListener(mCallback17);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.hideEmpty(this.imgBack, (java.lang.String) null, true);
            this.mboundView2.setOnClickListener(mCallback18);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.hideEmpty(this.mboundView2, (java.lang.String) null, true);
            this.textSelectLang.setOnClickListener(mCallback24);
            // Hooks the email inverse listener into txtEmail's text watcher. This is how typing in
            // the field reaches signInModel.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtEmailandroidTextAttrChanged);
            // Registers the phone and country code inverse listeners on the custom
            // MobileInputField, so both of its values flow back to the model.
            com.beltavik.baselibrary.custom.inputfield.MobileInputFieldBinder.setListener(this.txtMobile, txtMobilemobileInputFieldValueAttrChanged);
            com.beltavik.baselibrary.custom.inputfield.MobileInputFieldBinder.setCountryCodeAttrChangedListener(this.txtMobile, txtMobilemobileInputMobileCodeAttrChanged);
        }
        // layoutInput and txtMsg show when a type other than NONE is selected, and layoutSelection
        // shows when NONE is selected, so exactly one of the two layouts is driven visible.
        if ((dirtyFlags & 0x62L) != 0) {

            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.layoutInput, signInModelSelectedInputTypeSignInModelNONE, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.layoutSelection, signInModelSelectedInputTypeJavaLangObjectEqualsSignInModelNONE, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMsg, msgEmailLblSendToMsg);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.txtMsg, signInModelSelectedInputTypeSignInModelNONE, false);
        }
        // Writes the language text, which is null when there is no model or no currentLang field.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, signInModelCurrentLangGet);
        }
        // The social-auth list and textView share one flag, and the language picker follows
        // dynamicLanguage. All three are false when the model is null.
        if ((dirtyFlags & 0x60L) != 0) {

            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.rvSocialAuth, signInModelShowSocialAuth, true);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.textSelectLang, signInModelDynamicLanguage, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.textView, signInModelShowSocialAuth, true);
        }
        // TextViewBindingAdapter.setText returns early when the text is unchanged, which stops an
        // email edit from bouncing back through the inverse listener into the view.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, signInModelEmailGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.beltavik.baselibrary.custom.inputfield.MobileInputFieldBinder.setText(this.txtMobile, signInModelPhoneNoGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.beltavik.baselibrary.custom.inputfield.MobileInputFieldBinder.setMobileCode(this.txtMobile, signInModelCountryCodeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // signInModel != null
        boolean signInModelJavaLangObjectNull = false;
        // signInModel
        com.beltavik.app.modules.signin.viewmodel.SignInViewModel signInModel = mSignInModel;



        // Ids 1 and 2 reset the selection to NONE, 6 selects PHONE_NUMBER and 7 selects EMAIL. Ids
        // 3, 4, 5 and 8 pass the clicked view to the model's clickListener. With a null model, or
        // a null clickListener, the click does nothing.
        switch(sourceId) {
            case 7: {
                // signInModel != null
                signInModelJavaLangObjectNull = (signInModel) != (null);
                if (signInModelJavaLangObjectNull) {

                        // Selecting EMAIL goes through the model, which is expected to update
                        // selectedInputType. That update raises flag 1 and swaps the visible
                        // layouts.
                        signInModel.setSelectedType(signInModel.getEMAIL());
                }
                break;
            }
            // Captcha refresh: the model's own click listener decides what to do, based on the
            // clicked view.
            case 3: {
                // signInModel != null
                signInModelJavaLangObjectNull = (signInModel) != (null);
                // signInModel.clickListener
                android.view.View.OnClickListener signInModelClickListener = null;
                // signInModel.clickListener != null
                boolean signInModelClickListenerJavaLangObjectNull = false;
                if (signInModelJavaLangObjectNull) {


                    signInModelClickListener = signInModel.getClickListener();

                    signInModelClickListenerJavaLangObjectNull = (signInModelClickListener) != (null);
                    if (signInModelClickListenerJavaLangObjectNull) {



                        signInModelClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Language picker: handled by the model's click listener like the other forwarded ids.
            case 8: {
                // signInModel != null
                signInModelJavaLangObjectNull = (signInModel) != (null);
                // signInModel.clickListener
                android.view.View.OnClickListener signInModelClickListener = null;
                // signInModel.clickListener != null
                boolean signInModelClickListenerJavaLangObjectNull = false;
                if (signInModelJavaLangObjectNull) {


                    signInModelClickListener = signInModel.getClickListener();

                    signInModelClickListenerJavaLangObjectNull = (signInModelClickListener) != (null);
                    if (signInModelClickListenerJavaLangObjectNull) {



                        signInModelClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Back image: returns the screen to the NONE selection state.
            case 1: {
                // signInModel != null
                signInModelJavaLangObjectNull = (signInModel) != (null);
                if (signInModelJavaLangObjectNull) {

                        signInModel.setSelectedType(signInModel.getNONE());
                }
                break;
            }
            // Login button: the handling is left to the model's click listener.
            case 5: {
                // signInModel != null
                signInModelJavaLangObjectNull = (signInModel) != (null);
                // signInModel.clickListener
                android.view.View.OnClickListener signInModelClickListener = null;
                // signInModel.clickListener != null
                boolean signInModelClickListenerJavaLangObjectNull = false;
                if (signInModelJavaLangObjectNull) {


                    signInModelClickListener = signInModel.getClickListener();

                    signInModelClickListenerJavaLangObjectNull = (signInModelClickListener) != (null);
                    if (signInModelClickListenerJavaLangObjectNull) {



                        signInModelClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Captcha check button: forwarded to the model's click listener as well.
            case 4: {
                // signInModel != null
                signInModelJavaLangObjectNull = (signInModel) != (null);
                // signInModel.clickListener
                android.view.View.OnClickListener signInModelClickListener = null;
                // signInModel.clickListener != null
                boolean signInModelClickListenerJavaLangObjectNull = false;
                if (signInModelJavaLangObjectNull) {


                    signInModelClickListener = signInModel.getClickListener();

                    signInModelClickListenerJavaLangObjectNull = (signInModelClickListener) != (null);
                    if (signInModelClickListenerJavaLangObjectNull) {



                        signInModelClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Has the same effect as id 1, but for the second clickable image.
            case 2: {
                // signInModel != null
                signInModelJavaLangObjectNull = (signInModel) != (null);
                if (signInModelJavaLangObjectNull) {

                        signInModel.setSelectedType(signInModel.getNONE());
                }
                break;
            }
            // Mobile button: selecting PHONE_NUMBER makes the input area visible with the phone
            // message.
            case 6: {
                // signInModel != null
                signInModelJavaLangObjectNull = (signInModel) != (null);
                if (signInModelJavaLangObjectNull) {

                        signInModel.setSelectedType(signInModel.getPHONE_NUMBER());
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): signInModel.email
        flag 1 (0x2L): signInModel.selectedInputType
        flag 2 (0x4L): signInModel.phoneNo
        flag 3 (0x8L): signInModel.countryCode
        flag 4 (0x10L): signInModel.currentLang
        flag 5 (0x20L): signInModel
        flag 6 (0x40L): null
        flag 7 (0x80L): signInModel.selectedInputType.get().equals(signInModel.EMAIL) ? R.string.lbl_msg_send_to_email : R.string.lbl_msg_send_to_phone
        flag 8 (0x100L): signInModel.selectedInputType.get().equals(signInModel.EMAIL) ? R.string.lbl_msg_send_to_email : R.string.lbl_msg_send_to_phone
    flag mapping end*/
}

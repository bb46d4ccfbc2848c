/*
 * Binds a ProfileModel's user details and a Boolean edit flag onto the profile_header views, and
 * forwards clicks on the edit icon to the model's click listener. The setters and the profile
 * model's change callback set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock and updates only the views whose mask matches. Only the profile
 * model is observed (slot 0); the edit flag takes effect only when its setter is called. The click
 * path reads mProfileModel at click time, so it follows whichever model was set last.
 */
package com.beltavik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.beltavik.app.BR;
import com.beltavik.app.R;

/**
 * Implements the callback Listener so the OnClickListener created with id 1 calls back into
 * _internalCallbackOnClick.
 */
public class ProfileHeaderBindingImpl extends ProfileHeaderBinding implements com.beltavik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-only views, each of the nine bindings indices comes from a
        // tagged view that carries an expression.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback25;

    public ProfileHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 matches the single observed slot, the profile model.
     */
    private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.beltavik.baselibrary.custom.CircleImageView) bindings[1]
            );
        this.imgViewEdit.setTag(null);
        this.imgViewEmail.setTag(null);
        this.imgViewMobile.setTag(null);
        this.lblEmail.setTag(null);
        this.lblMobile.setTag(null);
        this.lblProfileName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUniqId.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.beltavik.app.generated.callback.OnClickListener(this, 1);
        // The click listener is created before invalidateAll, so the first pass, which sets 0x4,
        // can attach it to imgViewEdit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x5 and 0x6 and alone selects the listener step, so a full
                // pass rewrites every view.
                mDirtyFlags = 0x4L;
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
        if (BR.profileModel == variableId) {
            setProfileModel((com.beltavik.app.modules.profile.model.ProfileModel) variable);
        }
        else if (BR.visibleEdit == variableId) {
            setVisibleEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileModel(@Nullable com.beltavik.app.modules.profile.model.ProfileModel ProfileModel) {
        // Observing slot 0 means a whole-object change on the new model sets 0x1 through
        // onChangeProfileModel.
        updateRegistration(0, ProfileModel);
        this.mProfileModel = ProfileModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profileModel);
        super.requestRebind();
    }
    public void setVisibleEdit(@Nullable Boolean VisibleEdit) {
        // There is no updateRegistration call, because the Boolean is stored as a plain value.
        // Visibility changes only when this setter is called again.
        this.mVisibleEdit = VisibleEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visibleEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileModel((com.beltavik.app.modules.profile.model.ProfileModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileModel(com.beltavik.app.modules.profile.model.ProfileModel ProfileModel, int fieldId) {
        // Only BR._all triggers a refresh. A notification naming a single property is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags together under the lock, so changes made during the pass
        // schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltavik.app.modules.profile.model.ProfileModel profileModel = mProfileModel;
        java.lang.Boolean visibleEdit = mVisibleEdit;
        java.lang.String profileModelUserName = null;
        java.lang.String profileModelUserEmail = null;
        java.lang.String profileModelUserMobile = null;
        java.lang.String profileModelUserProfileImage = null;
        java.lang.String profileModelUserUniqueId = null;
        java.lang.String profileModelUserFormattedMobile = null;
        boolean profileModelUserNameLengthInt0 = false;
        java.lang.String profileModelUserNameLengthInt0LblEditProfileProfileModelUserName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisibleEdit = false;
        com.beltavik.app.modules.signin.api.SignInResp.UserDetails profileModelUser = null;

        // Mask 0x5 covers a replaced profile model or a full pass. All user fields share that bit,
        // so they are read together.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (profileModel != null) {
                        // read profileModel.user
                        profileModelUser = profileModel.getUser();
                    }


                    // A null user leaves every string null, and the name length below is then
                    // taken as 0.
                    if (profileModelUser != null) {
                        // read profileModel.user.name
                        profileModelUserName = profileModelUser.getName();
                        // read profileModel.user.email
                        profileModelUserEmail = profileModelUser.getEmail();
                        // read profileModel.user.mobile
                        profileModelUserMobile = profileModelUser.getMobile();
                        // read profileModel.user.profileImage
                        profileModelUserProfileImage = profileModelUser.getProfileImage();
                        // read profileModel.user.uniqueId
                        profileModelUserUniqueId = profileModelUser.getUniqueId();
                        // read profileModel.user.formattedMobile
                        profileModelUserFormattedMobile = profileModelUser.getFormattedMobile();
                    }


                    // read profileModel.user.name.length() == 0
                    profileModelUserNameLengthInt0 = (profileModelUserName != null ? profileModelUserName.length() : 0) == 0;
            // Records in the local flags which branch of the name label applies: 0x10 for the
            // edit-profile text and 0x8 for the real name.
            if((dirtyFlags & 0x5L) != 0) {
                if(profileModelUserNameLengthInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Mask 0x6 covers a new edit flag or a full pass. A null visibleEdit unboxes to false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(visibleEdit)
                androidxDatabindingViewDataBindingSafeUnboxVisibleEdit = androidx.databinding.ViewDataBinding.safeUnbox(visibleEdit);
        }
        // Example: a null or empty name shows the lbl_edit_profile string, while a name such as
        // abc (length 3) is shown as it is.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (profileModel.user.name.length() == 0) ? @string/lbl_edit_profile : profileModel.user.name
                profileModelUserNameLengthInt0LblEditProfileProfileModelUserName = profileModelUserNameLengthInt0 ? lblProfileName.getResources().getString(R.string.lbl_edit_profile) : profileModelUserName;
        }
        // The listener is attached only on a full pass. It looks up the model at click time, so a
        // later model change needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgViewEdit.setOnClickListener(this.mCallback25);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Edit icon visibility follows visibleEdit alone. The payment receipt binding only
            // ever passes false.
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.setVisibility(this.imgViewEdit, androidxDatabindingViewDataBindingSafeUnboxVisibleEdit, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // hideEmpty receives the email for the email icon and the raw mobile for both the
            // mobile icon and label, while the label text itself is formattedMobile.
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.hideEmpty(this.imgViewEmail, profileModelUserEmail, false);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.hideEmpty(this.imgViewMobile, profileModelUserMobile, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblEmail, profileModelUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblMobile, profileModelUserFormattedMobile);
            com.beltavik.baselibrary.utils.BaseBindingAdapterKt.hideEmpty(this.lblMobile, profileModelUserMobile, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblProfileName, profileModelUserNameLengthInt0LblEditProfileProfileModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUniqId, profileModelUserUniqueId);
            // The ag_default_user drawable is resolved from userImage's context and passed as the
            // first drawable argument, with null as the second.
            com.beltavik.app.appconfig.util.AppBindingAdapterKt.loadImageFromStorage(this.userImage, profileModelUserProfileImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(userImage.getContext(), R.drawable.ag_default_user), (android.graphics.drawable.Drawable) null, false);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // profileModel
        com.beltavik.app.modules.profile.model.ProfileModel profileModel = mProfileModel;
        // profileModel != null
        boolean androidxDatabindingViewDataBindingSafeUnboxProfileModelNull = false;
        // profileModel.clickListener
        android.view.View.OnClickListener profileModelClickListener = null;
        // profileModel.clickListener != null
        boolean androidxDatabindingViewDataBindingSafeUnboxProfileModelClickListenerNull1 = false;



        // mProfileModel is read once into a local, so a concurrent setter cannot swap it between
        // the null check and the call.
        androidxDatabindingViewDataBindingSafeUnboxProfileModelNull = androidx.databinding.ViewDataBinding.safeUnbox(profileModel != null);
        if (androidxDatabindingViewDataBindingSafeUnboxProfileModelNull) {


            profileModelClickListener = profileModel.getClickListener();

            // profileModel.clickListener != null
            androidxDatabindingViewDataBindingSafeUnboxProfileModelClickListenerNull1 = (profileModelClickListener) != (null);
            // With no model or no click listener the click is dropped. sourceId is not checked;
            // the only callback created here uses id 1.
            if (androidxDatabindingViewDataBindingSafeUnboxProfileModelClickListenerNull1) {


                profileModelClickListener.onClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileModel
        flag 1 (0x2L): visibleEdit
        flag 2 (0x4L): null
        flag 3 (0x8L): (profileModel.user.name.length() == 0) ? @string/lbl_edit_profile : profileModel.user.name
        flag 4 (0x10L): (profileModel.user.name.length() == 0) ? @string/lbl_edit_profile : profileModel.user.name
    flag mapping end*/
}

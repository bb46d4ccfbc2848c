/*
 * Binds a consent screen's seven Switch views and one button to a TermsAndConditionVM, in both
 * directions. When the user toggles a switch, an InverseBindingListener writes its checked state
 * into a matching ObservableBoolean. Each observable is registered under a local id 0 to 7, and a
 * change to it sets a bit in mDirtyFlags. Setting the view model sets bit 0x100 and invalidateAll
 * sets bit 0x200; requestRebind then leads to executeBindings, which updates only the views whose
 * bits are set. Clicks on three text views and the button reach _internalCallbackOnClick with a
 * source id and are routed to the view model.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beltavik.app.BR;
import com.beltavik.app.R;

/**
 * Implements OnClickListener.Listener so the four click callbacks built in the constructor can
 * call back into _internalCallbackOnClick, each passing its own source id.
 */
public class FragmentGdprBindingImpl extends com.beltavik.app.databinding.FragmentGdprBinding implements com.beltavik.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings gets no included layouts and no extra views to collect by
        // id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Enabled and clickable only while viewModel.validTerms is true; its click goes through
     * mCallback1, built with id 4, to viewModel.open.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView11;
    /**
     * Its click goes through mCallback4, built with id 1, to viewModel.openTermsAndCondition.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Its click goes through mCallback3, built with id 2, to viewModel.openRentalPage.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Its click goes through mCallback2, built with id 3, to viewModel.openPrivacyPolicy.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * The number in each callback's name is not the source id it is built with; the id passed in
     * the constructor, not the name, selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkAge14androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The view model is read once into a local, so the null check and the write use the same
        // reference. With no view model or no age14 observable, the toggle is dropped and nothing
        // else changes.
        @Override
        public void onChange() {
            // pushes the checked state of checkAge14 back into viewModel.age14
            boolean checked = checkAge14.isChecked();
            com.beltavik.app.modules.termsandcondition.viewmodel.TermsAndConditionVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelAge14 = viewModel.getAge14();
                if (viewModelAge14 != null) {
                    // ObservableBoolean.set notifies only when the value changes, so
                    // onChangeViewModelAge14 marks 0x20. The rebind that follows writes the same
                    // value back, and CompoundButtonBindingAdapter.setChecked skips a value equal
                    // to the current state, so no loop forms.
                    viewModelAge14.set(checked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener checkAge18androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as age14, writing into age18; the set reaches onFieldChange as local id 6
        // and marks 0x40.
        @Override
        public void onChange() {
            // pushes the checked state of checkAge18 back into viewModel.age18
            boolean checked = checkAge18.isChecked();
            com.beltavik.app.modules.termsandcondition.viewmodel.TermsAndConditionVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelAge18 = viewModel.getAge18();
                if (viewModelAge18 != null) {
                    viewModelAge18.set(checked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener checkAllandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, writing into allTerms; the set reaches local id 2 and marks 0x4.
        @Override
        public void onChange() {
            // pushes the checked state of checkAll back into viewModel.allTerms
            boolean checked = checkAll.isChecked();
            com.beltavik.app.modules.termsandcondition.viewmodel.TermsAndConditionVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelAllTerms = viewModel.getAllTerms();
                if (viewModelAllTerms != null) {
                    viewModelAllTerms.set(checked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener checkDataandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, writing into acceptDataStorage; the set reaches local id 3 and marks 0x8.
        @Override
        public void onChange() {
            // pushes the checked state of checkData back into viewModel.acceptDataStorage
            boolean checked = checkData.isChecked();
            com.beltavik.app.modules.termsandcondition.viewmodel.TermsAndConditionVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelAcceptDataStorage = viewModel.getAcceptDataStorage();
                if (viewModelAcceptDataStorage != null) {
                    viewModelAcceptDataStorage.set(checked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener checkNotificationandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, writing into acceptNotification; the set reaches local id 4 and marks
        // 0x10.
        @Override
        public void onChange() {
            // pushes the checked state of checkNotification back into viewModel.acceptNotification
            boolean checked = checkNotification.isChecked();
            com.beltavik.app.modules.termsandcondition.viewmodel.TermsAndConditionVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelAcceptNotification = viewModel.getAcceptNotification();
                if (viewModelAcceptNotification != null) {
                    viewModelAcceptNotification.set(checked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener checkRentalandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, writing into acceptRental; the set reaches local id 1 and marks 0x2.
        @Override
        public void onChange() {
            // pushes the checked state of checkRental back into viewModel.acceptRental
            boolean checked = checkRental.isChecked();
            com.beltavik.app.modules.termsandcondition.viewmodel.TermsAndConditionVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelAcceptRental = viewModel.getAcceptRental();
                if (viewModelAcceptRental != null) {
                    viewModelAcceptRental.set(checked);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener checkTermsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, writing into termsAndCondition; the set reaches local id 0 and marks 0x1.
        @Override
        public void onChange() {
            // pushes the checked state of checkTerms back into viewModel.termsAndCondition
            boolean checked = checkTerms.isChecked();
            com.beltavik.app.modules.termsandcondition.viewmodel.TermsAndConditionVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelTermsAndCondition = viewModel.getTermsAndCondition();
                if (viewModelTermsAndCondition != null) {
                    viewModelTermsAndCondition.set(checked);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills an array of 12 slots, indices 0 to 11, which the private
     * constructor then casts into typed view fields.
     */
    public FragmentGdprBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGdprBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 matches the eight local observable ids, 0 to 7, used by updateRegistration and
        // onFieldChange. The switches are passed in the superclass constructor's parameter order,
        // so each bindings index must stay paired with its position.
        super(bindingComponent, root, 8
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[4]
            );
        // Tags are cleared once each view has been captured.
        this.checkAge14.setTag(null);
        this.checkAge18.setTag(null);
        this.checkAll.setTag(null);
        this.checkData.setTag(null);
        this.checkNotification.setTag(null);
        this.checkRental.setTag(null);
        this.checkTerms.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.beltavik.app.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.beltavik.app.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.beltavik.app.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.beltavik.app.generated.callback.OnClickListener(this, 3);
        // Called last, after every view and callback field is assigned, so the first binding pass
        // finds them all in place.
        invalidateAll();
    }

    /**
     * Assigning 0x200 replaces any other bits, and nothing is lost by that. Every mask in
     * executeBindings contains 0x200, so the next pass re-reads every observable and also
     * reinstalls the listeners and link styling.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including the setup bit 0x200 before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id leaves state untouched and returns false. A
     * value that is not a TermsAndConditionVM fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.beltavik.app.modules.termsandcondition.viewmodel.TermsAndConditionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x100, which every observable mask includes, so the next pass re-reads and
     * re-registers all eight observables from the new model. With null, all switches end up
     * unchecked and the button disabled. notifyPropertyChanged informs observers of this binding,
     * and requestRebind schedules the pass.
     */
    @Override
    public void setViewModel(@Nullable com.beltavik.app.modules.termsandcondition.viewmodel.TermsAndConditionVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration, 0 to 7, and picks the handler. A true
     * result tells the base class a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTermsAndCondition((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAcceptRental((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAllTerms((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAcceptDataStorage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAcceptNotification((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelAge14((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAge18((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelValidTerms((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the field id a plain ObservableBoolean reports when set, marks flag 0x1; any
     * other field id is ignored and returns false.
     */
    private boolean onChangeViewModelTermsAndCondition(androidx.databinding.ObservableBoolean ViewModelTermsAndCondition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking flag 0x2 for acceptRental.
     */
    private boolean onChangeViewModelAcceptRental(androidx.databinding.ObservableBoolean ViewModelAcceptRental, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking flag 0x4 for allTerms.
     */
    private boolean onChangeViewModelAllTerms(androidx.databinding.ObservableBoolean ViewModelAllTerms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking flag 0x8 for acceptDataStorage.
     */
    private boolean onChangeViewModelAcceptDataStorage(androidx.databinding.ObservableBoolean ViewModelAcceptDataStorage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking flag 0x10 for acceptNotification.
     */
    private boolean onChangeViewModelAcceptNotification(androidx.databinding.ObservableBoolean ViewModelAcceptNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking flag 0x20 for age14.
     */
    private boolean onChangeViewModelAge14(androidx.databinding.ObservableBoolean ViewModelAge14, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking flag 0x40 for age18.
     */
    private boolean onChangeViewModelAge18(androidx.databinding.ObservableBoolean ViewModelAge18, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking flag 0x80 for validTerms.
     */
    private boolean onChangeViewModelValidTerms(androidx.databinding.ObservableBoolean ViewModelValidTerms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. A change that arrives during this pass sets
     * fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or an observable is null, which leaves the
        // matching switch unchecked and the button disabled.
        boolean viewModelTermsAndConditionGet = false;
        boolean viewModelAcceptRentalGet = false;
        androidx.databinding.ObservableBoolean viewModelAcceptRental = null;
        boolean viewModelAllTermsGet = false;
        androidx.databinding.ObservableBoolean viewModelTermsAndCondition = null;
        boolean viewModelAge18Get = false;
        androidx.databinding.ObservableBoolean viewModelAcceptNotification = null;
        boolean viewModelAcceptDataStorageGet = false;
        boolean viewModelAcceptNotificationGet = false;
        androidx.databinding.ObservableBoolean viewModelAcceptDataStorage = null;
        androidx.databinding.ObservableBoolean viewModelAge18 = null;
        androidx.databinding.ObservableBoolean viewModelValidTerms = null;
        boolean viewModelAge14Get = false;
        androidx.databinding.ObservableBoolean viewModelAllTerms = null;
        androidx.databinding.ObservableBoolean viewModelAge14 = null;
        boolean viewModelValidTermsGet = false;
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.beltavik.app.modules.termsandcondition.viewmodel.TermsAndConditionVM viewModel = mViewModel;

        // 0x3ff covers all ten flags, so a pass with nothing dirty skips every read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each observable's mask is its own bit plus 0x100 and 0x200. Example: an age14 change
            // alone gives dirtyFlags 0x20. Then 0x20 & 0x320 is nonzero but 0x20 & 0x301 is zero,
            // so only age14 is read and only checkAge14 is updated.
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.termsAndCondition
                    viewModelTermsAndCondition = viewModel.getTermsAndCondition();
                }
                // Moves the listener on local id 0 to this observable, or removes it when the
                // value is null, so later set calls on the current object reach onFieldChange.
                updateRegistration(0, viewModelTermsAndCondition);


                if (viewModelTermsAndCondition != null) {
                    // read viewModel.termsAndCondition.get()
                    viewModelTermsAndConditionGet = viewModelTermsAndCondition.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.acceptRental
                    viewModelAcceptRental = viewModel.getAcceptRental();
                }
                // Same registration step for acceptRental on local id 1.
                updateRegistration(1, viewModelAcceptRental);


                if (viewModelAcceptRental != null) {
                    // read viewModel.acceptRental.get()
                    viewModelAcceptRentalGet = viewModelAcceptRental.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allTerms
                    viewModelAllTerms = viewModel.getAllTerms();
                }
                // Same registration step for allTerms on local id 2.
                updateRegistration(2, viewModelAllTerms);


                if (viewModelAllTerms != null) {
                    // read viewModel.allTerms.get()
                    viewModelAllTermsGet = viewModelAllTerms.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.acceptDataStorage
                    viewModelAcceptDataStorage = viewModel.getAcceptDataStorage();
                }
                // Same registration step for acceptDataStorage on local id 3.
                updateRegistration(3, viewModelAcceptDataStorage);


                if (viewModelAcceptDataStorage != null) {
                    // read viewModel.acceptDataStorage.get()
                    viewModelAcceptDataStorageGet = viewModelAcceptDataStorage.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.acceptNotification
                    viewModelAcceptNotification = viewModel.getAcceptNotification();
                }
                // Same registration step for acceptNotification on local id 4.
                updateRegistration(4, viewModelAcceptNotification);


                if (viewModelAcceptNotification != null) {
                    // read viewModel.acceptNotification.get()
                    viewModelAcceptNotificationGet = viewModelAcceptNotification.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.age14
                    viewModelAge14 = viewModel.getAge14();
                }
                // Same registration step for age14 on local id 5.
                updateRegistration(5, viewModelAge14);


                if (viewModelAge14 != null) {
                    // read viewModel.age14.get()
                    viewModelAge14Get = viewModelAge14.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.age18
                    viewModelAge18 = viewModel.getAge18();
                }
                // Same registration step for age18 on local id 6.
                updateRegistration(6, viewModelAge18);


                if (viewModelAge18 != null) {
                    // read viewModel.age18.get()
                    viewModelAge18Get = viewModelAge18.get();
                }
            }
            // validTerms drives no switch; its value only enables the button further down.
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.validTerms
                    viewModelValidTerms = viewModel.getValidTerms();
                }
                updateRegistration(7, viewModelValidTerms);


                if (viewModelValidTerms != null) {
                    // read viewModel.validTerms.get()
                    viewModelValidTermsGet = viewModelValidTerms.get();
                }
            }
        }
        // View writes follow the reads. Each one is guarded by the same mask as its read, so a
        // view is touched only when its value was actually fetched in this pass.
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAge14, viewModelAge14Get);
        }
        // Bit 0x200 comes only from invalidateAll. So the inverse listeners, link styling and text
        // click handlers are set on the first pass and after each invalidateAll, not on every
        // model change. Passing null as the OnCheckedChangeListener leaves only the inverse
        // listener attached.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkAge14, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkAge14androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkAge18, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkAge18androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkAll, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkAllandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkData, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkDataandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkNotification, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkNotificationandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkRental, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkRentalandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkTerms, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkTermsandroidCheckedAttrChanged);
            // Each link text view gets its own highlight string and the colorPrimaryOptional
            // color, both read from resources. The listener set just after decides which view
            // model method its click calls.
            com.beltavik.app.appconfig.util.AppBindingAdapterKt.makeTextUnderLine(this.mboundView3, this.mboundView3.getResources().getString(R.string.lbl_terms_condition_high_lite), getColorFromResource(this.mboundView3, R.color.colorPrimaryOptional));
            this.mboundView3.setOnClickListener(mCallback4);
            com.beltavik.app.appconfig.util.AppBindingAdapterKt.makeTextUnderLine(this.mboundView5, this.mboundView5.getResources().getString(R.string.lbl_rental_agreement), getColorFromResource(this.mboundView5, R.color.colorPrimaryOptional));
            this.mboundView5.setOnClickListener(mCallback3);
            com.beltavik.app.appconfig.util.AppBindingAdapterKt.makeTextUnderLine(this.mboundView7, this.mboundView7.getResources().getString(R.string.lbl_data_protection_high_lite), getColorFromResource(this.mboundView7, R.color.colorPrimaryOptional));
            this.mboundView7.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAge18, viewModelAge18Get);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkAll, viewModelAllTermsGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkData, viewModelAcceptDataStorageGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkNotification, viewModelAcceptNotificationGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkRental, viewModelAcceptRentalGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkTerms, viewModelTermsAndConditionGet);
        }
        // The third argument of setOnClick sets clickability, so both enabled and clickable follow
        // validTerms; with no view model the button stays disabled.
        if ((dirtyFlags & 0x380L) != 0) {
            this.mboundView11.setEnabled(viewModelValidTermsGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView11, mCallback1, viewModelValidTermsGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.beltavik.app.modules.termsandcondition.viewmodel.TermsAndConditionVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks that arrive while no view model is set are ignored.
        if (!viewModelJavaLangObjectNull) {
            return;
        }
        // sourceId is the number each callback was built with: 1 from mboundView3, 2 from
        // mboundView5, 3 from mboundView7 and 4 from the button. The clicked View is passed on as
        // is, and any other id does nothing.
        switch (sourceId) {
            case 1:
                viewModel.openTermsAndCondition(callbackArg_0);
                break;
            case 2:
                viewModel.openRentalPage(callbackArg_0);
                break;
            case 3:
                viewModel.openPrivacyPolicy(callbackArg_0);
                break;
            case 4:
                viewModel.open(callbackArg_0);
                break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.termsAndCondition
        flag 1 (0x2L): viewModel.acceptRental
        flag 2 (0x4L): viewModel.allTerms
        flag 3 (0x8L): viewModel.acceptDataStorage
        flag 4 (0x10L): viewModel.acceptNotification
        flag 5 (0x20L): viewModel.age14
        flag 6 (0x40L): viewModel.age18
        flag 7 (0x80L): viewModel.validTerms
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    */
}

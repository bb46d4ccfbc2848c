/*
 * Keeps the points-transfer screen's views in step with a PointsTransferVM. Each of the seven
 * observable view-model fields owns a listener slot and a bit in a dirty-flag mask. setViewModel
 * sets another bit, and invalidateAll sets a bit reserved for full rebinds. Every change ends in a
 * rebind request, after which executeBindings snapshots and clears the mask, re-reads only the
 * fields whose bits are set and pushes their values into text, hint, click and visibility
 * adapters. The edit text also flows the other way: its text watcher calls an inverse listener
 * that writes typed text back into viewModel.inputText.
 */
package com.beltavik.app.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.beltavik.app.BR;
import com.beltavik.app.R;
import com.beltavik.baselibrary.utils.BaseBindingAdapterKt;

public class FragmentTransferPointsBindingImpl extends FragmentTransferPointsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the 16-entry bindings array for views that have an id but no
     * binding expression; the two animation views take slots 14 and 15, after the bound views in
     * slots 0 to 13.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lotie1, 14);
        sViewsWithIds.put(R.id.lotie2, 15);
    }

    /**
     * Inverse half of the two-way text binding: attached as the edit text's text watcher, it
     * copies the current text into viewModel.inputText. If the view model or its inputText field
     * is null, the edit is dropped without error. Setting the field fires its change callback,
     * which sets bit 0x10 and schedules a rebind that writes the text back into the view.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText
            //         is viewModel.inputText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel.getInputText()
            androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
            // viewModel
            com.beltavik.app.modules.points.viewmodel.PointsTransferVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputText = viewModel.getInputText();

                boolean viewModelInputTextJavaLangObjectNull = false;

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    viewModelInputText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 16-slot array: the 14 bound views plus the
     * two id-only views. The private constructor then hands that array to the base class.
     */
    public FragmentTransferPointsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentTransferPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observable listener slots, matching localFieldId 0 to
        // 6 in onFieldChange.
        super(bindingComponent, root, 7,
                (androidx.appcompat.widget.AppCompatButton) bindings[13]
                , (com.beltavik.baselibrary.custom.circleshapview.CircleView) bindings[6]
                , (com.beltavik.baselibrary.custom.circleshapview.CircleView) bindings[7]
                , (com.beltavik.baselibrary.custom.edittext.CustomEditText) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (com.airbnb.lottie.LottieAnimationView) bindings[14]
                , (com.airbnb.lottie.LottieAnimationView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.beltavik.baselibrary.custom.textview.AutoResizeTextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[10]
        );
        // Bound views were located through their tags, which are cleared here. setRootTag ties the
        // root to this binding, and invalidateAll queues the first full bind.
        this.btnContinue.setTag(null);
        this.circleView2.setTag(null);
        this.circleView3.setTag(null);
        this.editText.setTag(null);
        this.imageView4.setTag(null);
        this.imageViewCheck.setTag(null);
        this.imgContinue.setTag(null);
        this.llTransfer.setTag(null);
        this.transitionGroup.setTag(null);
        this.txtNumberOfReword.setTag(null);
        this.txtSuccess.setTag(null);
        this.txtTitle.setTag(null);
        this.txtTitle2.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is replaced with 0x100 rather than OR-ed with it. Every per-field test in
            // executeBindings includes bit 0x100, so this one bit re-reads all fields and also
            // runs the text-watcher setup that is guarded by 0x100 alone.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.beltavik.app.modules.points.viewmodel.PointsTransferVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model itself gets no listener slot. The reference is stored and bit 0x80 is set,
     * and because every field mask in executeBindings includes 0x80, the next pass re-reads all
     * fields. With null, every read falls back to false or null, and updateRegistration drops the
     * old field listeners.
     */
    public void setViewModel(@androidx.annotation.Nullable com.beltavik.app.modules.points.viewmodel.PointsTransferVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration, so
        // each cast matches what that slot holds. An unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsTransferFinish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIsTransferStarted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelInputTextHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelIsMatchFound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelMsgNumberOfPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelMsgTransfer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to BR._all, which ObservableBoolean and ObservableField report on set. It ORs in
     * bit 0x1, and returning true makes the base class request a rebind.
     */
    private boolean onChangeViewModelIsTransferFinish(androidx.databinding.ObservableBoolean ViewModelIsTransferFinish, int fieldId) {
        if (fieldId == com.beltavik.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2. isTransferStarted feeds llTransfer's visibility and both derived idle and
     * finish-or-started flags.
     */
    private boolean onChangeViewModelIsTransferStarted(androidx.databinding.ObservableBoolean ViewModelIsTransferStarted, int fieldId) {
        if (fieldId == com.beltavik.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4, applied to the edit text's hint.
     */
    private boolean onChangeViewModelInputTextHint(androidx.databinding.ObservableField<java.lang.String> ViewModelInputTextHint, int fieldId) {
        if (fieldId == com.beltavik.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8; the title's visibility uses the inverted value.
     */
    private boolean onChangeViewModelIsMatchFound(androidx.databinding.ObservableBoolean ViewModelIsMatchFound, int fieldId) {
        if (fieldId == com.beltavik.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10, also reached through the inverse listener when the user types.
     */
    private boolean onChangeViewModelInputText(androidx.databinding.ObservableField<java.lang.String> ViewModelInputText, int fieldId) {
        if (fieldId == com.beltavik.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20, the text of txtNumberOfReword.
     */
    private boolean onChangeViewModelMsgNumberOfPoints(androidx.databinding.ObservableField<java.lang.String> ViewModelMsgNumberOfPoints, int fieldId) {
        if (fieldId == com.beltavik.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40. A single string supplies txtTitle2's text and is passed to hideEmpty for four
     * views.
     */
    private boolean onChangeViewModelMsgTransfer(androidx.databinding.ObservableField<java.lang.String> ViewModelMsgTransfer, int fieldId) {
        if (fieldId == com.beltavik.app.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beltavik.app.modules.points.viewmodel.PointsTransferVM viewModel = mViewModel;
        boolean viewModelIsTransferFinishGet = false;
        boolean viewModelIsTransferFinishInv = false;
        androidx.databinding.ObservableBoolean viewModelIsTransferStarted = null;
        boolean viewModelIsTransferStartedGet = false;
        java.lang.String viewModelInputTextHintGet = null;
        boolean viewModelIsMatchFoundInv = false;
        java.lang.String viewModelInputTextGet = null;
        android.view.View.OnClickListener viewModelClickListener = null;
        java.lang.String viewModelMsgNumberOfPointsGet = null;
        java.lang.String viewModelMsgTransferGet = null;
        // !viewModel.isTransferFinish.get() && !viewModel.isTransferStarted.get()
        boolean viewModelIsTransferIdle = false;
        // viewModel.isTransferFinish.get() || viewModel.isTransferStarted.get()
        boolean viewModelIsTransferFinishOrStarted = false;

        // 0x1ff covers flags 0 to 8. Each sub-block tests its own bit plus 0x180 (view model
        // replaced or full invalidate). It then re-fetches the observable, re-registers it in its
        // slot so the listener follows a swapped object, and reads the value.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x183L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsTransferFinish = null;
                if (viewModel != null) {
                    // read viewModel.isTransferFinish
                    viewModelIsTransferFinish = viewModel.isTransferFinish();
                }
                updateRegistration(0, viewModelIsTransferFinish);
                if (viewModelIsTransferFinish != null) {
                    // read viewModel.isTransferFinish.get()
                    viewModelIsTransferFinishGet = viewModelIsTransferFinish.get();
                }
                // Bits 9 to 12 live only within this pass. They record which branch
                // isTransferFinish took, so the 0xc00 block knows whether isTransferStarted must
                // be read for the idle flag.
                if (viewModelIsTransferFinishGet) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                // read !viewModel.isTransferFinish.get()
                viewModelIsTransferFinishInv = !viewModelIsTransferFinishGet;
                if (viewModelIsTransferFinishInv) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isTransferStarted
                    viewModelIsTransferStarted = viewModel.isTransferStarted();
                }
                updateRegistration(1, viewModelIsTransferStarted);
                if (viewModelIsTransferStarted != null) {
                    // read viewModel.isTransferStarted.get()
                    viewModelIsTransferStartedGet = viewModelIsTransferStarted.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelInputTextHint = null;
                if (viewModel != null) {
                    // read viewModel.inputTextHint
                    viewModelInputTextHint = viewModel.getInputTextHint();
                }
                updateRegistration(2, viewModelInputTextHint);
                if (viewModelInputTextHint != null) {
                    // read viewModel.inputTextHint.get()
                    viewModelInputTextHintGet = viewModelInputTextHint.get();
                }
            }
            // A null isMatchFound reads as false, which makes the inverted value true.
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsMatchFound = null;
                if (viewModel != null) {
                    // read viewModel.isMatchFound
                    viewModelIsMatchFound = viewModel.isMatchFound();
                }
                updateRegistration(3, viewModelIsMatchFound);
                // read !viewModel.isMatchFound.get()
                viewModelIsMatchFoundInv = !(viewModelIsMatchFound != null ? viewModelIsMatchFound.get() : false);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.getInputText();
                }
                updateRegistration(4, viewModelInputText);
                if (viewModelInputText != null) {
                    // read viewModel.inputText.get()
                    viewModelInputTextGet = viewModelInputText.get();
                }
            }
            // clickListener is a plain getter with no observable, so it is re-read only when the
            // view model changes or on a full rebind.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel.clickListener
                viewModelClickListener = viewModel.getClickListener();
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMsgNumberOfPoints = null;
                if (viewModel != null) {
                    // read viewModel.msgNumberOfPoints
                    viewModelMsgNumberOfPoints = viewModel.getMsgNumberOfPoints();
                }
                updateRegistration(5, viewModelMsgNumberOfPoints);
                if (viewModelMsgNumberOfPoints != null) {
                    // read viewModel.msgNumberOfPoints.get()
                    viewModelMsgNumberOfPointsGet = viewModelMsgNumberOfPoints.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMsgTransfer = null;
                if (viewModel != null) {
                    // read viewModel.msgTransfer
                    viewModelMsgTransfer = viewModel.getMsgTransfer();
                }
                updateRegistration(6, viewModelMsgTransfer);
                if (viewModelMsgTransfer != null) {
                    // read viewModel.msgTransfer.get()
                    viewModelMsgTransferGet = viewModelMsgTransfer.get();
                }
            }
        }
        // 0xc00 is set only when isTransferFinish is false, since both 0x800 and 0x400 are set
        // then. That is the only case where isTransferStarted decides the idle flag, so it is
        // fetched here even if 0x182 did not trigger its read above. Example: finish false and
        // started true give idle = false.
        if ((dirtyFlags & 0xc00L) != 0) {
            if (viewModel != null) {
                // read viewModel.isTransferStarted
                viewModelIsTransferStarted = viewModel.isTransferStarted();
            }
            updateRegistration(1, viewModelIsTransferStarted);
            if (viewModelIsTransferStarted != null) {
                // read viewModel.isTransferStarted.get()
                viewModelIsTransferStartedGet = viewModelIsTransferStarted.get();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                viewModelIsTransferIdle = !viewModelIsTransferStartedGet;
            }
        }
        // Finalizes the derived flags: idle is forced false when finish is true, and
        // finish-or-started short-circuits to true on finish. Example: finish false and started
        // false give idle true and finish-or-started false. These two flags are always
        // complements. Outside 0x183, idle stays false but goes unused, because its consumers sit
        // under the same test.
        if ((dirtyFlags & 0x183L) != 0) {
            if (!viewModelIsTransferFinishInv) {
                viewModelIsTransferIdle = false;
            }
            viewModelIsTransferFinishOrStarted = viewModelIsTransferFinishGet ? true : viewModelIsTransferStartedGet;
        } else {
            viewModelIsTransferIdle = false;
        }
        // All three views receive the same listener object from the view model.
        if ((dirtyFlags & 0x180L) != 0) {
            this.btnContinue.setOnClickListener(viewModelClickListener);
            this.imgContinue.setOnClickListener(viewModelClickListener);
            this.llTransfer.setOnClickListener(viewModelClickListener);
        }
        // The finish value alone drives the visibility of the continue button, the check image and
        // the success text.
        if ((dirtyFlags & 0x181L) != 0) {
            BaseBindingAdapterKt.setVisibility(this.btnContinue, viewModelIsTransferFinishGet, false);
            BaseBindingAdapterKt.setVisibility(this.imageViewCheck, viewModelIsTransferFinishGet, false);
            BaseBindingAdapterKt.setVisibility(this.txtSuccess, viewModelIsTransferFinishGet, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            BaseBindingAdapterKt.hideEmpty(this.circleView2, viewModelMsgTransferGet, false);
            BaseBindingAdapterKt.hideEmpty(this.circleView3, viewModelMsgTransferGet, false);
            BaseBindingAdapterKt.hideEmpty(this.imageView4, viewModelMsgTransferGet, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle2, viewModelMsgTransferGet);
            BaseBindingAdapterKt.hideEmpty(this.txtTitle2, viewModelMsgTransferGet, false);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.editText.setHint(viewModelInputTextHintGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelInputTextGet);
        }
        // The edit text, the continue image and the divider view are bound to the idle flag, while
        // txtNumberOfReword is bound to its complement.
        if ((dirtyFlags & 0x183L) != 0) {
            BaseBindingAdapterKt.setVisibility(this.editText, viewModelIsTransferIdle, true);
            BaseBindingAdapterKt.setVisibility(this.imgContinue, viewModelIsTransferIdle, false);
            BaseBindingAdapterKt.setVisibility(this.txtNumberOfReword, viewModelIsTransferFinishOrStarted, false);
            BaseBindingAdapterKt.setVisibility(this.view, viewModelIsTransferIdle, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNumberOfReword, viewModelMsgNumberOfPointsGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BaseBindingAdapterKt.setVisibility(this.txtTitle, viewModelIsMatchFoundInv, false);
        }
        // Bit 0x100 comes only from invalidateAll, so the text watcher carrying the inverse
        // listener is attached on full rebinds, not on every field change.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        // llTransfer follows isTransferStarted directly.
        if ((dirtyFlags & 0x182L) != 0) {
            BaseBindingAdapterKt.setVisibility(this.llTransfer, viewModelIsTransferStartedGet, false);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.isTransferFinish
        flag 1 (0x2L): viewModel.isTransferStarted
        flag 2 (0x4L): viewModel.inputTextHint
        flag 3 (0x8L): viewModel.isMatchFound
        flag 4 (0x10L): viewModel.inputText
        flag 5 (0x20L): viewModel.msgNumberOfPoints
        flag 6 (0x40L): viewModel.msgTransfer
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): !viewModel.isTransferFinish.get() is false
        flag 10 (0x400L): !viewModel.isTransferFinish.get() is true
        flag 11 (0x800L): viewModel.isTransferFinish.get() is false
        flag 12 (0x1000L): viewModel.isTransferFinish.get() is true
    flag mapping end*/
}

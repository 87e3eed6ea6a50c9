/*
 * Binds a form layout to a PersonalEAuthViewModel: six text fields are kept in sync both ways,
 * several views get the model's click listeners, two images show the selected state from
 * model.sex, two images load files from model paths, and a button's text and enabled state follow
 * model fields. Change notices from the model's observables arrive in onFieldChange, which sets
 * one bit per source in mDirtyFlags and schedules a rebind. executeBindings later takes a snapshot
 * of those bits and clears them, reads only the fields whose bits are set, and pushes the values
 * into the views. Edits typed into the text views flow back through the InverseBindingListener
 * fields, which write into the matching model observables. mDirtyFlags is shared between these
 * paths and is only read or changed inside synchronized(this).
 */
package com.sylevo.androidsuppliers.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.ObservableString;

/**
 * A view tree with 21 mapped slots (0 to 19 are views, 20 is an included title bar) is tied to one
 * nullable model, and observable registration slots 0 to 13 map one to one onto dirty bits 1<<0 to
 * 1<<13; bit 14 (0x4000) stands for a full refresh.
 */
public class ActivityPersonlEauthBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the layout's include: slot 1 (the AppBarLayout) contains the title_bar layout,
     * whose binding is stored at slot 20 of the 21-entry array that mapBindings fills.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With no id lookup table, every view field below comes from its tagged slot position in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {20},
            new int[] {com.sylevo.androidsuppliers.R.layout.title_bar});
        // Null here means mapBindings resolves views only by tag, never by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1; it holds the included title bar whose binding lands in mboundView11.
     */
    @NonNull
    private final android.support.design.widget.AppBarLayout mboundView1;
    /**
     * Shows the selected image when model.sex equals 1 and the unselected image otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Binding of the included title bar. It comes from slot 20, not slot 11; the LinearLayout at
     * slot 11 is held in mboundView111.
     */
    @Nullable
    private final com.sylevo.androidsuppliers.databinding.TitleBarBinding mboundView11;
    /**
     * Clicking it runs model.onSex0, which pairs with mboundView12 showing the sex == 0 state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView111;
    /**
     * Shows the selected image when model.sex equals 0, which also includes the case where model
     * or model.sex is null.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    /**
     * Two-way bound to model.pweixin: text comes in through dirty bit 0x200 and edits go out
     * through mboundView13androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView13;
    /**
     * Two-way bound to model.idno, using dirty bit 0x800.
     */
    @NonNull
    private final android.widget.EditText mboundView14;
    /**
     * Two-way bound to model.bankCard, using dirty bit 0x1000.
     */
    @NonNull
    private final android.widget.EditText mboundView15;
    /**
     * Declared as a TextView, yet it is two-way bound to model.iphone through bit 0x2000 and the
     * mboundView16 text watcher.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Two-way bound to model.checknumber, using dirty bit 0x20.
     */
    @NonNull
    private final android.widget.EditText mboundView17;
    /**
     * Shows model.codeString, is enabled only while model.codeEnable is true, and runs
     * model.sendCodeClick when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Clicking it runs model.authOnclick; it takes no text from the model.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Clicking it runs model.selectImg1; the chosen file appears in mboundView3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Loads the image file at model.img1Path, dirty bit 0x100.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Clicking it runs model.selectImg2; the chosen file appears in mboundView5.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Loads the image file at model.img2Path, dirty bit 0x4.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Two-way bound to model.realname, using dirty bit 0x400.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Clicking it runs model.showDatePick; the date appears in mboundView8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Displays model.birth in black or a 30% black tint, depending on model.birthSelect.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Clicking it runs model.onSex1, which pairs with mboundView10 showing the sex == 1 state.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    @Nullable
    private com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthViewModel mModel;
    // listeners
    private android.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change of mboundView13 once executeBindings has attached its watcher.
        // The new text goes into model.pweixin only when both the model and that field are
        // non-null; otherwise the edit stays in the view and the model never sees it.
        @Override
        public void onChange() {
            // Inverse of model.pweixin.get()
            //         is model.pweixin.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // model
            com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthViewModel model = mModel;
            // model.pweixin
            ObservableString modelPweixin = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.pweixin != null
            boolean modelPweixinJavaLangObjectNull = false;



            // Both null checks are made on the local copy, so a setModel on another thread cannot
            // swap the model between the check and the write.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelPweixin = model.pweixin;

                modelPweixinJavaLangObjectNull = (modelPweixin) != (null);
                if (modelPweixinJavaLangObjectNull) {




                    // If this set notifies observers, onFieldChange receives slot 9 and marks bit
                    // 0x200, so the next pass pushes the same text back into mboundView13.
                    modelPweixin.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text watcher callback for mboundView14: sends its text into model.idno with the same null
     * guards, so with no model the edit is dropped.
     */
    private android.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.idno.get()
            //         is model.idno.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // model
            com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthViewModel model = mModel;
            // model.idno
            ObservableString modelIdno = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.idno != null
            boolean modelIdnoJavaLangObjectNull = false;



            // A null model skips the write entirely; the EditText keeps the typed text.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelIdno = model.idno;

                modelIdnoJavaLangObjectNull = (modelIdno) != (null);
                if (modelIdnoJavaLangObjectNull) {




                    // A notified change comes back as slot 11, bit 0x800, which rebinds
                    // mboundView14.
                    modelIdno.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text watcher callback for mboundView15: sends its text into model.bankCard, provided the
     * model and the field both exist.
     */
    private android.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.bankCard.get()
            //         is model.bankCard.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // model.bankCard != null
            boolean modelBankCardJavaLangObjectNull = false;
            // model.bankCard
            ObservableString modelBankCard = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthViewModel model = mModel;



            // Only the snapshot taken from mModel is tested, so the write goes to the model that
            // was current when the callback began.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelBankCard = model.bankCard;

                modelBankCardJavaLangObjectNull = (modelBankCard) != (null);
                if (modelBankCardJavaLangObjectNull) {




                    // A notified change comes back as slot 12, bit 0x1000.
                    modelBankCard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text watcher callback for the TextView mboundView16: sends its text into model.iphone. It
     * fires only for text changes, since a TextView usually cannot be typed into.
     */
    private android.databinding.InverseBindingListener mboundView16androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.iphone.get()
            //         is model.iphone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // model
            com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthViewModel model = mModel;
            // model.iphone != null
            boolean modelIphoneJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.iphone
            ObservableString modelIphone = null;



            // A null model or a null model.iphone leaves the model untouched.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelIphone = model.iphone;

                modelIphoneJavaLangObjectNull = (modelIphone) != (null);
                if (modelIphoneJavaLangObjectNull) {




                    // A notified change comes back as slot 13, bit 0x2000.
                    modelIphone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text watcher callback for mboundView17: sends its text into model.checknumber under the same
     * two null guards.
     */
    private android.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.checknumber.get()
            //         is model.checknumber.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // model
            com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.checknumber != null
            boolean modelChecknumberJavaLangObjectNull = false;
            // model.checknumber
            ObservableString modelChecknumber = null;



            // With no model bound, the typed value is not stored anywhere but the view.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelChecknumber = model.checknumber;

                modelChecknumberJavaLangObjectNull = (modelChecknumber) != (null);
                if (modelChecknumberJavaLangObjectNull) {




                    // A notified change comes back as slot 5, bit 0x20, which rewrites
                    // mboundView17.
                    modelChecknumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Text watcher callback for mboundView6: sends its text into model.realname when the model and
     * the field exist.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.realname.get()
            //         is model.realname.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // model
            com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.realname
            ObservableString modelRealname = null;
            // model.realname != null
            boolean modelRealnameJavaLangObjectNull = false;



            // Same local-snapshot null guard as the other write-back listeners.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelRealname = model.realname;

                modelRealnameJavaLangObjectNull = (modelRealname) != (null);
                if (modelRealnameJavaLangObjectNull) {




                    // A notified change comes back as slot 10, bit 0x400.
                    modelRealname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 14 passed to super is the number of observable registration slots; it has to cover slot
     * ids 0 to 13 used by updateRegistration and onFieldChange.
     */
    public ActivityPersonlEauthBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 14);
        // Walks the root view and fills 21 entries by tag; entry 20 holds the TitleBarBinding, not
        // a View.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clearing each layout tag once its slot is mapped leaves the views' tags free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.design.widget.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        // The cast takes index 20 because the include was registered at that index in sIncludes.
        this.mboundView11 = (com.sylevo.androidsuppliers.databinding.TitleBarBinding) bindings[20];
        // Makes the title bar binding a child of this one, so it is tied to this binding's rebinds
        // and lifecycle.
        setContainedBinding(this.mboundView11);
        this.mboundView111 = (android.widget.LinearLayout) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding, so later lookups from the root view find it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4000, so the first executeBindings fills
        // every view and installs the text watchers.
        invalidateAll();
    }


    /**
     * Sets exactly bit 0x4000 and drops any other pending bits. Every mask tested in
     * executeBindings includes 0x4000, so this alone refreshes every binding, and it is the only
     * way the watcher installation branch runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The included title bar is invalidated as well, so it also refreshes in full on the next
        // pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set here or the included title bar has pending work; a
     * lock is held only for reading mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, and it goes to setModel. Any other id returns false so the
     * caller knows the variable is not part of this layout; passing a non-PersonalEAuthViewModel
     * object with id 2 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Must be the entry point for changing the model, because it re-registers the observer and
     * marks bit 0x40.
     */
    public void setModel(@Nullable com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthViewModel Model) {
        // Observes the model object itself in slot 6, removing the listener from any previous
        // model; a null model only removes it.
        updateRegistration(6, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40 appears in every mask except the watcher-only 0x4000 test. For example,
            // 0x40 & 0x4240 is not 0, so pweixin is read again and mboundView13 is rewritten,
            // while the watchers stay as they are.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable id 2 changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthViewModel getModel() {
        return mModel;
    }

    /**
     * The local field id is the registration slot, and the handler for slot k sets bit 1<<k; for
     * example, slot 9 (pweixin) sets 0x200. A true result tells the caller to schedule a rebind,
     * and ids outside 0 to 13 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelCodeString((ObservableString) object, fieldId);
            case 1 :
                return onChangeModelSex((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelImg2Path((ObservableString) object, fieldId);
            case 3 :
                return onChangeModelCodeEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelBirthSelect((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelChecknumber((ObservableString) object, fieldId);
            case 6 :
                return onChangeModel((com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthViewModel) object, fieldId);
            case 7 :
                return onChangeModelBirth((ObservableString) object, fieldId);
            case 8 :
                return onChangeModelImg1Path((ObservableString) object, fieldId);
            case 9 :
                return onChangeModelPweixin((ObservableString) object, fieldId);
            case 10 :
                return onChangeModelRealname((ObservableString) object, fieldId);
            case 11 :
                return onChangeModelIdno((ObservableString) object, fieldId);
            case 12 :
                return onChangeModelBankCard((ObservableString) object, fieldId);
            case 13 :
                return onChangeModelIphone((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for fieldId 0 and returns true; any other property id is
     * reported as unhandled and nothing is marked.
     */
    private boolean onChangeModelCodeString(ObservableString ModelCodeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableInt for sex sets bit 0x2, which refreshes both selection images.
     */
    private boolean onChangeModelSex(android.databinding.ObservableInt ModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reloads mboundView5 from img2Path.
     */
    private boolean onChangeModelImg2Path(ObservableString ModelImg2Path, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reapplies the enabled state of mboundView18.
     */
    private boolean onChangeModelCodeEnable(android.databinding.ObservableBoolean ModelCodeEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recolors mboundView8.
     */
    private boolean onChangeModelBirthSelect(android.databinding.ObservableBoolean ModelBirthSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rewrites mboundView17.
     */
    private boolean onChangeModelChecknumber(ObservableString ModelChecknumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model notice with fieldId 0 sets 0x40, with the same effect as calling setModel
     * again with the same object: every model-based binding is reread.
     */
    private boolean onChangeModel(com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 rewrites mboundView8's text.
     */
    private boolean onChangeModelBirth(ObservableString ModelBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reloads mboundView3.
     */
    private boolean onChangeModelImg1Path(ObservableString ModelImg1Path, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 rewrites mboundView13.
     */
    private boolean onChangeModelPweixin(ObservableString ModelPweixin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 rewrites mboundView6.
     */
    private boolean onChangeModelRealname(ObservableString ModelRealname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 rewrites mboundView14.
     */
    private boolean onChangeModelIdno(ObservableString ModelIdno, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 rewrites mboundView15.
     */
    private boolean onChangeModelBankCard(ObservableString ModelBankCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 rewrites mboundView16.
     */
    private boolean onChangeModelIphone(ObservableString ModelIphone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads only the fields whose bits are set, re-registering
     * observers as it goes; then it writes those values into the views. Both phases test the same
     * masks, so each view's write lines up with the read that feeds it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing the flags inside the lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field model.codeString.get()
        java.lang.String modelCodeStringGet = null;
        // field model.codeString
        ObservableString modelCodeString = null;
        // Locals start at null, false or 0, so a missing model or field reaches the views as those
        // defaults.
        android.view.View.OnClickListener modelShowDatePick = null;
        // field model.sex.get()
        int modelSexGet = 0;
        java.lang.String modelImg2PathGet = null;
        android.databinding.ObservableInt modelSex = null;
        ObservableString modelImg2Path = null;
        android.view.View.OnClickListener modelAuthOnclick = null;
        android.view.View.OnClickListener modelSendCodeClick = null;
        // field modelSex == 1
        boolean modelSexInt1 = false;
        android.view.View.OnClickListener modelOnSex1 = null;
        java.lang.String modelChecknumberGet = null;
        boolean modelBirthSelectGet = false;
        android.view.View.OnClickListener modelOnSex0 = null;
        android.databinding.ObservableBoolean modelCodeEnable = null;
        java.lang.String modelIphoneGet = null;
        android.databinding.ObservableBoolean modelBirthSelect = null;
        ObservableString modelChecknumber = null;
        boolean modelCodeEnableGet = false;
        // field model
        com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthViewModel model = mModel;
        ObservableString modelBirth = null;
        // field modelSex == 0
        boolean modelSexInt0 = false;
        ObservableString modelImg1Path = null;
        ObservableString modelPweixin = null;
        ObservableString modelRealname = null;
        ObservableString modelIdno = null;
        ObservableString modelBankCard = null;
        java.lang.String modelImg1PathGet = null;
        java.lang.String modelBirthGet = null;
        android.view.View.OnClickListener modelSelectImg2 = null;
        java.lang.String modelPweixinGet = null;
        java.lang.String modelIdnoGet = null;
        java.lang.String modelRealnameGet = null;
        java.lang.String modelBankCardGet = null;
        ObservableString modelIphone = null;
        android.view.View.OnClickListener modelSelectImg1 = null;

        // 0x7fff covers bits 0 to 14; if none is set, every read is skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // codeString is read again when its own bit (0x1), the model bit or the full-refresh
            // bit is set.
            if ((dirtyFlags & 0x4041L) != 0) {

                    if (model != null) {
                        // read model.codeString
                        modelCodeString = model.codeString;
                    }
                    // Moves slot 0's listener to the current codeString, or removes it when the
                    // model is null, so notices from a replaced observable stop arriving.
                    updateRegistration(0, modelCodeString);
            }
            // The listeners are plain fields and are not observed. They are read only when the
            // model changes or on a full refresh, so swapping one on the same model reaches the
            // views only after setModel or a whole-model notice.
            if ((dirtyFlags & 0x4040L) != 0) {

                if (model != null) {
                    // read model.showDatePick
                    modelShowDatePick = model.showDatePick;
                    // read model.authOnclick
                    modelAuthOnclick = model.authOnclick;
                    // read model.sendCodeClick
                    modelSendCodeClick = model.sendCodeClick;
                    // read model.onSex1
                    modelOnSex1 = model.onSex1;
                    // read model.onSex0
                    modelOnSex0 = model.onSex0;
                    // read model.selectImg2
                    modelSelectImg2 = model.selectImg2;
                    // read model.selectImg1
                    modelSelectImg1 = model.selectImg1;
                }
            }
            // model.sex is an ObservableInt, so its value is read further down, and only when this
            // object is non-null.
            if ((dirtyFlags & 0x4042L) != 0) {

                    if (model != null) {
                        // read model.sex
                        modelSex = model.sex;
                    }
                    updateRegistration(1, modelSex);
            }
            if ((dirtyFlags & 0x4044L) != 0) {

                    if (model != null) {
                        // read model.img2Path
                        modelImg2Path = model.img2Path;
                    }
                    updateRegistration(2, modelImg2Path);
            }
            // codeEnable drives only the enabled state of mboundView18.
            if ((dirtyFlags & 0x4048L) != 0) {

                    if (model != null) {
                        // read model.codeEnable
                        modelCodeEnable = model.codeEnable;
                    }
                    updateRegistration(3, modelCodeEnable);
            }
            if ((dirtyFlags & 0x4050L) != 0) {

                    if (model != null) {
                        // read model.birthSelect
                        modelBirthSelect = model.birthSelect;
                    }
                    updateRegistration(4, modelBirthSelect);
            }
            if ((dirtyFlags & 0x4060L) != 0) {

                    if (model != null) {
                        // read model.checknumber
                        modelChecknumber = model.checknumber;
                    }
                    updateRegistration(5, modelChecknumber);
            }
            // 0x40c0 combines the birth bit 0x80 with the model bit and the full-refresh bit.
            if ((dirtyFlags & 0x40c0L) != 0) {

                    if (model != null) {
                        // read model.birth
                        modelBirth = model.birth;
                    }
                    updateRegistration(7, modelBirth);
            }
            if ((dirtyFlags & 0x4140L) != 0) {

                    if (model != null) {
                        // read model.img1Path
                        modelImg1Path = model.img1Path;
                    }
                    updateRegistration(8, modelImg1Path);
            }
            if ((dirtyFlags & 0x4240L) != 0) {

                    if (model != null) {
                        // read model.pweixin
                        modelPweixin = model.pweixin;
                    }
                    updateRegistration(9, modelPweixin);
            }
            if ((dirtyFlags & 0x4440L) != 0) {

                    if (model != null) {
                        // read model.realname
                        modelRealname = model.realname;
                    }
                    updateRegistration(10, modelRealname);
            }
            if ((dirtyFlags & 0x4840L) != 0) {

                    if (model != null) {
                        // read model.idno
                        modelIdno = model.idno;
                    }
                    updateRegistration(11, modelIdno);
            }
            if ((dirtyFlags & 0x5040L) != 0) {

                    if (model != null) {
                        // read model.bankCard
                        modelBankCard = model.bankCard;
                    }
                    updateRegistration(12, modelBankCard);
            }
            // 0x6040 combines iphone's bit 0x2000 with 0x40 and 0x4000.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (model != null) {
                        // read model.iphone
                        modelIphone = model.iphone;
                    }
                    updateRegistration(13, modelIphone);
            }
        // A null codeString gives null text to mboundView18.
        if ((dirtyFlags & 0x4041L) != 0) {

                // read model.codeString.get()
                modelCodeStringGet = ((modelCodeString != null) ? modelCodeString.get() : null);
        }
        // If model.sex is null, modelSexGet stays 0 and the sex == 0 image shows as selected. For
        // example, sex 1 gives Int1 true and Int0 false, while sex 2 leaves both false, so both
        // images show as unselected.
        if ((dirtyFlags & 0x4042L) != 0) {

                if (modelSex != null) {
                    // read model.sex.get()
                    modelSexGet = modelSex.get();
                }
            // read model.sex == 1
            modelSexInt1 = (modelSexGet == 1);
            // read model.sex == 0
            modelSexInt0 = (modelSexGet == 0);
        }
        if ((dirtyFlags & 0x4044L) != 0) {

                // A null img2Path field leaves the path null, and loadFileImage receives null.
                if (modelImg2Path != null) {
                    // read model.img2Path.get()
                    modelImg2PathGet = modelImg2Path.get();
                }
        }
        if ((dirtyFlags & 0x4050L) != 0) {

                // A null birthSelect leaves the flag false, which picks the black_30 color below.
                if (modelBirthSelect != null) {
                    // read model.birthSelect.get()
                    modelBirthSelectGet = modelBirthSelect.get();
                }
        }
        if ((dirtyFlags & 0x4060L) != 0) {

                // read model.checknumber.get()
                modelChecknumberGet = ((modelChecknumber != null) ? modelChecknumber.get() : null);
        }
        if ((dirtyFlags & 0x4048L) != 0) {

                // A null codeEnable leaves the flag false, so mboundView18 is disabled.
                if (modelCodeEnable != null) {
                    // read model.codeEnable.get()
                    modelCodeEnableGet = modelCodeEnable.get();
                }
        }
        if ((dirtyFlags & 0x40c0L) != 0) {

                // read model.birth.get()
                modelBirthGet = ((modelBirth != null) ? modelBirth.get() : null);
        }
        if ((dirtyFlags & 0x4140L) != 0) {

                // read model.img1Path.get()
                modelImg1PathGet = ((modelImg1Path != null) ? modelImg1Path.get() : null);
        }
        if ((dirtyFlags & 0x4240L) != 0) {

                // read model.pweixin.get()
                modelPweixinGet = ((modelPweixin != null) ? modelPweixin.get() : null);
        }
        if ((dirtyFlags & 0x4440L) != 0) {

                // read model.realname.get()
                modelRealnameGet = ((modelRealname != null) ? modelRealname.get() : null);
        }
        if ((dirtyFlags & 0x4840L) != 0) {

                // read model.idno.get()
                modelIdnoGet = ((modelIdno != null) ? modelIdno.get() : null);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

                // read model.bankCard.get()
                modelBankCardGet = ((modelBankCard != null) ? modelBankCard.get() : null);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

                // read model.iphone.get()
                modelIphoneGet = ((modelIphone != null) ? modelIphone.get() : null);
        }
        }
        // Both images refresh together, because both depend on the single sex value.
        if ((dirtyFlags & 0x4042L) != 0) {

            // Gets ic_sex_select when sex is 1 and ic_sex_unselect otherwise.
            com.sylevo.androidsuppliers.binding.ImageViewBinding.setSelectImg(this.mboundView10, modelSexInt1, R.mipmap.ic_sex_select, R.mipmap.ic_sex_unselect);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.setSelectImg(this.mboundView12, modelSexInt0, R.mipmap.ic_sex_select, R.mipmap.ic_sex_unselect);
        }
        // With a null model, every listener here is null, so all these click handlers are cleared.
        if ((dirtyFlags & 0x4040L) != 0) {

            // The title bar is given the same model, which keeps the two bindings pointed at one
            // object.
            this.mboundView11.setModel(model);
            this.mboundView111.setOnClickListener(modelOnSex0);
            this.mboundView18.setOnClickListener(modelSendCodeClick);
            this.mboundView19.setOnClickListener(modelAuthOnclick);
            this.mboundView2.setOnClickListener(modelSelectImg1);
            this.mboundView4.setOnClickListener(modelSelectImg2);
            this.mboundView7.setOnClickListener(modelShowDatePick);
            this.mboundView9.setOnClickListener(modelOnSex1);
        }
        // Only the pweixin bit, the model bit or a full refresh rewrites mboundView13, so
        // unrelated changes leave the cursor and selection alone.
        if ((dirtyFlags & 0x4240L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelPweixinGet);
        }
        // Runs only after invalidateAll, which normally happens just once, from the constructor.
        // Each watcher calls its inverse listener on text changes and passes null for the before,
        // on and after hooks.
        if ((dirtyFlags & 0x4000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // Pushes model.idno into mboundView14; a null value goes to the adapter as null.
        if ((dirtyFlags & 0x4840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelIdnoGet);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelBankCardGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modelIphoneGet);
        }
        if ((dirtyFlags & 0x4060L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelChecknumberGet);
        }
        // Applying the enabled state separately from the text lets codeEnable change without
        // rewriting the button text.
        if ((dirtyFlags & 0x4048L) != 0) {

            this.mboundView18.setEnabled(modelCodeEnableGet);
        }
        // The button text comes from model.codeString alone, with bit 0x1.
        if ((dirtyFlags & 0x4041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, modelCodeStringGet);
        }
        // mboundView3 is reloaded only when img1Path, the model or a full refresh is marked.
        if ((dirtyFlags & 0x4140L) != 0) {

            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadFileImage(this.mboundView3, modelImg1PathGet);
        }
        if ((dirtyFlags & 0x4044L) != 0) {

            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadFileImage(this.mboundView5, modelImg2PathGet);
        }
        if ((dirtyFlags & 0x4440L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelRealnameGet);
        }
        // Text and color for mboundView8 are refreshed separately: bit 0x80 rewrites the text and
        // bit 0x10 the color.
        if ((dirtyFlags & 0x40c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelBirthGet);
        }
        if ((dirtyFlags & 0x4050L) != 0) {

            // Passes black and black_30 along with the birthSelect flag, and
            // TextViewBinding.setSlectColor picks one of them.
            com.sylevo.androidsuppliers.binding.TextViewBinding.setSlectColor(this.mboundView8, R.color.black, R.color.black_30, modelBirthSelectGet);
        }
        executeBindingsOn(mboundView11);
    }
    /**
     * Same as the four-argument overload, using the default binding component.
     */
    @NonNull
    public static com.sylevo.androidsuppliers.databinding.ActivityPersonlEauthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_personl_eauth through DataBindingUtil, which builds the binding from the
     * inflated root.
     */
    @NonNull
    public static com.sylevo.androidsuppliers.databinding.ActivityPersonlEauthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.sylevo.androidsuppliers.databinding.ActivityPersonlEauthBinding)android.databinding.DataBindingUtil.<ActivityPersonlEauthBinding>inflate(inflater, com.sylevo.androidsuppliers.R.layout.activity_personl_eauth, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and uses the default component.
     */
    @NonNull
    public static com.sylevo.androidsuppliers.databinding.ActivityPersonlEauthBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attachment, then checks the root's tag in bind before building
     * the binding.
     */
    @NonNull
    public static com.sylevo.androidsuppliers.databinding.ActivityPersonlEauthBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sylevo.androidsuppliers.R.layout.activity_personl_eauth, null, false), bindingComponent);
    }
    /**
     * Binds an existing view using the default component.
     */
    @NonNull
    public static com.sylevo.androidsuppliers.databinding.ActivityPersonlEauthBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be this layout's tagged root. Any other view, including one whose tag is null,
     * throws a RuntimeException that names the tag it found.
     */
    @NonNull
    public static com.sylevo.androidsuppliers.databinding.ActivityPersonlEauthBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_personl_eauth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Binding takes over the view tree: the constructor maps, untags and fills every slot.
        return new com.sylevo.androidsuppliers.databinding.ActivityPersonlEauthBinding(bindingComponent, view);
    }
}
/* flag mapping
    flag 0 (0x1L): model.codeString
    flag 1 (0x2L): model.sex
    flag 2 (0x4L): model.img2Path
    flag 3 (0x8L): model.codeEnable
    flag 4 (0x10L): model.birthSelect
    flag 5 (0x20L): model.checknumber
    flag 6 (0x40L): model
    flag 7 (0x80L): model.birth
    flag 8 (0x100L): model.img1Path
    flag 9 (0x200L): model.pweixin
    flag 10 (0x400L): model.realname
    flag 11 (0x800L): model.idno
    flag 12 (0x1000L): model.bankCard
    flag 13 (0x2000L): model.iphone
    flag 14 (0x4000L): null
  flag mapping end*/

/*
 * Keeps the views of a phone-and-verification-code screen in step with a ForgetPsdStep1ViewModel
 * and with an included title bar binding. setModel and each observable field of the model set bits
 * in the shared mDirtyFlags mask, always under synchronized(this), and request a rebind.
 * executeBindings then takes and clears that mask, re-reads and re-registers only the fields whose
 * bits are set, and pushes the values into the views. In the other direction, two inverse
 * listeners copy whatever the user types in the two EditTexts back into the model's phone and
 * checknumber fields.
 */
package com.sylevo.androidsuppliers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sylevo.androidsuppliers.BR;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.mvvm.login.ForgetPsdStep1ViewModel;

/**
 * Instances come only through the constructor, which the static inflate and bind factories call,
 * so the view references are set once and never change.
 */
public class ActivityForgetPsdStep1Binding extends ViewDataBinding {
    /**
     * Describes one included layout, title_bar, placed inside the view at binding index 1 with its
     * own binding stored at index 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here means no view is looked up by resource id; every view used comes from mapBindings'
     * tag-based mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Despite its name, this field shows model.phone and is enabled only while model.type reads 0.
     */
    @NonNull
    public final EditText etPsd;
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final AppBarLayout appBarLayout;
    /**
     * Binding of the included title bar; it gets the same model and is invalidated, checked for
     * pending work and executed together with this binding.
     */
    @Nullable
    private final TitleBarBinding titleBarBinding;
    @NonNull
    private final EditText checknumberEdit;
    @NonNull
    private final TextView sendCodeView;
    @NonNull
    private final TextView submitView;
    /**
     * The model may be null; every read in executeBindings then falls back to null, 0 or false.
     */
    @Nullable
    private ForgetPsdStep1ViewModel mModel;
    /**
     * Runs when the user edits etPsd and writes the text into model.phone, completing the two-way
     * binding set up in executeBindings.
     */
    private InverseBindingListener etPsdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phone.get()
            //         is model.phone.set((java.lang.String) value)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPsd);
            // localize variables for thread safety
            // model
            ForgetPsdStep1ViewModel model = mModel;
            // model.phone
            ObservableString modelPhone = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.phone != null
            boolean modelPhoneJavaLangObjectNull = false;

            // Both null checks guard the write, so an edit made before setModel, or with a model
            // whose phone field is null, is simply dropped.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelPhone = model.phone;

                modelPhoneJavaLangObjectNull = (modelPhone) != (null);
                if (modelPhoneJavaLangObjectNull) {




                    modelPhone.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for checknumberEdit, writing into model.checknumber; edits are dropped
     * when the model or that field is null.
     */
    private InverseBindingListener checknumberTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.checknumber.get()
            //         is model.checknumber.set((java.lang.String) value)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(checknumberEdit);
            // localize variables for thread safety
            // model.checknumber != null
            boolean modelChecknumberJavaLangObjectNull = false;
            // model
            ForgetPsdStep1ViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.checknumber
            ObservableString modelChecknumber = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelChecknumber = model.checknumber;

                modelChecknumberJavaLangObjectNull = (modelChecknumber) != (null);
                if (modelChecknumberJavaLangObjectNull) {




                    modelChecknumber.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bitmask of what must be rebound, using the flag mapping at the end of the class. It starts
     * with all bits set, and the constructor then replaces that with 0x40 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityForgetPsdStep1Binding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 6 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // Seven binding slots: indices 0 to 5 are views in this layout and index 6 holds the title
        // bar binding created from the include.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etPsd = (EditText) bindings[2];
        // Clears the tag that mapBindings used to find this view; the other views below are
        // handled the same way.
        this.etPsd.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.titleBarBinding = (TitleBarBinding) bindings[6];
        // Registers the title bar binding as a child of this one.
        setContainedBinding(this.titleBarBinding);
        this.checknumberEdit = (EditText) bindings[3];
        this.checknumberEdit.setTag(null);
        this.sendCodeView = (TextView) bindings[4];
        this.sendCodeView.setTag(null);
        this.submitView = (TextView) bindings[5];
        this.submitView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to bind every view.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"title_bar"}, new int[]{6}, new int[]{R.layout.title_bar});
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x40 alone, which is enough because every mask tested in
        // executeBindings includes 0x40.
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        // The included binding is invalidated too, so its first pass is also a full one.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the title bar binding also counts as pending here.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the same id setModel announces through notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (2 == variableId) {
            setModel((ForgetPsdStep1ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ForgetPsdStep1ViewModel Model) {
        // Slot 5 observes the model object itself, so its own change notifications reach
        // onChangeModel.
        updateRegistration(5, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x20 is part of every mask in executeBindings, so a new model causes every
            // model-derived value and listener to be read again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ForgetPsdStep1ViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 codeString, 1 type, 2 phone, 3
        // codeEnable, 4 checknumber, 5 the model itself. Returning true reports that a dirty bit
        // was set; unknown slots return false.
        switch (localFieldId) {
            case 0: {
                return onChangeModelCodeString((ObservableString) object, fieldId);
            }
            case 1: {
                return onChangeModelType((ObservableInt) object, fieldId);
            }
            case 2: {
                return onChangeModelPhone((ObservableString) object, fieldId);
            }
            case 3: {
                return onChangeModelCodeEnable((ObservableBoolean) object, fieldId);
            }
            case 4: {
                return onChangeModelChecknumber((ObservableString) object, fieldId);
            }
            case 5: {
                return onChangeModel((ForgetPsdStep1ViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelCodeString(ObservableString ModelCodeString, int fieldId) {
        // Only a notification carrying BR._all marks the field dirty; a notification for any other
        // property id is ignored and returns false. The four handlers below follow the same rule
        // with their own bits.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelType(ObservableInt ModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPhone(ObservableString ModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCodeEnable(ObservableBoolean ModelCodeEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelChecknumber(ObservableString ModelChecknumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-model notification sets 0x20, which re-reads every field and not just the click
     * listeners.
     */
    private boolean onChangeModel(ForgetPsdStep1ViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name is codeString
        ObservableString modelCodeString = null;
        // field name is phone
        String modelPhoneGet = null;
        // field name is type
        ObservableInt modelType = null;
        // field name is codeString
        String modelCodeStringGet = null;
        // field name is type
        boolean modelTypeGetInt0 = false;
        // field name is type
        int modelTypeGet = 0;
        // model.sendCodeClick
        View.OnClickListener modelSendCodeClick = null;
        // model.phone
        ObservableString modelPhone = null;
        // field name is checknumber
        String modelChecknumberGet = null;
        // field name is checknumber
        ObservableString modelChecknumber = null;
        // field name is codeEnable
        boolean modelCodeEnableGet = false;
        // field name is codeEnable
        ObservableBoolean modelCodeEnable = null;
        // model.sumbitClick
        View.OnClickListener modelSumbitClick = null;
        // model
        ForgetPsdStep1ViewModel model = mModel;

        // 0x7f is the union of all seven flags, so field reads are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {




                // Each mask is one field bit plus 0x20 (model) and 0x40 (full refresh). For
                // example, a codeEnable change sets only 0x8: 0x8 & 0x68 is nonzero, so codeEnable
                // is re-read, while 0x8 & 0x61 is 0, so codeString is left alone.
                if ((dirtyFlags & 0x61L) != 0) {

                        // read model.codeString
                        modelCodeString = (model != null) ? model.codeString : null;
                        // The field is registered again on every pass, so if a new model brings a
                        // different codeString object, slot 0 follows the new one.
                        updateRegistration(0, modelCodeString);
                        // read model.codeString.get()
                        modelCodeStringGet = (modelCodeString != null) ? modelCodeString.get() : null;
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        // read model.type
                        modelType = (model != null) ? model.type : null;
                        // When the model or type is null, the value falls back to 0, which leaves
                        // etPsd enabled.
                        updateRegistration(1, modelType);
                        // read model.type.get()
                        modelTypeGet = (modelType != null) ? modelType.get() : 0;


                        // read model.type.get() == 0
                        modelTypeGetInt0 = (modelTypeGet) == (0);
                }
                // The click listeners are plain fields rather than observables, so replacing them
                // on the current model takes effect only after setModel or invalidateAll.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (model != null) {
                            // read model.sendCodeClick
                            modelSendCodeClick = model.sendCodeClick;
                            // read model.sumbitClick
                            modelSumbitClick = model.sumbitClick;
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        // read model.phone
                        modelPhone = (model != null) ? model.phone : null;
                        updateRegistration(2, modelPhone);
                        // read model.phone.get()
                        modelPhoneGet = (modelPhone != null) ? modelPhone.get() : null;
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        // read model.codeEnable
                        modelCodeEnable = (model != null) ? model.codeEnable : null;
                        updateRegistration(3, modelCodeEnable);
                        // read model.codeEnable.get()
                        modelCodeEnableGet = (modelCodeEnable != null) ? modelCodeEnable.get() : false;
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        // read model.checknumber
                        modelChecknumber = (model != null) ? model.checknumber : null;
                        updateRegistration(4, modelChecknumber);
                        // read model.checknumber.get()
                        modelChecknumberGet = (modelChecknumber != null) ? modelChecknumber.get() : null;
                }
        }
        // This and the following blocks apply the values read above, each guarded by the same mask
        // as its read, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0x62L) != 0) {

            this.etPsd.setEnabled(modelTypeGetInt0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.etPsd, modelPhoneGet);
        }
        // The text watchers depend only on this binding's own listener fields, so they are
        // installed just on a full refresh (0x40).
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPsd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPsdTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.checknumberEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, checknumberTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The title bar is handed the same model, and is updated only when the model itself
            // changes.
            this.titleBarBinding.setModel(model);
            this.sendCodeView.setOnClickListener(modelSendCodeClick);
            this.submitView.setOnClickListener(modelSumbitClick);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.checknumberEdit, modelChecknumberGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.sendCodeView.setEnabled(modelCodeEnableGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.sendCodeView, modelCodeStringGet);
        }
        // The included binding's pending work runs after this binding's views are updated.
        executeBindingsOn(titleBarBinding);
    }

    @NonNull
    public static ActivityForgetPsdStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPsdStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityForgetPsdStep1Binding)DataBindingUtil.<ActivityForgetPsdStep1Binding>inflate(inflater, R.layout.activity_forget_psd_step1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgetPsdStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPsdStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_forget_psd_step1, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityForgetPsdStep1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgetPsdStep1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from any other layout, or one
        // without a tag, causes a RuntimeException that reports the tag it actually found.
        if (!"layout/activity_forget_psd_step1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPsdStep1Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.codeString
        flag 1 (0x2L): model.type
        flag 2 (0x4L): model.phone
        flag 3 (0x8L): model.codeEnable
        flag 4 (0x10L): model.checknumber
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}

/*
 * Binds an EditUserInfoViewModel to the edit-user-info layout. The model supplies an EditText's
 * text, hint, input type and after-change callback, the clear button's visibility and click
 * listener, and the model for the included title bar. Each observable field has a listener slot
 * and a dirty bit; change callbacks set the bit and request a rebind. executeBindings reads and
 * clears the bits under the lock and updates only the views whose inputs changed. Text typed into
 * the EditText flows back into model.chang through an inverse listener.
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
import android.widget.RelativeLayout;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.binding.TextViewBinding;
import com.sylevo.androidsuppliers.mvvm.editinfo.EditUserInfoViewModel;

public class ActivityEditUserInfoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final AppBarLayout mboundView1;
    @Nullable
    private final TitleBarBinding mboundView11;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @Nullable
    private EditUserInfoViewModel mModel;
    /**
     * This is the return path of the two-way text binding. It copies the EditText's current text
     * into model.chang and does nothing while the model or chang is null.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            EditUserInfoViewModel model = mModel;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                    ObservableString modelChang = model.chang;
                    boolean modelChangJavaLangObjectNull = false;

                    modelChangJavaLangObjectNull = (modelChang) != (null);
                    if (modelChangJavaLangObjectNull) {

                        modelChang.set(((java.lang.String) (callbackArg_0)));
                    }

            }
        }
    };
    /**
     * Dirty bits: 1 type, 2 model, 4 chang, 8 showClear, 16 hint, 32 full rebind. A set bit means
     * that input is read again on the next executeBindings.
     */
    private long mDirtyFlags;

    static {
        // Five bound slots in all. Slot 1, the AppBarLayout, holds the title_bar include, which is
        // bound into slot 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"title_bar"}, new int[]{4}, new int[]{R.layout.title_bar});
        // No view is looked up by id alone, so there is no id table.
        sViewsWithIds = null;
    }

    public ActivityEditUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        // -1 marks everything dirty until invalidateAll below narrows it to the full-rebind bit
        // 32.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TitleBarBinding) bindings[4];
        // Registers the title bar as a child so its pending bindings are tracked along with this
        // one.
        this.setContainedBinding(this.mboundView11);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityEditUserInfoBinding) DataBindingUtil.<ActivityEditUserInfoBinding>inflate(inflater, R.layout.activity_edit_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so no parent layout params are applied.
        return bind(inflater.inflate(R.layout.activity_edit_user_info, null, false), component);
    }

    @NonNull
    public static ActivityEditUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only a root view that carries this layout's tag can be bound; any other view throws.
        if (!"layout/activity_edit_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityEditUserInfoBinding(component, view);
        }
    }

    /**
     * Resets the bits to 32, which executeBindings treats as every input changed, and does the
     * same for the included title bar.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }

        this.mboundView11.invalidateAll();
        this.requestRebind();
    }

    /**
     * True while this binding or the included title bar still has changes not yet applied.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        if (this.mboundView11.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the model variable, the same id setModel announces through
        // notifyPropertyChanged. Any other id returns false.
        if (2 == variableId) {
            this.setModel((EditUserInfoViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable EditUserInfoViewModel Model) {
        // Slot 1 watches the model object itself, and registering a new model drops the listener
        // on the old one.
        this.updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public EditUserInfoViewModel getModel() {
        return this.mModel;
    }

    /**
     * Slots 0 to 4 are the observables registered in executeBindings and setModel. Each handler
     * sets only its own bit, and only when fieldId is 0 (a change of the whole value), returning
     * true so a rebind follows.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeModelType((ObservableInt) object, fieldId);
            case 1:
                return this.onChangeModel((EditUserInfoViewModel) object, fieldId);
            case 2:
                return this.onChangeModelChang((ObservableString) object, fieldId);
            case 3:
                return this.onChangeModelShowClear((ObservableBoolean) object, fieldId);
            case 4:
                return this.onChangeModelHint((ObservableString) object, fieldId);
        }

        return false;
    }

    private boolean onChangeModelType(ObservableInt ModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModel(EditUserInfoViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelChang(ObservableString ModelChang, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelShowClear(ObservableBoolean ModelShowClear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeModelHint(ObservableString ModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive during the
            // update set new bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ObservableInt modelType = null;
        int modelTypeGet = 0;
        boolean modelShowClearGet = false;
        String modelChangGet = null;
        TextViewBindingAdapter.AfterTextChanged modelEtChange = null;
        EditUserInfoViewModel model = this.mModel;
        ObservableString modelChang = null;
        android.view.View.OnClickListener modelClear = null;
        ObservableBoolean modelShowClear = null;
        int modelShowClearViewVISIBLEViewGONE = 0;
        ObservableString modelHint = null;
        String modelHintGet = null;

        // 63 covers all six input bits. Each mask below is the field's own bit plus 2 (model
        // replaced) and 32 (full rebind), e.g. 38 = 32 + 4 + 2 for chang.
        if ((dirtyFlags & 63) != 0) {


            if ((dirtyFlags & 35) != 0) {

                if (model != null) {
                    modelType = model.type;
                }
                // Points slot 0 at the current model's type observable; with no model the slot is
                // cleared.
                this.updateRegistration(0, modelType);


                if (modelType != null) {
                    modelTypeGet = modelType.get();
                }
            }
            // Mask 34 means the model itself changed, so the callback and the click listener are
            // read again; they are not observed on their own.
            if ((dirtyFlags & 34) != 0) {

                if (model != null) {
                    modelEtChange = model.et_change;
                    modelClear = model.clear;
                }
            }
            if ((dirtyFlags & 38) != 0) {

                if (model != null) {
                    modelChang = model.chang;
                }
                this.updateRegistration(2, modelChang);


                if (modelChang != null) {
                    modelChangGet = modelChang.get();
                }
            }
            if ((dirtyFlags & 42) != 0) {

                if (model != null) {
                    modelShowClear = model.showClear;
                }
                this.updateRegistration(3, modelShowClear);


                if (modelShowClear != null) {
                    modelShowClearGet = modelShowClear.get();
                }
                if ((dirtyFlags & 42) != 0) {
                    if (modelShowClearGet) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }


                // 0 is View.VISIBLE and 8 is View.GONE, so the clear button takes no space when
                // showClear is false or absent.
                if (modelShowClearGet) {
                    modelShowClearViewVISIBLEViewGONE = 0;
                } else {
                    modelShowClearViewVISIBLEViewGONE = 8;
                }
            }
            if ((dirtyFlags & 50) != 0) {

                if (model != null) {
                    modelHint = model.hint;
                }
                this.updateRegistration(4, modelHint);


                if (modelHint != null) {
                    modelHintGet = modelHint.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 34) != 0) {

            // The title bar, text watcher and clear click are rewired only when the model is
            // replaced or everything is rebound.
            this.mboundView11.setModel(model);
            // The watcher passes each edit to model.et_change and to the inverse listener, which
            // writes the text into model.chang.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, modelEtChange, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(modelClear);
        }
        if ((dirtyFlags & 38) != 0) {

            // When chang changes its text is pushed into the EditText, while the inverse listener
            // pushes edits back, which forms the two-way link.
            TextViewBindingAdapter.setText(this.mboundView2, modelChangGet);
        }
        if ((dirtyFlags & 50) != 0) {

            this.mboundView2.setHint(modelHintGet);
        }
        if ((dirtyFlags & 35) != 0) {

            // Input type goes through the app's TextViewBinding adapter with the model's int, or 0
            // when there is no model or type.
            TextViewBinding.setInputType(this.mboundView2, modelTypeGet);
        }
        if ((dirtyFlags & 42) != 0) {

            this.mboundView3.setVisibility(modelShowClearViewVISIBLEViewGONE);
        }
        // Runs the title bar's own pending bindings after this binding's views are updated.
        executeBindingsOn(this.mboundView11);
    }
}

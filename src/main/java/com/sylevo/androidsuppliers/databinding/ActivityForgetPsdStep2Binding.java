/*
 * Binds the activity_forget_psd_step2 layout to a ForgetPsdStep2ViewModel. The two password
 * EditTexts stay in two-way sync with the model's password2 and password3 strings. The psd_hidden2
 * and psd_hidden3 flags set each field's input type and its eye icon, and the model's click
 * listeners go on the two icons and the TextView. Changes reach the views through the mDirtyFlags
 * bitmask: setModel and the callbacks behind onFieldChange set bits, and executeBindings reads and
 * clears them, then updates only the views whose mask matches. The included title bar binding gets
 * the same model and is invalidated and executed together with this one.
 */
package com.sylevo.androidsuppliers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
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
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.binding.EditTextBinding;
import com.sylevo.androidsuppliers.binding.ImageViewBinding;
import com.sylevo.androidsuppliers.mvvm.login.ForgetPsdStep2ViewModel;

public class ActivityForgetPsdStep2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    private final ImageView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @Nullable
    private ForgetPsdStep2ViewModel mModel;
    /**
     * Registered once as the first field's text watcher; it reads mModel at each edit rather than
     * holding a model of its own.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged;
    private InverseBindingListener mboundView4androidTextAttrChanged;
    /**
     * Bits are 1 psd_hidden3, 2 model, 4 password3, 8 psd_hidden2, 16 password2 and 32 full
     * rebind; each executeBindings pass resets the whole value to 0.
     */
    private long mDirtyFlags;

    static {
        // Eight mapped slots: views 0 to 6 come from the layout, and the title_bar included under
        // the AppBarLayout at index 1 lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"title_bar"}, new int[]{7}, new int[]{R.layout.title_bar});
        sViewsWithIds = null;
    }

    public ActivityForgetPsdStep2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots used by updateRegistration, matching local field
        // ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5);
        // Copies each edit of the first password field into model.password2; when the model or
        // that field is null, the typed text is not stored anywhere.
        this.mboundView2androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ActivityForgetPsdStep2Binding.this.mboundView2);
                ForgetPsdStep2ViewModel model = ActivityForgetPsdStep2Binding.this.mModel;
                boolean modelNotNull = model != null;
                if (modelNotNull) {
                    ObservableString modelPassword2 = model.password2;
                    boolean modelPassword2NotNull = modelPassword2 != null;
                    if (modelPassword2NotNull) {
                        modelPassword2.set(text);
                        return;
                    }
                    return;
                }
            }
        };
        // Same write-back for the second password field, into model.password3.
        this.mboundView4androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ActivityForgetPsdStep2Binding.this.mboundView4);
                ForgetPsdStep2ViewModel model = ActivityForgetPsdStep2Binding.this.mModel;
                boolean modelNotNull = model != null;
                if (modelNotNull) {
                    ObservableString modelPassword3 = model.password3;
                    boolean modelPassword3NotNull = modelPassword3 != null;
                    if (modelPassword3NotNull) {
                        modelPassword3.set(text);
                        return;
                    }
                    return;
                }
            }
        };
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TitleBarBinding) bindings[7];
        // Links the title bar as a child binding so that its pending work is tracked and executed
        // with this one.
        this.setContainedBinding(this.mboundView11);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.setRootTag(root);
        // This replaces the -1 set above with bit 32, which every mask in executeBindings
        // contains, so the first pass fills in all views.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough because each mask in executeBindings includes it; the title
            // bar is invalidated too so it refreshes in the same pass.
            this.mDirtyFlags = 32L;
        }
        this.mboundView11.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work is reported even when only the title bar has unbound changes.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is taken, as this model; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (2 == variableId) {
            this.setModel((ForgetPsdStep2ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ForgetPsdStep2ViewModel Model) {
        // Slot 1 now watches the new model and stops watching the old one, so later onChangeModel
        // calls come only from the current instance.
        this.updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 2 is part of every per-field mask (34, 35, 38, 42, 50), so a new model re-reads
            // every field and every listener.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ForgetPsdStep2ViewModel getModel() {
        return this.mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean objectChanged = false;
        // Slot numbers match the updateRegistration calls in setModel and executeBindings, and
        // each slot maps to exactly one dirty bit.
        switch (localFieldId) {
            case 0:
                objectChanged = this.onChangeModelPsdHidden3((ObservableBoolean) object, fieldId);
                break;
            case 1:
                objectChanged = this.onChangeModel((ForgetPsdStep2ViewModel) object, fieldId);
                break;
            case 2:
                objectChanged = this.onChangeModelPassword3((ObservableString) object, fieldId);
                break;
            case 3:
                objectChanged = this.onChangeModelPsdHidden2((ObservableBoolean) object, fieldId);
                break;
            case 4:
                objectChanged = this.onChangeModelPassword2((ObservableString) object, fieldId);
        }
        return objectChanged;
    }

    private boolean onChangeModelPsdHidden3(ObservableBoolean ModelPsdHidden3, int fieldId) {
        // Only a change reported with field id 0 sets the bit; any other field id returns false,
        // so no rebind follows from it.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeModel(ForgetPsdStep2ViewModel Model, int fieldId) {
        // A whole-object change on the model sets bit 2, the same bit setModel sets, so everything
        // is re-read from it.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeModelPassword3(ObservableString ModelPassword3, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeModelPsdHidden2(ObservableBoolean ModelPsdHidden2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeModelPassword2(ObservableString ModelPassword2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableBoolean modelPsdHidden3 = null;
        View.OnClickListener modelSumbitClick = null;
        boolean modelPsdHidden3Get = false;
        View.OnClickListener modelChangeHidden3 = null;
        ForgetPsdStep2ViewModel model = this.mModel;
        ObservableString modelPassword3 = null;
        View.OnClickListener modelChangeHidden2 = null;
        boolean modelPsdHidden2Get = false;
        String modelPassword2Get = null;
        String modelPassword3Get = null;
        ObservableBoolean modelPsdHidden2 = null;
        ObservableString modelPassword2 = null;
        // 63 is the union of all six bits; each inner mask joins bit 32 and bit 2 with one field's
        // bit, e.g. 42 = 32 + 8 + 2 for psd_hidden2.
        if ((63L & dirtyFlags) != 0L) {
            if ((35L & dirtyFlags) != 0L) {
                if (model != null) {
                    modelPsdHidden3 = model.psd_hidden3;
                }
                // Re-registers slot 0 on the current psd_hidden3, or on null when there is none,
                // so an observable left over from a replaced model stops triggering this binding.
                this.updateRegistration(0, modelPsdHidden3);
                if (modelPsdHidden3 != null) {
                    modelPsdHidden3Get = modelPsdHidden3.get();
                }
            }
            // The click listeners are plain fields read only under mask 34, so reassigning one on
            // the same model reaches the views only after the model reports a change or is set
            // again.
            if ((34L & dirtyFlags) != 0L && model != null) {
                modelSumbitClick = model.sumbitClick;
                modelChangeHidden3 = model.changeHidden3;
                modelChangeHidden2 = model.changeHidden2;
            }
            if ((38L & dirtyFlags) != 0L) {
                if (model != null) {
                    modelPassword3 = model.password3;
                }
                this.updateRegistration(2, modelPassword3);
                if (modelPassword3 != null) {
                    modelPassword3Get = modelPassword3.get();
                }
            }
            if ((42L & dirtyFlags) != 0L) {
                if (model != null) {
                    modelPsdHidden2 = model.psd_hidden2;
                }
                this.updateRegistration(3, modelPsdHidden2);
                if (modelPsdHidden2 != null) {
                    modelPsdHidden2Get = modelPsdHidden2.get();
                }
            }
            if ((50L & dirtyFlags) != 0L) {
                if (model != null) {
                    modelPassword2 = model.password2;
                }
                this.updateRegistration(4, modelPassword2);
                if (modelPassword2 != null) {
                    modelPassword2Get = modelPassword2.get();
                }
            }
        }
        // With a null model all three listeners are cleared and the title bar receives null.
        if ((34L & dirtyFlags) != 0L) {
            this.mboundView11.setModel(model);
            this.mboundView3.setOnClickListener(modelChangeHidden2);
            this.mboundView5.setOnClickListener(modelChangeHidden3);
            this.mboundView6.setOnClickListener(modelSumbitClick);
        }
        // Example: toggling psd_hidden2 sets bit 8 only; 42 & 8 = 8, so the first field's input
        // type and icon update, while masks 34, 35, 38 and 50 give 0 and are skipped.
        if ((42L & dirtyFlags) != 0L) {
            EditTextBinding.setInputType(this.mboundView2, modelPsdHidden2Get);
            ImageViewBinding.setSelectImg(this.mboundView3, modelPsdHidden2Get, R.mipmap.ic_psd_hidden, R.mipmap.ic_psd_unhidden);
        }
        if ((50L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, modelPassword2Get);
        }
        // Text watchers are attached only on a full rebind; they stay on the views afterwards and
        // look up mModel when called, so a later setModel needs no new watchers.
        if ((32L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, this.mboundView4androidTextAttrChanged);
        }
        if ((35L & dirtyFlags) != 0L) {
            EditTextBinding.setInputType(this.mboundView4, modelPsdHidden3Get);
            ImageViewBinding.setSelectImg(this.mboundView5, modelPsdHidden3Get, R.mipmap.ic_psd_hidden, R.mipmap.ic_psd_unhidden);
        }
        if ((38L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, modelPassword3Get);
        }
        // Runs the title bar's own pending bindings after this layout's views are updated.
        executeBindingsOn(this.mboundView11);
    }

    @NonNull
    public static ActivityForgetPsdStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityForgetPsdStep2Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPsdStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_forget_psd_step2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetPsdStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return ActivityForgetPsdStep2Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPsdStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached, then goes through the tag check in
        // bind.
        return ActivityForgetPsdStep2Binding.bind(inflater.inflate(R.layout.activity_forget_psd_step2, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgetPsdStep2Binding bind(@NonNull View view) {
        return ActivityForgetPsdStep2Binding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPsdStep2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag does not name this layout is rejected with a RuntimeException,
        // including a view with no tag.
        if (!"layout/activity_forget_psd_step2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPsdStep2Binding(bindingComponent, view);
    }
}

/*
 * Connects the views of activity_login to a LoginViewModel and keeps them in step both ways.
 * setModel (or setVariable with id 2) stores the model, sets a dirty bit and asks for a rebind,
 * while each observed field of the model reports changes through onFieldChange to a handler that
 * ORs its bit into mDirtyFlags. executeBindings takes and clears those bits, re-reads only the
 * fields whose masks match, moves the observer registrations to the current fields and writes the
 * results into the views. Text typed in the two EditTexts flows back into the model through two
 * InverseBindingListeners built in the constructor. mDirtyFlags is shared by all these methods and
 * is read and written only inside synchronized(this).
 */
package com.sylevo.androidsuppliers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.binding.EditTextBinding;
import com.sylevo.androidsuppliers.binding.ImageViewBinding;
import com.sylevo.androidsuppliers.mvvm.login.LoginViewModel;

/**
 * Binding for activity_login. Dirty bits: 0x1 model.username, 0x2 model.password, 0x4
 * model.psd_hidden, 0x8 model.loginError, 0x10 model.loginErrorMsg, 0x20 model.isSelect, 0x40
 * model, 0x80 full rebind. Each mask is one field's bit plus 0x40 and 0x80, e.g. 0xC1.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Both lookups are null, so mapBindings finds the ten views by their tags alone, with no
     * included layouts and no extra id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final TextView tvLogin;
    /**
     * May be null at any time; the inverse listeners and executeBindings each read it into a local
     * and check for null before touching its fields.
     */
    @Nullable
    private LoginViewModel mModel;
    private InverseBindingListener mboundView1androidTextAttrChanged;
    private InverseBindingListener mboundView3androidTextAttrChanged;
    /**
     * One bit per observed value as listed in the class comment; any nonzero value means
     * executeBindings still has work to do.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven observed slots, 0 to 6, matching the cases of onFieldChange.
        super(bindingComponent, root, 7);
        // Typed user name goes back into model.username; nothing is written without a model.
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the EditText's current content as a String, the value handed to
                // model.username.
                String text = TextViewBindingAdapter.getTextString(ActivityLoginBinding.this.mboundView1);
                LoginViewModel model = ActivityLoginBinding.this.mModel;
                if (model != null) {
                    ObservableField<String> modelUsername = model.username;
                    if (modelUsername != null) {
                        modelUsername.set(text);
                    }
                }
            }
        };
        // Typed password goes back into model.password.
        this.mboundView3androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(ActivityLoginBinding.this.mboundView3);
                LoginViewModel model = ActivityLoginBinding.this.mModel;
                if (model != null) {
                    ObservableField<String> modelPassword = model.password;
                    if (modelPassword != null) {
                        modelPassword.set(text);
                    }
                }
            }
        };
        // Every bit starts set; invalidateAll at the end of the constructor then narrows this to
        // 0x80, which still hits every mask.
        this.mDirtyFlags = -1L;
        // Collects the root and the views tagged in the layout into an array of 10 entries,
        // indexed 0 to 9, which the casts below depend on.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each found view has its tag cleared; the layout tags only serve to locate the views
        // here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvLogin = (TextView) bindings[9];
        this.tvLogin.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        this.setRootTag(root);
        // Schedules the first full bind; no view is filled until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is in every mask of executeBindings, so every view is refreshed.
            this.mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes in a row are applied in one pass.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the model; other ids return false.
        if (2 == variableId) {
            this.setModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 6 observes the model object itself, so the model's own notifications reach
     * onChangeModel. Bit 0x40 is in every mask of executeBindings, so a new model, or null,
     * refreshes every view; with null all texts and listeners are cleared.
     * notifyPropertyChanged(2) tells observers of this binding that variable 2 changed.
     */
    public void setModel(@Nullable LoginViewModel Model) {
        this.updateRegistration(6, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public LoginViewModel getModel() {
        return this.mModel;
    }

    /**
     * Slot numbers are the ones passed to updateRegistration in setModel and executeBindings; a
     * true result reports that a dirty bit was set, which lets the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeModelUsername((ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeModelPassword((ObservableField<String>) object, fieldId);
            case 2:
                return this.onChangeModelPsdHidden((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeModelLoginError((ObservableBoolean) object, fieldId);
            case 4:
                return this.onChangeModelLoginErrorMsg((ObservableField<String>) object, fieldId);
            case 5:
                return this.onChangeModelIsSelect((ObservableBoolean) object, fieldId);
            case 6:
                return this.onChangeModel((LoginViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Same rule in every handler: only fieldId 0 marks the slot's bit.
     */
    private boolean onChangeModelUsername(ObservableField<String> ModelUsername, int fieldId) {
        // ObservableField and ObservableBoolean notify with fieldId 0 from set, so any set on
        // username marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPassword(ObservableField<String> ModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPsdHidden(ObservableBoolean ModelPsdHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoginError(ObservableBoolean ModelLoginError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLoginErrorMsg(ObservableField<String> ModelLoginErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsSelect(ObservableBoolean ModelIsSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The model is observed as a whole: only a whole-object change (fieldId 0) marks 0x40, while a
     * change to one named property of the model returns false and leaves the views untouched.
     */
    private boolean onChangeModel(LoginViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and zeroing them under the lock means a change that arrives while
            // the views are being updated sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel model = this.mModel;
        ObservableField<String> modelUsername = null;
        String modelUsernameGet = null;
        ObservableField<String> modelPassword = null;
        String modelPasswordGet = null;
        ObservableBoolean modelPsdHidden = null;
        boolean modelPsdHiddenGet = false;
        ObservableBoolean modelLoginError = null;
        boolean modelLoginErrorGet = false;
        int modelLoginErrorViewVISIBLEViewINVISIBLE = 0;
        ObservableField<String> modelLoginErrorMsg = null;
        String modelLoginErrorMsgGet = null;
        ObservableBoolean modelIsSelect = null;
        boolean modelIsSelectGet = false;
        View.OnClickListener modelGoLogin = null;
        View.OnClickListener modelChangeHidden = null;
        View.OnClickListener modelKeepPsd = null;
        View.OnClickListener modelClearUser = null;
        View.OnClickListener modelResetPsd = null;
        TextViewBindingAdapter.AfterTextChanged modelEtChange = null;

        // 0xff covers all eight bits; with none set nothing is read from the model.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Example: model.username.set("a") sets only 0x1; 0x1 & 0xc1 is nonzero so the user
            // name is re-read, while 0x1 & 0xc2 is zero so the password field is left alone.
            if ((dirtyFlags & 0xc1L) != 0L) {
                if (model != null) {
                    modelUsername = model.username;
                }
                // Keeps slot 0 on the field the current model holds, so after a model swap the new
                // model's username drives this view.
                this.updateRegistration(0, modelUsername);
                // With no model or no field the value stays null, and the user name box is emptied
                // below.
                if (modelUsername != null) {
                    modelUsernameGet = modelUsername.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                if (model != null) {
                    modelPassword = model.password;
                }
                this.updateRegistration(1, modelPassword);
                if (modelPassword != null) {
                    modelPasswordGet = modelPassword.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                if (model != null) {
                    modelPsdHidden = model.psd_hidden;
                }
                this.updateRegistration(2, modelPsdHidden);
                if (modelPsdHidden != null) {
                    modelPsdHiddenGet = modelPsdHidden.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                if (model != null) {
                    modelLoginError = model.loginError;
                }
                this.updateRegistration(3, modelLoginError);
                if (modelLoginError != null) {
                    modelLoginErrorGet = modelLoginError.get();
                }
                // read model.loginError.get() ? View.VISIBLE : View.INVISIBLE
                modelLoginErrorViewVISIBLEViewINVISIBLE = modelLoginErrorGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                if (model != null) {
                    modelLoginErrorMsg = model.loginErrorMsg;
                }
                this.updateRegistration(4, modelLoginErrorMsg);
                if (modelLoginErrorMsg != null) {
                    modelLoginErrorMsgGet = modelLoginErrorMsg.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                if (model != null) {
                    modelIsSelect = model.isSelect;
                }
                this.updateRegistration(5, modelIsSelect);
                if (modelIsSelect != null) {
                    modelIsSelectGet = modelIsSelect.get();
                }
            }
            // The listeners and the watcher are plain fields, re-read only with a new model.
            if ((dirtyFlags & 0xc0L) != 0L && model != null) {
                modelGoLogin = model.goLogin;
                modelChangeHidden = model.changeHidden;
                modelKeepPsd = model.keepPsd;
                modelClearUser = model.clearUser;
                modelResetPsd = model.resetPsd;
                modelEtChange = model.et_change;
            }
        }
        // Runs only for a new model or a full rebind; with a null model every click listener and
        // the et_change watcher are set to null.
        if ((dirtyFlags & 0xc0L) != 0L) {
            // et_change runs after each edit, beside the two-way listener that writes the text
            // back to the model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, modelEtChange, this.mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(modelClearUser);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, modelEtChange, this.mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(modelChangeHidden);
            this.mboundView6.setOnClickListener(modelKeepPsd);
            this.mboundView8.setOnClickListener(modelResetPsd);
            this.tvLogin.setOnClickListener(modelGoLogin);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the value just written back by the inverse listener does not reset the cursor or
            // loop.
            TextViewBindingAdapter.setText(this.mboundView1, modelUsernameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, modelPasswordGet);
        }
        // psd_hidden drives two views with the same value: the input type of the password box and
        // the icon of mboundView4.
        if ((dirtyFlags & 0xc4L) != 0L) {
            EditTextBinding.setInputType(this.mboundView3, modelPsdHiddenGet);
            ImageViewBinding.setHiddenIcon(this.mboundView4, modelPsdHiddenGet);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // INVISIBLE rather than GONE, so the error line keeps its space and the layout does
            // not shift when the error appears.
            this.mboundView5.setVisibility(modelLoginErrorViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, modelLoginErrorMsgGet);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            // setSelectImg receives isSelect together with both mipmap images and sets one of them
            // on mboundView7.
            ImageViewBinding.setSelectImg(this.mboundView7, modelIsSelectGet, R.mipmap.ic_goodclass_selected, R.mipmap.ic_goodclass_unselect);
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_login into root (attached or not) and returns its
        // binding.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of activity_login; any other view throws before a binding is
        // built.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.username
        flag 1 (0x2L): model.password
        flag 2 (0x4L): model.psd_hidden
        flag 3 (0x8L): model.loginError
        flag 4 (0x10L): model.loginErrorMsg
        flag 5 (0x20L): model.isSelect
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}

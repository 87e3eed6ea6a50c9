/*
 * Connects activity_suppliers_personal to a SuppliersPersonalViewModel, together with an included
 * title bar whose binding gets the same model. Three observables are watched: the model itself,
 * model.userinfo, whose nick name, service hotline and phone fill three texts, and model.head,
 * which loads a round image. Plain model fields give the header's width and height and six click
 * listeners, and are read only when the model changes or on a full rebind. The dirty bits are
 * shared under synchronized(this), and each executeBindings pass ends by running the title bar's
 * own pending bindings.
 */
package com.sylevo.androidsuppliers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.binding.ImageViewBinding;
import com.sylevo.androidsuppliers.binding.ViewBindingConfig;
import com.sylevo.androidsuppliers.mvvm.bean.response.UserInfoResponse;
import com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersPersonalViewModel;

/**
 * Binding for activity_suppliers_personal. Dirty bits: 0x1 model.userinfo, 0x2 model, 0x4
 * model.head, 0x8 full rebind. The title bar is an included TitleBarBinding given the same model.
 */
public class ActivitySuppliersPersonalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final AppBarLayout mboundView1;
    /**
     * Binding of the included title bar; invalidateAll, hasPendingBindings and executeBindings all
     * pass on to it.
     */
    @Nullable
    private final TitleBarBinding mboundView12;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final RelativeLayout mboundView9;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @Nullable
    private SuppliersPersonalViewModel mModel;
    /**
     * Bits as listed in the class comment; nonzero means a pass is pending.
     */
    private long mDirtyFlags;

    static {
        // The AppBarLayout (binding 1) includes title_bar, whose binding is stored at index 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"title_bar"}, new int[]{12}, new int[]{R.layout.title_bar});
        sViewsWithIds = null;
    }

    public ActivitySuppliersPersonalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed slots: 0 userinfo, 1 the model, 2 head.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        // 13 entries: indexes 0 to 11 are this layout's views and index 12 holds the title bar's
        // binding, set up by the include table above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (TitleBarBinding) bindings[12];
        // Registers the title bar as a binding contained in this one.
        this.setContainedBinding(this.mboundView12);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in every mask of executeBindings.
            this.mDirtyFlags = 0x8L;
        }
        // The title bar is invalidated too, so a full rebind also refills its views.
        this.mboundView12.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work still queued in the title bar counts too.
        if (this.mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the model; other ids return false.
        if (2 == variableId) {
            this.setModel((SuppliersPersonalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is in the masks 0xb, 0xe and 0xa, so a new model, or null, refreshes the texts, the
     * head image, the listeners, the header size and the title bar's model.
     */
    public void setModel(@Nullable SuppliersPersonalViewModel Model) {
        this.updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public SuppliersPersonalViewModel getModel() {
        return this.mModel;
    }

    /**
     * Slot numbers match the updateRegistration calls: 0 userinfo, 1 the model, 2 head.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeModelUserinfo((ObservableField<UserInfoResponse>) object, fieldId);
            case 1:
                return this.onChangeModel((SuppliersPersonalViewModel) object, fieldId);
            case 2:
                return this.onChangeModelHead((ObservableString) object, fieldId);
        }
        return false;
    }

    /**
     * Same rule in every handler: only fieldId 0 marks the slot's bit.
     */
    private boolean onChangeModelUserinfo(ObservableField<UserInfoResponse> ModelUserinfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change of the model (fieldId 0) marks 0x2; single named properties of
     * the model are ignored.
     */
    private boolean onChangeModel(SuppliersPersonalViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * head is an ObservableString; a set notifies with fieldId 0 and marks 0x4.
     */
    private boolean onChangeModelHead(ObservableString ModelHead, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass stays set for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SuppliersPersonalViewModel model = this.mModel;
        ObservableField<UserInfoResponse> modelUserinfo = null;
        UserInfoResponse modelUserinfoGet = null;
        String modelUserinfoNickName = null;
        String modelUserinfoServiceHotline = null;
        String modelUserinfoPhone = null;
        ObservableString modelHead = null;
        String modelHeadGet = null;
        int modelWidth = 0;
        int modelHeight = 0;
        View.OnClickListener modelSelectHead = null;
        View.OnClickListener modelEditNickName = null;
        View.OnClickListener modelEditPhone = null;
        View.OnClickListener modelEditPsd = null;
        View.OnClickListener modelChageCNCS = null;
        View.OnClickListener modelLoginoutClick = null;

        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xb is 0x1 | 0x2 | 0x8. Example: userinfo.set(response) sets 0x1; 0x1 & 0xb is
            // nonzero, so the three texts are refreshed, while 0x1 & 0xe is zero, so the head
            // image is not loaded again.
            if ((dirtyFlags & 0xbL) != 0L) {
                if (model != null) {
                    modelUserinfo = model.userinfo;
                }
                // Keeps slot 0 on the userinfo field of the current model, so replacing the model
                // moves the observer to the new field.
                this.updateRegistration(0, modelUserinfo);
                if (modelUserinfo != null) {
                    modelUserinfoGet = modelUserinfo.get();
                }
                // Before the user info arrives, the three texts are set to null.
                if (modelUserinfoGet != null) {
                    modelUserinfoNickName = modelUserinfoGet.getNickName();
                    modelUserinfoServiceHotline = modelUserinfoGet.getServiceHotline();
                    modelUserinfoPhone = modelUserinfoGet.getPhone();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8: head, the model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0L) {
                if (model != null) {
                    modelHead = model.head;
                }
                this.updateRegistration(2, modelHead);
                if (modelHead != null) {
                    modelHeadGet = modelHead.get();
                }
            }
            // Plain fields, re-read only with a new model.
            if ((dirtyFlags & 0xaL) != 0L && model != null) {
                // With no model, width and height stay 0 and all six listeners stay null.
                modelWidth = model.width;
                modelHeight = model.height;
                modelSelectHead = model.selectHead;
                modelEditNickName = model.editNickName;
                modelEditPhone = model.editPhone;
                modelEditPsd = model.editPsd;
                modelChageCNCS = model.chageCNCS;
                modelLoginoutClick = model.loginoutClick;
            }
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            // The title bar receives the same model, null included.
            this.mboundView12.setModel(model);
            // The header keeps the model's width:height ratio over the full screen width.
            ViewBindingConfig.setWHRatio(this.mboundView2, modelWidth, modelHeight, 0);
            this.mboundView3.setOnClickListener(modelSelectHead);
            this.mboundView4.setOnClickListener(modelEditNickName);
            this.mboundView6.setOnClickListener(modelEditPhone);
            this.mboundView9.setOnClickListener(modelEditPsd);
            this.mboundView10.setOnClickListener(modelChageCNCS);
            this.mboundView11.setOnClickListener(modelLoginoutClick);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // A null text empties the view, so the fields are blank until the user info is set.
            TextViewBindingAdapter.setText(this.mboundView5, modelUserinfoNickName);
            TextViewBindingAdapter.setText(this.mboundView7, modelUserinfoServiceHotline);
            TextViewBindingAdapter.setText(this.mboundView8, modelUserinfoPhone);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // loadCircleImage gets the head value, which is null when there is no model or no
            // head.
            ImageViewBinding.loadCircleImage(this.mboundView3, modelHeadGet);
        }
        // Runs the title bar's pending bindings last, so the model handed to it above takes effect
        // in this same pass.
        executeBindingsOn(this.mboundView12);
    }

    @NonNull
    public static ActivitySuppliersPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuppliersPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySuppliersPersonalBinding>inflate(inflater, R.layout.activity_suppliers_personal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySuppliersPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuppliersPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_suppliers_personal, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySuppliersPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuppliersPersonalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of activity_suppliers_personal, or a RuntimeException is
        // thrown.
        if (!"layout/activity_suppliers_personal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuppliersPersonalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model.userinfo
        flag 1 (0x2L): model
        flag 2 (0x4L): model.head
        flag 3 (0x8L): null
    flag mapping end*/
}

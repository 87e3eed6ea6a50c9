/*
 * Binds the activity_he_tong layout to a HeTongViewModel. The model's layout manager factory,
 * items list, item view and adapter set up the RecyclerView, and its onSign listener goes on the
 * TextView. mDirtyFlags records what changed: 1 the model, 2 its layoutManager field, 4 its items
 * list, 8 a full rebind. executeBindings reads and clears these bits, then updates only the views
 * whose mask matches. The included title bar binding gets the same model and is invalidated and
 * executed together with this one.
 */
package com.sylevo.androidsuppliers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.adapter.BaseRecyclerViewAdapter;
import com.sylevo.androidsuppliers.adapter.ResetObservableArrayList;
import com.sylevo.androidsuppliers.adapter.TopMarginSelector;
import com.sylevo.androidsuppliers.binding.ItemView;
import com.sylevo.androidsuppliers.binding.LayoutManager;
import com.sylevo.androidsuppliers.binding.RecyclerViewBinding;
import com.sylevo.androidsuppliers.mvvm.auth.HeTongItemViewModel;
import com.sylevo.androidsuppliers.mvvm.auth.HeTongViewModel;

public class ActivityHeTongBinding extends ViewDataBinding {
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
    private final RecyclerView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private HeTongViewModel mModel;
    private long mDirtyFlags;

    static {
        // Five mapped slots: views 0 to 3 come from the layout, and the title_bar included under
        // the AppBarLayout at index 1 is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"title_bar"}, new int[]{4}, new int[]{R.layout.title_bar});
        sViewsWithIds = null;
    }

    public ActivityHeTongBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 for the model, 1 for its layoutManager field, 2 for its items
        // list.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TitleBarBinding) bindings[4];
        this.setContainedBinding(this.mboundView11);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 set above with bit 8, which every mask in executeBindings includes, so
        // the first pass sets up the whole screen.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // The title bar is invalidated as well so it redraws in the same pass.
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
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is taken, as this model; any other id returns false.
        if (2 == variableId) {
            this.setModel((HeTongViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable HeTongViewModel Model) {
        // Slot 0 follows the new model; bit 1 is in all three per-field masks (9, 11, 13), so
        // everything is re-read from it.
        this.updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public HeTongViewModel getModel() {
        return this.mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean objectChanged = false;
        // Each slot maps to one dirty bit, and the slot numbers match the updateRegistration calls
        // in setModel and executeBindings.
        switch (localFieldId) {
            case 0:
                objectChanged = this.onChangeModel((HeTongViewModel) object, fieldId);
                break;
            case 1:
                objectChanged = this.onChangeModelLayoutManager((ObservableField<LayoutManager.LayoutManagerFactory>) object, fieldId);
                break;
            case 2:
                objectChanged = this.onChangeModelItems((ResetObservableArrayList<HeTongItemViewModel>) object, fieldId);
        }
        return objectChanged;
    }

    private boolean onChangeModel(HeTongViewModel Model, int fieldId) {
        // Only a field id 0 change marks the model dirty; other ids return false and schedule
        // nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeModelLayoutManager(ObservableField<LayoutManager.LayoutManagerFactory> ModelLayoutManager, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeModelItems(ResetObservableArrayList<HeTongItemViewModel> ModelItems, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets a change arriving mid-pass set new bits for
            // a later rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener modelOnSign = null;
        HeTongViewModel model = this.mModel;
        BaseRecyclerViewAdapter modelAdapter = null;
        LayoutManager.LayoutManagerFactory modelLayoutManagerGet = null;
        ItemView modelItemView = null;
        ObservableField<LayoutManager.LayoutManagerFactory> modelLayoutManager = null;
        ResetObservableArrayList<HeTongItemViewModel> modelItems = null;
        // 15 is the union of all four bits; 9 = 8 + 1, 13 = 8 + 4 + 1 and 11 = 8 + 2 + 1, so each
        // part reruns on a full rebind, a new model, or its own observable.
        if ((15L & dirtyFlags) != 0L) {
            if ((9L & dirtyFlags) != 0L && model != null) {
                modelOnSign = model.onSign;
            }
            // adapter and itemView are read together with items but are not observed; they are
            // re-read only when items, the model or a full rebind is flagged.
            if ((13L & dirtyFlags) != 0L) {
                if (model != null) {
                    modelAdapter = model.adapter;
                    modelItemView = model.itemView;
                    modelItems = model.items;
                }
                this.updateRegistration(2, modelItems);
            }
            if ((11L & dirtyFlags) != 0L) {
                if (model != null) {
                    modelLayoutManager = model.layoutManager;
                }
                this.updateRegistration(1, modelLayoutManager);
                // A null model, null field or null factory passes null to setLayoutManager.
                if (modelLayoutManager != null) {
                    modelLayoutManagerGet = modelLayoutManager.get();
                }
            }
        }
        if ((9L & dirtyFlags) != 0L) {
            this.mboundView11.setModel(model);
            this.mboundView3.setOnClickListener(modelOnSign);
        }
        if ((11L & dirtyFlags) != 0L) {
            RecyclerViewBinding.setLayoutManager(this.mboundView2, modelLayoutManagerGet);
        }
        if ((13L & dirtyFlags) != 0L) {
            // Example: a change reported by items sets bit 4; 13 & 4 = 4, so setAdapter runs
            // again, while 9 & 4 and 11 & 4 are 0, leaving the title bar and layout manager as
            // they were.
            RecyclerViewBinding.setAdapter(this.mboundView2, RecyclerViewBinding.toItemViewSelector(modelItemView), modelItems, modelAdapter, (TopMarginSelector) null);
        }
        // Runs the title bar's own pending bindings after this layout's views.
        executeBindingsOn(this.mboundView11);
    }

    @NonNull
    public static ActivityHeTongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityHeTongBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHeTongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_he_tong, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHeTongBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityHeTongBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHeTongBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is not attached, and then passes it through the
        // tag check in bind.
        return ActivityHeTongBinding.bind(inflater.inflate(R.layout.activity_he_tong, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHeTongBinding bind(@NonNull View view) {
        return ActivityHeTongBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHeTongBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not tagged as this layout's root is rejected with a RuntimeException.
        if (!"layout/activity_he_tong_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHeTongBinding(bindingComponent, view);
    }
}

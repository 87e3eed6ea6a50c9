/*
 * Binds the item_spinner layout, whose root is a single TextView exposed as title, to a
 * SpinnerClassItemViewModel. No observables are registered, and executeBindings only takes and
 * clears mDirtyFlags, so this class writes nothing to title. setItem just stores the reference
 * without requesting a rebind. Instances come from inflate and bind, which check the root view's
 * layout tag.
 */
package com.sylevo.androidsuppliers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.androidsuppliers.adapter.SpinnerClassItemViewModel;

public class ItemSpinnerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView title;
    @Nullable
    private SpinnerClassItemViewModel mItem;

    public ItemSpinnerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observables are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // Maps one view, the root TextView, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.title = (android.widget.TextView) bindings[0];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; the item bit 0x1 is never set by setItem.
                mDirtyFlags = 0x2L;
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
            // Id 1 is the item; any other id returns false, and a wrong type for id 1 fails the
            // cast.
            if (1 == variableId) {
                setItem((SpinnerClassItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable SpinnerClassItemViewModel Item) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unaffected.
        this.mItem = Item;
    }
    @Nullable
    public SpinnerClassItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits makes hasPendingBindings return false after a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSpinnerBinding)DataBindingUtil.<ItemSpinnerBinding>inflate(inflater, com.sylevo.androidsuppliers.R.layout.item_spinner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind for its tag check.
        return bind(inflater.inflate(com.sylevo.androidsuppliers.R.layout.item_spinner, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSpinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSpinnerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's expected tag, including a null tag.
        if (!"layout/item_spinner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSpinnerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

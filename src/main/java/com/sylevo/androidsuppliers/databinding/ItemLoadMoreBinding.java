/*
 * Binds the item_load_more layout, a LinearLayout with a ProgressBar and a TextView, to the
 * loading and loadSuccess observables of a LoadMoreViewModel. The ProgressBar is visible only
 * while loading. The TextView is visible only when neither loading nor loadSuccess is true, so at
 * most one of the two shows. setItem listens to the view model in slot 0. executeBindings listens
 * to loading in slot 1 and, when not loading, to loadSuccess in slot 2. Each change sets a bit in
 * mDirtyFlags, and executeBindings recomputes only the visibilities that depend on the bits set.
 */
package com.sylevo.androidsuppliers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.mvvm.LoadMoreViewModel;

public class ItemLoadMoreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ProgressBar itemFmSudyLoadMoreProgress;
    @NonNull
    public final TextView itemFmSudyLoadMoreTxt;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private LoadMoreViewModel mItem;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemLoadMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 for the item, 1 for item.loading and 2 for item.loadSuccess,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Index 0 is the root, index 1 the ProgressBar and index 2 the TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.itemFmSudyLoadMoreProgress = (ProgressBar) bindings[1];
        this.itemFmSudyLoadMoreProgress.setTag(null);
        this.itemFmSudyLoadMoreTxt = (TextView) bindings[2];
        this.itemFmSudyLoadMoreTxt.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 lies in both masks 0xb and 0xf, so the first pass sets both
                // visibilities.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((LoadMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable LoadMoreViewModel Item) {
        // Slot 0 now follows the new view model, so a whole-object change on it later sets 0x1
        // through onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public LoadMoreViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((LoadMoreViewModel) object, fieldId);
            case 1 :
                return onChangeItemLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemLoadSuccess((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(LoadMoreViewModel Item, int fieldId) {
        // Only the whole-object change id 0 marks the binding dirty; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(ObservableBoolean ItemLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoadSuccess(ObservableBoolean ItemLoadSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change arriving mid-update set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemLoadSuccessGet = false;
        int itemLoadingViewVISIBLEViewGONE = 0;
        int itemLoadingBooleanTrueItemLoadSuccessViewGONEViewVISIBLE = 0;
        LoadMoreViewModel item = mItem;
        boolean itemLoadingBooleanTrueItemLoadSuccess = false;
        boolean itemLoadingGet = false;
        ObservableBoolean itemLoading = null;
        ObservableBoolean itemLoadSuccess = null;

        // 0xf covers item 0x1, loading 0x2, loadSuccess 0x4 and invalidate 0x8; loading is read
        // for each of them because both visibilities depend on it.
        if ((dirtyFlags & 0xfL) != 0) {



                if (item != null) {
                    // read item.loading
                    itemLoading = item.loading;
                }
                updateRegistration(1, itemLoading);


                // A null item or loading observable leaves itemLoadingGet false, so the view shows
                // as not loading.
                if (itemLoading != null) {
                    // read item.loading.get()
                    itemLoadingGet = itemLoading.get();
                }
            // 0xb is 0x1 | 0x2 | 0x8; a change only to loadSuccess (0x4) leaves the ProgressBar's
            // visibility as it was.
            if((dirtyFlags & 0xbL) != 0) {
                if(itemLoadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x100 (not loading) and 0x200 (loading) go only into the local flags; 0x100 decides
            // below whether loadSuccess is read at all.
            if((dirtyFlags & 0xfL) != 0) {
                if(itemLoadingGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                // read item.loading.get() ? View.VISIBLE : View.GONE
                itemLoadingViewVISIBLEViewGONE = ((itemLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // item.loadSuccess is only read while not loading
        if ((dirtyFlags & 0x100L) != 0) {

                if (item != null) {
                    // read item.loadSuccess
                    itemLoadSuccess = item.loadSuccess;
                }
                // Slot 2 is re-pointed only on passes that reach this branch, so during a loading
                // pass it keeps whatever it held before.
                updateRegistration(2, itemLoadSuccess);


                // If the item or loadSuccess is null, itemLoadSuccessGet stays false, which makes
                // the TextView visible when not loading.
                if (itemLoadSuccess != null) {
                    // read item.loadSuccess.get()
                    itemLoadSuccessGet = itemLoadSuccess.get();
                }
        }

        // Example: loading false with loadSuccess false gives false, so the TextView is VISIBLE;
        // loading true gives true without reading loadSuccess, and loading false with loadSuccess
        // true also gives true, so both are GONE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read item.loading.get() ? true : item.loadSuccess.get()
                itemLoadingBooleanTrueItemLoadSuccess = ((itemLoadingGet) ? (true) : (itemLoadSuccessGet));
                // Bits 0x10 and 0x20 only record the branch taken and are not read afterward.
                if((dirtyFlags & 0xfL) != 0) {
                    if(itemLoadingBooleanTrueItemLoadSuccess) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read item.loading.get() ? true : item.loadSuccess.get() ? View.GONE : View.VISIBLE
                itemLoadingBooleanTrueItemLoadSuccessViewGONEViewVISIBLE = ((itemLoadingBooleanTrueItemLoadSuccess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: flags 0x4 alone fail this 0xb check, so only the TextView below is updated.
        if ((dirtyFlags & 0xbL) != 0) {

            this.itemFmSudyLoadMoreProgress.setVisibility(itemLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.itemFmSudyLoadMoreTxt.setVisibility(itemLoadingBooleanTrueItemLoadSuccessViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLoadMoreBinding>inflate(inflater, R.layout.item_load_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the layout is inflated unattached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.item_load_more, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLoadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLoadMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag is rejected before the binding is built.
        if (!"layout/item_load_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLoadMoreBinding(bindingComponent, view);
    }
}

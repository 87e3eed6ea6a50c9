/*
 * Binds the item_good_details_img layout, whose root is a single ImageView, to a
 * GoodDetailsImageViewModel so the view shows the image at the model's imgUrl. setItem stores the
 * view model and listens to it in slot 0. executeBindings reads its imgUrl observable, listens to
 * that in slot 1, and passes the string to ImageViewBinding.loadImageOriginal. Changes to either
 * observable, or a call to invalidateAll, set bits in mDirtyFlags and request a rebind. Instances
 * come from the static inflate and bind methods, which all end in the constructor.
 */
package com.sylevo.androidsuppliers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.binding.ImageViewBinding;
import com.sylevo.androidsuppliers.mvvm.gooddetails.GoodDetailsImageViewModel;

public class ItemGoodDetailsImgBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ImageView mboundView0;
    // variables
    @Nullable
    private GoodDetailsImageViewModel mItem;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemGoodDetailsImgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 watches the item and slot 1 its imgUrl,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the single tagged view of the layout; index 0 is the root ImageView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x4, so the first executeBindings loads an
        // image even before an item is set; with no item the URL passed on is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The 0x4 bit alone is enough, because the rebind checks in executeBindings test
                // mask 0x7, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, since sIncludes is null and no other
            // bindings are included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; any other id returns false so the caller can tell the variable was
        // not applied here.
        if (1 == variableId) {
            setItem((GoodDetailsImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GoodDetailsImageViewModel Item) {
        // Re-points slot 0 at the new view model, so its whole-object change notifications reach
        // onChangeItem.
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
    public GoodDetailsImageViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GoodDetailsImageViewModel) object, fieldId);
            case 1 :
                return onChangeItemImgUrl((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(GoodDetailsImageViewModel Item, int fieldId) {
        // Field id 0 is the whole-object change; a notification for any other field id returns
        // false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImgUrl(ObservableString ItemImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemImgUrlGet = null;
        GoodDetailsImageViewModel item = mItem;
        ObservableString itemImgUrl = null;

        // Example: a new imgUrl value gives flags 0x2, and 0x2 & 0x7 is non-zero, so the URL is
        // read again; any of the three bits reaches this branch.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.imgUrl
                    itemImgUrl = item.imgUrl;
                }
                // Points slot 1 at the current item's imgUrl so a later set on it calls
                // onChangeItemImgUrl; a null item passes null here.
                updateRegistration(1, itemImgUrl);


                if (itemImgUrl != null) {
                    // read item.imgUrl.get()
                    itemImgUrlGet = itemImgUrl.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null URL reaches the loader whenever the item or its imgUrl is null.
            ImageViewBinding.loadImageOriginal(this.mboundView0, itemImgUrlGet, R.dimen.activity_nomral_margin);
        }
    }

    // flag mapping
        //         flag 0 (0x1L): item
        //         flag 1 (0x2L): item.imgUrl
        //         flag 2 (0x4L): null
        // flag mapping end

    @NonNull
    public static ItemGoodDetailsImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodDetailsImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGoodDetailsImgBinding>inflate(inflater, R.layout.item_good_details_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGoodDetailsImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodDetailsImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_good_details_img, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGoodDetailsImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodDetailsImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag, including the root of a different layout, is
        // rejected before the binding is built.
        if (!"layout/item_good_details_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodDetailsImgBinding(bindingComponent, view);
    }
}

/*
 * Binds an item_good_class row, a LinearLayout holding an ImageView and a TextView, to a
 * GoodClassItemViewModel. The image switches between selected and unselected icons by the item's
 * isSelect value, and the text shows the item's observable title. setItem and the two observer
 * callbacks set bits in mDirtyFlags under the instance lock. executeBindings clears those bits and
 * re-reads only what they require; flag 0 is the item, flag 1 its title and flag 2 a full rebind.
 */
package com.sylevo.androidsuppliers.databinding;

import android.databinding.DynamicUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.mvvm.suppliers.GoodClassItemViewModel;

public class ItemGoodClassBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private GoodClassItemViewModel mItem;

    public ItemGoodClassBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: 0 for the item, 1 for its title.
        super(bindingComponent, root, 2);
        // Three bound views: root, image, text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) lies in both masks used by executeBindings (0x5 and 0x7), so the
                // first pass sets both image and text.
                mDirtyFlags = 0x4L;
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
        // Only variable id 1, the item, is accepted; other ids return false.
        if (1 == variableId) {
            setItem((GoodClassItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GoodClassItemViewModel Item) {
        // Observes the new item in slot 0, marks flag 0 and schedules executeBindings.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public GoodClassItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GoodClassItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemTitle((com.sylevo.androidsuppliers.app.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-item change sets 0x1, which re-reads both isSelect and the title. isSelect has no
     * observer slot of its own, so a new selection state appears only after such a notification or
     * a new setItem.
     */
    private boolean onChangeItem(GoodClassItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A title change sets 0x2, which matches 0x7 but not 0x5, so only the text is re-applied.
     */
    private boolean onChangeItemTitle(com.sylevo.androidsuppliers.app.ObservableString ItemTitle, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylevo.androidsuppliers.mvvm.suppliers.GoodClassItemViewModel item = mItem;
        java.lang.String itemTitleGet = null;
        com.sylevo.androidsuppliers.app.ObservableString itemTitle = null;
        java.lang.Boolean itemIsSelect = null;
        boolean itemIsSelectUnboxed = false;

        if ((dirtyFlags & 0x7L) != 0) {
                // 0x5 is the item or a full rebind; a lone title change (0x2) skips reading
                // isSelect and updating the image.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (item != null) {
                            // read item.isSelect
                            itemIsSelect = item.getIsSelect();
                        }


                        // read safeUnbox(item.isSelect)
                        itemIsSelectUnboxed = DynamicUtil.safeUnbox(itemIsSelect);
                }


                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
                // Slot 1 is moved to the current item's title, so later title changes reach
                // onChangeItemTitle.
                updateRegistration(1, itemTitle);


                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Chooses the selected or unselected icon resource from the unboxed flag.
                com.sylevo.androidsuppliers.binding.ImageViewBinding.setSelectImg(this.mboundView1, itemIsSelectUnboxed, R.mipmap.ic_goodclass_selected, R.mipmap.ic_goodclass_unselect);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitleGet);
        }
    }
    /**
     * Starts all ones and is replaced by 0x4 in the constructor; always accessed under the lock on
     * this.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.title
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static ItemGoodClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemGoodClassBinding)android.databinding.DataBindingUtil.<ItemGoodClassBinding>inflate(inflater, com.sylevo.androidsuppliers.R.layout.item_good_class, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGoodClassBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.sylevo.androidsuppliers.R.layout.item_good_class, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGoodClassBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGoodClassBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, reporting the tag it found.
        if (!"layout/item_good_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodClassBinding(bindingComponent, view);
    }
    
}

/*
 * Binds the item_hetong_view layout, a LinearLayout holding two TextViews, to a
 * HeTongItemViewModel. Both TextViews receive the item's content string, while the item's type
 * decides which one is visible: 0 shows the first, 1 the second, and any other value hides both.
 * setItem stores the view model. executeBindings reads the type and content observables and
 * registers listeners on them in slots 0 and 1. Observable changes and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and only the views tied to the set bits are updated.
 */
package com.sylevo.androidsuppliers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.mvvm.auth.HeTongItemViewModel;

public class ItemHetongViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private HeTongItemViewModel mItem;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemHetongViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for item.type and 1 for item.content; no slot is given to the
        // item itself.
        super(bindingComponent, root, 2);
        // Three tagged views: the root at index 0 and the two TextViews at indexes 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 lies inside both masks used in executeBindings, 0xd and 0xe, so
                // visibility and text are both recomputed.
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
            setItem((HeTongItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable HeTongItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 marks a new item; it is in both 0xd and 0xe, so type and content are both
            // read again from it.
            mDirtyFlags |= 0x4L;
        }
        // Reports the change under the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public HeTongItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 was pointed at item.type in executeBindings, so its changes set bit 0x1;
                // slot 1 holds item.content and sets 0x2.
                return onChangeItemType((ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemContent((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemType(ObservableInt ItemType, int fieldId) {
        // Only the whole-object change id 0 marks the binding dirty; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemContent(ObservableString ItemContent, int fieldId) {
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
            // Copying and clearing under the lock lets a change arriving mid-update set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemTypeInt1 = false;
        int itemTypeInt1ViewVISIBLEViewGONE = 0;
        String itemContentGet = null;
        int itemTypeGet = 0;
        boolean itemTypeInt0 = false;
        HeTongItemViewModel item = mItem;
        ObservableInt itemType = null;
        int itemTypeInt0ViewVISIBLEViewGONE = 0;
        ObservableString itemContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, that is type, item or a full invalidate; a content-only
            // change (0x2) skips the type read and leaves visibility as it was.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.type
                        itemType = item.type;
                    }
                    // Points slot 0 at the current item's type observable so its set calls
                    // onChangeItemType.
                    updateRegistration(0, itemType);


                    // With a null item or type, itemTypeGet stays 0, so the first TextView is
                    // shown and the second hidden.
                    if (itemType != null) {
                        // read item.type.get()
                        itemTypeGet = itemType.get();
                    }


                    // read (item.type.get()) == (1)
                    itemTypeInt1 = (itemTypeGet) == (1);
                    // read (item.type.get()) == (0)
                    itemTypeInt0 = (itemTypeGet) == (0);
                // Bits 0x10 to 0x80 record which branch each comparison took, only in the local
                // copy; nothing below reads them.
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemTypeInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(itemTypeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (item.type.get()) == (1) ? View.VISIBLE : View.GONE
                    itemTypeInt1ViewVISIBLEViewGONE = ((itemTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (item.type.get()) == (0) ? View.VISIBLE : View.GONE
                    itemTypeInt0ViewVISIBLEViewGONE = ((itemTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2 | 0x4 | 0x8, that is content, item or invalidate; a type-only change
            // skips this read and leaves the text as it was.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (item != null) {
                        // read item.content
                        itemContent = item.content;
                    }
                    // Points slot 1 at the current item's content so its set calls
                    // onChangeItemContent.
                    updateRegistration(1, itemContent);


                    if (itemContent != null) {
                        // read item.content.get()
                        itemContentGet = itemContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: type 1 makes itemTypeInt0 false and itemTypeInt1 true, so the first
            // TextView is GONE and the second VISIBLE; type 2 makes both GONE.
            this.mboundView1.setVisibility(itemTypeInt0ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(itemTypeInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same string goes to both TextViews, so a change of type only swaps which copy is
            // visible; a null content is passed on as null to both.
            TextViewBindingAdapter.setText(this.mboundView1, itemContentGet);
            TextViewBindingAdapter.setText(this.mboundView2, itemContentGet);
        }
    }

    @NonNull
    public static ItemHetongViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHetongViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHetongViewBinding>inflate(inflater, R.layout.item_hetong_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHetongViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHetongViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_hetong_view, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHetongViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHetongViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's tag is rejected before the binding is built.
        if (!"layout/item_hetong_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHetongViewBinding(bindingComponent, view);
    }
}

/*
 * Binds one SuppliersHomeListItemViewModel to the item_suppliers_good_list row, a LinearLayout
 * holding one image and eight text views. Setting the item, or a change in one of its observable
 * fields, sets a bit in a shared dirty mask. executeBindings later reads only the fields whose
 * bits are set, re-registers their observers, and pushes text, image and visibility onto the
 * views. Several visibilities depend on the numeric state and curState values. The static inflate
 * and bind helpers are the entry points, and bind checks the root tag before calling the
 * constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.binding.ImageViewBinding;
import com.sylevo.androidsuppliers.binding.TextViewBinding;
import com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeListItemViewModel;

public class ItemSuppliersGoodListBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * every bound view is found through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits 0x1 item, 0x2 ringsize, 0x4 title, 0x8 state, 0x10 cpicture, 0x20 price0, 0x40 number,
     * 0x80 curState, and 0x100 rebind-everything. It starts at -1 (all bits set) so that
     * hasPendingBindings is true before the first pass. It is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private SuppliersHomeListItemViewModel mItem;

    public ItemSuppliersGoodListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observer slots, 0 to 7, matching the localFieldId cases in
        // onFieldChange. The 10 passed to mapBindings is the number of tagged views, index 0 being
        // the root.
        super(bindingComponent, root, 8);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once it has been mapped, leaving the tag free for
        // other use. The root then gets this binding as its tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even if setItem is never called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x100. No pending change is lost, because every mask tested in
     * executeBindings includes 0x100, so the next pass rewrites every view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is recognised, and it is passed to setItem with a cast that throws
     * ClassCastException for a non-view-model value. Any other id leaves the binding untouched and
     * returns false, so the caller can tell the variable was not set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((SuppliersHomeListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 observes the view model itself. A null item is accepted: the next pass then reads
     * every field as null or 0, clearing the texts and computing visibilities from state and
     * curState equal to 0. notifyPropertyChanged(1) tells observers of this binding that variable
     * 1 changed.
     */
    public void setItem(@Nullable SuppliersHomeListItemViewModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public SuppliersHomeListItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SuppliersHomeListItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemRingsize((ObservableString) object, fieldId);
            case 2 :
                return onChangeItemTitle((ObservableString) object, fieldId);
            case 3 :
                return onChangeItemState((ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemCpicture((ObservableString) object, fieldId);
            case 5 :
                return onChangeItemPrice0((ObservableString) object, fieldId);
            case 6 :
                return onChangeItemNumber((ObservableString) object, fieldId);
            case 7 :
                return onChangeItemCurState((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change notification, marks the item dirty. Every other
     * fieldId returns false and triggers no rebind. The same rule holds for each onChange method
     * below, each of which owns one dirty bit.
     */
    private boolean onChangeItem(SuppliersHomeListItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRingsize(ObservableString ItemRingsize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableString ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemState(ObservableInt ItemState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCpicture(ObservableString ItemCpicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPrice0(ObservableString ItemPrice0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNumber(ObservableString ItemNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCurState(ObservableInt ItemCurState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
        SuppliersHomeListItemViewModel item = mItem;
        ObservableString itemRingsize = null;
        String itemRingsizeGet = null;
        ObservableString itemTitle = null;
        String itemTitleGet = null;
        ObservableInt itemState = null;
        int itemStateGet = 0;
        boolean itemStateInt1 = false;
        int itemStateInt0ViewVISIBLEViewGONE = 0;
        int itemStateInt2ViewVISIBLEViewGONE = 0;
        ObservableString itemCpicture = null;
        String itemCpictureGet = null;
        ObservableString itemPrice0 = null;
        String itemPrice0Get = null;
        ObservableString itemNumber = null;
        String itemNumberGet = null;
        ObservableInt itemCurState = null;
        int itemCurStateGet = 0;
        int itemCurStateInt3ViewVISIBLEViewGONE = 0;
        boolean itemCurStateInt2 = false;
        boolean itemCurStateInt1 = false;
        int itemCurStateInt2ItemStateInt1BooleanFalseViewVISIBLEViewGONE = 0;
        int itemCurStateInt1ItemStateInt1BooleanFalseViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask combines the field's own bit, the item bit and the rebind-everything bit.
            // For example, 0x103 runs when ringsize, the item or everything is dirty, while a
            // change to title alone (0x4) skips this block.
            if ((dirtyFlags & 0x103L) != 0) {


                if (item != null) {
                    // read item.ringsize
                    itemRingsize = item.ringsize;
                }
                // Called even when itemRingsize is null, which drops any observer left on the
                // previous item's field, so an old item stops triggering rebinds of this row. The
                // same applies to slots 2 to 7 below.
                updateRegistration(1, itemRingsize);


                if (itemRingsize != null) {
                    // read item.ringsize.get()
                    itemRingsizeGet = itemRingsize.get();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {


                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
                updateRegistration(2, itemTitle);


                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {


                if (item != null) {
                    // read item.state
                    itemState = item.state;
                }
                updateRegistration(3, itemState);


                if (itemState != null) {
                    // read item.state.get()
                    itemStateGet = itemState.get();
                }


                // Example: state 0 makes view 5 VISIBLE and view 6 GONE, state 2 does the reverse,
                // and any other value hides both.
                boolean itemStateInt0 = (itemStateGet) == (0);
                boolean itemStateInt2 = (itemStateGet) == (2);
            if ((dirtyFlags & 0x109L) != 0) {
                if(itemStateInt0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if(itemStateInt2) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                itemStateInt0ViewVISIBLEViewGONE = ((itemStateInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemStateInt2ViewVISIBLEViewGONE = ((itemStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x111L) != 0) {


                if (item != null) {
                    // read item.cpicture
                    itemCpicture = item.cpicture;
                }
                updateRegistration(4, itemCpicture);


                if (itemCpicture != null) {
                    // read item.cpicture.get()
                    itemCpictureGet = itemCpicture.get();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {


                if (item != null) {
                    // read item.price0
                    itemPrice0 = item.price0;
                }
                updateRegistration(5, itemPrice0);


                if (itemPrice0 != null) {
                    // read item.price0.get()
                    itemPrice0Get = itemPrice0.get();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {


                if (item != null) {
                    // read item.number
                    itemNumber = item.number;
                }
                updateRegistration(6, itemNumber);


                if (itemNumber != null) {
                    // read item.number.get()
                    itemNumberGet = itemNumber.get();
                }
            }
            // 0x189 includes the state bit 0x8 as well as curState 0x80, because the row
            // visibilities computed later combine curState with state. A change to state alone
            // therefore also re-reads curState here.
            if ((dirtyFlags & 0x189L) != 0) {


                if (item != null) {
                    // read item.curState
                    itemCurState = item.curState;
                }
                updateRegistration(7, itemCurState);


                if (itemCurState != null) {
                    // read item.curState.get()
                    itemCurStateGet = itemCurState.get();
                }


                itemCurStateInt2 = (itemCurStateGet) == (2);
                itemCurStateInt1 = (itemCurStateGet) == (1);
            if ((dirtyFlags & 0x189L) != 0) {
                if(itemCurStateInt2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x189L) != 0) {
                if(itemCurStateInt1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // The curState == 3 check uses 0x181 without the state bit, since view 4 depends on
            // curState alone. Example: curState 3 makes view 4 VISIBLE, and any other value hides
            // it.
            if ((dirtyFlags & 0x181L) != 0) {

                boolean itemCurStateInt3 = (itemCurStateGet) == (3);
            if ((dirtyFlags & 0x181L) != 0) {
                if(itemCurStateInt3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                itemCurStateInt3ViewVISIBLEViewGONE = ((itemCurStateInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            }
        }
        // item.state is only needed when item.curState is 1 or 2
        if ((dirtyFlags & 0x11000L) != 0) {


                if (item != null) {
                    // read item.state
                    itemState = item.state;
                }
                updateRegistration(3, itemState);


                if (itemState != null) {
                    // read item.state.get()
                    itemStateGet = itemState.get();
                }


                itemStateInt1 = (itemStateGet) == (1);
        }
        if ((dirtyFlags & 0x189L) != 0) {

                // Example: curState 1 with state 1 gives false here and true on the next line, so
                // view 3 is VISIBLE and view 7 is GONE. curState 2 with state 1 swaps them.
                // curState 1 with state 0 hides both.
                boolean itemCurStateInt2ItemStateInt1BooleanFalse = ((itemCurStateInt2) ? (itemStateInt1) : (false));
                boolean itemCurStateInt1ItemStateInt1BooleanFalse = ((itemCurStateInt1) ? (itemStateInt1) : (false));
            if ((dirtyFlags & 0x189L) != 0) {
                if(itemCurStateInt2ItemStateInt1BooleanFalse) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x189L) != 0) {
                if(itemCurStateInt1ItemStateInt1BooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                itemCurStateInt2ItemStateInt1BooleanFalseViewVISIBLEViewGONE = ((itemCurStateInt2ItemStateInt1BooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemCurStateInt1ItemStateInt1BooleanFalseViewVISIBLEViewGONE = ((itemCurStateInt1ItemStateInt1BooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are written only after every value has been computed, and each write uses the
        // same mask as the read that produced its value. A view whose inputs did not change is
        // left alone.
        if ((dirtyFlags & 0x111L) != 0) {
            // The picture string goes through the project's ImageViewBinding.loadImage2 rather
            // than being set directly. A null string is passed through unchanged when the item or
            // its picture field is null.
            ImageViewBinding.loadImage2(this.mboundView1, itemCpictureGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemTitleGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemNumberGet);
        }
        // View 3 carries both the number text, under mask 0x141, and this visibility, under 0x189,
        // so a number change alone updates the text without recomputing whether it is shown.
        if ((dirtyFlags & 0x189L) != 0) {
            this.mboundView3.setVisibility(itemCurStateInt1ItemStateInt1BooleanFalseViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(itemCurStateInt2ItemStateInt1BooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView4.setVisibility(itemCurStateInt3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            this.mboundView5.setVisibility(itemStateInt0ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(itemStateInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, itemRingsizeGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // The price string is handed to TextViewBinding.setPrice, which does the formatting.
            // Like the other fields, it receives null when the item or price0 is missing.
            TextViewBinding.setPrice(this.mboundView9, itemPrice0Get);
        }

    }

    @NonNull
    public static ItemSuppliersGoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSuppliersGoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding for this layout. The cast holds as long as
        // the layout id maps to this binding class.
        return (ItemSuppliersGoodListBinding)DataBindingUtil.inflate(inflater, R.layout.item_suppliers_good_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSuppliersGoodListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSuppliersGoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.item_suppliers_good_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSuppliersGoodListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSuppliersGoodListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries this tag when it is inflated from item_suppliers_good_list, so
        // any other view, including one with a null tag, is rejected with a RuntimeException
        // before the constructor casts its children.
        if (!"layout/item_suppliers_good_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSuppliersGoodListBinding(bindingComponent, view);
    }
}

/*
 * Keeps a list-item layout, a RelativeLayout holding nine ImageViews, in step with a
 * PicItemViewModel's observable path, type and ava values. Setting the item, or a change reported
 * through onFieldChange, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then
 * takes and clears those bits under the lock, reads the item's values, re-registers the three
 * observables and updates only the views whose inputs changed. The type value picks which
 * ImageViews are visible, path feeds image loading, and ava feeds the size calls, all through
 * ImageViewBinding. Instances come from the static inflate and bind methods, which check the root
 * view's layout tag.
 */
package com.sylevo.androidsuppliers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.mvvm.PicItemViewModel;

public class ItemPicListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    /**
     * Bits 0x1, 0x2 and 0x4 mark path, type and ava changes, 0x8 a new item and 0x10 a full
     * refresh. The initial -1 is replaced by invalidateAll in the constructor, and every read or
     * write of this field happens under the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Set only through setItem or setVariable and may be null; with a null item executeBindings
     * leaves path null and type at 0, so view 7 is the one image view shown.
     */
    @Nullable
    private PicItemViewModel mItem;

    public ItemPicListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed fields and matches the local ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the root and its nine child views into an array indexed 0 to 9, which the casts
        // below rely on.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings runs every branch and fills all
        // nine image views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set only by setItem, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 1 is the item and any other id returns false; a value for id 1 that is
            // not a PicItemViewModel fails the cast with ClassCastException.
            if (1 == variableId) {
                setItem((PicItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable PicItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so a new item reruns all sections,
            // since it supplies all three observables.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 1 that setVariable accepts, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public PicItemViewModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 is path, 1 is type
        // and 2 is ava. An unknown id returns false, so no change is reported.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPath((ObservableString) object, fieldId);
            case 1 :
                return onChangeItemType((ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemAva((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPath(ObservableString ItemPath, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the flags alone and returns
        // false, and the type and ava handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // A path bit reruns image loading and the video thumbnail but not visibility
                    // or sizing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemType(ObservableInt ItemType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A type bit reruns every visibility and the video thumbnail, but neither
                    // image loading nor sizing.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAva(ObservableInt ItemAva, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // An ava bit reruns only the size calls.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem once, so the whole pass works from one item.
        com.sylevo.androidsuppliers.mvvm.PicItemViewModel item = mItem;
        ObservableString itemPath = null;
        android.databinding.ObservableInt itemType = null;
        android.databinding.ObservableInt itemAva = null;
        java.lang.String itemPathGet = null;
        int itemTypeGet = 0;
        int itemAvaGet = 0;
        boolean itemTypeInt3 = false;
        boolean itemTypeInt4 = false;
        boolean itemTypeInt5 = false;
        boolean itemTypeInt8 = false;
        boolean itemTypeInt3BooleanTrueItemTypeInt4 = false;
        int itemTypeInt0ViewVISIBLEViewGONE = 0;
        int itemTypeInt1ViewVISIBLEViewGONE = 0;
        int itemTypeInt2ViewVISIBLEViewGONE = 0;
        int itemTypeInt5ViewVISIBLEViewGONE = 0;
        int itemTypeInt6ViewVISIBLEViewGONE = 0;
        int itemTypeInt7ViewVISIBLEViewGONE = 0;
        int itemTypeInt3BooleanTrueItemTypeInt4ViewVISIBLEViewGONE = 0;
        int itemTypeInt5BooleanTrueItemTypeInt8ViewVISIBLEViewGONE = 0;
        int itemTypeInt3BooleanTrueItemTypeInt4BooleanTrueItemTypeInt5ViewVISIBLEViewGONE = 0;

        // flags above 0x10 record which side of each condition was taken
        if ((dirtyFlags & 0x1fL) != 0) {
            // Path and type are read together whenever either changes, the item changes or a full
            // refresh is due, so a path-only change still has the current type for
            // setVideoThumbnail.
            if ((dirtyFlags & 0x1bL) != 0) {

                if (item != null) {
                    // read item.path
                    itemPath = item.path;
                    // read item.type
                    itemType = item.type;
                }
                // Re-registers local ids 0 and 1 on the current observables so later changes reach
                // onFieldChange; with a null item both are passed null.
                updateRegistration(0, itemPath);
                updateRegistration(1, itemType);

                if (itemPath != null) {
                    // read item.path.get()
                    itemPathGet = itemPath.get();
                }
                if (itemType != null) {
                    // read item.type.get()
                    itemTypeGet = itemType.get();
                }

                // Visibilities depend only on type, the item and full refresh, so a path-only
                // change skips them.
                if ((dirtyFlags & 0x1aL) != 0) {
                    boolean itemTypeInt1 = (itemTypeGet) == (1);
                    boolean itemTypeInt6 = (itemTypeGet) == (6);
                    itemTypeInt3 = (itemTypeGet) == (3);
                    boolean itemTypeInt0 = (itemTypeGet) == (0);
                    boolean itemTypeInt2 = (itemTypeGet) == (2);
                    boolean itemTypeInt7 = (itemTypeGet) == (7);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(itemTypeInt1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(itemTypeInt6) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(itemTypeInt3) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(itemTypeInt0) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(itemTypeInt2) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(itemTypeInt7) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    itemTypeInt1ViewVISIBLEViewGONE = ((itemTypeInt1)? View.VISIBLE : View.GONE);
                    itemTypeInt6ViewVISIBLEViewGONE = ((itemTypeInt6)? View.VISIBLE : View.GONE);
                    itemTypeInt0ViewVISIBLEViewGONE = ((itemTypeInt0)? View.VISIBLE : View.GONE);
                    itemTypeInt2ViewVISIBLEViewGONE = ((itemTypeInt2)? View.VISIBLE : View.GONE);
                    itemTypeInt7ViewVISIBLEViewGONE = ((itemTypeInt7)? View.VISIBLE : View.GONE);
                }
                // Computed outside the block above because setVideoThumbnail needs it even when
                // only path changed.
                itemTypeInt5 = (itemTypeGet) == (5);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(itemTypeInt5) {
                            dirtyFlags |= 0x100L | 0x10000L;
                    }
                    else {
                            // Bit 0x80 is set only when type is not 5, and it gates the type-8
                            // test below, so 8 is checked only after 5 fails.
                            dirtyFlags |= 0x80L | 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    itemTypeInt5ViewVISIBLEViewGONE = ((itemTypeInt5)? View.VISIBLE : View.GONE);
                }
            }

            // Ava is read only for its own change, a new item or a full refresh, and feeds nothing
            // but the size calls.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.ava
                        itemAva = item.ava;
                    }
                    // Local id 2 must match the ava case in onFieldChange.
                    updateRegistration(2, itemAva);

                    if (itemAva != null) {
                        // read item.ava.get()
                        itemAvaGet = itemAva.get();
                    }
            }
        }
        // Bit 0x20 is set only when type is not 3, so 4 is tested only then. For type 4,
        // itemTypeInt3 is false, 0x20 is set and itemTypeInt4 becomes true, so views 1 and 6 end
        // up visible.
        if ((dirtyFlags & 0x20L) != 0) {
            itemTypeInt4 = (itemTypeGet) == (4);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            itemTypeInt8 = (itemTypeGet) == (8);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // View 1 shows for types 3 or 4, and view 5 for types 5 or 8.
            itemTypeInt3BooleanTrueItemTypeInt4 = (itemTypeInt3)? true : itemTypeInt4;
            boolean itemTypeInt5BooleanTrueItemTypeInt8 = (itemTypeInt5)? true : itemTypeInt8;
            if((dirtyFlags & 0x1aL) != 0) {
                if(itemTypeInt3BooleanTrueItemTypeInt4) {
                        dirtyFlags |= 0x1000L | 0x100000L;
                }
                else {
                        dirtyFlags |= 0x800L | 0x80000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(itemTypeInt5BooleanTrueItemTypeInt8) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            itemTypeInt3BooleanTrueItemTypeInt4ViewVISIBLEViewGONE = ((itemTypeInt3BooleanTrueItemTypeInt4)? View.VISIBLE : View.GONE);
            itemTypeInt5BooleanTrueItemTypeInt8ViewVISIBLEViewGONE = ((itemTypeInt5BooleanTrueItemTypeInt8)? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // View 6 shows for types 3, 4 or 5.
            boolean itemTypeInt3BooleanTrueItemTypeInt4BooleanTrueItemTypeInt5 = (itemTypeInt3BooleanTrueItemTypeInt4)? true : itemTypeInt5;
            if((dirtyFlags & 0x1aL) != 0) {
                if(itemTypeInt3BooleanTrueItemTypeInt4BooleanTrueItemTypeInt5) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            itemTypeInt3BooleanTrueItemTypeInt4BooleanTrueItemTypeInt5ViewVISIBLEViewGONE = ((itemTypeInt3BooleanTrueItemTypeInt4BooleanTrueItemTypeInt5)? View.VISIBLE : View.GONE);
        }

        // The single-type views are view 2 for 7, view 3 for 6, view 4 for 5, view 7 for 0, view 8
        // for 1 and view 9 for 2. Any other type, such as 9 or a negative value, hides all nine
        // image views.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView1.setVisibility(itemTypeInt3BooleanTrueItemTypeInt4ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(itemTypeInt7ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(itemTypeInt6ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(itemTypeInt5ViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(itemTypeInt5BooleanTrueItemTypeInt8ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(itemTypeInt3BooleanTrueItemTypeInt4BooleanTrueItemTypeInt5ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(itemTypeInt0ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(itemTypeInt1ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(itemTypeInt2ViewVISIBLEViewGONE);
        }
        // Views 1 to 3 get the path whether or not they are visible; a type or ava change alone
        // does not reload them.
        if ((dirtyFlags & 0x19L) != 0) {
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadFileImage(this.mboundView1, itemPathGet);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadImage2(this.mboundView2, itemPathGet);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.loadImage2(this.mboundView3, itemPathGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Each call passes itemAvaGet and the margin dimension, and only view 3 also passes
            // the margin as the fourth argument; views 5 and 6 are not sized here.
            com.sylevo.androidsuppliers.binding.ImageViewBinding.setWh(this.mboundView1, itemAvaGet, R.dimen.activity_nomral_margin, 0, false);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.setWh(this.mboundView2, itemAvaGet, R.dimen.activity_nomral_margin, 0, false);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.setWh(this.mboundView3, itemAvaGet, R.dimen.activity_nomral_margin, R.dimen.activity_nomral_margin, false);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.setWh(this.mboundView4, itemAvaGet, R.dimen.activity_nomral_margin, 0, false);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.setWh(this.mboundView7, itemAvaGet, R.dimen.activity_nomral_margin, 0, false);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.setWh(this.mboundView8, itemAvaGet, R.dimen.activity_nomral_margin, 0, false);
            com.sylevo.androidsuppliers.binding.ImageViewBinding.setWh(this.mboundView9, itemAvaGet, R.dimen.activity_nomral_margin, 0, false);
        }
        // Needs both the path and the type-5 result, so its mask covers the path and type bits.
        if ((dirtyFlags & 0x1bL) != 0) {
            com.sylevo.androidsuppliers.binding.ImageViewBinding.setVideoThumbnail(this.mboundView4, itemPathGet, itemTypeInt5);
        }
    }
    @NonNull
    public static ItemPicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_pic_list through DataBindingUtil under the given parent, if any.
        return (ItemPicListBinding)DataBindingUtil.<ItemPicListBinding>inflate(inflater, com.sylevo.androidsuppliers.R.layout.item_pic_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which checks its tag.
        return bind(inflater.inflate(com.sylevo.androidsuppliers.R.layout.item_pic_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPicListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's expected tag, including a null tag,
        // so a binding is never built over another layout.
        if (!"layout/item_pic_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPicListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item.path
        flag 1 (0x2L): item.type
        flag 2 (0x4L): item.ava
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}

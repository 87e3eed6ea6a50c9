/*
 * Connects the supplier publish screen's layout to a SuppliersPublishViewModel. It caches the
 * views of the inflated tree, copies the model's observable strings, booleans, item lists and
 * layout-manager factories into seven EditTexts, seven RecyclerViews, three toggled LinearLayouts,
 * a post TextView and an included title bar, and copies typed text back into the model. Change
 * notifications from registered observables arrive in onFieldChange, which turns each of 24 local
 * slots into one bit of mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under a lock and reapplies only the view properties whose masks they hit. Instances
 * come from the static inflate and bind methods, and setModel, or setVariable with id 2, supplies
 * the model that every read goes through.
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
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.adapter.BaseRecyclerViewAdapter;
import com.sylevo.androidsuppliers.adapter.ResetObservableArrayList;
import com.sylevo.androidsuppliers.adapter.TopMarginSelector;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.binding.ItemView;
import com.sylevo.androidsuppliers.binding.LayoutManager;
import com.sylevo.androidsuppliers.binding.OnRecyclerViewItemClickListener;
import com.sylevo.androidsuppliers.binding.RecyclerViewBinding;
import com.sylevo.androidsuppliers.mvvm.PicItemViewModel;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodListResponse;
import com.sylevo.androidsuppliers.mvvm.suppliers.GoodClassItemViewModel;
import com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersPublishViewModel;
import com.sylevo.androidsuppliers.widget.PullDownMenu;

/**
 * Holds one cached reference per view and tracks which model-backed values are stale in
 * mDirtyFlags. setModel and the observables' notifications set bits, executeBindings consumes
 * them, and the seven inverse listeners send edits the other way. Bit 24 (16777216) stands for a
 * full refresh, and every apply mask in executeBindings includes it.
 */
public class ActivitySuppliersPublishBinding extends ViewDataBinding {
    /**
     * Describes the single included layout. Inside view 1, the AppBarLayout, the title_bar layout
     * becomes a child binding stored at index 20 of the mapped array. The 23 is the size of that
     * array, indexes 0 to 22.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by resource id rather than by binding tag: the two PullDownMenus
     * are placed at indexes 21 and 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[]{"title_bar"}, new int[]{20}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.PullDown1, 21);
        sViewsWithIds.put(R.id.PullDown2, 22);
    }

    /**
     * Both pull-down menus are public and looked up by id. No property of theirs is bound here;
     * only their surrounding showPullDown layouts have their visibility toggled.
     */
    @NonNull
    public final PullDownMenu PullDown1;
    @NonNull
    public final PullDownMenu PullDown2;
    @NonNull
    public final EditText etIntroduction;
    /**
     * Child binding for the included title bar. It receives this screen's model when bit 24 or bit
     * 14 is pending, and its own pending work runs at the end of every executeBindings pass.
     */
    @Nullable
    private final TitleBarBinding titleBar;
    /**
     * Inverse listeners, one for each bound EditText, that copy typed text into the matching
     * ObservableString of mModel. They are created in the constructor and attached to their views
     * only in a pass where bit 24 is pending.
     */
    private InverseBindingListener etIntroductionTextWatcher;
    private InverseBindingListener price0TextWatcher;
    private InverseBindingListener colorTextWatcher;
    private InverseBindingListener styleTextWatcher;
    private InverseBindingListener zhongshuiTextWatcher;
    private InverseBindingListener themeTextWatcher;
    private InverseBindingListener goodTitleTextWatcher;
    /**
     * Pending-change bits, read and written under synchronized(this). Bits 0 to 23 match the local
     * observable slots used by onFieldChange and updateRegistration. For example, slot 4 (color)
     * is 16 and slot 14 (the model itself) is 16384, while bit 24 (16777216) means refresh
     * everything. A mask such as 16793616 = 16777216 + 16384 + 16 therefore reruns the color text
     * on a full refresh, a new model or a color change.
     */
    private long mDirtyFlags;
    @NonNull
    private final AppBarLayout appBarLayout;
    @NonNull
    private final RecyclerView ringsizeRecycler;
    @NonNull
    private final RecyclerView picRecycler;
    @NonNull
    private final EditText price0Edit;
    @NonNull
    private final RecyclerView priceRecycler;
    @NonNull
    private final RecyclerView numRecycler;
    @NonNull
    private final EditText colorEdit;
    @NonNull
    private final EditText styleEdit;
    @NonNull
    private final EditText zhongshuiEdit;
    @NonNull
    private final EditText themeEdit;
    @NonNull
    private final TextView postView;
    @NonNull
    private final RecyclerView cpicRecycler;
    @NonNull
    private final EditText goodTitleEdit;
    @NonNull
    private final RecyclerView upRecycler;
    @NonNull
    private final LinearLayout goodLayout;
    @NonNull
    private final RecyclerView classRecycler;
    @NonNull
    private final LinearLayout showPullDown1Layout;
    @NonNull
    private final LinearLayout showPullDown2Layout;
    /**
     * The model that every read in executeBindings and every inverse listener goes through. It may
     * be null, in which case reads fall back to null, false or 0 defaults and the listeners do
     * nothing.
     */
    @Nullable
    private SuppliersPublishViewModel mModel;
    /**
     * The CoordinatorLayout at index 0, the root of the mapped tree.
     */
    @NonNull
    public final CoordinatorLayout rootview;

    /**
     * Builds the seven text listeners first, then maps the inflated tree into the view fields and
     * schedules a full first bind. The listeners must exist before the first executeBindings pass,
     * because that pass hands them to the EditTexts.
     */
    public ActivitySuppliersPublishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves 24 local observable slots, ids 0 to 23. These are the slots
        // that updateRegistration fills and that onFieldChange switches on.
        super(bindingComponent, root, 24);
        // On each text change this reads the EditText's current text and stores it in
        // model.introduction. A null model or a null field makes it a no-op rather than a crash.
        // When that field then reports a change through slot 18, bit 262144 is set and the rebind
        // writes the same text back with setText. The library skips that write when the contents
        // already match, so the round trip does not replace what the user typed.
        this.etIntroductionTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String etIntroductiontext = TextViewBindingAdapter.getTextString(ActivitySuppliersPublishBinding.this.etIntroduction);
                SuppliersPublishViewModel model = ActivitySuppliersPublishBinding.this.mModel;
                boolean modelJavaLangObjectNull = false;
                if (model != null) {
                    modelJavaLangObjectNull = true;
                }

                if (modelJavaLangObjectNull) {
                    boolean modelIntroductionJavaLangObjectNull = false;
                    ObservableString modelIntroduction = model.introduction;
                    if (modelIntroduction != null) {
                        modelIntroductionJavaLangObjectNull = true;
                    }

                    if (modelIntroductionJavaLangObjectNull) {
                        modelIntroduction.set(etIntroductiontext);
                    }
                }

            }
        };
        // Same pattern for the price0 field (slot 16, bit 65536). price0Edit is enabled only while
        // model.good is null, so the user can type here only in that state.
        this.price0TextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String price0Edittext = TextViewBindingAdapter.getTextString(ActivitySuppliersPublishBinding.this.price0Edit);
                SuppliersPublishViewModel model = ActivitySuppliersPublishBinding.this.mModel;
                boolean modelJavaLangObjectNull = false;
                if (model != null) {
                    modelJavaLangObjectNull = true;
                }

                if (modelJavaLangObjectNull) {
                    boolean modelPrice0JavaLangObjectNull = false;
                    ObservableString modelPrice0 = model.price0;
                    if (modelPrice0 != null) {
                        modelPrice0JavaLangObjectNull = true;
                    }

                    if (modelPrice0JavaLangObjectNull) {
                        modelPrice0.set(price0Edittext);
                    }
                }

            }
        };
        // Same pattern for the color field, which reports back through slot 4 as bit 16.
        this.colorTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String colorEdittext = TextViewBindingAdapter.getTextString(ActivitySuppliersPublishBinding.this.colorEdit);
                SuppliersPublishViewModel model = ActivitySuppliersPublishBinding.this.mModel;
                boolean modelJavaLangObjectNull = false;
                if (model != null) {
                    modelJavaLangObjectNull = true;
                }

                if (modelJavaLangObjectNull) {
                    boolean modelColorJavaLangObjectNull = false;
                    ObservableString modelColor = model.color;
                    if (modelColor != null) {
                        modelColorJavaLangObjectNull = true;
                    }

                    if (modelColorJavaLangObjectNull) {
                        modelColor.set(colorEdittext);
                    }
                }

            }
        };
        // Same pattern for the style field, which reports back through slot 15 as bit 32768.
        this.styleTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String styleEdittext = TextViewBindingAdapter.getTextString(ActivitySuppliersPublishBinding.this.styleEdit);
                SuppliersPublishViewModel model = ActivitySuppliersPublishBinding.this.mModel;
                boolean modelJavaLangObjectNull = false;
                if (model != null) {
                    modelJavaLangObjectNull = true;
                }

                if (modelJavaLangObjectNull) {
                    boolean modelStyleJavaLangObjectNull = false;
                    ObservableString modelStyle = model.style;
                    if (modelStyle != null) {
                        modelStyleJavaLangObjectNull = true;
                    }

                    if (modelStyleJavaLangObjectNull) {
                        modelStyle.set(styleEdittext);
                    }
                }

            }
        };
        // Same pattern for the zhongshui field, which reports back through slot 7 as bit 128.
        this.zhongshuiTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String zhongshuiEdittext = TextViewBindingAdapter.getTextString(ActivitySuppliersPublishBinding.this.zhongshuiEdit);
                SuppliersPublishViewModel model = ActivitySuppliersPublishBinding.this.mModel;
                boolean modelJavaLangObjectNull = false;
                if (model != null) {
                    modelJavaLangObjectNull = true;
                }

                if (modelJavaLangObjectNull) {
                    boolean modelZhongshuiJavaLangObjectNull = false;
                    ObservableString modelZhongshui = model.zhongshui;
                    if (modelZhongshui != null) {
                        modelZhongshuiJavaLangObjectNull = true;
                    }

                    if (modelZhongshuiJavaLangObjectNull) {
                        modelZhongshui.set(zhongshuiEdittext);
                    }
                }

            }
        };
        // Same pattern for the theme field, which reports back through slot 8 as bit 256.
        this.themeTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String themeEdittext = TextViewBindingAdapter.getTextString(ActivitySuppliersPublishBinding.this.themeEdit);
                SuppliersPublishViewModel model = ActivitySuppliersPublishBinding.this.mModel;
                boolean modelJavaLangObjectNull = false;
                if (model != null) {
                    modelJavaLangObjectNull = true;
                }

                if (modelJavaLangObjectNull) {
                    boolean modelThemeJavaLangObjectNull = false;
                    ObservableString modelTheme = model.theme;
                    if (modelTheme != null) {
                        modelThemeJavaLangObjectNull = true;
                    }

                    if (modelThemeJavaLangObjectNull) {
                        modelTheme.set(themeEdittext);
                    }
                }

            }
        };
        // Same pattern for the goodTitle field, which reports back through slot 20 as bit 1048576.
        this.goodTitleTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String goodTitleEdittext = TextViewBindingAdapter.getTextString(ActivitySuppliersPublishBinding.this.goodTitleEdit);
                SuppliersPublishViewModel model = ActivitySuppliersPublishBinding.this.mModel;
                boolean modelJavaLangObjectNull = false;
                if (model != null) {
                    modelJavaLangObjectNull = true;
                }

                if (modelJavaLangObjectNull) {
                    boolean modelGoodTitleJavaLangObjectNull = false;
                    ObservableString modelGoodTitle = model.goodTitle;
                    if (modelGoodTitle != null) {
                        modelGoodTitleJavaLangObjectNull = true;
                    }

                    if (modelGoodTitleJavaLangObjectNull) {
                        modelGoodTitle.set(goodTitleEdittext);
                    }
                }

            }
        };
        // All bits are set at first. invalidateAll at the end of the constructor replaces them
        // with the single full-refresh bit 16777216.
        this.mDirtyFlags = -1L;
        // Walks the inflated tree once and returns 23 objects by index. Tagged views land at their
        // tag's index, the two PullDownMenus at 21 and 22 by id, and the title bar's child binding
        // at 20. The casts below depend on the layout keeping these positions and types.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.PullDown1 = (PullDownMenu) bindings[21];
        this.PullDown2 = (PullDownMenu) bindings[22];
        this.etIntroduction = (EditText) bindings[2];
        // Clears the binding tag on each view once it is cached; the same step repeats for every
        // tagged view below.
        this.etIntroduction.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.ringsizeRecycler = (RecyclerView) bindings[10];
        this.ringsizeRecycler.setTag(null);
        // The title bar comes back as a binding object, not a view. Registering it as contained
        // links it to this binding, so its rebind requests go through this binding.
        this.titleBar = (TitleBarBinding) bindings[20];
        this.setContainedBinding(this.titleBar);
        this.picRecycler = (RecyclerView) bindings[11];
        this.picRecycler.setTag(null);
        this.price0Edit = (EditText) bindings[12];
        this.price0Edit.setTag(null);
        this.priceRecycler = (RecyclerView) bindings[13];
        this.priceRecycler.setTag(null);
        this.numRecycler = (RecyclerView) bindings[14];
        this.numRecycler.setTag(null);
        this.colorEdit = (EditText) bindings[15];
        this.colorEdit.setTag(null);
        this.styleEdit = (EditText) bindings[16];
        this.styleEdit.setTag(null);
        this.zhongshuiEdit = (EditText) bindings[17];
        this.zhongshuiEdit.setTag(null);
        this.themeEdit = (EditText) bindings[18];
        this.themeEdit.setTag(null);
        this.postView = (TextView) bindings[19];
        this.postView.setTag(null);
        this.cpicRecycler = (RecyclerView) bindings[3];
        this.cpicRecycler.setTag(null);
        this.goodTitleEdit = (EditText) bindings[4];
        this.goodTitleEdit.setTag(null);
        this.upRecycler = (RecyclerView) bindings[5];
        this.upRecycler.setTag(null);
        this.goodLayout = (LinearLayout) bindings[6];
        this.goodLayout.setTag(null);
        this.classRecycler = (RecyclerView) bindings[7];
        this.classRecycler.setTag(null);
        this.showPullDown1Layout = (LinearLayout) bindings[8];
        this.showPullDown1Layout.setTag(null);
        this.showPullDown2Layout = (LinearLayout) bindings[9];
        this.showPullDown2Layout.setTag(null);
        this.rootview = (CoordinatorLayout) bindings[0];
        this.rootview.setTag(null);
        // Stores this binding on the root view, so looking up the binding from that view later
        // returns this instance.
        this.setRootTag(root);
        // Schedules the first full bind. If no model has been set by the time it runs, that pass
        // attaches the text listeners and applies defaults. With no model, both pull-down layouts
        // become GONE (8), goodLayout becomes VISIBLE (0) and price0Edit is enabled, because
        // showPullDown reads as false and good reads as null.
        this.invalidateAll();
    }

    /**
     * Replaces all pending bits with bit 24 rather than adding to them. Every mask in
     * executeBindings contains that bit, so the next pass rereads every model field, reattaches
     * the text listeners and pushes every value. The title bar is invalidated too, and a rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16777216L;
        }
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or if the included title bar has work of its
     * own. The lock matches the one used by every writer of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 2, passes it to setModel and returns true; any other id is ignored
     * and returns false. A value of the wrong type for id 2 fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((SuppliersPublishViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps the model that the whole screen reads from. Views are updated later, in the rebind
     * this requests, not here.
     */
    public void setModel(@Nullable SuppliersPublishViewModel Model) {
        // Moves slot 14's listener from the old model to the new one, so a change notification
        // from the model itself with field id 0 sets bit 14. Passing null only drops the old
        // listener.
        this.updateRegistration(14, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 14 (16384) is in every mask of executeBindings except the one that attaches
            // listeners. A new model therefore reapplies all text, lists, layout managers,
            // visibilities, click listeners and the title bar's model.
            mDirtyFlags |= 16384;
        }
        // Tells listeners of this binding that property id 2 changed, the same id that setVariable
        // accepts.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public SuppliersPublishViewModel getModel() {
        return this.mModel;
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, and it picks the handler that casts the object and sets the matching
     * bit. Returning true tells the library a rebind is needed; slots outside 0 to 23 return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // Slots follow the updateRegistration calls in setModel and executeBindings. 14 is the
        // model itself and 0 and 19 are the pull-down flags. 1, 2, 10, 11, 12, 22 and 23 are item
        // lists, 3, 5, 6, 9, 13, 17 and 21 are layout-manager fields, and 4, 7, 8, 15, 16, 18 and
        // 20 are text fields.
        switch (localFieldId) {
            case 0:
                result = this.onChangeModelShowPullDown1((ObservableBoolean) object, fieldId);
                break;
            case 1:
                result = this.onChangeModelRingsizeItems((ResetObservableArrayList) object, fieldId);
                break;
            case 2:
                result = this.onChangeModelUpItems((ResetObservableArrayList) object, fieldId);
                break;
            case 3:
                result = this.onChangeModelClassLayoutManager((ObservableField) object, fieldId);
                break;
            case 4:
                result = this.onChangeModelColor((ObservableString) object, fieldId);
                break;
            case 5:
                result = this.onChangeModelNumLayoutManager((ObservableField) object, fieldId);
                break;
            case 6:
                result = this.onChangeModelPicLayoutManager((ObservableField) object, fieldId);
                break;
            case 7:
                result = this.onChangeModelZhongshui((ObservableString) object, fieldId);
                break;
            case 8:
                result = this.onChangeModelTheme((ObservableString) object, fieldId);
                break;
            case 9:
                result = this.onChangeModelCpicLayoutManager((ObservableField) object, fieldId);
                break;
            case 10:
                result = this.onChangeModelCpicItems((ResetObservableArrayList) object, fieldId);
                break;
            case 11:
                result = this.onChangeModelPicItems((ResetObservableArrayList) object, fieldId);
                break;
            case 12:
                result = this.onChangeModelClassItems((ResetObservableArrayList) object, fieldId);
                break;
            case 13:
                result = this.onChangeModelUpLayoutManager((ObservableField) object, fieldId);
                break;
            case 14:
                result = this.onChangeModel((SuppliersPublishViewModel) object, fieldId);
                break;
            case 15:
                result = this.onChangeModelStyle((ObservableString) object, fieldId);
                break;
            case 16:
                result = this.onChangeModelPrice0((ObservableString) object, fieldId);
                break;
            case 17:
                result = this.onChangeModelRingsizeLayoutManager((ObservableField) object, fieldId);
                break;
            case 18:
                result = this.onChangeModelIntroduction((ObservableString) object, fieldId);
                break;
            case 19:
                result = this.onChangeModelShowPullDown2((ObservableBoolean) object, fieldId);
                break;
            case 20:
                result = this.onChangeModelGoodTitle((ObservableString) object, fieldId);
                break;
            case 21:
                result = this.onChangeModelPriceLayoutManager((ObservableField) object, fieldId);
                break;
            case 22:
                result = this.onChangeModelPriceItems((ResetObservableArrayList) object, fieldId);
                break;
            case 23:
                result = this.onChangeModelNumItems((ResetObservableArrayList) object, fieldId);
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * Slot 0, model.showPullDown1. A change with field id 0 sets bit 1, which reruns the
     * visibility of showPullDown1Layout. Any other field id is ignored and returns false, as in
     * every handler below.
     */
    private boolean onChangeModelShowPullDown1(ObservableBoolean ModelShowPullDown1, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 1, ringsize_items. Bit 2 rereads the ringsize adapter inputs and up_margin, then reruns
     * setAdapter on ringsizeRecycler.
     */
    private boolean onChangeModelRingsizeItems(ResetObservableArrayList<GoodClassItemViewModel> ModelRingsizeItems, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 2, up_items. Bit 4 rereads the up adapter inputs and up_margin, then reruns setAdapter
     * on upRecycler.
     */
    private boolean onChangeModelUpItems(ResetObservableArrayList<GoodClassItemViewModel> ModelUpItems, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 3, class_layoutManager. Bit 8 rereads the factory and resets the layout manager of
     * classRecycler.
     */
    private boolean onChangeModelClassLayoutManager(ObservableField<LayoutManager.LayoutManagerFactory> ModelClassLayoutManager, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 4, color. Bit 16 rereads the text and writes it into colorEdit.
     */
    private boolean onChangeModelColor(ObservableString ModelColor, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 5, num_layoutManager. Bit 32 resets the layout manager of numRecycler.
     */
    private boolean onChangeModelNumLayoutManager(ObservableField<LayoutManager.LayoutManagerFactory> ModelNumLayoutManager, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 6, pic_layoutManager. Bit 64 resets the layout manager of picRecycler.
     */
    private boolean onChangeModelPicLayoutManager(ObservableField<LayoutManager.LayoutManagerFactory> ModelPicLayoutManager, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 7, zhongshui. Bit 128 rewrites zhongshuiEdit.
     */
    private boolean onChangeModelZhongshui(ObservableString ModelZhongshui, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 8, theme. Bit 256 rewrites themeEdit.
     */
    private boolean onChangeModelTheme(ObservableString ModelTheme, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 9, cpic_layoutManager. Bit 512 resets the layout manager of cpicRecycler.
     */
    private boolean onChangeModelCpicLayoutManager(ObservableField<LayoutManager.LayoutManagerFactory> ModelCpicLayoutManager, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 10, cpic_items. Bit 1024 rereads the cpic adapter, item view, margin and list, then
     * reruns setAdapter on cpicRecycler.
     */
    private boolean onChangeModelCpicItems(ResetObservableArrayList<PicItemViewModel> ModelCpicItems, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 11, pic_items. Bit 2048 also rereads class_margin, which the pic adapter uses.
     */
    private boolean onChangeModelPicItems(ResetObservableArrayList<GoodClassItemViewModel> ModelPicItems, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 12, class_items. Bit 4096 reruns setAdapter on classRecycler with a freshly read
     * class_margin.
     */
    private boolean onChangeModelClassItems(ResetObservableArrayList<GoodClassItemViewModel> ModelClassItems, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4096;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 13, up_layoutManager. Bit 8192 resets the layout manager of upRecycler.
     */
    private boolean onChangeModelUpLayoutManager(ObservableField<LayoutManager.LayoutManagerFactory> ModelUpLayoutManager, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8192;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 14, the model itself. It sets the same bit 16384 that setModel sets, so a model-wide
     * notification refreshes everything except the listener attachment.
     */
    private boolean onChangeModel(SuppliersPublishViewModel Model, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16384;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 15, style. Bit 32768 rewrites styleEdit.
     */
    private boolean onChangeModelStyle(ObservableString ModelStyle, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32768;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 16, price0. Bit 65536 rewrites price0Edit.
     */
    private boolean onChangeModelPrice0(ObservableString ModelPrice0, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 65536;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 17, ringsize_layoutManager. Bit 131072 resets the layout manager of ringsizeRecycler.
     */
    private boolean onChangeModelRingsizeLayoutManager(ObservableField<LayoutManager.LayoutManagerFactory> ModelRingsizeLayoutManager, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 131072;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 18, introduction. Bit 262144 rewrites etIntroduction.
     */
    private boolean onChangeModelIntroduction(ObservableString ModelIntroduction, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 262144;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 19, showPullDown2. Bit 524288 reruns the visibility of showPullDown2Layout.
     */
    private boolean onChangeModelShowPullDown2(ObservableBoolean ModelShowPullDown2, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 524288;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 20, goodTitle. Bit 1048576 rewrites goodTitleEdit.
     */
    private boolean onChangeModelGoodTitle(ObservableString ModelGoodTitle, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1048576;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 21, price_layoutManager. Bit 2097152 resets the layout manager of priceRecycler.
     */
    private boolean onChangeModelPriceLayoutManager(ObservableField<LayoutManager.LayoutManagerFactory> ModelPriceLayoutManager, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2097152;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 22, price_items. Bit 4194304 reruns setAdapter on priceRecycler and rereads
     * class_margin.
     */
    private boolean onChangeModelPriceItems(ResetObservableArrayList<GoodClassItemViewModel> ModelPriceItems, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4194304;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Slot 23, num_items. Bit 8388608 reruns setAdapter on numRecycler and rereads class_margin.
     */
    private boolean onChangeModelNumItems(ResetObservableArrayList<GoodClassItemViewModel> ModelNumItems, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8388608;
            }
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Applies pending changes in two phases. First it reads from the model only the fields whose
     * bits are pending, refreshing each observable's slot registration. Then it writes to views
     * only where the same masks match. Each local starts as null, false or 0, so a missing model
     * or field passes those defaults on to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step. A change reported while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works from one model even if setModel is
        // called during it.
        SuppliersPublishViewModel Model = mModel;
        ObservableBoolean ModelShowPullDown1 = null;
        boolean ModelShowPullDown1Get = false;
        int ModelShowPullDown1ViewVISIBLEViewGONE = 0;
        BaseRecyclerViewAdapter ModelRingsizeAdapter = null;
        ResetObservableArrayList<GoodClassItemViewModel> ModelRingsizeItems = null;
        ItemView ModelRingsizeItemView = null;
        ItemView ModelPicItemView = null;
        BaseRecyclerViewAdapter ModelPicAdapter = null;
        ResetObservableArrayList<GoodClassItemViewModel> ModelPicItems = null;
        ResetObservableArrayList<GoodClassItemViewModel> ModelUpItems = null;
        ItemView ModelUpItemView = null;
        BaseRecyclerViewAdapter ModelUpAdapter = null;
        ObservableField<LayoutManager.LayoutManagerFactory> ModelClassLayoutManager = null;
        LayoutManager.LayoutManagerFactory ModelClassLayoutManagerGet = null;
        TopMarginSelector ModelClassMargin = null;
        BaseRecyclerViewAdapter ModelCpicAdapter = null;
        ItemView ModelCpicItemView = null;
        TopMarginSelector ModelCpicMargin = null;
        ResetObservableArrayList<PicItemViewModel> ModelCpicItems = null;
        OnRecyclerViewItemClickListener ModelClassClickListener = null;
        GoodListResponse.ContentBean ModelGood = null;
        OnRecyclerViewItemClickListener ModelNumClickListener = null;
        OnRecyclerViewItemClickListener ModelPicClickListener = null;
        OnRecyclerViewItemClickListener ModelCpicClickListener = null;
        OnRecyclerViewItemClickListener ModelUpClickListener = null;
        OnRecyclerViewItemClickListener ModelPriceClickListener = null;
        View.OnClickListener ModelPost = null;
        OnRecyclerViewItemClickListener ModelRingsizeClickListener = null;
        boolean ModelGoodNull = false;
        int ModelGoodVisibility = 0;
        ObservableString ModelColor = null;
        String ModelColorGet = null;
        ObservableField<LayoutManager.LayoutManagerFactory> ModelNumLayoutManager = null;
        LayoutManager.LayoutManagerFactory ModelNumLayoutManagerGet = null;
        ObservableField<LayoutManager.LayoutManagerFactory> ModelPicLayoutManager = null;
        LayoutManager.LayoutManagerFactory ModelPicLayoutManagerGet = null;
        ObservableString ModelZhongshui = null;
        String ModelZhongshuiGet = null;
        BaseRecyclerViewAdapter ModelClassAdapter = null;
        ResetObservableArrayList<GoodClassItemViewModel> ModelClassItems = null;
        ItemView ModelClassItemView = null;
        ObservableString ModelTheme = null;
        String ModelThemeGet = null;
        ObservableField<LayoutManager.LayoutManagerFactory> ModelCpicLayoutManager = null;
        LayoutManager.LayoutManagerFactory ModelCpicLayoutManagerGet = null;
        BaseRecyclerViewAdapter ModelNumAdapter = null;
        ItemView ModelNumItemView = null;
        ResetObservableArrayList<GoodClassItemViewModel> ModelNumItems = null;
        TopMarginSelector ModelUpMargin = null;
        ItemView ModelPriceItemView = null;
        BaseRecyclerViewAdapter ModelPriceAdapter = null;
        ResetObservableArrayList<GoodClassItemViewModel> ModelPriceItems = null;
        ObservableField<LayoutManager.LayoutManagerFactory> ModelUpLayoutManager = null;
        LayoutManager.LayoutManagerFactory ModelUpLayoutManagerGet = null;
        ObservableString ModelStyle = null;
        String ModelStyleGet = null;
        ObservableString ModelPrice0 = null;
        String ModelPrice0Get = null;
        ObservableField<LayoutManager.LayoutManagerFactory> ModelRingsizeLayoutManager = null;
        LayoutManager.LayoutManagerFactory ModelRingsizeLayoutManagerGet = null;
        ObservableString ModelIntroduction = null;
        String ModelIntroductionGet = null;
        ObservableBoolean ModelShowPullDown2 = null;
        boolean ModelShowPullDown2Get = false;
        int ModelShowPullDown2ViewVISIBLEViewGONE = 0;
        ObservableString ModelGoodTitle = null;
        String ModelGoodTitleGet = null;
        ObservableField<LayoutManager.LayoutManagerFactory> ModelPriceLayoutManager = null;
        LayoutManager.LayoutManagerFactory ModelPriceLayoutManagerGet = null;
        // 33554431 covers bits 0 to 24, so the whole read phase is skipped when none of them is
        // pending.
        if ((dirtyFlags & 33554431L) != 0L) {
            // Mask 16793601 is bits 24, 14 and 0: a full refresh, a new model or a showPullDown1
            // change.
            if ((dirtyFlags & 16793601L) != 0L) {
                if (Model != null) {
                    ModelShowPullDown1 = Model.showPullDown1;
                }

                // Re-registers slot 0 on the current ObservableBoolean and drops the listener on
                // any previous model's instance. With no model it registers null and listens to
                // nothing.
                this.updateRegistration(0, ModelShowPullDown1);
                if (ModelShowPullDown1 != null) {
                    ModelShowPullDown1Get = ModelShowPullDown1.get();
                }

                if ((dirtyFlags & 16793601L) != 0L) {
                    if (ModelShowPullDown1Get) {
                        dirtyFlags |= 268435456L;
                    } else {
                        dirtyFlags |= 134217728L;
                    }
                }

                // 0 and 8 are View.VISIBLE and View.GONE, so the layout shows only while the flag
                // is true. A null model or field leaves the flag false and the layout hidden.
                if (ModelShowPullDown1Get) {
                    ModelShowPullDown1ViewVISIBLEViewGONE = 0;
                } else {
                    ModelShowPullDown1ViewVISIBLEViewGONE = 8;
                }
            }

            // The ringsize adapter, items and item view are read together, but only the items list
            // is observed in slot 1. A new adapter or item-view object on the model is therefore
            // picked up only on bit 14 or 24.
            if ((dirtyFlags & 16793602L) != 0L) {
                if (Model != null) {
                    ModelRingsizeAdapter = Model.ringsize_adapter;
                    ModelRingsizeItems = Model.ringsize_items;
                    ModelRingsizeItemView = Model.ringsize_itemView;
                }

                this.updateRegistration(1, ModelRingsizeItems);
            }

            // Mask 16795648 is bits 24, 14 and 11; slot 11 observes pic_items.
            if ((dirtyFlags & 16795648L) != 0L) {
                if (Model != null) {
                    ModelPicItemView = Model.pic_itemView;
                    ModelPicAdapter = Model.pic_adapter;
                    ModelPicItems = Model.pic_items;
                }

                this.updateRegistration(11, ModelPicItems);
            }

            // Mask 16793604 is bits 24, 14 and 2; slot 2 observes up_items.
            if ((dirtyFlags & 16793604L) != 0L) {
                if (Model != null) {
                    ModelUpItems = Model.up_items;
                    ModelUpItemView = Model.up_itemView;
                    ModelUpAdapter = Model.up_adapter;
                }

                this.updateRegistration(2, ModelUpItems);
            }

            // Mask 16793608 adds bit 3. The ObservableField is observed in slot 3, and the factory
            // it holds is passed to setLayoutManager.
            if ((dirtyFlags & 16793608L) != 0L) {
                if (Model != null) {
                    ModelClassLayoutManager = Model.class_layoutManager;
                }

                this.updateRegistration(3, ModelClassLayoutManager);
                if (ModelClassLayoutManager != null) {
                    ModelClassLayoutManagerGet = ModelClassLayoutManager.get();
                }
            }

            // class_margin is reread when any of the four lists whose adapters use it changes,
            // besides bits 14 and 24. Those lists are pic (2048), class (4096), price (4194304)
            // and num (8388608), and 16793600 + 12589056 = 29382656. Every apply block that uses a
            // margin keeps its mask inside the read mask; otherwise it would pass a null margin.
            if ((dirtyFlags & 29382656L) != 0L) {
                if (Model != null) {
                    ModelClassMargin = Model.class_margin;
                }
            }

            // Mask 16794624 adds bit 10. cpic_margin is read together with the cpic list, because
            // only cpicRecycler uses it.
            if ((dirtyFlags & 16794624L) != 0L) {
                if (Model != null) {
                    ModelCpicAdapter = Model.cpic_adapter;
                    ModelCpicItemView = Model.cpic_itemView;
                    ModelCpicMargin = Model.cpic_margin;
                    ModelCpicItems = Model.cpic_items;
                }

                this.updateRegistration(10, ModelCpicItems);
            }

            // Mask 16793600 is bits 24 and 14 only. These values are plain fields with no
            // observer, so they are reread only on a full refresh or a new model.
            if ((dirtyFlags & 16793600L) != 0L) {
                if (Model != null) {
                    ModelClassClickListener = Model.class_clickListener;
                    ModelGood = Model.good;
                    ModelNumClickListener = Model.num_clickListener;
                    ModelPicClickListener = Model.pic_clickListener;
                    ModelCpicClickListener = Model.cpic_clickListener;
                    ModelUpClickListener = Model.up_clickListener;
                    ModelPriceClickListener = Model.price_clickListener;
                    ModelPost = Model.post;
                    ModelRingsizeClickListener = Model.ringsize_clickListener;
                }

                // The null test on good drives two outputs: the visibility of goodLayout and
                // whether price0Edit is enabled.
                ModelGoodNull = ModelGood == null;
                if ((dirtyFlags & 16793600L) != 0L) {
                    if (ModelGoodNull) {
                        dirtyFlags |= 67108864L;
                    } else {
                        dirtyFlags |= 33554432L;
                    }
                }

                // VISIBLE (0) when good is null and GONE (8) otherwise, so goodLayout shows only
                // while no good is set.
                if (ModelGoodNull) {
                    ModelGoodVisibility = 0;
                } else {
                    ModelGoodVisibility = 8;
                }
            }

            // Mask 16793616 adds bit 4; slot 4 observes color and its text feeds colorEdit.
            if ((dirtyFlags & 16793616L) != 0L) {
                if (Model != null) {
                    ModelColor = Model.color;
                }

                this.updateRegistration(4, ModelColor);
                if (ModelColor != null) {
                    ModelColorGet = ModelColor.get();
                }
            }

            // Mask 16793632 adds bit 5 for num_layoutManager in slot 5.
            if ((dirtyFlags & 16793632L) != 0L) {
                if (Model != null) {
                    ModelNumLayoutManager = Model.num_layoutManager;
                }

                this.updateRegistration(5, ModelNumLayoutManager);
                if (ModelNumLayoutManager != null) {
                    ModelNumLayoutManagerGet = ModelNumLayoutManager.get();
                }
            }

            // Mask 16793664 adds bit 6 for pic_layoutManager in slot 6.
            if ((dirtyFlags & 16793664L) != 0L) {
                if (Model != null) {
                    ModelPicLayoutManager = Model.pic_layoutManager;
                }

                this.updateRegistration(6, ModelPicLayoutManager);
                if (ModelPicLayoutManager != null) {
                    ModelPicLayoutManagerGet = ModelPicLayoutManager.get();
                }
            }

            // Mask 16793728 adds bit 7 for zhongshui in slot 7.
            if ((dirtyFlags & 16793728L) != 0L) {
                if (Model != null) {
                    ModelZhongshui = Model.zhongshui;
                }

                this.updateRegistration(7, ModelZhongshui);
                if (ModelZhongshui != null) {
                    ModelZhongshuiGet = ModelZhongshui.get();
                }
            }

            // Mask 16797696 adds bit 12; slot 12 observes class_items.
            if ((dirtyFlags & 16797696L) != 0L) {
                if (Model != null) {
                    ModelClassAdapter = Model.class_adapter;
                    ModelClassItems = Model.class_items;
                    ModelClassItemView = Model.class_itemView;
                }

                this.updateRegistration(12, ModelClassItems);
            }

            // Mask 16793856 adds bit 8 for theme in slot 8.
            if ((dirtyFlags & 16793856L) != 0L) {
                if (Model != null) {
                    ModelTheme = Model.theme;
                }

                this.updateRegistration(8, ModelTheme);
                if (ModelTheme != null) {
                    ModelThemeGet = ModelTheme.get();
                }
            }

            // Mask 16794112 adds bit 9 for cpic_layoutManager in slot 9.
            if ((dirtyFlags & 16794112L) != 0L) {
                if (Model != null) {
                    ModelCpicLayoutManager = Model.cpic_layoutManager;
                }

                this.updateRegistration(9, ModelCpicLayoutManager);
                if (ModelCpicLayoutManager != null) {
                    ModelCpicLayoutManagerGet = ModelCpicLayoutManager.get();
                }
            }

            // Mask 25182208 = 16793600 + 8388608 adds bit 23; slot 23 observes num_items.
            if ((dirtyFlags & 25182208L) != 0L) {
                if (Model != null) {
                    ModelNumAdapter = Model.num_adapter;
                    ModelNumItemView = Model.num_itemView;
                    ModelNumItems = Model.num_items;
                }

                this.updateRegistration(23, ModelNumItems);
            }

            // up_margin is shared by the up and ringsize adapters, so mask 16793606 adds both bit
            // 1 (ringsize items) and bit 2 (up items) to the base.
            if ((dirtyFlags & 16793606L) != 0L) {
                if (Model != null) {
                    ModelUpMargin = Model.up_margin;
                }
            }

            // Mask 20987904 = 16793600 + 4194304 adds bit 22; slot 22 observes price_items.
            if ((dirtyFlags & 20987904L) != 0L) {
                if (Model != null) {
                    ModelPriceItemView = Model.price_itemView;
                    ModelPriceAdapter = Model.price_adapter;
                    ModelPriceItems = Model.price_items;
                }

                this.updateRegistration(22, ModelPriceItems);
            }

            // Mask 16801792 adds bit 13 for up_layoutManager in slot 13.
            if ((dirtyFlags & 16801792L) != 0L) {
                if (Model != null) {
                    ModelUpLayoutManager = Model.up_layoutManager;
                }

                this.updateRegistration(13, ModelUpLayoutManager);
                if (ModelUpLayoutManager != null) {
                    ModelUpLayoutManagerGet = ModelUpLayoutManager.get();
                }
            }

            // Mask 16826368 adds bit 15 for style in slot 15.
            if ((dirtyFlags & 16826368L) != 0L) {
                if (Model != null) {
                    ModelStyle = Model.style;
                }

                this.updateRegistration(15, ModelStyle);
                if (ModelStyle != null) {
                    ModelStyleGet = ModelStyle.get();
                }
            }

            // Mask 16859136 adds bit 16 for price0 in slot 16.
            if ((dirtyFlags & 16859136L) != 0L) {
                if (Model != null) {
                    ModelPrice0 = Model.price0;
                }

                this.updateRegistration(16, ModelPrice0);
                if (ModelPrice0 != null) {
                    ModelPrice0Get = ModelPrice0.get();
                }
            }

            // Mask 16924672 adds bit 17 for ringsize_layoutManager in slot 17.
            if ((dirtyFlags & 16924672L) != 0L) {
                if (Model != null) {
                    ModelRingsizeLayoutManager = Model.ringsize_layoutManager;
                }

                this.updateRegistration(17, ModelRingsizeLayoutManager);
                if (ModelRingsizeLayoutManager != null) {
                    ModelRingsizeLayoutManagerGet = ModelRingsizeLayoutManager.get();
                }
            }

            // Mask 17055744 adds bit 18 for introduction in slot 18.
            if ((dirtyFlags & 17055744L) != 0L) {
                if (Model != null) {
                    ModelIntroduction = Model.introduction;
                }

                this.updateRegistration(18, ModelIntroduction);
                if (ModelIntroduction != null) {
                    ModelIntroductionGet = ModelIntroduction.get();
                }
            }

            // Mask 17317888 adds bit 19 for showPullDown2 in slot 19. The visibility rule is the
            // same as for showPullDown1: VISIBLE only while the flag is true.
            if ((dirtyFlags & 17317888L) != 0L) {
                if (Model != null) {
                    ModelShowPullDown2 = Model.showPullDown2;
                }

                this.updateRegistration(19, ModelShowPullDown2);
                if (ModelShowPullDown2 != null) {
                    ModelShowPullDown2Get = ModelShowPullDown2.get();
                }

                if ((dirtyFlags & 17317888L) != 0L) {
                    if (ModelShowPullDown2Get) {
                        dirtyFlags |= 1073741824L;
                    } else {
                        dirtyFlags |= 536870912L;
                    }
                }

                if (ModelShowPullDown2Get) {
                    ModelShowPullDown2ViewVISIBLEViewGONE = 0;
                } else {
                    ModelShowPullDown2ViewVISIBLEViewGONE = 8;
                }
            }

            // Mask 17842176 adds bit 20 for goodTitle in slot 20.
            if ((dirtyFlags & 17842176L) != 0L) {
                if (Model != null) {
                    ModelGoodTitle = Model.goodTitle;
                }

                this.updateRegistration(20, ModelGoodTitle);
                if (ModelGoodTitle != null) {
                    ModelGoodTitleGet = ModelGoodTitle.get();
                }
            }

            // Mask 18890752 adds bit 21 for price_layoutManager in slot 21.
            if ((dirtyFlags & 18890752L) != 0L) {
                if (Model != null) {
                    ModelPriceLayoutManager = Model.price_layoutManager;
                }

                this.updateRegistration(21, ModelPriceLayoutManager);
                if (ModelPriceLayoutManager != null) {
                    ModelPriceLayoutManagerGet = ModelPriceLayoutManager.get();
                }
            }
        }

        // The write phase begins here. Each block uses the mask of the read block that produced
        // its value, so it never sees a local that was not read in this pass.
        if ((dirtyFlags & 17055744L) != 0L) {
            TextViewBindingAdapter.setText(this.etIntroduction, ModelIntroductionGet);
        }

        // Listeners are attached only on bit 24, which means the first pass and passes after
        // invalidateAll. A new model does not reattach them, and none is needed, because each
        // listener reads mModel at the moment of the change.
        if ((dirtyFlags & 16777216L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etIntroduction, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etIntroductionTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.price0Edit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.price0TextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.colorEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.colorTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.styleEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.styleTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.zhongshuiEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.zhongshuiTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.themeEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.themeTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.goodTitleEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.goodTitleTextWatcher);
        }

        // Sets the layout manager before the adapter block below, so on a full refresh the manager
        // is in place when the adapter arrives.
        if ((dirtyFlags & 16924672L) != 0L) {
            RecyclerViewBinding.setLayoutManager(this.ringsizeRecycler, ModelRingsizeLayoutManagerGet);
        }

        if ((dirtyFlags & 16793602L) != 0L) {
            // The ringsize list uses up_margin, not class_margin. The item view is turned into a
            // selector and handed over together with the list, adapter and margin.
            RecyclerViewBinding.setAdapter(this.ringsizeRecycler, RecyclerViewBinding.toItemViewSelector(ModelRingsizeItemView), ModelRingsizeItems, ModelRingsizeAdapter, ModelUpMargin);
        }

        // Runs on bit 24 or 14 only. Each item-click call passes null as its second listener.
        if ((dirtyFlags & 16793600L) != 0L) {
            RecyclerViewBinding.setOnItemClickListener(this.ringsizeRecycler, ModelRingsizeClickListener, (OnRecyclerViewItemClickListener) null);
            // Shares this screen's model with the included title bar. The title bar's own binding
            // pass, run at the end, applies it.
            this.titleBar.setModel(Model);
            RecyclerViewBinding.setOnItemClickListener(this.picRecycler, ModelPicClickListener, (OnRecyclerViewItemClickListener) null);
            // price0Edit accepts input only while model.good is null. With a good present it stays
            // disabled and goodLayout is GONE.
            this.price0Edit.setEnabled(ModelGoodNull);
            RecyclerViewBinding.setOnItemClickListener(this.priceRecycler, ModelPriceClickListener, (OnRecyclerViewItemClickListener) null);
            RecyclerViewBinding.setOnItemClickListener(this.numRecycler, ModelNumClickListener, (OnRecyclerViewItemClickListener) null);
            // The post TextView takes model.post as its click handler. A null model or field
            // leaves it with a null listener.
            this.postView.setOnClickListener(ModelPost);
            RecyclerViewBinding.setOnItemClickListener(this.cpicRecycler, ModelCpicClickListener, (OnRecyclerViewItemClickListener) null);
            RecyclerViewBinding.setOnItemClickListener(this.upRecycler, ModelUpClickListener, (OnRecyclerViewItemClickListener) null);
            this.goodLayout.setVisibility(ModelGoodVisibility);
            RecyclerViewBinding.setOnItemClickListener(this.classRecycler, ModelClassClickListener, (OnRecyclerViewItemClickListener) null);
        }

        if ((dirtyFlags & 16793664L) != 0L) {
            RecyclerViewBinding.setLayoutManager(this.picRecycler, ModelPicLayoutManagerGet);
        }

        if ((dirtyFlags & 16795648L) != 0L) {
            // The pic list reuses class_margin, which is why pic_items changes also trigger the
            // class_margin read.
            RecyclerViewBinding.setAdapter(this.picRecycler, RecyclerViewBinding.toItemViewSelector(ModelPicItemView), ModelPicItems, ModelPicAdapter, ModelClassMargin);
        }

        if ((dirtyFlags & 16859136L) != 0L) {
            TextViewBindingAdapter.setText(this.price0Edit, ModelPrice0Get);
        }

        if ((dirtyFlags & 18890752L) != 0L) {
            RecyclerViewBinding.setLayoutManager(this.priceRecycler, ModelPriceLayoutManagerGet);
        }

        if ((dirtyFlags & 20987904L) != 0L) {
            // The price list also uses class_margin.
            RecyclerViewBinding.setAdapter(this.priceRecycler, RecyclerViewBinding.toItemViewSelector(ModelPriceItemView), ModelPriceItems, ModelPriceAdapter, ModelClassMargin);
        }

        if ((dirtyFlags & 16793632L) != 0L) {
            RecyclerViewBinding.setLayoutManager(this.numRecycler, ModelNumLayoutManagerGet);
        }

        if ((dirtyFlags & 25182208L) != 0L) {
            // The num list also uses class_margin.
            RecyclerViewBinding.setAdapter(this.numRecycler, RecyclerViewBinding.toItemViewSelector(ModelNumItemView), ModelNumItems, ModelNumAdapter, ModelClassMargin);
        }

        if ((dirtyFlags & 16793616L) != 0L) {
            TextViewBindingAdapter.setText(this.colorEdit, ModelColorGet);
        }

        if ((dirtyFlags & 16826368L) != 0L) {
            TextViewBindingAdapter.setText(this.styleEdit, ModelStyleGet);
        }

        if ((dirtyFlags & 16793728L) != 0L) {
            TextViewBindingAdapter.setText(this.zhongshuiEdit, ModelZhongshuiGet);
        }

        if ((dirtyFlags & 16793856L) != 0L) {
            TextViewBindingAdapter.setText(this.themeEdit, ModelThemeGet);
        }

        if ((dirtyFlags & 16794112L) != 0L) {
            RecyclerViewBinding.setLayoutManager(this.cpicRecycler, ModelCpicLayoutManagerGet);
        }

        if ((dirtyFlags & 16794624L) != 0L) {
            // The cpic list is the only one with its own margin, cpic_margin.
            RecyclerViewBinding.setAdapter(this.cpicRecycler, RecyclerViewBinding.toItemViewSelector(ModelCpicItemView), ModelCpicItems, ModelCpicAdapter, ModelCpicMargin);
        }

        if ((dirtyFlags & 17842176L) != 0L) {
            TextViewBindingAdapter.setText(this.goodTitleEdit, ModelGoodTitleGet);
        }

        if ((dirtyFlags & 16801792L) != 0L) {
            RecyclerViewBinding.setLayoutManager(this.upRecycler, ModelUpLayoutManagerGet);
        }

        if ((dirtyFlags & 16793604L) != 0L) {
            // The up list uses up_margin, which is also shared with the ringsize list.
            RecyclerViewBinding.setAdapter(this.upRecycler, RecyclerViewBinding.toItemViewSelector(ModelUpItemView), ModelUpItems, ModelUpAdapter, ModelUpMargin);
        }

        if ((dirtyFlags & 16793608L) != 0L) {
            RecyclerViewBinding.setLayoutManager(this.classRecycler, ModelClassLayoutManagerGet);
        }

        if ((dirtyFlags & 16797696L) != 0L) {
            // The class list uses class_margin, read on bit 12 among others.
            RecyclerViewBinding.setAdapter(this.classRecycler, RecyclerViewBinding.toItemViewSelector(ModelClassItemView), ModelClassItems, ModelClassAdapter, ModelClassMargin);
        }

        // Pushes the VISIBLE or GONE value worked out from showPullDown1.
        if ((dirtyFlags & 16793601L) != 0L) {
            this.showPullDown1Layout.setVisibility(ModelShowPullDown1ViewVISIBLEViewGONE);
        }

        // Pushes the VISIBLE or GONE value worked out from showPullDown2.
        if ((dirtyFlags & 17317888L) != 0L) {
            this.showPullDown2Layout.setVisibility(ModelShowPullDown2ViewVISIBLEViewGONE);
        }

        // Runs the included title bar's pending bindings after this binding's own, so a model
        // handed to it above takes effect in the same pass.
        this.executeBindingsOn(this.titleBar);
    }

    /**
     * Inflates with the app-wide default binding component, optionally attaching the result to
     * root.
     */
    @NonNull
    public static ActivitySuppliersPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the library inflate activity_suppliers_publish and create this binding, attaching it to
     * root when attachToRoot is true.
     */
    @NonNull
    public static ActivitySuppliersPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySuppliersPublishBinding) DataBindingUtil.<ActivitySuppliersPublishBinding>inflate(inflater, R.layout.activity_suppliers_publish, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, using the default binding component.
     */
    @NonNull
    public static ActivitySuppliersPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and binds the result directly, so no parent's layout parameters
     * are applied to the root.
     */
    @NonNull
    public static ActivitySuppliersPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_suppliers_publish, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    @NonNull
    public static ActivitySuppliersPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag marks it as the root of this layout. Any other view, including
     * one with no tag, throws a RuntimeException that names the tag it found.
     */
    @NonNull
    public static ActivitySuppliersPublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_suppliers_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivitySuppliersPublishBinding(bindingComponent, view);
        }
    }
}

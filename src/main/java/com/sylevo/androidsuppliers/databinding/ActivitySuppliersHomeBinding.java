/*
 * Connects the suppliers home screen layout to a SuppliersHomeViewModel: the model's click
 * listeners, toolbar padding flag, title text, tab position and pager data are pushed into the
 * views. Model changes only mark bits in mDirtyFlags, and executeBindings later reads and clears
 * those bits and refreshes just the views whose bits are set. The tab position also flows back the
 * other way: a listener installed on the TabLayout writes the user's selection into
 * model.position. Instances come from the static bind and inflate factories, and setModel must be
 * called before any model data appears in the views.
 */
package com.sylevo.androidsuppliers.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.adapter.BaseViewPagerFragmentAdapter;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.binding.TabLayoutBinding;
import com.sylevo.androidsuppliers.binding.ViewBindingConfig;
import com.sylevo.androidsuppliers.binding.ViewPagerBinding;
import com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeFragmentViewModel;
import com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeViewModel;

public class ActivitySuppliersHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to slots in the bindings array; only the app bar is
     * registered here, at slot 9.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout llInput;
    @Nullable
    private SuppliersHomeViewModel mModel;
    /**
     * Bit set of pending work: 0x1 padding flag, 0x2 title, 0x4 model, 0x8 items, 0x10 position,
     * 0x20 full refresh. Guarded by synchronized (this), because change callbacks and
     * executeBindings may run on different threads.
     */
    private long mDirtyFlags;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final Toolbar mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Created once in the constructor and attached to the tab layout only when a full refresh
     * runs.
     */
    private InverseBindingListener tabLayoutpositionAttrChanged;
    @NonNull
    public final ViewPager viewPager;

    static {
        sViewsWithIds = new SparseIntArray();
        ActivitySuppliersHomeBinding.sViewsWithIds.put(R.id.app_bar_layout, 9);
    }

    public ActivitySuppliersHomeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 5 reserves local observer slots 0 to 4, which match the cases in onFieldChange.
        super(bindingComponent, root, 5);
        // Writes the tab position selected by the user back into the model
        this.tabLayoutpositionAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // If the model or its position field is null, the selected tab is read but stored
                // nowhere.
                final int callbackPosition = TabLayoutBinding.getPosition(ActivitySuppliersHomeBinding.this.tabLayout);
                final SuppliersHomeViewModel model = ActivitySuppliersHomeBinding.this.mModel;
                if (model != null) {
                    final ObservableInt modelPosition = model.position;
                    if (modelPosition != null) {
                        modelPosition.set(callbackPosition);
                    }
                }
            }
        };
        // Every bit is set, so hasPendingBindings reports true until the first executeBindings.
        // invalidateAll below then narrows the flags to 0x20.
        this.mDirtyFlags = -1L;
        // Walks the inflated tree and fills 10 slots. Tagged views land at the index their tag
        // names, and the app bar lands at 9 through sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, ActivitySuppliersHomeBinding.sIncludes, ActivitySuppliersHomeBinding.sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[9];
        this.llInput = (LinearLayout) bindings[5];
        // Clears the binding tag so the view's tag is free for other uses once it has been
        // located.
        this.llInput.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tabLayout = (TabLayout) bindings[6];
        this.tabLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[7];
        this.viewPager.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to this
        // binding.
        this.setRootTag(root);
        // Sets the full refresh bit and schedules the first executeBindings.
        this.invalidateAll();
    }

    @NonNull
    public static ActivitySuppliersHomeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuppliersHomeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Rejects any view that was not inflated from this layout, identified by the root tag
        // string, and fails with a RuntimeException instead of miscasting views.
        if (!"layout/activity_suppliers_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuppliersHomeBinding(dataBindingComponent, view);
    }

    @NonNull
    public static ActivitySuppliersHomeBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuppliersHomeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the root view
        // itself.
        return bind(layoutInflater.inflate(R.layout.activity_suppliers_home, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivitySuppliersHomeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuppliersHomeBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        // Goes through DataBindingUtil, which creates the binding class registered for this layout
        // id; the cast relies on that class being this one.
        return (ActivitySuppliersHomeBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_suppliers_home, viewGroup, attachToRoot, dataBindingComponent);
    }

    /**
     * Each onChangeX handler accepts only fieldId 0, a change to the whole observable, and returns
     * true only after setting its dirty bit. Any other field id is ignored.
     */
    private boolean onChangeModel(final SuppliersHomeViewModel model, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4;
            return true;
        }
    }

    private boolean onChangeModelItems(final ObservableArrayList<SuppliersHomeFragmentViewModel> modelItems, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
            return true;
        }
    }

    private boolean onChangeModelPaddingStatus(final ObservableBoolean modelPaddingStatus, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
            return true;
        }
    }

    private boolean onChangeModelPosition(final ObservableInt modelPosition, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10;
            return true;
        }
    }

    private boolean onChangeModelTitle(final ObservableString modelTitle, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        // Swaps the pending flags out under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener goPublish = null;
        int positionGet = 0;
        View.OnClickListener goSearch = null;
        ObservableBoolean paddingStatus = null;
        View.OnClickListener goPersonal = null;
        ObservableString title = null;
        SuppliersHomeViewModel model = this.mModel;
        boolean paddingStatusGet = false;
        String titleGet = null;
        BaseViewPagerFragmentAdapter adapter = null;
        BaseViewPagerFragmentAdapter.PageTitles pageTitles = null;
        View.OnClickListener goRePublish = null;
        ObservableArrayList<SuppliersHomeFragmentViewModel> items = null;
        ObservableInt position = null;
        // 0x3F covers every bit; when none is set, no model values are read.
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            // 0x24 means the model changed or a full refresh is running. Listeners are plain
            // fields, so no observer is registered for them.
            if ((dirtyFlags & 0x24L) != 0x0L && model != null) {
                goPublish = model.goPublish;
                goSearch = model.goSearch;
                goPersonal = model.goPersonal;
                goRePublish = model.goRePublish;
            }
            if ((dirtyFlags & 0x25L) != 0x0L) {
                if (model != null) {
                    paddingStatus = model.paddingStatus;
                }
                // Registers the observer even when paddingStatus is null, which drops the observer
                // on a previous object. The same applies to slots 1, 3 and 4 below.
                this.updateRegistration(0, paddingStatus);
                if (paddingStatus != null) {
                    paddingStatusGet = paddingStatus.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0x0L) {
                if (model != null) {
                    title = model.title;
                }
                this.updateRegistration(1, title);
                if (title != null) {
                    titleGet = title.get();
                }
            }
            // 0x2C fires when items change (0x8) as well as on model change or full refresh. For
            // example, adding one supplier to items sets only 0x8, and this branch and the pager
            // update run again while title and padding are skipped.
            if ((dirtyFlags & 0x2CL) != 0x0L) {
                if (model != null) {
                    adapter = model.adapter;
                    pageTitles = model.pageTitles;
                    items = model.items;
                }
                // Only items is observed here. Adapter and pageTitles are re-read, but changing
                // them alone sets no dirty bit.
                this.updateRegistration(3, items);
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                if (model != null) {
                    position = model.position;
                }
                this.updateRegistration(4, position);
                if (position != null) {
                    positionGet = position.get();
                }
            }
        }
        // With a null model these calls pass null listeners and remove any earlier click handling.
        if ((dirtyFlags & 0x24L) != 0x0L) {
            this.llInput.setOnClickListener(goSearch);
            this.mboundView2.setOnClickListener(goPersonal);
            this.mboundView4.setOnClickListener(goRePublish);
            this.mboundView8.setOnClickListener(goPublish);
        }
        // A null paddingStatus or a null model leaves paddingStatusGet false, so the toolbar gets
        // the false setting.
        if ((dirtyFlags & 0x25L) != 0x0L) {
            ViewBindingConfig.setPadding(this.mboundView1, paddingStatusGet);
        }
        if ((dirtyFlags & 0x26L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView3, titleGet);
        }
        // 0x34 covers position changes from the model. The inverse listener writes into the same
        // ObservableInt, which then sets 0x10 and pushes the value back to the tabs.
        if ((dirtyFlags & 0x34L) != 0x0L) {
            TabLayoutBinding.setPosition(this.tabLayout, positionGet);
        }
        // Only the full refresh bit installs the listener, so it is attached on the first pass and
        // after any later invalidateAll, not on every model change.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            TabLayoutBinding.setPositionListener(this.tabLayout, this.tabLayoutpositionAttrChanged);
        }
        if ((dirtyFlags & 0x2CL) != 0x0L) {
            // The items list, the adapter and the titles are handed over together, so the pager is
            // rebuilt from all three whenever any of them is re-read.
            ViewPagerBinding.setAdapter(this.viewPager, items, adapter, pageTitles);
        }
    }

    @Nullable
    public SuppliersHomeViewModel getModel() {
        return this.mModel;
    }

    /**
     * True between a change callback and the executeBindings that consumes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x20, and every mask in executeBindings includes 0x20, so
            // each view is refreshed.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers are the ones passed to updateRegistration: 0 padding, 1 title, 2 model, 3
        // items, 4 position. Unknown slots report no change.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                return this.onChangeModelPaddingStatus((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeModelTitle((ObservableString) object, fieldId);
            case 2:
                return this.onChangeModel((SuppliersHomeViewModel) object, fieldId);
            case 3:
                return this.onChangeModelItems((ObservableArrayList<SuppliersHomeFragmentViewModel>) object, fieldId);
            case 4:
                return this.onChangeModelPosition((ObservableInt) object, fieldId);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. For any other id the method returns false and leaves the
        // binding untouched.
        if (2 == variableId) {
            this.setModel((SuppliersHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable final SuppliersHomeViewModel Model) {
        // Moves the model observer to the new object, or removes it when Model is null, before the
        // field is replaced.
        this.updateRegistration(2, Model);
        this.mModel = Model;
        synchronized (this) {
            // Setting 0x4 makes every model-dependent mask match, so all fields are re-read from
            // the new model.
            this.mDirtyFlags |= 0x4;
        }
        // Lets outside listeners know that this binding's variable 2 has changed.
        this.notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so several setModel calls can be
        // merged into one pass.
        super.requestRebind();
    }
}

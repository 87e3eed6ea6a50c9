/*
 * Connects the fragment_suppliers_good_list layout, a SwipeRefreshLayout root wrapping a
 * RecyclerView, to a SuppliersHomeFragmentViewModel. It pushes the model's refresh state,
 * listeners, layout manager, adapter data and load-more state into those two views. setModel and
 * the observable-change callbacks only OR bits into the shared mDirtyFlags under the instance lock
 * and request a rebind. executeBindings later takes and clears those bits, reads the model's
 * nested recyclerViewModel fields, re-registers observers on them, and calls the binding helpers
 * only for the groups whose bits were set. The constructor marks everything dirty so the first
 * pass applies every value.
 */
package com.sylevo.androidsuppliers.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeFragmentViewModel;

public class FragmentSuppliersGoodListBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both null: the layout has no included layouts and no id-only views to look up, so
     * mapBindings fills the array solely from the tagged views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root view, kept private; only the RecyclerView below is exposed to callers.
     */
    @NonNull
    private final android.support.v4.widget.SwipeRefreshLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView shotsRecyclerView;
    /**
     * May be null; executeBindings then leaves every read value at its null or false default and
     * still passes those defaults to the helpers.
     */
    @Nullable
    private SuppliersHomeFragmentViewModel mModel;

    public FragmentSuppliersGoodListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observer slots, ids 0 to 7, matching the cases in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8);
        // Two bound views: index 0 is the root, index 1 the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        // Clears the binding tag used to locate the view, leaving the tag free once lookup is
        // done.
        this.mboundView0.setTag(null);
        this.shotsRecyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.shotsRecyclerView.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Sets flag 8 (0x100), which every mask in executeBindings contains, so the first pass
        // reads and applies all values even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but because 0x100 is part of every mask tested in
                // executeBindings (0x1ff, 0x188, 0x18e, 0x189, 0x198, 0x1e8), every group is
                // redone and no pending bit is lost in effect.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set; only executeBindings resets the flags to zero.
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
        if (2 == variableId) {
            setModel((SuppliersHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SuppliersHomeFragmentViewModel Model) {
        // Moves the observer in slot 3 onto the new model, so whole-object changes on it arrive as
        // onFieldChange case 3. Flag 3 (0x8) then marks the model dirty, notifyPropertyChanged(2)
        // informs listeners on this binding, and requestRebind schedules executeBindings.
        updateRegistration(3, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public SuppliersHomeFragmentViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRecyclerViewModelLayoutManager((android.databinding.ObservableField<com.sylevo.androidsuppliers.binding.LayoutManager.LayoutManagerFactory>) object, fieldId);
            case 1 :
                return onChangeModelRecyclerViewModelTopMarginSelector((android.databinding.ObservableField<com.sylevo.androidsuppliers.adapter.TopMarginSelector>) object, fieldId);
            case 2 :
                return onChangeModelRecyclerViewModelItems((com.sylevo.androidsuppliers.adapter.ResetObservableArrayList<com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeListItemViewModel>) object, fieldId);
            case 3 :
                return onChangeModel((com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeFragmentViewModel) object, fieldId);
            case 4 :
                return onChangeModelRecyclerViewModelRefreshing((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelRecyclerViewModelLoadMore((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelRecyclerViewModelIsLoadAll((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModelRecyclerViewModel((com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeFragmentViewModel.SuppliersHomeFragmentRefreshRecyclerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets the bit 1 << slot, e.g. slot 4 (refreshing) sets 0x10 and slot 7
     * (recyclerViewModel) sets 0x80. It reacts only to fieldId 0, the whole-object notification,
     * and returns false for any other field id, so no rebind follows.
     */
    private boolean onChangeModelRecyclerViewModelLayoutManager(android.databinding.ObservableField<com.sylevo.androidsuppliers.binding.LayoutManager.LayoutManagerFactory> ModelRecyclerViewModelLayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecyclerViewModelTopMarginSelector(android.databinding.ObservableField<com.sylevo.androidsuppliers.adapter.TopMarginSelector> ModelRecyclerViewModelTopMarginSelector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecyclerViewModelItems(com.sylevo.androidsuppliers.adapter.ResetObservableArrayList<com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeListItemViewModel> ModelRecyclerViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Specific property notifications from the model are ignored, because executeBindings reads
     * recyclerViewModel as a plain field rather than through a bindable property.
     */
    private boolean onChangeModel(com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeFragmentViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecyclerViewModelRefreshing(android.databinding.ObservableBoolean ModelRecyclerViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecyclerViewModelLoadMore(android.databinding.ObservableBoolean ModelRecyclerViewModelLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecyclerViewModelIsLoadAll(android.databinding.ObservableBoolean ModelRecyclerViewModelIsLoadAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecyclerViewModel(com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeFragmentViewModel.SuppliersHomeFragmentRefreshRecyclerViewModel ModelRecyclerViewModel, int fieldId) {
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
        // Taking and zeroing the flags inside one lock means a change arriving during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null or false) are what the setters receive when the model or any nested
        // object is null.
        com.sylevo.androidsuppliers.binding.ItemView modelRecyclerViewModelItemView = null;
        com.sylevo.androidsuppliers.binding.OnRecyclerViewItemClickListener modelRecyclerViewModelOnLoadMoreClickListener = null;
        boolean modelRecyclerViewModelRefreshingGet = false;
        com.sylevo.androidsuppliers.binding.LayoutManager.LayoutManagerFactory modelRecyclerViewModelLayoutManagerGet = null;
        android.databinding.ObservableField<com.sylevo.androidsuppliers.binding.LayoutManager.LayoutManagerFactory> modelRecyclerViewModelLayoutManager = null;
        com.sylevo.androidsuppliers.adapter.BaseRecyclerViewAdapter modelRecyclerViewModelAdapter = null;
        boolean modelRecyclerViewModelIsLoadAllGet = false;
        android.databinding.ObservableField<com.sylevo.androidsuppliers.adapter.TopMarginSelector> modelRecyclerViewModelTopMarginSelector = null;
        com.sylevo.androidsuppliers.adapter.ResetObservableArrayList<com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeListItemViewModel> modelRecyclerViewModelItems = null;
        com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeFragmentViewModel model = mModel;
        android.databinding.ObservableBoolean modelRecyclerViewModelRefreshing = null;
        boolean modelRecyclerViewModelLoadMoreGet = false;
        android.databinding.ObservableBoolean modelRecyclerViewModelLoadMore = null;
        com.sylevo.androidsuppliers.adapter.TopMarginSelector modelRecyclerViewModelTopMarginSelectorGet = null;
        android.databinding.ObservableBoolean modelRecyclerViewModelIsLoadAll = null;
        com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeFragmentViewModel.SuppliersHomeFragmentRefreshRecyclerViewModel modelRecyclerViewModel = null;
        com.sylevo.androidsuppliers.binding.OnRecyclerViewItemClickListener modelRecyclerViewModelClickListener = null;
        android.support.v7.widget.RecyclerView.OnScrollListener modelRecyclerViewModelOnScrollListener = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener modelRecyclerViewModelOnRefreshListener = null;

        // 0x1ff covers all nine flags, so any change re-reads model.recyclerViewModel, which every
        // group below needs.
        if ((dirtyFlags & 0x1ffL) != 0) {
                if (model != null) {
                    // read model.recyclerViewModel
                    modelRecyclerViewModel = model.recyclerViewModel;
                }
                // Slot 7 now tracks the current recyclerViewModel; with null, the slot just holds
                // no observable.
                updateRegistration(7, modelRecyclerViewModel);


                // 0x188 is flags 3, 7 and 8. The listeners are plain fields, so only a new model,
                // a change on recyclerViewModel or a full rebind re-reads them; a refreshing
                // toggle (0x10) alone skips this block.
                if ((dirtyFlags & 0x188L) != 0) {
                        if (modelRecyclerViewModel != null) {
                            // read model.recyclerViewModel.clickListener
                            modelRecyclerViewModelClickListener = modelRecyclerViewModel.clickListener;
                            // read model.recyclerViewModel.onScrollListener
                            modelRecyclerViewModelOnScrollListener = modelRecyclerViewModel.onScrollListener;
                            // read model.recyclerViewModel.onRefreshListener
                            modelRecyclerViewModelOnRefreshListener = modelRecyclerViewModel.onRefreshListener;
                            // read model.recyclerViewModel.onLoadMoreClickListener
                            modelRecyclerViewModelOnLoadMoreClickListener = modelRecyclerViewModel.onLoadMoreClickListener;
                        }
                }
                // 0x18e adds flags 1 and 2 to 3, 7 and 8, because the adapter input also depends
                // on the topMarginSelector and items observables. An items change sets 0x4, 0x4 &
                // 0x18e is nonzero, and the adapter is given the current list again.
                if ((dirtyFlags & 0x18eL) != 0) {


                        if (modelRecyclerViewModel != null) {
                            // read model.recyclerViewModel.itemView
                            modelRecyclerViewModelItemView = modelRecyclerViewModel.itemView;
                            // read model.recyclerViewModel.adapter
                            modelRecyclerViewModelAdapter = modelRecyclerViewModel.adapter;
                            // read model.recyclerViewModel.topMarginSelector
                            modelRecyclerViewModelTopMarginSelector = modelRecyclerViewModel.topMarginSelector;
                            // read model.recyclerViewModel.items
                            modelRecyclerViewModelItems = modelRecyclerViewModel.items;
                        }
                        // Re-registering on every pass keeps slots 1 and 2 on the observable
                        // instances of the current recyclerViewModel, after the model or
                        // recyclerViewModel is replaced.
                        updateRegistration(1, modelRecyclerViewModelTopMarginSelector);
                        updateRegistration(2, modelRecyclerViewModelItems);


                        if (modelRecyclerViewModelTopMarginSelector != null) {
                            // read model.recyclerViewModel.topMarginSelector.get()
                            modelRecyclerViewModelTopMarginSelectorGet = modelRecyclerViewModelTopMarginSelector.get();
                        }
                }
                // 0x189 is flags 0, 3, 7 and 8: a new layout manager value, model or
                // recyclerViewModel, or a full rebind.
                if ((dirtyFlags & 0x189L) != 0) {


                        if (modelRecyclerViewModel != null) {
                            // read model.recyclerViewModel.layoutManager
                            modelRecyclerViewModelLayoutManager = modelRecyclerViewModel.layoutManager;
                        }
                        updateRegistration(0, modelRecyclerViewModelLayoutManager);


                        if (modelRecyclerViewModelLayoutManager != null) {
                            // read model.recyclerViewModel.layoutManager.get()
                            modelRecyclerViewModelLayoutManagerGet = modelRecyclerViewModelLayoutManager.get();
                        }
                }
                // 0x198 is flags 3, 4, 7 and 8, so a refreshing change re-reads only the
                // refreshing value and the groups gated by other bits are skipped.
                if ((dirtyFlags & 0x198L) != 0) {


                        if (modelRecyclerViewModel != null) {
                            // read model.recyclerViewModel.refreshing
                            modelRecyclerViewModelRefreshing = modelRecyclerViewModel.refreshing;
                        }
                        updateRegistration(4, modelRecyclerViewModelRefreshing);


                        if (modelRecyclerViewModelRefreshing != null) {
                            // read model.recyclerViewModel.refreshing.get()
                            modelRecyclerViewModelRefreshingGet = modelRecyclerViewModelRefreshing.get();
                        }
                }
                // 0x1e8 is flags 3, 5, 6, 7 and 8. loadMore and isLoadAll are read together
                // because setLoadMore takes both, so a change to either refreshes both values.
                if ((dirtyFlags & 0x1e8L) != 0) {


                        if (modelRecyclerViewModel != null) {
                            // read model.recyclerViewModel.loadMore
                            modelRecyclerViewModelLoadMore = modelRecyclerViewModel.loadMore;
                            // read model.recyclerViewModel.isLoadAll
                            modelRecyclerViewModelIsLoadAll = modelRecyclerViewModel.isLoadAll;
                        }
                        updateRegistration(5, modelRecyclerViewModelLoadMore);
                        updateRegistration(6, modelRecyclerViewModelIsLoadAll);


                        if (modelRecyclerViewModelLoadMore != null) {
                            // read model.recyclerViewModel.loadMore.get()
                            modelRecyclerViewModelLoadMoreGet = modelRecyclerViewModelLoadMore.get();
                        }
                        if (modelRecyclerViewModelIsLoadAll != null) {
                            // read model.recyclerViewModel.isLoadAll.get()
                            modelRecyclerViewModelIsLoadAllGet = modelRecyclerViewModelIsLoadAll.get();
                        }
                }
        }
        // The apply phase uses the same masks as the read phase, so each setter runs only with
        // values freshly read in this pass, never with the unread defaults.
        if ((dirtyFlags & 0x198L) != 0) {
                com.sylevo.androidsuppliers.binding.SwipeRefreshLayoutBinding.setRefreshing(this.mboundView0, modelRecyclerViewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                // A null InverseBindingListener attaches no two-way update of the refreshing
                // value; refresh gestures reach only the model's OnRefreshListener.
                com.sylevo.androidsuppliers.binding.SwipeRefreshLayoutBinding.setOnRefreshListener(this.mboundView0, modelRecyclerViewModelOnRefreshListener, (android.databinding.InverseBindingListener)null);
                com.sylevo.androidsuppliers.binding.RecyclerViewBinding.setOnScrollListener(this.shotsRecyclerView, modelRecyclerViewModelOnScrollListener);
                // The item click and load-more click listeners are handed over in one call.
                com.sylevo.androidsuppliers.binding.RecyclerViewBinding.setOnItemClickListener(this.shotsRecyclerView, modelRecyclerViewModelClickListener, modelRecyclerViewModelOnLoadMoreClickListener);
        }
        if ((dirtyFlags & 0x189L) != 0) {
                com.sylevo.androidsuppliers.binding.RecyclerViewBinding.setLayoutManager(this.shotsRecyclerView, modelRecyclerViewModelLayoutManagerGet);
        }
        if ((dirtyFlags & 0x18eL) != 0) {
                // The item view is converted to a selector, then passed with the items list, the
                // adapter and the current top-margin selector in one call.
                com.sylevo.androidsuppliers.binding.RecyclerViewBinding.setAdapter(this.shotsRecyclerView, com.sylevo.androidsuppliers.binding.RecyclerViewBinding.toItemViewSelector(modelRecyclerViewModelItemView), modelRecyclerViewModelItems, modelRecyclerViewModelAdapter, modelRecyclerViewModelTopMarginSelectorGet);
        }
        if ((dirtyFlags & 0x1e8L) != 0) {
                com.sylevo.androidsuppliers.binding.RecyclerViewBinding.setLoadMore(this.shotsRecyclerView, modelRecyclerViewModelLoadMoreGet, modelRecyclerViewModelIsLoadAllGet);
        }
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x100.
     * Every read and write happens under the lock on this.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.recyclerViewModel.layoutManager
        flag 1 (0x2L): model.recyclerViewModel.topMarginSelector
        flag 2 (0x4L): model.recyclerViewModel.items
        flag 3 (0x8L): model
        flag 4 (0x10L): model.recyclerViewModel.refreshing
        flag 5 (0x20L): model.recyclerViewModel.loadMore
        flag 6 (0x40L): model.recyclerViewModel.isLoadAll
        flag 7 (0x80L): model.recyclerViewModel
        flag 8 (0x100L): null
    flag mapping end*/
    @NonNull
    public static FragmentSuppliersGoodListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSuppliersGoodListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under the given parent and return the matching
        // binding.
        return (FragmentSuppliersGoodListBinding)android.databinding.DataBindingUtil.<FragmentSuppliersGoodListBinding>inflate(inflater, com.sylevo.androidsuppliers.R.layout.fragment_suppliers_good_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSuppliersGoodListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSuppliersGoodListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container; bind then
        // checks the tag.
        return bind(inflater.inflate(com.sylevo.androidsuppliers.R.layout.fragment_suppliers_good_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSuppliersGoodListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSuppliersGoodListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other view throws, with the tag found
        // in the message.
        if (!"layout/fragment_suppliers_good_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSuppliersGoodListBinding(bindingComponent, view);
    }
    
}

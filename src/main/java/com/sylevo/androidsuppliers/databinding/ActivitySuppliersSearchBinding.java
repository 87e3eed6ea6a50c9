/*
 * Keeps the views of the suppliers search screen in step with a SuppliersSearchViewModel. The
 * constructor looks up the eleven views of the activity_suppliers_search layout. After that,
 * setModel or any watched observable sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the model
 * values whose bits are set, re-registers the observables it read, and pushes the values onto the
 * matching views. Text typed into the search EditText flows the other way, through
 * searchEditTextAttrChanged into model.searchValue, and the static inflate and bind methods create
 * instances.
 */
package com.sylevo.androidsuppliers.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.databinding.ViewDataBinding;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersSearchViewModel;

/**
 * Each of the thirteen watched objects owns one local field id from 0 to 12 and one dirty bit
 * equal to 1 shifted left by that id. For example, id 4 (model.searchValue) uses 0x10 and id 12
 * (model.recyclerViewModel) uses 0x1000, while bit 0x2000 means rebind everything. Every mask
 * tested in executeBindings is an OR of these bits.
 */
public class ActivitySuppliersSearchBinding extends ViewDataBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only app_bar_layout is listed because it has no binding expression and must be found by its
     * id; it lands in slot 10, the last of the eleven-slot bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value 10 here is the array index that appBarLayout is read from in the constructor.
        sViewsWithIds.put(R.id.app_bar_layout, 10);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * Toolbar at index 1, whose padding follows model.paddingStatus through
     * ViewBindingConfig.setPadding.
     */
    @NonNull
    private final android.support.v7.widget.Toolbar mboundView1;
    /**
     * Image at index 2; its click listener is model.icon_search, reloaded only on a model change
     * or full rebind.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Search box at index 3; it shows model.searchValue, and edits flow back through
     * searchEditTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Image at index 6; its clicks go to model.clearHistory, and it is visible only while isSearch
     * is false.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Refresh container at index 8; it is visible only while isSearch is true, and its spinner
     * follows recyclerViewModel.refreshing.
     */
    @NonNull
    private final android.support.v4.widget.SwipeRefreshLayout mboundView8;
    /**
     * Exposed to callers but never written by executeBindings; it is found by id through
     * sViewsWithIds.
     */
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    /**
     * List at index 9, fed by recyclerViewModel's layout manager, adapter, items, listeners and
     * load-more state.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView shotsRecyclerView;
    /**
     * Tag container at index 7 that receives model.history; it is hidden while isSearch is true.
     */
    @NonNull
    public final co.lujun.androidtagview.TagContainerLayout tag;
    /**
     * Text at index 4; its click listener is the current value held in model.backlistener.
     */
    @NonNull
    public final android.widget.TextView tvCancle;
    /**
     * Label at index 5, whose text TextViewBinding.setSearchText sets from the boolean in
     * model.isSearch.
     */
    @NonNull
    private final android.widget.TextView searchLabel;
    // variables
    @Nullable
    private SuppliersSearchViewModel mModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener searchEditTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and copies the current text into model.searchValue.
        // It does nothing if the model or its searchValue is null. If ObservableString notifies on
        // set, registration slot 4 marks 0x10, so the next pass writes the same value back into
        // the box.
        @Override
        public void onChange() {
            // Inverse of model.searchValue
            //         is model.searchValue.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // model.searchValue
            com.sylevo.androidsuppliers.app.ObservableString modelSearchValue = null;
            // model.searchValue != null
            boolean modelSearchValueJavaLangObjectNull = false;
            // model
            com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersSearchViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // Both null checks work on the local copy taken above, so a model swapped in mid-call
            // cannot pass one check and fail the next.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.searchValue
                modelSearchValue = model.searchValue;

                modelSearchValueJavaLangObjectNull = (modelSearchValue) != (null);
                if (modelSearchValueJavaLangObjectNull) {


                    modelSearchValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * The 13 passed to super is the number of local field ids (0 to 12) this binding can observe.
     * mapBindings fills an eleven-slot array: bound views are found by their layout tags and
     * appBarLayout by its id. Each bound view's tag is then set to null, and invalidateAll at the
     * end schedules the first full pass.
     */
    public ActivitySuppliersSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 13);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[10];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.searchLabel = (android.widget.TextView) bindings[5];
        this.searchLabel.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.support.v4.widget.SwipeRefreshLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.shotsRecyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.shotsRecyclerView.setTag(null);
        this.tag = (co.lujun.androidtagview.TagContainerLayout) bindings[7];
        this.tag.setTag(null);
        this.tvCancle = (android.widget.TextView) bindings[4];
        this.tvCancle.setTag(null);
        // Records this binding on the root view so DataBindingUtil can hand it back for that view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2000 and requests the first
        // rebind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, since 0x2000 alone is part of every mask in executeBindings
     * (0x2040, 0x2042, 0x3ae9, 0x3a40 and the rest). As a result, every read block and every view
     * write runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * The bits are read under the same lock that the handlers and executeBindings use. Any pending
     * bit, including the all-ones value before the constructor finishes, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 2 is the only one this layout accepts, and it is forwarded to setModel through a
     * cast, so an object of another type throws ClassCastException. Any other id returns false and
     * leaves the binding untouched; null is accepted for id 2.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model itself in slot 6 so that a whole-model notification also marks 0x40,
     * then stores it and sets 0x40, a bit contained in every model-reading mask. With a null model
     * the next pass reads nothing: views receive null listeners and text, false flags, and the
     * visibilities for isSearch false.
     */
    public void setModel(@Nullable SuppliersSearchViewModel Model) {
        updateRegistration(6, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that property id 2, the model variable, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public SuppliersSearchViewModel getModel() {
        return mModel;
    }

    /**
     * Routes a change from the observable registered under localFieldId to its handler; the ids
     * match the first argument of each updateRegistration call. Returning true tells the base
     * class a rebind is needed, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRecyclerViewModelLayoutManager((android.databinding.ObservableField<com.sylevo.androidsuppliers.binding.LayoutManager.LayoutManagerFactory>) object, fieldId);
            case 1 :
                return onChangeModelPaddingStatus((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelIsSearch((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelRecyclerViewModelTopMarginSelector((android.databinding.ObservableField<com.sylevo.androidsuppliers.adapter.TopMarginSelector>) object, fieldId);
            case 4 :
                return onChangeModelSearchValue((com.sylevo.androidsuppliers.app.ObservableString) object, fieldId);
            case 5 :
                return onChangeModelRecyclerViewModelItems((com.sylevo.androidsuppliers.adapter.ResetObservableArrayList<com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeListItemViewModel>) object, fieldId);
            case 6 :
                return onChangeModel((com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersSearchViewModel) object, fieldId);
            case 7 :
                return onChangeModelRecyclerViewModelRefreshing((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeModelHistory((android.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeModelRecyclerViewModelLoadMore((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeModelBacklistener((android.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 11 :
                return onChangeModelRecyclerViewModelIsLoadAll((android.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeModelRecyclerViewModel((com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersSearchViewModel.SuppliersGoodRefreshRecyclerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, only fieldId 0, a change to the whole object, sets the handler's
     * bit, here 0x1 for slot 0; any other fieldId returns false and requests no rebind.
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
    private boolean onChangeModelPaddingStatus(android.databinding.ObservableBoolean ModelPaddingStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs the 0x2044 block, which recomputes both visibilities and the label text.
     */
    private boolean onChangeModelIsSearch(android.databinding.ObservableBoolean ModelIsSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecyclerViewModelTopMarginSelector(android.databinding.ObservableField<com.sylevo.androidsuppliers.adapter.TopMarginSelector> ModelRecyclerViewModelTopMarginSelector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-runs the 0x2050 block, which reads searchValue and sets it into the EditText.
     */
    private boolean onChangeModelSearchValue(com.sylevo.androidsuppliers.app.ObservableString ModelSearchValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecyclerViewModelItems(com.sylevo.androidsuppliers.adapter.ResetObservableArrayList<com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeListItemViewModel> ModelRecyclerViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model change sets 0x40, which every model-reading mask contains, so all blocks
     * re-read the model's fields.
     */
    private boolean onChangeModel(com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersSearchViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecyclerViewModelRefreshing(android.databinding.ObservableBoolean ModelRecyclerViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-runs the 0x2140 block, which passes the history list and tag listener to the
     * tag container again.
     */
    private boolean onChangeModelHistory(android.databinding.ObservableArrayList<java.lang.String> ModelHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecyclerViewModelLoadMore(android.databinding.ObservableBoolean ModelRecyclerViewModelLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-applies only the cancel text's click listener.
     */
    private boolean onChangeModelBacklistener(android.databinding.ObservableField<android.view.View.OnClickListener> ModelBacklistener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRecyclerViewModelIsLoadAll(android.databinding.ObservableBoolean ModelRecyclerViewModelIsLoadAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is in all six recycler masks, so a new recyclerViewModel reloads every value read
     * from it.
     */
    private boolean onChangeModelRecyclerViewModel(com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersSearchViewModel.SuppliersGoodRefreshRecyclerViewModel ModelRecyclerViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits and clears mDirtyFlags in one locked step, so a change arriving
     * during the pass sets fresh bits for another pass instead of being lost. The first half reads
     * model values into locals, each block guarded by the OR of the bits it depends on, and the
     * second half writes views under the same masks. Example: if only recyclerViewModel.refreshing
     * fired, dirtyFlags is 0x80, so only the 0x3ae9 and 0x30c0 blocks match and setRefreshing is
     * the only view call.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentValues
        com.sylevo.androidsuppliers.binding.OnRecyclerViewItemClickListener modelRecyclerViewModelClickListener = null;
        android.support.v7.widget.RecyclerView.OnScrollListener modelRecyclerViewModelOnScrollListener = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener modelRecyclerViewModelOnRefreshListener = null;
        com.sylevo.androidsuppliers.binding.ItemView modelRecyclerViewModelItemView = null;
        boolean modelRecyclerViewModelRefreshingGet = false;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged modelEtChange = null;
        android.databinding.ObservableField<com.sylevo.androidsuppliers.binding.LayoutManager.LayoutManagerFactory> modelRecyclerViewModelLayoutManager = null;
        com.sylevo.androidsuppliers.binding.LayoutManager.LayoutManagerFactory modelRecyclerViewModelLayoutManagerGet = null;
        com.sylevo.androidsuppliers.adapter.BaseRecyclerViewAdapter modelRecyclerViewModelAdapter = null;
        android.databinding.ObservableBoolean modelPaddingStatus = null;
        boolean modelRecyclerViewModelIsLoadAllGet = false;
        android.view.View.OnClickListener modelClearHistory = null;
        android.widget.TextView.OnEditorActionListener modelOnEditorActionListener = null;
        android.databinding.ObservableBoolean modelIsSearch = null;
        android.databinding.ObservableField<com.sylevo.androidsuppliers.adapter.TopMarginSelector> modelRecyclerViewModelTopMarginSelector = null;
        com.sylevo.androidsuppliers.app.ObservableString modelSearchValue = null;
        com.sylevo.androidsuppliers.adapter.ResetObservableArrayList<com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeListItemViewModel> modelRecyclerViewModelItems = null;
        co.lujun.androidtagview.TagView.OnTagClickListener modelTagClickListener = null;
        java.lang.String modelSearchValueGet = null;
        // The whole pass uses the model read here, even if setModel stores another one meanwhile.
        com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersSearchViewModel model = mModel;
        android.view.View.OnClickListener modelBacklistenerGet = null;
        android.databinding.ObservableBoolean modelRecyclerViewModelRefreshing = null;
        boolean modelPaddingStatusGet = false;
        // Both visibility ints start at 0, View.VISIBLE, but they are applied only under mask
        // 0x2044, where both are computed first.
        int modelIsSearchViewVISIBLEViewGONE = 0;
        android.databinding.ObservableArrayList<java.lang.String> modelHistory = null;
        int modelIsSearchViewGONEViewVISIBLE = 0;
        boolean modelRecyclerViewModelLoadMoreGet = false;
        boolean modelIsSearchGet = false;
        android.databinding.ObservableBoolean modelRecyclerViewModelLoadMore = null;
        android.databinding.ObservableField<android.view.View.OnClickListener> modelBacklistener = null;
        com.sylevo.androidsuppliers.adapter.TopMarginSelector modelRecyclerViewModelTopMarginSelectorGet = null;
        android.databinding.ObservableBoolean modelRecyclerViewModelIsLoadAll = null;
        com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersSearchViewModel.SuppliersGoodRefreshRecyclerViewModel modelRecyclerViewModel = null;
        com.sylevo.androidsuppliers.binding.OnRecyclerViewItemClickListener modelRecyclerViewModelOnLoadMoreClickListener = null;
        android.view.View.OnClickListener modelIconSearch = null;

        // 0x3fff covers all fourteen flag bits (slots 0 to 12 plus 0x2000), so the reads are
        // skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // These four listeners are plain model fields rather than observables, so only a model
            // change (0x40) or a full rebind (0x2000) reloads them.
            if ((dirtyFlags & 0x2040L) != 0) {

                    if (model != null) {
                        // read model.et_change
                        modelEtChange = model.et_change;
                        // read model.clearHistory
                        modelClearHistory = model.clearHistory;
                        // read model.onEditorActionListener
                        modelOnEditorActionListener = model.onEditorActionListener;
                        // read model.icon_search
                        modelIconSearch = model.icon_search;
                    }
            }
            // Registering on each run moves slot 1 to the current paddingStatus object, so a
            // replaced one is observed instead of the old. With a null model the value stays
            // false.
            if ((dirtyFlags & 0x2042L) != 0) {

                    if (model != null) {
                        // read model.paddingStatus
                        modelPaddingStatus = model.paddingStatus;
                    }
                    updateRegistration(1, modelPaddingStatus);


                    if (modelPaddingStatus != null) {
                        // read model.paddingStatus.get()
                        modelPaddingStatusGet = modelPaddingStatus.get();
                    }
            }
            // One read of isSearch gives two opposite visibilities. For true, the refresh
            // container gets VISIBLE and the clear-history image and tag container get GONE; for
            // false they swap.
            if ((dirtyFlags & 0x2044L) != 0) {

                    if (model != null) {
                        // read model.isSearch
                        modelIsSearch = model.isSearch;
                    }
                    updateRegistration(2, modelIsSearch);


                    if (modelIsSearch != null) {
                        // read model.isSearch.get()
                        modelIsSearchGet = modelIsSearch.get();
                    }
                if((dirtyFlags & 0x2044L) != 0) {
                    if(modelIsSearchGet) {
                            dirtyFlags |= 0x8000L | 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L | 0x10000L;
                    }
                }


                    // read model.isSearch.get() ? View.VISIBLE : View.GONE
                    modelIsSearchViewVISIBLEViewGONE = ((modelIsSearchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.isSearch.get() ? View.GONE : View.VISIBLE
                    modelIsSearchViewGONEViewVISIBLE = ((modelIsSearchGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 4 observes the same object that searchEditTextAttrChanged writes into.
            if ((dirtyFlags & 0x2050L) != 0) {

                    if (model != null) {
                        // read model.searchValue
                        modelSearchValue = model.searchValue;
                    }
                    updateRegistration(4, modelSearchValue);


                    if (modelSearchValue != null) {
                        // read model.searchValue.get()
                        modelSearchValueGet = modelSearchValue.get();
                    }
            }
            // history is registered in slot 8 but its contents are not read here; the list object
            // itself goes to the tag container together with tagClickListener, a plain field.
            if ((dirtyFlags & 0x2140L) != 0) {

                    if (model != null) {
                        // read model.tagClickListener
                        modelTagClickListener = model.tagClickListener;
                        // read model.history
                        modelHistory = model.history;
                    }
                    updateRegistration(8, modelHistory);
            }
            // backlistener is observed in slot 10, and its current value, which may be null,
            // becomes the cancel click listener.
            if ((dirtyFlags & 0x2440L) != 0) {

                    if (model != null) {
                        // read model.backlistener
                        modelBacklistener = model.backlistener;
                    }
                    updateRegistration(10, modelBacklistener);


                    if (modelBacklistener != null) {
                        // read model.backlistener.get()
                        modelBacklistenerGet = modelBacklistener.get();
                    }
            }
            // 0x3ae9 is the union of the nested masks 0x3040, 0x3068, 0x3041, 0x30c0 and 0x3a40.
            // So recyclerViewModel is read and re-registered in slot 12 whenever any nested block
            // runs, and those blocks depend on the local set here.
            if ((dirtyFlags & 0x3ae9L) != 0) {

                    if (model != null) {
                        // read model.recyclerViewModel
                        modelRecyclerViewModel = model.recyclerViewModel;
                    }
                    updateRegistration(12, modelRecyclerViewModel);


            // These four listeners are plain fields of recyclerViewModel, so only a new model, a
            // new recyclerViewModel or a full rebind reloads them.
            if ((dirtyFlags & 0x3040L) != 0) {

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
            // All four adapter inputs are read together because setAdapter takes them in one call.
            // A change in items (0x20) or topMarginSelector (0x8) therefore reloads all four.
            if ((dirtyFlags & 0x3068L) != 0) {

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
                    updateRegistration(3, modelRecyclerViewModelTopMarginSelector);
                    updateRegistration(5, modelRecyclerViewModelItems);


                    if (modelRecyclerViewModelTopMarginSelector != null) {
                        // read model.recyclerViewModel.topMarginSelector.get()
                        modelRecyclerViewModelTopMarginSelectorGet = modelRecyclerViewModelTopMarginSelector.get();
                    }
            }
            // Slot 0 watches the layoutManager field, so storing a new factory in it sets 0x1 and
            // re-applies only the layout manager.
            if ((dirtyFlags & 0x3041L) != 0) {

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
            // Slot 7 watches refreshing; a value of false is used when recyclerViewModel or
            // refreshing is null.
            if ((dirtyFlags & 0x30c0L) != 0) {

                    if (modelRecyclerViewModel != null) {
                        // read model.recyclerViewModel.refreshing
                        modelRecyclerViewModelRefreshing = modelRecyclerViewModel.refreshing;
                    }
                    updateRegistration(7, modelRecyclerViewModelRefreshing);


                    if (modelRecyclerViewModelRefreshing != null) {
                        // read model.recyclerViewModel.refreshing.get()
                        modelRecyclerViewModelRefreshingGet = modelRecyclerViewModelRefreshing.get();
                    }
            }
            // loadMore and isLoadAll share one block and one setter, so a change to either (0x200
            // or 0x800) re-reads both and sends the pair to setLoadMore.
            if ((dirtyFlags & 0x3a40L) != 0) {

                    if (modelRecyclerViewModel != null) {
                        // read model.recyclerViewModel.loadMore
                        modelRecyclerViewModelLoadMore = modelRecyclerViewModel.loadMore;
                        // read model.recyclerViewModel.isLoadAll
                        modelRecyclerViewModelIsLoadAll = modelRecyclerViewModel.isLoadAll;
                    }
                    updateRegistration(9, modelRecyclerViewModelLoadMore);
                    updateRegistration(11, modelRecyclerViewModelIsLoadAll);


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
        }
        // Each write below uses the same mask as the read block that filled its values, so a view
        // is updated only when its inputs were re-read on this pass.
        if ((dirtyFlags & 0x2042L) != 0) {

            com.sylevo.androidsuppliers.binding.ViewBindingConfig.setPadding(this.mboundView1, modelPaddingStatusGet);
        }
        if ((dirtyFlags & 0x2040L) != 0) {

            this.mboundView2.setOnClickListener(modelIconSearch);
            com.sylevo.androidsuppliers.binding.EditTextBinding.setOnEditorActionListener(this.mboundView3, modelOnEditorActionListener);
            // Installs the text watchers: model.et_change runs after each edit, and
            // searchEditTextAttrChanged copies the new text into model.searchValue. The
            // before-change and on-change callbacks are left null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, modelEtChange, searchEditTextAttrChanged);
            this.mboundView6.setOnClickListener(modelClearHistory);
        }
        if ((dirtyFlags & 0x2050L) != 0) {

            // The text comes from searchValue and is null when the model or searchValue is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSearchValueGet);
        }
        if ((dirtyFlags & 0x2044L) != 0) {

            // The label, clear-history image, refresh container and tag container all switch
            // together on one isSearch value.
            com.sylevo.androidsuppliers.binding.TextViewBinding.setSearchText(this.searchLabel, modelIsSearchGet);
            this.mboundView6.setVisibility(modelIsSearchViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(modelIsSearchViewVISIBLEViewGONE);
            this.tag.setVisibility(modelIsSearchViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30c0L) != 0) {

            // Drives the refresh spinner from recyclerViewModel.refreshing, or false when either
            // is null.
            com.sylevo.androidsuppliers.binding.SwipeRefreshLayoutBinding.setRefreshing(this.mboundView8, modelRecyclerViewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // No inverse listener is passed, so this binding does not write a swipe-triggered
            // refresh back into refreshing.
            com.sylevo.androidsuppliers.binding.SwipeRefreshLayoutBinding.setOnRefreshListener(this.mboundView8, modelRecyclerViewModelOnRefreshListener, (android.databinding.InverseBindingListener)null);
            com.sylevo.androidsuppliers.binding.RecyclerViewBinding.setOnScrollListener(this.shotsRecyclerView, modelRecyclerViewModelOnScrollListener);
            com.sylevo.androidsuppliers.binding.RecyclerViewBinding.setOnItemClickListener(this.shotsRecyclerView, modelRecyclerViewModelClickListener, modelRecyclerViewModelOnLoadMoreClickListener);
        }
        if ((dirtyFlags & 0x3041L) != 0) {

            com.sylevo.androidsuppliers.binding.RecyclerViewBinding.setLayoutManager(this.shotsRecyclerView, modelRecyclerViewModelLayoutManagerGet);
        }
        if ((dirtyFlags & 0x3068L) != 0) {

            // itemView passes through RecyclerViewBinding.toItemViewSelector before setAdapter
            // receives it along with the items list, the adapter and the current TopMarginSelector
            // value. Any of these may be null when the model or recyclerViewModel is null.
            com.sylevo.androidsuppliers.binding.RecyclerViewBinding.setAdapter(this.shotsRecyclerView, com.sylevo.androidsuppliers.binding.RecyclerViewBinding.toItemViewSelector(modelRecyclerViewModelItemView), modelRecyclerViewModelItems, modelRecyclerViewModelAdapter, modelRecyclerViewModelTopMarginSelectorGet);
        }
        if ((dirtyFlags & 0x3a40L) != 0) {

            // Receives both load-more flags in one call; each is false when its observable is
            // missing.
            com.sylevo.androidsuppliers.binding.RecyclerViewBinding.setLoadMore(this.shotsRecyclerView, modelRecyclerViewModelLoadMoreGet, modelRecyclerViewModelIsLoadAllGet);
        }
        if ((dirtyFlags & 0x2140L) != 0) {

            // Hands the tag container the history list object and the tag click listener, both
            // null when the model is null.
            com.sylevo.androidsuppliers.binding.TagContainerLayoutBinding.setTag(this.tag, modelHistory, modelTagClickListener);
        }
        if ((dirtyFlags & 0x2440L) != 0) {

            // Reads the listener from inside the backlistener field, so setting a new value there
            // changes the click action without a model change.
            this.tvCancle.setOnClickListener(modelBacklistenerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the app-wide default DataBindingComponent, and DataBindingUtil both inflates the layout
     * and creates this binding, attaching it to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivitySuppliersSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate returns a general binding, which is cast here to this type.
     */
    @NonNull
    public static ActivitySuppliersSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySuppliersSearchBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_suppliers_search, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates to the overload below with the default DataBindingComponent.
     */
    @NonNull
    public static ActivitySuppliersSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent, and then passes it
     * through bind for the tag check.
     */
    @NonNull
    public static ActivitySuppliersSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_suppliers_search, null, false), bindingComponent);
    }

    /**
     * Delegates to the overload below with the default DataBindingComponent.
     */
    @NonNull
    public static ActivitySuppliersSearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root view whose tag is the layout marker string. Any other view, including
     * one with a null tag, throws RuntimeException before a binding is created.
     */
    @NonNull
    public static ActivitySuppliersSearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_suppliers_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuppliersSearchBinding(bindingComponent, view);
    }
}

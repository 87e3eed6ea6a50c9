/*
 * Backs the supplier home screen. It sets the screen title, loads the tab titles from a string
 * array, builds a pager adapter and five tab view models, and routes clicks. Search and personal
 * go straight to the view; publish and re-publish first pass through the SuppliersHomeModel quota
 * checks.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.adapter.BaseViewPagerFragmentAdapter;
import com.sylevo.androidsuppliers.mvvm.BaseViewModel;

public class SuppliersHomeViewModel extends BaseViewModel {


    public final ObservableInt position = new ObservableInt(0);
    /**
     * Indexes titles by pager position, so tl_suppliers_class needs at least as many entries as
     * items.
     */
    public final BaseViewPagerFragmentAdapter.PageTitles pageTitles = position -> this.titles[position];
    private String[] titles;
    public ObservableArrayList<SuppliersHomeFragmentViewModel> items = new ObservableArrayList<>();
    public BaseViewPagerFragmentAdapter adapter;
    public SuppliersHomeModel suppliersHomeModel;


    /**
     * These lambdas read suppliersHomeView when clicked, so assigning it last in the constructor
     * is still in time.
     */
    public View.OnClickListener goSearch = v -> this.suppliersHomeView.goSearch();
    public View.OnClickListener goPersonal = v -> this.suppliersHomeView.goPersonal();
    public View.OnClickListener goPublish = v -> suppliersHomeModel.checkPublish();
    public View.OnClickListener goRePublish = v -> suppliersHomeModel.checkRePublish();
    public SuppliersHomeView suppliersHomeView;

    public SuppliersHomeViewModel(Context context, FragmentManager fm, SuppliersHomeView suppliersHomeView) {
        this.mContext = context;
        this.title.set(context.getResources().getString(R.string.suppliers_product_release));
        this.titles = context.getResources().getStringArray(R.array.tl_suppliers_class);
        adapter = new BaseViewPagerFragmentAdapter<SuppliersHomeFragmentViewModel>(fm);
        // Tabs are added in type order 1, 4, 0, 2, 3, and the title array is matched to them by
        // position.
        items.add(new SuppliersHomeFragmentViewModel(mContext, 1));
        items.add(new SuppliersHomeFragmentViewModel(mContext, 4));
        items.add(new SuppliersHomeFragmentViewModel(mContext, 0));
        items.add(new SuppliersHomeFragmentViewModel(mContext, 2));
        items.add(new SuppliersHomeFragmentViewModel(mContext, 3));
        // The model gets the view from the constructor argument, not from the field assigned on
        // the next line.
        suppliersHomeModel = new SuppliersHomeModel(suppliersHomeView, mContext);
        this.suppliersHomeView = suppliersHomeView;
    }


}

/*
 * Pages through a list of fragment view models: getCount follows the list, getItem wraps the model
 * at a position in a BaseViewModelFragment, and titles come from an optional PageTitles.
 */
package com.sylevo.androidsuppliers.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.sylevo.androidsuppliers.mvvm.BaseFragmentViewModel;
import com.sylevo.androidsuppliers.mvvm.BaseViewModelFragment;

import java.util.List;

/**
 * One page per fragment view model; each page is a BaseViewModelFragment showing its model.
 */
public class BaseViewPagerFragmentAdapter<T extends BaseFragmentViewModel> extends FragmentPagerAdapter {

    private List<T> items;

    private PageTitles pageTitles;

    public BaseViewPagerFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setItems(List<T> items) {
        this.items = items;
        // Refreshes the page count; a null list shows no pages.
        notifyDataSetChanged();
    }

    public void setPageTitles(PageTitles pageTitles) {
        this.pageTitles = pageTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position, so
        // replacing the list does not rebuild existing pages.
        return BaseViewModelFragment.newInstance(items.get(position));
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles == null ? null : pageTitles.getPageTitle(position);
    }

    /**
     * Title of the page at a position.
     */
    public interface PageTitles {
        CharSequence getPageTitle(int position);
    }
}

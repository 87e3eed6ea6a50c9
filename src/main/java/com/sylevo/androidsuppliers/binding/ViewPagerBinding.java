package com.sylevo.androidsuppliers.binding;

import android.databinding.BindingAdapter;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.sylevo.androidsuppliers.adapter.BaseViewPagerFragmentAdapter;

import java.util.List;

public class ViewPagerBinding {

    @BindingAdapter(requireAll = false, value = {"items", "fmAdapter", "pageTitles"})
    public static <T> void setAdapter(ViewPager viewPager, List<T> items, BaseViewPagerFragmentAdapter adapter, BaseViewPagerFragmentAdapter.PageTitles pageTitles) {
        // The current adapter must be a FragmentPagerAdapter or null.
        FragmentPagerAdapter oldAdapter = (FragmentPagerAdapter) viewPager.getAdapter();
        // An adapter is attached only once. Later binds only hand the new items to the given
        // adapter, if one is given, while the page titles and the attached adapter stay as they
        // were.
        if (oldAdapter == null) {
            if (adapter != null) {
                adapter.setItems(items);
                adapter.setPageTitles(pageTitles);
                viewPager.setAdapter(adapter);
            }
        } else if (adapter != null) {
            adapter.setItems(items);
        }
    }

}

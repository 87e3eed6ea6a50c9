package com.sylevo.androidsuppliers.binding;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.support.design.widget.TabLayout;

/**
 * Two-way binding of the selected tab position ("position" / "positionAttrChanged").
 */
public class TabLayoutBinding {

    @BindingAdapter("position")
    public static void setPosition(TabLayout tabLayout, int position) {
        // Selects only when it differs, so the value written back by the listener does not loop.
        // Before the tabs exist (getTabAt gives null) nothing is selected.
        if (tabLayout.getSelectedTabPosition() != position) {
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
        }
    }

    @InverseBindingAdapter(attribute = "position", event = "positionAttrChanged")
    public static int getPosition(TabLayout tabLayout) {
        return tabLayout.getSelectedTabPosition();
    }

    @BindingAdapter("positionAttrChanged")
    public static void setPositionListener(TabLayout tabLayout, final InverseBindingListener listener) {
        if (listener != null) {
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    listener.onChange();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }
}

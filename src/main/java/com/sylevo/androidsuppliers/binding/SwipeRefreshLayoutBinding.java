/*
 * Binding adapters for a SwipeRefreshLayout that attach a refresh listener with the app colour,
 * drive the spinner from a boolean and place the spinner by a top offset.
 */
package com.sylevo.androidsuppliers.binding;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingListener;
import android.support.v4.widget.SwipeRefreshLayout;

import com.sylevo.androidsuppliers.R;

public class SwipeRefreshLayoutBinding {

    @BindingAdapter(value = {"onRefreshListener", "refreshingAttrChanged"}, requireAll = false)
    public static void setOnRefreshListener(final SwipeRefreshLayout swipeRefreshLayout, final SwipeRefreshLayout.OnRefreshListener listener, InverseBindingListener inverseBindingListener) {
        // Without a listener nothing changes, not even the colour scheme.
        if (listener != null) {
            swipeRefreshLayout.setColorSchemeResources(R.color.sys_color,
                    R.color.sys_color);
            swipeRefreshLayout.setOnRefreshListener(listener);
        }
    }

    @BindingAdapter("refreshing")
    public static void setRefreshing(final SwipeRefreshLayout swipeRefreshLayout,
                                     final boolean refreshing) {
        // XOR is true only when the current and wanted states differ, so repeated values are
        // skipped; the change is posted to the view's message queue.
        if (swipeRefreshLayout.isRefreshing() ^ refreshing) {
            swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(refreshing));
        }
    }

    @BindingAdapter(value = "topMargin")
    public static void setTopMargin(SwipeRefreshLayout swipeRefreshLayout,int topMargin) {
        // A topMargin of 100 starts the spinner at 50 and ends it at 150.
        swipeRefreshLayout.setProgressViewOffset(false, topMargin/2, topMargin * 3 /2);
    }
}

package com.sylevo.androidsuppliers.binding;

import android.databinding.BindingAdapter;
import android.databinding.BindingConversion;
import android.support.v7.widget.RecyclerView;

import com.sylevo.androidsuppliers.adapter.BaseRecyclerViewAdapter;
import com.sylevo.androidsuppliers.adapter.TopMarginSelector;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binding adapters for RecyclerView: adapter with rows, layout manager, row and load-more clicks,
 * scroll listener and the load-more row.
 */
public class RecyclerViewBinding {

    /**
     * Click listeners handed over before the list has its adapter (the bindings set them first):
     * [0] rows, [1] load-more row. setAdapter passes them on.
     */
    private static final Map<RecyclerView, OnRecyclerViewItemClickListener[]> clickListeners = new WeakHashMap<>();

    @BindingConversion
    public static <T> ItemViewSelector<T> toItemViewSelector(final ItemView itemView) {
        return new ItemViewSelector<T>() {
            @Override
            public int bindingVariable(int position, T item) {
                return itemView.bindingVariable();
            }

            @Override
            public int layoutRes(int position, T item) {
                return itemView.layoutRes();
            }
        };
    }

    /**
     * The adapter is attached on the first call that has one; later calls hand it the current
     * selector, items and top margins. A null adapter (no model yet) does nothing.
     */
    @BindingAdapter(value = {"itemView", "items", "adapter", "topMarginSelector"}, requireAll = false)
    public static <T> void setAdapter(RecyclerView recyclerView, ItemViewSelector<T> itemView, List<T> items,
                                      BaseRecyclerViewAdapter<T> adapter, TopMarginSelector topMarginSelector) {
        if (adapter == null) {
            return;
        }
        adapter.setItemViewSelector(itemView);
        adapter.setTopMarginSelector(topMarginSelector);
        adapter.setItems(items);
        OnRecyclerViewItemClickListener[] listeners = clickListeners.get(recyclerView);
        if (listeners != null) {
            adapter.setOnItemClickListener(listeners[0]);
            adapter.setOnLoadMoreClickListener(listeners[1]);
        }
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    @BindingAdapter("layoutManager")
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManager.LayoutManagerFactory layoutManagerFactory) {
        if (layoutManagerFactory != null) {
            recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
        }
    }

    @BindingAdapter(value = {"onItemClick", "onLoadMoreClick"}, requireAll = false)
    public static void setOnItemClickListener(RecyclerView recyclerView, OnRecyclerViewItemClickListener listener,
                                              OnRecyclerViewItemClickListener loadMoreListener) {
        clickListeners.put(recyclerView, new OnRecyclerViewItemClickListener[]{listener, loadMoreListener});
        if (recyclerView.getAdapter() instanceof BaseRecyclerViewAdapter) {
            BaseRecyclerViewAdapter adapter = (BaseRecyclerViewAdapter) recyclerView.getAdapter();
            adapter.setOnItemClickListener(listener);
            adapter.setOnLoadMoreClickListener(loadMoreListener);
        }
    }

    /**
     * Replaces the list's scroll listener.
     */
    @BindingAdapter("onScrollListener")
    public static void setOnScrollListener(RecyclerView recyclerView, RecyclerView.OnScrollListener listener) {
        recyclerView.clearOnScrollListeners();
        if (listener != null) {
            recyclerView.addOnScrollListener(listener);
        }
    }

    /**
     * The load-more row is shown while loading more is on and not everything is loaded.
     */
    @BindingAdapter(value = {"loadMore", "isLoadAll"}, requireAll = false)
    public static void setLoadMore(RecyclerView recyclerView, boolean loadMore, boolean isLoadAll) {
        if (recyclerView.getAdapter() instanceof BaseRecyclerViewAdapter) {
            ((BaseRecyclerViewAdapter) recyclerView.getAdapter()).setShowLoadMore(loadMore && !isLoadAll);
        }
    }
}

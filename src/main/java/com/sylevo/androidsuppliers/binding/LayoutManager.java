/*
 * Factories that build a RecyclerView layout manager once given the RecyclerView it will serve: a
 * plain vertical list, or grids whose load-more row spans the full width. The grids compare the
 * adapter's item view type at each position with the item_load_more layout id, so they expect view
 * types that are layout ids.
 */
package com.sylevo.androidsuppliers.binding;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.sylevo.androidsuppliers.R;

/**
 * RecyclerView LayoutManager
 *
 */
public class LayoutManager {

    /**
     * Protected, so callers use the static factories instead of making instances.
     */
    protected LayoutManager() {
    }

    public static LayoutManagerFactory linear() {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext());
    }

    public static LayoutManagerFactory gridLoadMore2() {
        return recyclerView -> {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 2) {
                @Override
                protected int getExtraLayoutSpace(RecyclerView.State state) {
                    // Lays out 2000 extra pixels beyond the visible area.
                    return 2000;
                }
            };
            // set span size
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return recyclerView.getAdapter().getItemViewType(position) == R.layout.item_load_more ? 2 : 1;
                }
            });
            return gridLayoutManager;
        };
    }

    public static LayoutManagerFactory gridLoadMore(int num) {
        return recyclerView -> {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), num);
            // set span size
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With num 3, a load-more row takes all 3 spans and every other item takes
                    // one.
                    return recyclerView.getAdapter().getItemViewType(position) == R.layout.item_load_more ? num : 1;
                }
            });
            return gridLayoutManager;
        };
    }

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

}

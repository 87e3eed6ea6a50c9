package com.sylevo.androidsuppliers.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Top margin in pixels of the row at a position. The list may be null when a caller only wants
 * the value.
 */
public interface TopMarginSelector {

    int topMargin(RecyclerView recyclerView, int position);
}

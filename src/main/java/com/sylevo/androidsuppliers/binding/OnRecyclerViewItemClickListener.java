/*
 * Callback that receives the RecyclerView, the clicked adapter position and the clicked view.
 */
package com.sylevo.androidsuppliers.binding;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * select items
 *
 */
public interface OnRecyclerViewItemClickListener {
    void onClick(RecyclerView recyclerView, int position, View v);
}

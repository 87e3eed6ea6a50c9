/*
 * Chooses, per position and item, the layout resource and the binding variable.
 */
package com.sylevo.androidsuppliers.binding;

/**
 * Item ViewType
 *
 */
public interface ItemViewSelector<T> {

    int bindingVariable(int position, T item);

    /**
     * @return R.layout.item_*
     */
    int layoutRes(int position, T item);
}

package com.sylevo.androidsuppliers.binding;

import android.support.annotation.LayoutRes;

/**
 * One row kind of a list: the binding variable the row model is set to (BR.item) and the row
 * layout. RecyclerViewBinding.toItemViewSelector turns it into an ItemViewSelector.
 */
public class ItemView {

    private final int bindingVariable;

    @LayoutRes
    private final int layoutRes;

    private ItemView(int bindingVariable, @LayoutRes int layoutRes) {
        this.bindingVariable = bindingVariable;
        this.layoutRes = layoutRes;
    }

    public static ItemView of(int bindingVariable, @LayoutRes int layoutRes) {
        return new ItemView(bindingVariable, layoutRes);
    }

    public int bindingVariable() {
        return bindingVariable;
    }

    @LayoutRes
    public int layoutRes() {
        return layoutRes;
    }
}

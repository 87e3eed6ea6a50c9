/*
 * Lets the search view model ask its screen to close.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

public interface SuppliersSearchView {

    void back();
}

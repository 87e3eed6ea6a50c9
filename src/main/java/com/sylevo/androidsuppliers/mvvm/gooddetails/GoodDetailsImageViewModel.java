/*
 * Wraps one image URL as an observable for a single item in the product details image list; the
 * URL object is stored as passed.
 */
package com.sylevo.androidsuppliers.mvvm.gooddetails;

import android.databinding.BaseObservable;

import com.sylevo.androidsuppliers.app.ObservableString;

public class GoodDetailsImageViewModel extends BaseObservable {
    public final ObservableString imgUrl;

    public GoodDetailsImageViewModel(ObservableString observableString) {
        imgUrl = observableString;
    }
}

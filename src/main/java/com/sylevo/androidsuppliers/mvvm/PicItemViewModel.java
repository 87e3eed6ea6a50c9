/*
 * Bindable picture list item. Its type and path are wrapped in observables at construction, and
 * ava starts at 4.
 */
package com.sylevo.androidsuppliers.mvvm;

import android.databinding.ObservableInt;

import com.sylevo.androidsuppliers.app.ObservableString;

/**
 * 图片列表项 ViewModel
 */

public class PicItemViewModel {

    public ObservableInt ava = new ObservableInt(4);
    public ObservableInt type;
    public ObservableString path;

    public PicItemViewModel(int type, String path) {
        this.type = new ObservableInt(type);
        this.path = new ObservableString(path);
    }
}

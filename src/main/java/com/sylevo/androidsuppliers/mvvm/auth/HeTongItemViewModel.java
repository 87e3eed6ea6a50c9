/*
 * Holds one bindable row of contract text; HeTongViewModel uses type 0 for heading rows and type 1
 * for paragraph rows.
 */
package com.sylevo.androidsuppliers.mvvm.auth;

import android.databinding.ObservableInt;

import com.sylevo.androidsuppliers.app.ObservableString;

public class HeTongItemViewModel {
    public ObservableInt type;
    public ObservableString content;

    public HeTongItemViewModel(int type,String content) {
        this.type = new ObservableInt(type);
        this.content = new ObservableString(content);
    }
}

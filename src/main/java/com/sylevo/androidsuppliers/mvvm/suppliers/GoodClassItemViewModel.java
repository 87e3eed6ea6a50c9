/*
 * Wraps one goods class as a bindable list item: id and title as ObservableString plus an
 * observable selection flag. It can be built from a GoodsClassResponse or from plain strings.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodsClassResponse;

public class GoodClassItemViewModel extends BaseObservable {


    public ObservableString title;
    public ObservableString id;

    public ObservableBoolean isSelect;

    public GoodClassItemViewModel(GoodsClassResponse goodClassBean, boolean isSelect) {

        // Concatenating with "" turns the id into text, e.g. 12 becomes "12".
        this.id = new ObservableString(goodClassBean.getId() + "");
        this.title = new ObservableString(goodClassBean.getClassName());
        this.isSelect = new ObservableBoolean(isSelect);

    }

    public GoodClassItemViewModel(String id, String title, boolean isSelect) {

        this.id = new ObservableString(id);
        this.title = new ObservableString(title);
        this.isSelect = new ObservableBoolean(isSelect);

    }


    /**
     * Unwraps the observable flag; setIsSelect writes through it so bound views update.
     */
    public Boolean getIsSelect() {
        return this.isSelect.get();
    }


    public void setIsSelect(boolean isSelect) {
        this.isSelect.set(isSelect);
    }
}

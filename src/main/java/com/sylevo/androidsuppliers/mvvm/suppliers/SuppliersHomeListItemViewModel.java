/*
 * Turns one GoodsListResponse.Good into bindable row fields for the supplier goods list. It
 * normalizes the ring size text and keeps only the first picture.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import android.databinding.BaseObservable;
import android.databinding.ObservableInt;

import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodsListResponse;

public class SuppliersHomeListItemViewModel extends BaseObservable {

    public ObservableString cpicture;
    public ObservableString title;
    public ObservableString number;
    public ObservableString ringsize;
    public ObservableString price0;
    public ObservableInt state;
    public ObservableInt curState;
    public ObservableString id;

    public SuppliersHomeListItemViewModel(GoodsListResponse.Good infoBean) {

        this.number = new ObservableString(infoBean.getGoodsCode());
        this.price0 = new ObservableString(infoBean.getPublishPrice());
        this.title = new ObservableString(infoBean.getGoodsHead());
        // A null circle gives "". A value containing "mm" or equal to "其他" is kept as is.
        // Otherwise "毫米" is removed and "mm" is appended, e.g. "16毫米" becomes "16mm" and "16"
        // becomes "16mm".
        this.ringsize = new ObservableString(infoBean.getCircle()!=null?(infoBean.getCircle().contains("mm")||infoBean.getCircle().equals("其他")?infoBean.getCircle():infoBean.getCircle().replace("毫米","")+"mm"):"");
        // goodsPic is a comma-separated list and only its first entry is shown, e.g. "a.jpg,b.jpg"
        // gives "a.jpg"; a value with no comma is kept whole.
        this.cpicture = new ObservableString(infoBean.getGoodsPic().split(",")[0]);

        this.state = new ObservableInt(infoBean.getState());
        this.curState = new ObservableInt(infoBean.getCurState());

        this.id = new ObservableString(infoBean.getId());
    }
}

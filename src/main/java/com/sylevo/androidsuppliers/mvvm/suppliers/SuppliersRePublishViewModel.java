/*
 * Holds the state behind the re-publish screen: the chosen goods id and picture, a selected flag,
 * and today's re-publish count. It creates its model with the same view callback and starts
 * loading the goods list as soon as it is constructed. The submit listener forwards the chosen id
 * to the model, or reports a failure to the view when no item has been picked.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.mvvm.BaseViewModel;

/**
 * 供货商重新发布商品
 * */

public class SuppliersRePublishViewModel extends BaseViewModel {
    private SuppliersRePublishView suppliersRePublishView;
    /**
     * Filled in by the activity's menu callback; it holds whatever that callback sets last.
     */
    public  ObservableString selectPic = new ObservableString("");
    public  ObservableBoolean hasSelect = new ObservableBoolean(false);
    /**
     * "" means nothing chosen yet; sumbitClick relies on that sentinel.
     */
    public  String id = "";//当前选中的商品id
    public String classid;//当前商品的类别id
    public SuppliersRePublicModel suppliersRePublicModel;//商品模型
    /**
     * Read back by the activity on success to store num+1.
     */
    public int num;//今日重发的总数

    public SuppliersRePublishViewModel(Context context, SuppliersRePublishView suppliersRePublishView,int num){
        this.suppliersRePublishView = suppliersRePublishView;
        title.set("商品重新发布");
        mContext = context;
        // The model must exist before the getGoodList call below.
        suppliersRePublicModel = new SuppliersRePublicModel(context,suppliersRePublishView);
        this.num = num;
        // The load starts from the constructor, so the view passed in must already be able to
        // handle getGood.
        suppliersRePublicModel.getGoodList();
    }

    /**
     * 重新发布
     * */
    public View.OnClickListener sumbitClick = v ->{
        // Example: with no pick, id stays "" and the user gets "请选择重新发布的商品" instead of a request.
        if(id.equals("")){
            suppliersRePublishView.republishFailed("请选择重新发布的商品");
        }else {
            suppliersRePublicModel.rePublish(id);
        }
    };
}

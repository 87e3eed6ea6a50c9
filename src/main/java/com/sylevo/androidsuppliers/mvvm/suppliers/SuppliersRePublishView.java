/*
 * Callbacks the re-publish screen implements so its view model and model can report the goods list
 * and the re-publish outcome.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import com.sylevo.androidsuppliers.mvvm.bean.response.GoodsClassResponse;

import java.util.List;

public interface SuppliersRePublishView {

    void getGood(List<GoodsClassResponse> goodClassBeans);

    /**
     * 若重新发布成功，则关闭界面
     * */
    void republishSucess();

    /**
     * 若重新发布失败，展示失败原因
     * */
    void republishFailed(String msg);
}

/*
 * Callbacks the supplier home model and view model use to open screens or show an alert message.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

public interface SuppliersHomeView {

    /*搜索*/
    void goSearch();
    /*个人中心*/
    void goPersonal();
    /*发布商品*/
    void goPublish(int dayReleasNum);
    /*重新发布商品*/
    void goRePublish(int dayRedistributionNum);
    /*提示信息*/
    void alertMsg(String msg);

}

package com.sylevo.androidsuppliers.mvvm.suppliers;

import com.sylevo.androidsuppliers.mvvm.bean.response.GoodsClassResponse;

import java.util.List;

/**
 * 发布模块的 View 接口
 */
public interface SuppliersPublishView {

    void alrtMsg(String msg);// 弹窗

    void alrtRePublish(String msg, int type);// 弹窗

    void alrtStart();// 弹窗

    void back();// 返回

    void pickPhoto();// 选择照片

    void pickVideo();// 选择视频

    void pickZhengshu();// 选择证书

    void startPublish();//开始发布

    void publicSuccess();//发布成功

    /**
     * Receives the server message, a fixed fallback, or the upload failure text.
     */
    void publishError(String msg);//发布失败

    //加载分类信息2
    void loadBackGoodClass2(List<GoodsClassResponse> classResponses);

    //加载分类信息1
    void loadBackGoodClass1(List<GoodClassItemViewModel> classResponses);


}

/*
 * Callbacks the goods detail screen implements: the model reports fetched data, upload, republish
 * and delist outcomes and error text through it, while the view model forwards player events,
 * loading start and button clicks to it.
 */
package com.sylevo.androidsuppliers.mvvm.gooddetails;

import com.sylevo.androidsuppliers.mvvm.bean.response.GoodListResponse;
import com.sylevo.androidsuppliers.mvvm.bean.response.RejectReasonResponse;

public interface GoodDetailsView {
    void onVideoQuitFullscreen();

    void onVideoPrepared(Object... objects);

    void startUplodeVideo();


    void startLoad();

    void onBackGoodInfo(GoodListResponse.ContentBean contentBean);

    /**
     * newUrl is the cached record's video field after a successful resubmit.
     */
    void changeVideoSuccess(String newUrl);

    void republishSuccess();

    void xiajiaSuccess();

    void selectVideo();

    void clickXiajia();

    void clickRePublish();

    void onBackPhone(String phone, String wechat,String other);

    void alrtMsg(String msg);

    /**
     * Called from the goods info request's onFinished.
     */
    void loadComplete();

    void getRejectReason(RejectReasonResponse rejectReasonResponse);
}

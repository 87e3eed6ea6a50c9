/*
 * Loads the current user's goods for the republish screen and sends a republish request for one of
 * them, reporting results to a SuppliersRePublishView. getGoodList filters by user id and by check
 * and goods states of 1, then reshapes each good into a GoodsClassResponse for the view. rePublish
 * sends only the chosen id with both states set to 1. In both calls, network failure and
 * completion leave the view untouched.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import android.content.Context;

import com.sylevo.androidsuppliers.api.ApiService;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.http.HttpObserver;
import com.sylevo.androidsuppliers.mvvm.bean.BaseResult;
import com.sylevo.androidsuppliers.mvvm.bean.requestbody.PageBody;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodListResponse;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodsClassResponse;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodsListResponse;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuppliersRePublicModel {

    private Context context;
    private SuppliersRePublishView suppliersRePublishView;

    public SuppliersRePublicModel(Context mContext, SuppliersRePublishView view) {
        this.context = mContext;
        this.suppliersRePublishView = view;
    }

    public void getGoodList() {
        Map<String, Object> fields = new HashMap<>();
        fields.put("publishUserId", SharedPreferencesHelper.getInstance(context).getUserID());
        fields.put("checkState", 1);
        fields.put("goodsState", 1);
        PageBody body = new PageBody();
        // Page 0 with a size of 100000 fetches the list in one request, ordered by newstime.
        body.setPage(0);
        body.setSize(100000);
        body.setOrderProperty("newstime");
        ApiService.getApiService().findGoodlist(body, fields).subscribe(new HttpObserver<GoodsListResponse>() {

            @Override
            public void onSuccess(GoodsListResponse goodListResponse) {
                // Each good becomes an entry holding its code as the class name, its id parsed to
                // an int, and its first picture. Example: goodsPic "a.jpg,b.jpg" gives pic
                // "a.jpg".
                List<GoodsClassResponse> list = new ArrayList<>();
                int len = goodListResponse.getList().size();
                for (int i = 0; i < len; i++) {
                    GoodsClassResponse good = new GoodsClassResponse();
                    good.setClassName(goodListResponse.getList().get(i).getGoodsCode());
                    good.setId(Integer.parseInt(goodListResponse.getList().get(i).getId()));
                    good.setPic(goodListResponse.getList().get(i).getGoodsPic().split(",")[0]);
                    list.add(good);
                }
                // The view gets the list only after a successful response; an empty result still
                // delivers an empty list.
                suppliersRePublishView.getGood(list);
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void getDisposable(Disposable d) {

            }
        });
    }

    /**
     * The request bean carries only the id plus state and curState set to 1. A result flag of 1
     * counts as success; otherwise the server message, or a default text when it is null, goes to
     * republishFailed.
     */
    public void rePublish(String id) {
        GoodListResponse.ContentBean bean = new GoodListResponse.ContentBean();
        bean.setId(id);
        bean.setState(1);
        bean.setCurState(1);
        ApiService.getApiService().publishAgain(new HttpObserver<BaseResult>() {

            @Override
            public void onSuccess(BaseResult baseResult) {
                if (baseResult.flag == 1) {
                    suppliersRePublishView.republishSucess();
                } else {
                    suppliersRePublishView.republishFailed(baseResult.msg == null ? "重新发布失败" : baseResult.msg);
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void getDisposable(Disposable d) {

            }
        }, bean);
    }
}

/*
 * Signs the contract with two server calls. signContract first reports startSign to the view and
 * posts the stored user id. When the reply flag is 200, ChangePeople updates the user record, and
 * that update reports signSuccess when its result is 0. Any other reply or transport failure ends
 * in signFailed, carrying either the server text or a fixed fallback.
 */
package com.sylevo.androidsuppliers.mvvm.auth;

import android.content.Context;

import com.sylevo.androidsuppliers.api.ApiService;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.http.HttpObserver;
import com.sylevo.androidsuppliers.mvvm.bean.BaseResult;
import com.sylevo.androidsuppliers.mvvm.bean.requestbody.EdItUserInfoBody;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class HeTongModel {
    private HeTongView heTongView;

    public HeTongModel(HeTongView heTongView) {
        this.heTongView = heTongView;
    }

    public void signContract(Context context) {
        heTongView.startSign();
        Map<String, Object> params = new HashMap<>();
        // The id comes from shared preferences, and ChangePeople later parses the same value with
        // Integer.parseInt, so it has to be a decimal integer string or that step throws.
        params.put("userid", SharedPreferencesHelper.getInstance(context).getUserID());
        ApiService.getApiService().signContract(new HttpObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The signing endpoint signals success with flag 200, while the update call below
                // checks result 0 instead.
                if (baseResult.flag == 200) {
                    ChangePeople(context);
                } else {
                    heTongView.signFailed(baseResult.msg);
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {
                heTongView.signFailed("签约失败");
            }

            @Override
            public void getDisposable(Disposable disposable) {

            }
        }, params);
    }

    /**
     * 更新用户签约状态
     */
    private void ChangePeople(Context context) {
        EdItUserInfoBody body = new EdItUserInfoBody();
        body.setIsApp(1);
        body.setId(Integer.parseInt(SharedPreferencesHelper.getInstance(context).getUserID()));
        // Esgin is set to 2 here, whereas PersonalEAuthModel writes 1 for the same user during
        // identity verification.
        body.setEsgin(2);
        ApiService.getApiService().updateUserInfo(new HttpObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                if (baseResult.result == 0) {
                    heTongView.signSuccess();
                } else {
                    // When the server sends no content, the fixed fallback text is shown instead.
                    heTongView.signFailed(baseResult.content != null ? baseResult.content : "认证失败");
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {
                heTongView.signFailed("认证失败");
            }

            @Override
            public void getDisposable(Disposable disposable) {

            }
        }, body);
    }

}

/*
 * Handles the server side of the first recovery step. checkUser confirms the phone and, on
 * success, chains straight into getCode to request a verification code. sumbit sends the phone and
 * the entered code for checking. Each request reports through the ForgetPsdStep1View passed in:
 * result 0 means success, and any other result shows the server's content text, or a local
 * fallback when content is null. The onFailed, onFinished and getDisposable callbacks are empty,
 * so a failed request changes nothing on screen.
 */
package com.sylevo.androidsuppliers.mvvm.login;

import android.content.Context;

import com.sylevo.androidsuppliers.api.ApiService;
import com.sylevo.androidsuppliers.http.HttpObserver;
import com.sylevo.androidsuppliers.mvvm.bean.BaseResult;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ForgetPsdStep1Model {

    private ForgetPsdStep1View forgetPsdStep1View;
    private Context context;

    public ForgetPsdStep1Model(Context context, ForgetPsdStep1View forgetPsdStep1View) {
        this.context = context;
        this.forgetPsdStep1View = forgetPsdStep1View;
    }

    public void checkUser(final String phone){

        ApiService.getApiService().checkUserName(new HttpObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // A zero result moves on to the code request for the same phone. Any other value
                // shows the server message or the fallback.
                if(baseResult.result==0){
                    getCode(phone);
                }else {
                    forgetPsdStep1View.alrtMsg(baseResult.content!=null?baseResult.content:"用户不存在");
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void getDisposable(Disposable disposable) {

            }
        },phone);
    }
    public void getCode(String phone){

        ApiService.getApiService().sendmessage(new HttpObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                if(baseResult.result==0){
                    // The view answers by starting the resend countdown in the view model.
                    forgetPsdStep1View.getCodeSuccess();
                }else {
                    forgetPsdStep1View.alrtMsg(baseResult.content!=null?baseResult.content:"");
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void getDisposable(Disposable disposable) {

            }
        },phone);
    }

    public void sumbit(String phone,String code){
        // The server receives the keys "phone" and "checkCode".
        Map<String,Object> params=new HashMap<>();
        params.put("phone",phone);
        params.put("checkCode",code);

        ApiService.getApiService().checkMessage(new HttpObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                if(baseResult.result==0){
                    // Success lets the view open the second step with the same phone.
                    forgetPsdStep1View.nextSuccess();
                }else {
                    forgetPsdStep1View.alrtMsg(baseResult.content!=null?baseResult.content:"验证码错误");
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void getDisposable(Disposable disposable) {

            }
        },params);
    }
}

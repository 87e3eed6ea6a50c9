/*
 * Sends a new password for an account to the server and reports the outcome to ForgetPsdStep2View.
 * Result 0 calls sumbitSuccess; any other result shows the server's content, or a fallback when
 * content is null.
 */
package com.sylevo.androidsuppliers.mvvm.login;

import android.content.Context;

import com.sylevo.androidsuppliers.api.ApiService;
import com.sylevo.androidsuppliers.http.HttpObserver;
import com.sylevo.androidsuppliers.mvvm.bean.BaseResult;
import com.sylevo.androidsuppliers.utils.MD5;

import io.reactivex.disposables.Disposable;

public class ForgetPsdStep2Model {

    private ForgetPsdStep2View forgetPsdStep2View;
    private Context context;

    public ForgetPsdStep2Model(Context context, ForgetPsdStep2View forgetPsdStep2View) {
        this.context = context;
        this.forgetPsdStep2View = forgetPsdStep2View;
    }



    /**
     * ForgetPsdStep2ViewModel passes the phone from the first step as the id. The password is sent
     * through MD5.getMessageDigest, not as typed.
     */
    public void setPsd(String id,String psd){

        ApiService.getApiService().setPsd(new HttpObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                if(baseResult.result==0){
                    forgetPsdStep2View.sumbitSuccess();
                }else {
                    forgetPsdStep2View.alertMsg(baseResult.content!=null?baseResult.content:"修改密码错误");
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
        },id,MD5.getMessageDigest(psd));
    }
}

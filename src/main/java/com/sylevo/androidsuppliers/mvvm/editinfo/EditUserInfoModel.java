/*
 * Sends a single profile change to the server and reports the outcome to an EditUserInfoView.
 * batchUpdateInfo builds the request body from the key and value, adds the stored user id and
 * posts it through ApiService. Only the success callback talks to the view, and it chooses
 * editSuccess or editFail from the result flag.
 */
package com.sylevo.androidsuppliers.mvvm.editinfo;

import android.content.Context;

import com.sylevo.androidsuppliers.api.ApiService;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.http.HttpObserver;
import com.sylevo.androidsuppliers.mvvm.bean.BaseResult;
import com.sylevo.androidsuppliers.mvvm.bean.requestbody.EdItUserInfoBody;

import io.reactivex.disposables.Disposable;

public class EditUserInfoModel {
    private Context context;
    private EditUserInfoView editUserInfoView;

    public EditUserInfoModel(Context context, EditUserInfoView editUserInfoView) {
        this.context = context;
        this.editUserInfoView = editUserInfoView;
    }

    /**
     * Only the keys "nickname", "servicephone" and "age" copy chang into the body. Any other key
     * sends a body that carries only isApp and the user id.
     */
    public void batchUpdateInfo(String changkey, String chang) {
        EdItUserInfoBody edItUserInfoBody = new EdItUserInfoBody();
        // isApp is set to 1 on every request built here, whatever the key.
        edItUserInfoBody.setIsApp(1);
        if (changkey.equals("nickname")) {
            edItUserInfoBody.setNickName(chang);
        }
        if (changkey.equals("servicephone")) {
            edItUserInfoBody.setServiceHotline(chang);
        }
        if (changkey.equals("age")) {
            edItUserInfoBody.setAge(chang);
        }

        // The stored user id is parsed as an int, so a missing or non-numeric id throws
        // NumberFormatException before any request is sent.
        edItUserInfoBody.setId(Integer.parseInt(SharedPreferencesHelper.getInstance(context).getUserID()));

        // Of the four callbacks only onSuccess reaches the view; getDisposable, onFinished and
        // onFailed leave it untouched.
        ApiService.getApiService().updateUserInfo(new HttpObserver<BaseResult>() {
            @Override
            public void getDisposable(Disposable disposable) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                // A flag of 1 means success. Any other flag passes the server's content to
                // editFail, or the default message "修改信息失败" when content is null.
                if (baseResult.flag == 1) {
                    editUserInfoView.editSuccess();
                } else {
                    editUserInfoView.editFail(baseResult.content == null ? "修改信息失败" : baseResult.content);
                }
            }
        }, edItUserInfoBody);
    }
}

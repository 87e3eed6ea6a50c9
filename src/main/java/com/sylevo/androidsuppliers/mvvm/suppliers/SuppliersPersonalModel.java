/*
 * Does the network work for the personal page and reports results straight to a
 * SuppliersPersonalView. getUserInfo fetches the profile for the user ID stored in
 * SharedPreferences. uploadHead recompresses a picked image into a dated PNG and uploads it as a
 * multipart form. On success it passes the resulting path to updateHead, which writes it to the
 * user's profile and calls updateHeadSuccess. Errors that carry a message go to loadError, while
 * the onFailed callbacks here send nothing to the view.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import android.content.Context;
import android.graphics.Bitmap;

import com.sylevo.androidsuppliers.api.ApiService;
import com.sylevo.androidsuppliers.app.Constant;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.http.HttpObserver;
import com.sylevo.androidsuppliers.mvvm.bean.BaseResult;
import com.sylevo.androidsuppliers.mvvm.bean.requestbody.EdItUserInfoBody;
import com.sylevo.androidsuppliers.mvvm.bean.response.UserInfoResponse;
import com.sylevo.androidsuppliers.utils.DateUtils;
import com.sylevo.androidsuppliers.utils.ELog;
import com.sylevo.androidsuppliers.utils.ImageUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SuppliersPersonalModel {
    public SuppliersPersonalView personalCenterView;
    private Context mContext;

    public SuppliersPersonalModel(SuppliersPersonalView personalCenterView, Context context) {
        this.mContext = context;
        this.personalCenterView = personalCenterView;
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo() {


        // The stored user ID is passed as the last argument, after the observer.
        ApiService.getApiService().getUserInfo(new HttpObserver<UserInfoResponse>() {
            @Override
            public void getDisposable(Disposable disposable) {
            }

            @Override
            public void onSuccess(UserInfoResponse userInfoBean) {
                personalCenterView.loadDataSuccess(userInfoBean);
            }

            @Override
            public void onFailed() {
            }

            @Override
            public void onFinished() {
            }
        }, SharedPreferencesHelper.getInstance(mContext).getUserID());
    }

    /**
     * 上传头像
     */
    public void uploadHead(String filePath) {
        // The name depends only on DateUtils.today(), so every upload on the same day uses the
        // same file, and any existing copy is deleted first.
        String filename = DateUtils.today() + "_head" + ".png";
        File file = new File(Constant.filePath_img, filename);
        File fileDr = new File(Constant.filePath_img);
        // The directory chain is created before the compressed image is written into it.
        if (!fileDr.exists()) {
            fileDr.mkdirs();
        }
        if (file.exists())
            file.delete();

        file = new File(Constant.filePath_img, filename);
        try {

            // The picked image is decoded and then compressed into the target file. On IOException
            // the view gets loadError and the method returns before any upload.
            Bitmap bitmap = ImageUtils.decodeFileWithoutS(filePath);
            ImageUtils.compressBmpToFile(bitmap, file);
        } catch (IOException e) {
            e.printStackTrace();
            personalCenterView.loadError("上传图片失败");
            return;
        }
        // The form has a fixed "contentClass" of "user" and a "file" part named after the local
        // file name.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)//表单类型
                .addFormDataPart("contentClass", "user")
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        RequestBody body = builder.build();
        ApiService.getApiService().uploadFileOne(new HttpObserver<String>() {
            @Override
            public void getDisposable(Disposable disposable) {
            }

            @Override
            public void onSuccess(String response) {
                // "失败" is checked first, so a reply that contains both words counts as a failure.
                // A reply with "成功" builds the path from DateUtils.nowTime() and the file name,
                // and any other reply is used as the image path as it stands.
                if (response.contains("失败")) {
                    personalCenterView.loadError("上传图片失败");

                } else if (response.contains("成功")) {
                    updateHead("user/head/pic/" + DateUtils.nowTime() + "/" + filename);
                } else {
                    updateHead(response);
                }
            }

            @Override
            public void onFailed() {
                // A transport failure is only logged, and the view gets no callback.
                ELog.e("onFailed");
            }

            @Override
            public void onFinished() {
                ELog.e("onFinished");
            }
        }, body);
    }

    /**
     * 修改头像
     *
     * @param imgurl
     */
    private void updateHead(String imgurl) {
        // The body has isApp 1, the new head path and the numeric user id.
        EdItUserInfoBody edItUserInfoBody = new EdItUserInfoBody();
        edItUserInfoBody.setIsApp(1);
        edItUserInfoBody.setHeadImage(imgurl);
        // Integer.parseInt throws NumberFormatException if the stored user ID is not a decimal
        // integer.
        edItUserInfoBody.setId(Integer.parseInt(SharedPreferencesHelper.getInstance(mContext).getUserID()));
        ApiService.getApiService().updateUserInfo(new HttpObserver<BaseResult>() {
            @Override
            public void getDisposable(Disposable disposable) {
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                // A result of 0 means success. Otherwise the server's content is shown, or the
                // fixed message when content is null.
                if (baseResult.result == 0) {
                    personalCenterView.updateHeadSuccess(imgurl);
                } else {
                    personalCenterView.loadError(baseResult.content != null ? baseResult.content : "修改信息失败");

                }
            }

            @Override
            public void onFailed() {
            }

            @Override
            public void onFinished() {
            }
        }, edItUserInfoBody);

    }


}

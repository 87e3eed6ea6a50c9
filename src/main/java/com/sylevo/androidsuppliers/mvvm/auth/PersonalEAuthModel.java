/*
 * Runs personal identity verification against the server. approvePersonStep1 requests a
 * verification code. approvePersonStep2 checks that code, and on success uploadImg compresses both
 * identity pictures and uploads them in one multipart request. ChangePeople then writes the name,
 * age, sex, wx value, picture paths and phone number into the user record. Each step starts the
 * next one only from its success callback, and the img1 and img2 fields carry the uploaded paths
 * from uploadImg to ChangePeople. Failures in step 1 only call alrtDialog, while later failures
 * call both authFailed and alrtDialog.
 */
package com.sylevo.androidsuppliers.mvvm.auth;

import android.content.Context;
import android.graphics.Bitmap;

import com.sylevo.androidsuppliers.api.ApiService;
import com.sylevo.androidsuppliers.app.Constant;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.http.HttpObserver;
import com.sylevo.androidsuppliers.mvvm.bean.BaseResult;
import com.sylevo.androidsuppliers.mvvm.bean.requestbody.EdItUserInfoBody;
import com.sylevo.androidsuppliers.utils.DateUtils;
import com.sylevo.androidsuppliers.utils.ImageUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalEAuthModel {

    private Context mContext;
    private PersonalEAuthView personalEAuthView;
    /**
     * These are the server paths of the two uploaded pictures; uploadImg's success callback sets
     * them and ChangePeople reads them.
     */
    private String img1;
    private String img2;

    public PersonalEAuthModel(Context mContext, PersonalEAuthView personalEAuthView) {
        this.mContext = mContext;
        this.personalEAuthView = personalEAuthView;
    }

    /**
     * step1 发送验证码
     */
    public void approvePersonStep1(String cardno, String mobile, String name, String idno) {
        Map<String, Object> params = new HashMap<>();
        // Both the user id and the phone number sent here are read from shared preferences.
        params.put("peopleid", SharedPreferencesHelper.getInstance(mContext).getUserID());
        params.put("name", name);
        params.put("mobile", SharedPreferencesHelper.getInstance(mContext).getTlPhone());
        params.put("idno", idno);
        params.put("cardno", cardno);
        ApiService.getApiService().approvePersonStep1(new HttpObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Steps 1 and 2 both treat flag 1 as success; here success tells the view that the
                // code was requested.
                if (baseResult.flag == 1) {
                    personalEAuthView.getCodeSuccess();
                } else {
                    personalEAuthView.alrtDialog(baseResult.msg);
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {
                personalEAuthView.alrtDialog("获取验证码失败");
            }

            @Override
            public void getDisposable(Disposable disposable) {

            }
        }, params);
    }

    /**
     * step2 验证身份
     */
    public void approvePersonStep2(String cardno, String mobile, String name, String idno, String code,
                                    int age, String sex, String pweixin, String img1, String img2) {
        // statrtAuth shows the progress dialog, and authFailed or authSuccess later dismisses it;
        // every branch of this chain reaches one of those two calls.
        personalEAuthView.statrtAuth();
        Map<String, Object> params = new HashMap<>();
        params.put("peopleid", SharedPreferencesHelper.getInstance(mContext).getUserID());
        params.put("name", name);
        params.put("mobile", SharedPreferencesHelper.getInstance(mContext).getTlPhone());
        params.put("idno", idno);
        params.put("cardno", cardno);
        params.put("code", code);
        ApiService.getApiService().approvePersonStep2(new HttpObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                if (baseResult.flag == 1) {
                    // The upload starts only after a verified code, and age, sex and the wx value
                    // are passed along to ChangePeople.
                    uploadImg(img1, img2,  name, age, sex, pweixin);
                } else {
                    personalEAuthView.alrtDialog(baseResult.msg);
                    personalEAuthView.authFailed();
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {
                personalEAuthView.authFailed();
                personalEAuthView.alrtDialog("认证失败");
            }

            @Override
            public void getDisposable(Disposable disposable) {

            }
        }, params);
    }

    /**
     * 上传图片
     */
    private void uploadImg(String img1path, String img2Path,  String realname, int age, String sex, String pweixin) {
        // File names combine DateUtils.today() with a fixed suffix, so a second attempt on the
        // same day reuses the name; any existing file with that name is deleted first.
        String filename1 = DateUtils.today() + "1_idcard.png";
        File file1 = new File(Constant.filePath_img, filename1);
        // The directory is created when it is absent, so that compressBmpToFile has a place to
        // write.
        File fileDr = new File(Constant.filePath_img);
        if (!fileDr.exists()) {
            fileDr.mkdirs();
        }
        if (file1.exists()) {
            file1.delete();
            file1 = new File(Constant.filePath_img, filename1);
        }
        try {
            // A picture that cannot be read or compressed ends the verification with a message.
            Bitmap b = ImageUtils.decodeFileWithoutS(img1path);
            ImageUtils.compressBmpToFile(b, file1);  //压缩bitmap到file
        } catch (IOException e) {
            e.printStackTrace();
            personalEAuthView.authFailed();
            personalEAuthView.alrtDialog("图片上传失败");
            return;
        }

        // Both pictures go into one FORM body under the same part name, file, after a contentClass
        // part with the value user.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("contentClass", "user")
                .addFormDataPart("file", file1.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file1));

        // The second picture goes through the same delete, decode and compress steps; a failure
        // here returns before any request is sent.
        String filename2 = DateUtils.today() + "2_idcard.png";
        File file2 = new File(Constant.filePath_img, filename2);
        if (file2.exists()) {
            file2.delete();
            file2 = new File(Constant.filePath_img, filename2);
        }
        try {
            Bitmap b = ImageUtils.decodeFileWithoutS(img2Path);
            ImageUtils.compressBmpToFile(b, file2);
        } catch (IOException e) {
            e.printStackTrace();
            personalEAuthView.authFailed();
            personalEAuthView.alrtDialog("图片上传失败");
            return;
        }
        builder.addFormDataPart("file", file2.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file2));
        RequestBody body = builder.build();
        ApiService.getApiService().uploadFileOne(new HttpObserver<String>() {
            @Override
            public void onSuccess(String o) {
                // The reply is plain text. If it contains 失败, or it is neither 成功 nor two
                // comma-separated paths, the upload failed. If it contains 成功, the paths are
                // rebuilt locally from nowTime and the file names.
                String[] paths = o.split(",");
                // For example, a reply of "上传成功" passes this check even without a comma, while
                // "x", which has no comma and no 成功, fails it.
                if (o.contains("失败") || !o.contains("成功") && paths.length < 2) {
                    personalEAuthView.authFailed();
                    personalEAuthView.alrtDialog("图片上传失败");
                } else {
                    if (o.contains("成功")) {
                        // The folder segment comes from DateUtils.nowTime() while the file names
                        // come from DateUtils.today(); the reply text itself is not used for these
                        // paths.
                        img1 = "user/idcard/pic/" + DateUtils.nowTime() + "/" + filename1;
                        img2 = "user/idcard/pic/" + DateUtils.nowTime() + "/" + filename2;
                    } else {
                        // For example, "a/1.png,a/2.png" gives img1 "a/1.png" and img2 "a/2.png".
                        img1 = paths[0];
                        img2 = paths[1];
                    }
                    // ChangePeople reads img1 and img2 from the fields, so it has to run only
                    // after they are set here.
                    ChangePeople(age, sex, pweixin,realname);
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {
                personalEAuthView.authFailed();
                personalEAuthView.alrtDialog("认证失败");
            }

            @Override
            public void getDisposable(Disposable disposable) {

            }
        }, body);
    }

    /**
     * 个人认证
     */
    private void ChangePeople( int age, String sex, String pweixin,String realname) {
        EdItUserInfoBody body = new EdItUserInfoBody();
        body.setIsApp(1);
        body.setWx(pweixin);
        body.setSex(sex);
        // Age is sent as text; for example, 30 becomes "30".
        body.setAge(age + "");
        body.setIdcardFront1(img1);
        body.setIdcardReverse1(img2);
        body.setRealName(realname);
        body.setServiceHotline(SharedPreferencesHelper.getInstance(mContext).getTlPhone());
        // The stored user id has to parse as a decimal int, because Integer.parseInt throws
        // otherwise.
        body.setId(Integer.parseInt(SharedPreferencesHelper.getInstance(mContext).getUserID()));
        // Esgin 1 is written here, and HeTongModel later writes 2 for the same user after the
        // contract is signed.
        body.setEsgin(1);
        ApiService.getApiService().updateUserInfo(new HttpObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // This update endpoint reports success with result 0 rather than flag, and success
                // moves the view on to the contract screen.
                if (baseResult.result == 0) {
                    personalEAuthView.authSuccess();
                } else {
                    personalEAuthView.authFailed();
                    personalEAuthView.alrtDialog(baseResult.content != null ? baseResult.content : "认证失败");
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {
                personalEAuthView.authFailed();
                personalEAuthView.alrtDialog("认证失败");
            }

            @Override
            public void getDisposable(Disposable disposable) {

            }
        }, body);
    }

}

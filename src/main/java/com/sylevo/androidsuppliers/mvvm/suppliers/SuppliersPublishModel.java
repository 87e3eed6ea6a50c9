/*
 * Loads the goods category lists for the publishing screen, uploads the chosen pictures,
 * certificate and video, then submits a new or edited goods record and reports each outcome to
 * SuppliersPublishView. Each uploadFiles overload compresses images into Constant.filePath_img and
 * writes provisional paths into the record. It then sends every file in one multipart request
 * through uploadFileOne, and only after that request answers does it call publish or republic. All
 * requests read the user ID from SharedPreferencesHelper through the stored context. Results reach
 * the view only through callbacks, never as return values.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import android.content.Context;
import android.graphics.Bitmap;

import com.sylevo.androidsuppliers.api.ApiService;
import com.sylevo.androidsuppliers.app.Constant;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.http.HttpObserver;
import com.sylevo.androidsuppliers.mvvm.bean.BaseResult;
import com.sylevo.androidsuppliers.mvvm.bean.requestbody.GoodBody;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodListResponse;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodsClassResponse;
import com.sylevo.androidsuppliers.utils.DateUtils;
import com.sylevo.androidsuppliers.utils.ImageUtils;
import com.vincent.filepicker.filter.entity.ImageFile;
import com.vincent.filepicker.filter.entity.VideoFile;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发布模块的 Model 类
 */
public class SuppliersPublishModel {

    /**
     * Holds the view that receives results and the context used to read the stored user ID.
     */
    private SuppliersPublishView suppliersPublishView;
    private Context mContext;

    public SuppliersPublishModel(SuppliersPublishView suppliersPublishView, Context context) {
        this.suppliersPublishView = suppliersPublishView;
        this.mContext = context;
    }

    // 加载分类信息
    public void getGoodClass2(String id) {

        // Both IDs are parsed into longs before the request is built, so a non-numeric category id
        // or stored user ID throws NumberFormatException in the caller and no request is sent.
        ApiService.getApiService().getGoodClass2(new HttpObserver<List<GoodsClassResponse>>() {
            @Override
            public void onSuccess(List<GoodsClassResponse> goodsClassResponses) {
                // The list goes to the view unwrapped, unlike the first-level list, which is
                // turned into item view models.
                suppliersPublishView.loadBackGoodClass2(goodsClassResponses);
            }

            // The finish, failure and disposable callbacks do nothing here, so on a failed load
            // the view receives no call at all.
            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void getDisposable(Disposable disposable) {

            }
        }, Long.valueOf(SharedPreferencesHelper.getInstance(mContext).getUserID()), Long.parseLong(id));
    }

    // 加载分类信息
    public void getGoodClass1() {

        ApiService.getApiService().getGoodClass1(new HttpObserver<List<GoodsClassResponse>>() {
            @Override
            public void onSuccess(List<GoodsClassResponse> goodsClassResponses) {
                // Each response is wrapped in order with its selected flag set to false, so three
                // categories give three unselected items in the same order.
                List<GoodClassItemViewModel> classItemViewModels = new ArrayList<>();

                int len = goodsClassResponses.size();
                for (int i = 0; i < len; i++) {
                    GoodClassItemViewModel goodClassItemViewModel = new GoodClassItemViewModel(goodsClassResponses.get(i), false);
                    classItemViewModels.add(goodClassItemViewModel);
                }
                suppliersPublishView.loadBackGoodClass1(classItemViewModels);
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
        }, Long.parseLong(SharedPreferencesHelper.getInstance(mContext).getUserID()));
    }


    public void uploadFiles(List<ImageFile> imagesNames, List<ImageFile> certificate, List<VideoFile> videoname, GoodBody body) {

        // All three lists must be non-null, since size is read on each. When all are empty, no
        // upload request is made and the record is published as it stands.
        if (imagesNames.size() <= 0 && certificate.size() <= 0 && videoname.size() <= 0) {
            publish(body);
        } else {
            // The form always carries the field contentClass=user ahead of the file parts.
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("contentClass", "user");
            int len = imagesNames.size();
            if (len > 0) {//添加多张图片
                StringBuffer imagesUrl = new StringBuffer();
                for (int i = 0; i < len; i++) {
                    // The name is the user ID, then today's date, then the loop index, so two
                    // pictures on the same day get distinct names. Running the method again on the
                    // same day reuses those names.
                    String fileName = SharedPreferencesHelper.getInstance(mContext).getUserID() + DateUtils.today()+i+"_images.png";
                    File file = new File(Constant.filePath_img, fileName);
                    // The folder is created on demand so the compressed copy has somewhere to be
                    // written.
                    File fileDr = new File(Constant.filePath_img);
                    if (!fileDr.exists()) {
                        fileDr.mkdirs();
                    }
                    // A leftover file with the same name, for example from an earlier publish that
                    // day, is deleted so the compressed output replaces it.
                    if (file.exists()) {
                        file.delete();
                        file = new File(Constant.filePath_img, fileName);
                    }
                    // A picture that cannot be read or compressed stops the upload with a message.
                    try {
                        Bitmap b = ImageUtils.decodeFileWithoutS(imagesNames.get(i).getPath());
                        // The compressed copy, not the original picture, is what gets attached to
                        // the request below.
                        ImageUtils.compressBmpToFile(b, file);
                    } catch (IOException e) {
                        e.printStackTrace();
                        suppliersPublishView.publishError("上传文件失败");
                        return;
                    }
                    // The provisional paths are joined with commas and no trailing comma, so two
                    // pictures give "…_images.png,…_images.png". These paths are kept only if the
                    // server answers with a success message.
                    imagesUrl.append("user/images/pic/" + DateUtils.nowTime() + "/" + fileName);
                    if (i != len - 1) {
                        imagesUrl.append(",");
                    }
                    // Every part uses the field name "file", so the server tells the files apart
                    // only by the order they are added: pictures, then certificate, then video.
                    builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                }
                body.setGoodsPic(imagesUrl.toString());
            }
            // Only the first certificate in the list is used, and its name has no index, so at
            // most one certificate file exists per user per day.
            if (certificate.size() > 0) {//添加证书
                String fileName = SharedPreferencesHelper.getInstance(mContext).getUserID() + DateUtils.today()+"_certificate.png";
                File file = new File(Constant.filePath_img, fileName);
                File fileDr = new File(Constant.filePath_img);
                if (!fileDr.exists()) {
                    fileDr.mkdirs();
                }
                if (file.exists()) {
                    file.delete();
                    file = new File(Constant.filePath_img, fileName);
                }
                try {
                    Bitmap b = ImageUtils.decodeFileWithoutS(certificate.get(0).getPath());
                    ImageUtils.compressBmpToFile(b, file);
                } catch (IOException e) {
                    e.printStackTrace();
                    suppliersPublishView.publishError("上传文件失败");
                    return;
                }
                builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                body.setCertificate("user/certificate/pic/" + DateUtils.nowTime() + "/" + fileName);
            }
            if (videoname.size() > 0) {//添加视频
                // The video is attached directly from where it was picked, without copying or
                // compressing. Only the form file name is built from the user ID and date.
                File file = new File(videoname.get(0).getPath());//选中文件
                String fileName = SharedPreferencesHelper.getInstance(mContext).getUserID() + DateUtils.today()+"_videos.mp4";
                builder.addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("multipart/form-data"), file));
                body.setVideo("user/videos/video/" + DateUtils.nowTime() + "/" + fileName);
            }
            //创建请求体
            RequestBody requestBody = builder.build();

            // 上传文件，再发布
            ApiService.getApiService().uploadFileOne(new HttpObserver<String>() {
                @Override
                public void onSuccess(String upLoadBackBaseBean) {
                    // The reply is read in three ways. If it contains "失败" the upload is reported
                    // as failed. If it contains "成功" the provisional paths already set are
                    // published. Any other reply is treated as a comma-separated list of stored
                    // paths, in the same order the parts were added.
                    if (upLoadBackBaseBean.contains("失败")) {
                        suppliersPublishView.publishError("上传文件失败");
                    } else if (upLoadBackBaseBean.contains("成功")) {
                        publish(body);
                    } else {
                        // Worked example with two pictures, a certificate and a video: the reply
                        // "a,b,c,d" gives the pictures "a,b,", the certificate c from index len=2,
                        // and the video d from index 3. Without a certificate, the video would be
                        // read from index 2.
                        String[] fileStr = upLoadBackBaseBean.split(",");
                        StringBuffer pics = new StringBuffer();
                        for (int i = 0; i < len; i++) {
                            // Each picture path from the reply is followed by a comma, including
                            // the last one, unlike the provisional string built earlier.
                            pics.append(fileStr[i] + ",");
                        }
                        if (len > 0) body.setGoodsPic(pics.toString());
                        if (certificate.size() > 0) {
                            body.setCertificate(fileStr[len]);
                        }
                        if (videoname.size() > 0) {
                            body.setVideo(fileStr[certificate.size() > 0 ? len + 1 : len]);
                        }
                        publish(body);
                    }
                }

                @Override
                public void onFinished() {

                }

                @Override
                public void onFailed() {
                    // A network or HTTP failure of the upload also ends the flow with the same
                    // upload-failed message, and nothing is published.
                    suppliersPublishView.publishError("上传文件失败");
                }

                @Override
                public void getDisposable(Disposable disposable) {

                }
            }, requestBody);

        }
    }

    // 上传文件后重新发布
    public void uploadFiles(List<ImageFile> imagesNames, List<ImageFile> certificate, List<VideoFile> videoname, GoodListResponse.ContentBean good) {

        // Runs the same upload steps and reply parsing as the other overload, but writes the paths
        // into the existing goods entry and finishes with republic instead of publish.
        if (imagesNames.size() <= 0 && certificate.size() <= 0 && videoname.size() <= 0) {
            republic(good);
        } else {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("contentClass", "user");
            int len = imagesNames.size();
            // The pictures are named and compressed exactly as in the publish variant, so a
            // new-goods upload and an edit on the same day write to the same local file names.
            if (len > 0) {//添加多张图片
                StringBuffer imagesUrl = new StringBuffer();
                for (int i = 0; i < len; i++) {
                    String fileName = SharedPreferencesHelper.getInstance(mContext).getUserID() + DateUtils.today()+i+"_images.png";
                    File file = new File(Constant.filePath_img, fileName);
                    File fileDr = new File(Constant.filePath_img);
                    if (!fileDr.exists()) {
                        fileDr.mkdirs();
                    }
                    if (file.exists()) {
                        file.delete();
                        file = new File(Constant.filePath_img, fileName);
                    }
                    try {
                        Bitmap b = ImageUtils.decodeFileWithoutS(imagesNames.get(i).getPath());
                        ImageUtils.compressBmpToFile(b, file);
                    } catch (IOException e) {
                        e.printStackTrace();
                        suppliersPublishView.publishError("上传文件失败");
                        return;
                    }
                    imagesUrl.append("user/images/pic/" + DateUtils.nowTime() + "/" + fileName);
                    if (i != len - 1) {
                        imagesUrl.append(",");
                    }
                    builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                }
                good.setGoodsPic(imagesUrl.toString());
            }
            // The certificate follows the same rules as before: only the first one is used, and
            // one file name is reused per user per day.
            if (certificate.size() > 0) {//添加证书
                String fileName = SharedPreferencesHelper.getInstance(mContext).getUserID() + DateUtils.today()+"_certificate.png";
                File file = new File(Constant.filePath_img, fileName);
                File fileDr = new File(Constant.filePath_img);
                if (!fileDr.exists()) {
                    fileDr.mkdirs();
                }
                if (file.exists()) {
                    file.delete();
                    file = new File(Constant.filePath_img, fileName);
                }
                try {
                    Bitmap b = ImageUtils.decodeFileWithoutS(certificate.get(0).getPath());
                    ImageUtils.compressBmpToFile(b, file);
                } catch (IOException e) {
                    e.printStackTrace();
                    suppliersPublishView.publishError("上传文件失败");
                    return;
                }
                builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                good.setCertificate("user/certificate/pic/" + DateUtils.nowTime() + "/" + fileName);
            }
            // The video is again sent from its picked location, under a name built from the user
            // ID and date.
            if (videoname.size() > 0) {//添加视频
                File file = new File(videoname.get(0).getPath());//选中文件
                String fileName = SharedPreferencesHelper.getInstance(mContext).getUserID() + DateUtils.today()+"_videos.mp4";
                builder.addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("multipart/form-data"), file));
                good.setVideo("user/videos/video/" + DateUtils.nowTime() + "/" + fileName);
            }
            //创建请求体
            RequestBody requestBody = builder.build();

            // 上传文件，再发布
            ApiService.getApiService().uploadFileOne(new HttpObserver<String>() {
                @Override
                public void onSuccess(String upLoadBackBaseBean) {
                    if (upLoadBackBaseBean.contains("失败")) {
                        suppliersPublishView.publishError("上传文件失败");
                    } else if (upLoadBackBaseBean.contains("成功")) {
                        republic(good);
                    } else {
                        // The stored paths come back in part order: pictures at 0 to len-1, then
                        // the certificate at len if one was sent, then the video.
                        String[] fileStr = upLoadBackBaseBean.split(",");
                        // As in the publish variant, the image field is left alone when no images
                        // were chosen.
                        if (len > 0) {
                            StringBuffer pics = new StringBuffer();
                            for (int i = 0; i < len; i++) {
                                pics.append(fileStr[i] + ",");
                            }
                            good.setGoodsPic(pics.toString());
                        }
                        if (certificate.size() > 0) {
                            // With len=3 pictures and a certificate, the certificate path is
                            // fileStr[3]. With no pictures it is fileStr[0].
                            good.setCertificate(fileStr[len]);
                        }
                        if (videoname.size() > 0) {
                            good.setVideo(fileStr[certificate.size() > 0 ? len + 1 : len]);
                        }
                        republic(good);
                    }
                }

                @Override
                public void onFinished() {

                }

                @Override
                public void onFailed() {
                    // A failed upload request stops here, and republic is not called.
                    suppliersPublishView.publishError("上传文件失败");
                }

                @Override
                public void getDisposable(Disposable disposable) {

                }
            }, requestBody);

        }
    }

    // 发布商品
    public void publish(GoodBody body) {

        // The new record counts as published only when result equals 1. Any other value shows the
        // server's content text, or "发布失败" when that text is null.
        ApiService.getApiService().publishGood(new HttpObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                if (baseResult.result == 1) {
                    suppliersPublishView.publicSuccess();
                } else {
                    suppliersPublishView.publishError(baseResult.content != null ? baseResult.content : "发布失败");
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {
                // A transport failure gives the same generic publish-failed message as a rejected
                // result without text.
                suppliersPublishView.publishError("发布失败");
            }

            @Override
            public void getDisposable(Disposable disposable) {

            }
        }, body);
    }

    // 重新发布
    public void republic(GoodListResponse.ContentBean good) {

        // Republishing reads flag and msg from BaseResult, not the result and content fields that
        // publish checks. Success needs flag equal to 1.
        ApiService.getApiService().publishAgain(new HttpObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // When flag is not 1, the server's msg is shown, falling back to "发布失败" when msg
                // is null.
                if (baseResult.flag == 1) {
                    suppliersPublishView.publicSuccess();
                } else {
                    suppliersPublishView.publishError(baseResult.msg != null ? baseResult.msg : "发布失败");
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {
                // As with publish, a request failure reaches the view only as the generic
                // publish-failed message.
                suppliersPublishView.publishError("发布失败");
            }

            @Override
            public void getDisposable(Disposable disposable) {

            }

        }, good);
    }
}

/*
 * Fetches one goods record and keeps it in body, then reuses that cached record for the video
 * upload, the resubmit and the republish calls. getGoodInfo must succeed first, because the upload
 * success handler, updateGood and rePublish all read or change body. A video upload writes the new
 * path into body and then chains into updateGood, which sends the whole changed record.
 * getRejectReason and xiajia need only an id and do not touch body. Every request's Disposable is
 * added to the shared disposables set.
 */
package com.sylevo.androidsuppliers.mvvm.gooddetails;

import android.content.Context;

import com.sylevo.androidsuppliers.api.ApiService;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.http.HttpObserver;
import com.sylevo.androidsuppliers.mvvm.bean.BaseResult;
import com.sylevo.androidsuppliers.mvvm.bean.requestbody.GoodBody;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodListResponse;
import com.sylevo.androidsuppliers.mvvm.bean.response.RejectReasonResponse;
import com.sylevo.androidsuppliers.utils.DateUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Runs the network calls for the goods detail screen and reports results straight to the
 * GoodDetailsView. Its requests are kept in disposables, cleared when the screen is destroyed.
 */
public class GoodDetailsModel {

    private GoodDetailsView onGoodDetailBack;
    private Context context;

    /**
     * Cached record from the last successful getGoodInfo; methods change it in place and send it
     * back, so it is shared state across calls.
     */
    private GoodListResponse.ContentBean body;

    /**
     * Package-private so GoodDetailsViewModel can hold the same instance and clear these requests
     * through clerBus.
     */
    final CompositeDisposable disposables = new CompositeDisposable();

    public GoodDetailsModel(GoodDetailsView onGoodDetailBack,Context context) {
        this.onGoodDetailBack = onGoodDetailBack;
        this.context = context;

    }

    public void getGoodInfo(String id) {
        ApiService.getApiService().getGoodInfo(new HttpObserver<GoodListResponse.ContentBean>() {
            @Override
            public void onSuccess(GoodListResponse.ContentBean contentBean) {
                body= contentBean;
                onGoodDetailBack.onBackGoodInfo(contentBean);
            }

            @Override
            public void onFinished() {
                // Only this request calls loadComplete.
                onGoodDetailBack.loadComplete();
            }

            @Override
            public void onFailed() {
                onGoodDetailBack.alrtMsg("获取商品信息失败");
            }

            @Override
            public void getDisposable(Disposable disposable) {
                disposables.add(disposable);
            }
        }, id);
    }

    public void upLoadImgAndVideo(String path, String goodsId) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("contentClass", "user");
        File file = new File(path);
        // The same fileName goes into the multipart part and, on a success reply, into the stored
        // video path, so both must come from this one string; for a user ID of 42 it is "42", then
        // DateUtils.today(), then "_videos.mp4".
        String fileName = SharedPreferencesHelper.getInstance(context).getUserID() + DateUtils.today() + "_videos.mp4";

        // The file is streamed from path as the "file" part, next to the "contentClass" part set
        // above.
        builder.addFormDataPart("file", fileName,
                RequestBody.create(MediaType.parse("multipart/form-data"),
                        file));
        MultipartBody multipartBody = builder.build();
        ApiService.getApiService().uploadFileOne(new HttpObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // A reply containing "失败" stops here with a message to the view. A reply
                // containing "成功" gets a path built locally from DateUtils.nowTime() and fileName.
                // Any other reply is taken as the path itself.
                if (!s.contains("失败")) {
                if (s.contains("成功"))
                    body.setVideo( "user/videos/video/"+ DateUtils.nowTime() + "/" + fileName);
                else
                    body.setVideo(s);
                // Once the video field is set, the full cached record is resubmitted; any failure
                // from that point is reported by updateGood's own callbacks.
                updateGood(true);
                } else {
                    onGoodDetailBack.alrtMsg("上传视频失败");
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {
                onGoodDetailBack.alrtMsg("上传视频失败");
            }

            @Override
            public void getDisposable(Disposable disposable) {
                disposables.add(disposable);
            }
        }, multipartBody);
    }

    public void updateGood(boolean onlyVideo) {
        // State is set to 0 on the cached record itself, so the change stays in body whether or
        // not the request succeeds.
        body.setState(0);
        ApiService.getApiService().publishAgain(new HttpObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // This endpoint signals success with flag == 1; the view gets body's video field,
                // which is the path just written by the upload handler.
                if (baseResult.flag == 1) {
                    onGoodDetailBack.changeVideoSuccess(body.getVideo());
                } else {
                    // The server's msg is shown when present, otherwise a fixed fallback text.
                    onGoodDetailBack.alrtMsg(baseResult.msg!=null?baseResult.msg:"更换视频失败");
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {
                onGoodDetailBack.alrtMsg("更换视频失败");
            }

            @Override
            public void getDisposable(Disposable disposable) {
                disposables.add(disposable);
            }
        }, body);
    }

    /**
     * Builds a new GoodBody from the cached record's fields; the publisher ID comes from stored
     * preferences rather than from body, and body's state is not copied.
     */
    public void rePublish() {
        GoodBody goodBody = new GoodBody();
        goodBody.setGoodsHead(body.getGoodsHead());
        goodBody.setPublishUserId(SharedPreferencesHelper.getInstance(context).getUserID());
        goodBody.setDes(body.getDes());
        goodBody.setDetail(body.getDetail());
        goodBody.setCircle(body.getCircle());
        goodBody.setColor(body.getColor());
        goodBody.setStyle(body.getStyle());
        goodBody.setKindOfWater(body.getKindOfWater());
        goodBody.setTheme(body.getTheme());
        goodBody.setNum(body.getNum());
        goodBody.setPicType(body.getPicType());
        goodBody.setPriceType(body.getPriceType());
        goodBody.setGoodsClassId(body.getGoodsClassId());
        goodBody.setParentClassId(body.getParentClassId());
        goodBody.setPublishPrice(body.getPublishPrice());
        goodBody.setVideo(body.getVideo());
        goodBody.setCertificate(body.getCertificate());
        goodBody.setGoodsPic(body.getGoodsPic());
        ApiService.getApiService().publishGood(new HttpObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Here result == 1 means success, while xiajia treats result == 0 as success, so
                // each endpoint's check must be kept separate.
                if (baseResult.result == 1) {
                    onGoodDetailBack.republishSuccess();
                } else {
                    // The server's content text is preferred over the fixed fallback.
                    onGoodDetailBack.alrtMsg(baseResult.content!=null?baseResult.content:"发布失败");
                }
            }

            @Override
            public void onFinished() {

            }

            // A failed request gives the view no callback, so the screen shows no message.
            @Override
            public void onFailed() {

            }

            @Override
            public void getDisposable(Disposable disposable) {
                disposables.add(disposable);
            }
        }, goodBody);
    }

    /**
     * The response goes straight to the view; nothing is cached in body.
     */
    public void getRejectReason(String id){
        ApiService.getApiService().findReason(new HttpObserver<RejectReasonResponse>() {
            @Override
            public void onSuccess(RejectReasonResponse rejectReasonResponse) {
                onGoodDetailBack.getRejectReason(rejectReasonResponse);
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void getDisposable(Disposable disposable) {
                disposables.add(disposable);
            }
        },id);
    }

    /**
     * Needs only the id, so it works even if getGoodInfo never succeeded.
     */
    public void xiajia(String id) {
        ApiService.getApiService().downGood(new HttpObserver<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Success is result == 0 for this endpoint.
                if (baseResult.result == 0) {
                    onGoodDetailBack.xiajiaSuccess();
                } else {
                    onGoodDetailBack.alrtMsg(baseResult.content!=null?baseResult.content:"下架失败");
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
                disposables.add(disposable);
            }
        }, id);
    }
}

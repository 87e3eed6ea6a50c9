/*
 * Shows one product's details and lets the supplier act on it. onCreate builds
 * GoodDetailsViewModel from the "id" extra, and each onResume reloads the data. The model answers
 * through the GoodDetailsView callbacks, which fill the view model's observables: pictures,
 * description, video, certificate, reject reason and price visibility. The screen also drives the
 * GSY video player, keeping rotation off until a video is prepared. Users can pick and upload a
 * new video (request 103), take the product down, or republish it through
 * SuppliersPublishActivity.
 */
package com.sylevo.androidsuppliers.mvvm.gooddetails;

import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.databinding.ActivityGoodDetailsBinding;
import com.sylevo.androidsuppliers.mvvm.BaseActivity;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodListResponse;
import com.sylevo.androidsuppliers.mvvm.bean.response.RejectReasonResponse;
import com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersPublishActivity;
import com.vincent.filepicker.activity.VideoPickActivity;
import com.vincent.filepicker.filter.entity.VideoFile;

import java.util.ArrayList;

public class GoodDetailsActivity extends BaseActivity implements GoodDetailsView {

    ActivityGoodDetailsBinding binding;
    private OrientationUtils orientationUtils;
    /**
     * Becomes true only in onVideoPrepared; it gates releasing the player in onDestroy and
     * rotating it on configuration changes.
     */
    private boolean isPlay;
    private GoodDetailsViewModel goodDetailsViewModel;
    /**
     * Tracks the pause state between onPause and onResume, so configuration changes do not rotate
     * a paused player.
     */
    private boolean isPause;
    String[] titles;

    @Override //init
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_good_details);
        orientationUtils = new OrientationUtils(this, binding.videoPlay);
        // Rotation stays off until onVideoPrepared turns it on.
        orientationUtils.setEnable(false);
        videoPlaySetting();
        titles = getResources().getStringArray(R.array.tl_home_class);
        // The activity is passed both as the Context and as the view receiving the model's
        // callbacks.
        goodDetailsViewModel = new GoodDetailsViewModel(getIntent().getStringExtra("id"), this, binding.scrollView, this);
        binding.setModel(goodDetailsViewModel);
    }


    private void videoPlaySetting() {
        binding.videoPlay.getFullscreenButton().setOnClickListener(v -> {
            // The show type is reset to 0 before each fullscreen entry, so the fullscreen window
            // always opens in that mode.
            GSYVideoType.setShowType(0);
            binding.videoPlay.startWindowFullscreen(GoodDetailsActivity.this, true, true);
        });
    }

    //视频播放相关
    @Override
    public void onBackPressed() {
        // Portrait is restored first. If a fullscreen window was open, backFromWindowFull closes
        // it and the back press stops there; otherwise the activity handles back normally.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // getCurPlay picks the fullscreen player when one is open, so pausing and resuming act on
        // whichever player is visible.
        getCurPlay().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        getCurPlay().onVideoResume();
        super.onResume();
        isPause = false;
        // Data is loaded on every resume, including the first, so returning from the publish
        // screen or the video picker shows fresh details.
        goodDetailsViewModel.loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if a video was ever prepared.
        if (isPlay) {
            getCurPlay().release();
        }
        goodDetailsViewModel.clerBus();
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is switched off again on each configuration change, and the player is rotated
        // only while a video is playing and not paused.
        orientationUtils.setEnable(false);
        if (isPlay && !isPause) {
            binding.videoPlay.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    private GSYVideoPlayer getCurPlay() {
        if (binding.videoPlay.getFullWindowPlayer() != null) {
            return binding.videoPlay.getFullWindowPlayer();
        }
        return binding.videoPlay;
    }

    //视频播放相关
    @Override
    public void onVideoPrepared(Object... objects) {
        orientationUtils.setEnable(true);
        isPlay = true;
    }

    @Override
    public void onVideoQuitFullscreen() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void startLoad() {
        showProgressDialog("温馨提示", "数据加载中...");
    }

    @Override
    public void onBackPhone(String phone, String weixin, String priceshareids) {
        // Price visibility is chosen in order. Example: with price0only 0, ptype 2, priceshareids
        // "7,9" and user id "9", the first two checks fail, the id is found, and showPrice0Only
        // becomes 0. If priceshareids does not contain the id, it becomes 1.
        goodDetailsViewModel.servicephone.set(phone);
        goodDetailsViewModel.servicewechat.set(weixin);

        // A stored price0only of 1 wins over every other setting.
        if (SharedPreferencesHelper.getInstance(this).getTlPrice0only() == 1) {
            goodDetailsViewModel.showPrice0Only.set(1);
        } else {
            if (SharedPreferencesHelper.getInstance(this).getTlPtype() == 1 && SharedPreferencesHelper.getInstance(this).getTlPtype() != 0) {
                goodDetailsViewModel.showPrice0Only.set(0);
            } else {
                if (priceshareids.contains(SharedPreferencesHelper.getInstance(this).getUserID())) {
                    goodDetailsViewModel.showPrice0Only.set(0);
                } else {
                    goodDetailsViewModel.showPrice0Only.set(1);
                }
            }
        }
    }

    @Override
    public void onBackGoodInfo(GoodListResponse.ContentBean goodInfo) {
        // Closes the progress dialog that startLoad opened.
        dismissProgressDialog();
        goodDetailsViewModel.goodInfo.set(goodInfo);

        // Both lists are cleared because every resume reloads the product; without this, pictures
        // would be added again on each load.
        goodDetailsViewModel.items.clear();
        goodDetailsViewModel.imgList.clear();

        //获取驳回原因
        if (goodInfo.getState() == 2) {
            goodDetailsViewModel.goodDetailsModel.getRejectReason(goodInfo.getId());
        }

        if (goodInfo.getNum() != null) {
            // Example: des "A包邮顺丰/EMS" with num "0" becomes "A 数量:单件". Any other non-null num
            // gives "多件". A null num keeps des unchanged.
            goodDetailsViewModel.des.set(goodInfo.getDes().replace("包邮顺丰/EMS", "") + " 数量:" + (goodInfo.getNum().equals("0") ? "单件" : "多件"));
        } else {
            goodDetailsViewModel.des.set(goodInfo.getDes());
        }

        // Pictures are split on commas. The first becomes picOne, and each is added to imgList and
        // items in the same order, so index i matches in both lists.
        String[] pics = goodInfo.getGoodsPic().split(",");
        for (int i = 0; i < pics.length; i++) {
            if (i == 0) {
                goodDetailsViewModel.picOne.set(pics[i]);
            }
            goodDetailsViewModel.imgList.add(pics[i]);
            goodDetailsViewModel.items.add(new GoodDetailsImageViewModel(new ObservableString(pics[i])));
        }

        // A null or empty video clears cvideo and hasVideo, so a video from an earlier load does
        // not remain.
        if (goodInfo.getVideo() != null && !goodInfo.getVideo().equals("")) {
            goodDetailsViewModel.hasVideo.set(true);
            goodDetailsViewModel.cvideo.set(goodInfo.getVideo());
        } else {
            goodDetailsViewModel.hasVideo.set(false);
            goodDetailsViewModel.cvideo.set("");
        }

        // The certificate is treated as absent when null or the text "null". When present, it is
        // appended after all pictures at index pics.length in both lists.
        if (goodInfo.getCertificate() != null && !goodInfo.getCertificate().equals("null")) {
            goodDetailsViewModel.hasCcertificate = true;
            goodDetailsViewModel.imgList.add(goodInfo.getCertificate());
            goodDetailsViewModel.items.add(new GoodDetailsImageViewModel(new ObservableString(goodInfo.getCertificate())));
        } else {
            goodDetailsViewModel.hasCcertificate = false;
        }

    }

    @Override
    public void loadComplete() {

    }


    @Override
    public void startUplodeVideo() {
        // This progress dialog is closed by changeVideoSuccess on success or by alrtMsg on an
        // error message.
        showProgressDialog("上传视频", "正在上传...", true);
    }

    @Override
    public void getRejectReason(RejectReasonResponse rejectReasonResponse) {
        goodDetailsViewModel.rejectReson.set(rejectReasonResponse);
    }

    @Override
    public void changeVideoSuccess(String url) {
        dismissProgressDialog();
        goodDetailsViewModel.hasVideo.set(true);
        // The new URL replaces the current video without reloading the whole product.
        goodDetailsViewModel.cvideo.set(url);
    }

    @Override
    public void alrtMsg(String msg) {
        dismissProgressDialog();
        showDialog("温馨提示", msg);
    }

    @Override
    public void xiajiaSuccess() {
        // Confirming the dialog closes this screen.
        showDialog("温馨提示", "下架成功", false, (dialogInterface, i) -> finish());
    }

    @Override
    public void republishSuccess() {
        showDialog("温馨提示", "重新上架成功", false, (dialogInterface, i) -> finish());
    }

    //view 操作
    @Override
    public void selectVideo() {
        // Opens the picker with the camera on and a limit of one video; the result comes back in
        // onActivityResult with request code 103.
        Intent intent1 = new Intent(GoodDetailsActivity.this, VideoPickActivity.class);
        intent1.putExtra("IsNeedCamera", true);
        intent1.putExtra("MaxNumber", 1);
        startActivityForResult(intent1, 103);
    }

    @Override
    public void clickXiajia() {
        // The product is taken down only after the user confirms, using the view model's id.
        showDialog("温馨提示", "确定下架该商品吗？", true, (dialogInterface, i) -> goodDetailsViewModel.goodDetailsModel.xiajia(goodDetailsViewModel.id));
    }

    @Override
    public void clickRePublish() {
        // A current state of 3 asks for confirmation first and then opens the publish screen with
        // isRe false. Any other state opens it at once with isRe true. Both pass the loaded
        // product as "good".
        if (goodDetailsViewModel.goodInfo.get().getCurState() == 3) {
            showDialog("温馨提示", "确定重新上架该商品吗？", true, (dialogInterface, i) -> {
                Intent intent3 = new Intent(this, SuppliersPublishActivity.class);
                intent3.putExtra("good", goodDetailsViewModel.goodInfo.get());
                intent3.putExtra("isRe", false);
                startActivity(intent3);
            });
        } else {
            Intent intent = new Intent(this, SuppliersPublishActivity.class);
            intent.putExtra("good", goodDetailsViewModel.goodInfo.get());
            intent.putExtra("isRe", true);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 103:
                // Only the first picked video is uploaded, which matches MaxNumber 1.
                if (resultCode == RESULT_OK) {//选择了视频文件
                    // The picker returns its selection under "ResultPickVideo".
                    ArrayList<VideoFile> videos = data.getParcelableArrayListExtra("ResultPickVideo");
                    int len = videos.size();
                    if (len > 0) {
                        // The upload dialog is shown before the upload starts, so it is already
                        // open when the model reports back.
                        startUplodeVideo();
                        goodDetailsViewModel.goodDetailsModel.upLoadImgAndVideo(videos.get(0).getPath(), goodDetailsViewModel.id);
                    }
                }
                break;
            default:
                break;
        }
    }
}

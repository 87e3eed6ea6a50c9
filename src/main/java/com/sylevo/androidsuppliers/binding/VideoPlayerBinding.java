/*
 * Data binding adapters for video views. setSetting turns a video address and an optional
 * thumbnail address into full URLs and loads the thumbnail into a new ImageView through Glide. It
 * then passes the URL, the thumbnail view and a playback callback to a GSYVideoOptionBuilder,
 * which configures the given player. loadVideoScreenshot is a separate helper that uses Glide to
 * draw one frame of a video into an ImageView.
 */
package com.sylevo.androidsuppliers.binding;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.Constant;
import com.sylevo.androidsuppliers.app.GlideApp;
import com.sylevo.androidsuppliers.widget.MyVideoPlayer;

import java.security.MessageDigest;

public class VideoPlayerBinding {
    /**
     * With requireAll false the adapter runs when any of the three attributes is set, and unset
     * ones arrive as null.
     */
    @BindingAdapter(requireAll = false, value = {"videoUrl", "videoCallBack", "thumbnailUrl"})
    public static void setSetting(final MyVideoPlayer videoPlayer, String url, GSYSampleCallBack callBack,
                                  String thumbnailUrl) {
        // A missing or empty video address returns before anything is configured.
        if (url == null || TextUtils.isEmpty(url)) return;
        // The thumbnail view is built here and handed to the player below. It starts with the
        // default video background, which stays if no thumbnail is given.
        final ImageView iv = new ImageView(videoPlayer.getContext());
        iv.setImageResource(R.mipmap.ic_defult_video_bg);

        if (thumbnailUrl != null && !thumbnailUrl.equals("")) {
            // Addresses without "http" are treated as relative to the server. Names with an
            // underscore go under resources/files/ and others under resources/upload/, so
            // "a_b.jpg" becomes Constant.server() + "resources/files/a_b.jpg".
            if (!thumbnailUrl.contains("http")) {
                if (thumbnailUrl.contains("_")) {
                    thumbnailUrl = Constant.server() + "resources/files/" + thumbnailUrl;
                } else {
                    thumbnailUrl = Constant.server() + "resources/upload/" + thumbnailUrl;
                }
            }
            // Loads at 80% of the target size, keeps only the decoded result in the disk cache and
            // bypasses the memory cache. The placeholder and the error image are both the default
            // background.
            GlideApp.with(iv.getContext())
                    .asDrawable()
                    .load(thumbnailUrl)
                    .sizeMultiplier(0.8f)/*图片加载比例尺寸*/
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)/*图片缓存策略*/
                    .dontAnimate()/*不使用加载动画*/
                    .dontTransform()/*不使用图片变换*/
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .placeholder(R.mipmap.ic_defult_video_bg)
                    .error(R.mipmap.ic_defult_video_bg)
                    .centerCrop()/*
                当ImageView固定尺寸，而加载图片尺寸大于ImageView，
                图片会被放大缩小来适应ImageView，ImageView尺寸则保持不变。
                centerCrop() 以图片中心为锚点，对图片进行缩放，使图片能够填充ImageView。
                即存在图片部分无法被显示的现象。*/
                    .skipMemoryCache(true)//禁用内存缓存
                    .into(iv);
        }
        // The video address follows the same path rule as the thumbnail, and then every comma is
        // removed from the final URL.
        if (!url.contains("http")) {
            if (url.contains("_")) {
                url = Constant.server() + "resources/files/" + url;
            } else {
                url = Constant.server() + "resources/upload/" + url;
            }
        }
        url = url.replace(",", "");

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Turns on touch gestures, turns off auto-rotation and full-screen locking, sets seek
        // ratio 1, caches while playing and hides controls 1000 ms after they show; build applies
        // all of this to the player.
        gsyVideoOption
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setSeekRatio(1)
                .setUrl(url)
                .setCacheWithPlay(true)
                .setVideoAllCallBack(callBack)
                .setThumbImageView(iv)
                .setDismissControlTime(1000)
                .build(videoPlayer);
    }

    public static void loadVideoScreenshot(final ImageView imageView, String uri) {

        // Asks for the frame at 1000 microseconds, and OPTION_CLOSEST picks the frame nearest that
        // time rather than the nearest sync frame.
        RequestOptions requestOptions = RequestOptions.frameOf(1000);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // The transform returns the bitmap unchanged. It only adds the package name plus
        // "RotateTransform" to the disk cache key.
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    messageDigest.update((imageView.getContext().getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        GlideApp.with(imageView.getContext())
                .load(uri)
                .apply(requestOptions)
                .into(imageView);
    }
}

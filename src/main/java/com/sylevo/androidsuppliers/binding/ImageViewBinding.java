/*
 * Data-binding adapters that fill ImageViews from layout attributes: icons picked by booleans,
 * Glide loads of server images, local files and resources, one video frame, and sizes taken from
 * the screen width. Every adapter that takes a server url first rewrites it the same way. A value
 * without "http" gets Constant.server() plus a files or upload folder in front, and commas are
 * removed, before Glide loads it. Two adapters load into custom targets that size the view from
 * the decoded drawable's aspect ratio.
 */
package com.sylevo.androidsuppliers.binding;

import android.app.Activity;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.Constant;
import com.sylevo.androidsuppliers.app.GlideApp;
import com.sylevo.androidsuppliers.utils.AppUtils;
import com.sylevo.androidsuppliers.utils.GlideBlurformation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ImageViewBinding {
    @BindingAdapter("hiddenIcon")
    public static void setHiddenIcon(ImageView iv, boolean isHidden) {
        if (isHidden) {
            iv.setImageResource(R.mipmap.ic_login_hidden);
        } else {
            iv.setImageResource(R.mipmap.ic_login_unhidden);
        }
    }

    /**
     * All three attributes are required, because requireAll defaults to true; the two ids go
     * straight to setImageResource.
     */
    @BindingAdapter({"isSelected", "selectedResId", "unselectResId"})
    public static void setSelectImg(ImageView iv, boolean isSeLect, int resid_select, int resid_unselect) {
        if (isSeLect) {
            iv.setImageResource(resid_select);
        } else {
            iv.setImageResource(resid_unselect);
        }
    }

    @BindingAdapter("imageUrl")
    public static void loadImage2(ImageView iv, String url) {
        // A null or empty url leaves the view showing whatever it had before.
        if (url != null && !url.equals("")) {
            // A value containing "http" anywhere is used as a full url. Otherwise a name with an
            // underscore, e.g. "a_1.jpg", becomes Constant.server() + "resources/files/a_1.jpg",
            // and one without, e.g. "a1.jpg", goes under "resources/upload/".
            if (!url.contains("http")) {
                if (url.contains("_")) {
                    url = Constant.server() + "resources/files/" + url;
                } else {
                    url = Constant.server() + "resources/upload/" + url;
                }
            }
            // Commas are removed from the whole string, including any inside a full http url.
            url = url.replace(",", "");
            // The view's context is cast to Activity, so it must be one; nothing is loaded while
            // that Activity is finishing.
            if (!((Activity) (iv.getContext())).isFinishing()) {
                // Loads at 80% of the target size, caches only the decoded resource on disk and
                // skips the memory cache, shows it without a fade, and center-crops it into the
                // view.
                GlideApp.with(iv.getContext())
                        .asDrawable()
                        .load(url)
                        .sizeMultiplier(0.8f)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate()
                        .dontTransform()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .skipMemoryCache(true)
                        .centerCrop()
                        .into(iv);
            }
        }
    }

    @BindingAdapter("imagePath")
    public static void loadFileImage(ImageView iv, String path) {
        // A null or empty path leaves the view unchanged; the path is read as a local file, with
        // no server rewrite.
        if (path != null && !path.equals("")) {
            File file = new File(path);
            GlideApp.with(iv.getContext())
                    .asDrawable()
                    .load(file)
                    .centerCrop()
                    .into(iv);
        }
    }

    /**
     * Both attributes are required; marginlg is a dimension resource id whose pixel value is taken
     * off each side of the screen width.
     */
    @BindingAdapter({"imgurloriginal","marginlg"})
    public static void loadImageOriginal(final ImageView iv, String url,int resid) {
        if (url != null && !url.equals("")) {
            if (!url.contains("http")) {
                if (url.contains("_")) {
                    url = Constant.server() + "resources/files/" + url;
                } else {
                    url = Constant.server() + "resources/upload/" + url;
                }
            }
            url = url.replace(",", "");
            RequestBuilder<Drawable> requestBuilder = GlideApp.with(iv.getContext())
                    .asDrawable()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(true)
                    .dontAnimate()
                    .load(url);
            // A custom target is used so the view size can come from the loaded drawable's
            // intrinsic size. It is tied to the view, so binding a recycled view to a new url
            // cancels the request that the view had before.
            requestBuilder.into(new ViewTarget<ImageView, Drawable>(iv) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int imageWidth = resource.getIntrinsicWidth();
                    int imageHeight = resource.getIntrinsicHeight();
                    int width = AppUtils.getScreenWidth(iv.getContext()) - iv.getContext().getResources().getDimensionPixelOffset(resid)*2;//屏幕宽度减去两侧边距
                    // Height keeps the image's aspect ratio: on a 1080px screen with 30px margins
                    // the width is 1020, and a 600x400 drawable gives 1020*400/600 = 680.
                    int height = width * imageHeight / imageWidth;
                    ViewGroup.LayoutParams para;
                    // The view's existing layout params object is changed in place before the
                    // drawable is set.
                    para = iv.getLayoutParams();
                    para.height = height;
                    para.width = width;
                    iv.setImageDrawable(resource);
                }
            });
        }
    }

    @BindingAdapter({"imgLongPath"})
    public static void loadImageOriginalLocal(final ImageView iv, int resId) {
        RequestBuilder<Drawable> requestBuilder = GlideApp.with(iv.getContext())
                .asDrawable()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .dontAnimate()
                .load(resId);
        // A SimpleTarget is not bound to the view, so the callback reaches the view only through
        // the captured iv; the width is the full screen with no margins.
        requestBuilder.into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int imageWidth = resource.getIntrinsicWidth();
                int imageHeight = resource.getIntrinsicHeight();
                int width = AppUtils.getScreenWidth(iv.getContext());//屏幕宽度
                // With integer division, a 750x1334 image on a 1080px screen gives 1080*1334/750 =
                // 1920.
                int height = width * imageHeight / imageWidth;
                ViewGroup.LayoutParams para;
                para = iv.getLayoutParams();
                para.height = height;
                para.width = width;
                iv.setImageDrawable(resource);
            }
        });
    }

    @BindingAdapter("circleImageUrl")
    public static void loadCircleImage(ImageView iv, String url) {
        // Same url rewrite as imageUrl; without a url the launcher mipmap is loaded instead, also
        // circle-cropped.
        if (url != null && !url.equals("")) {
            if (!url.contains("http")) {
                if (url.contains("_")) {
                    url = Constant.server() + "resources/files/" + url;
                } else {
                    url = Constant.server() + "resources/upload/" + url;
                }
            }
            url = url.replace(",", "");
            GlideApp.with(iv.getContext())
                    .asDrawable()
                    .load(url)
                    .apply(RequestOptions.circleCropTransform())
                    .into(iv);
        } else {
            GlideApp.with(iv.getContext())
                    .asDrawable()
                    .load(R.mipmap.ic_launcher)
                    .apply(RequestOptions.circleCropTransform())
                    .into(iv);
        }
    }

    /**
     * 展示视频缩略图，"isNeed"是否更新
     *
     * @param iv
     * @param path
     * @param isNeed
     */
    @BindingAdapter({"videoPath", "isNeed"})
    public static void setVideoThumbnail(final ImageView iv, final String path, final boolean isNeed) {
        // Runs only when isNeed is true. The frame is read on a new thread and set on the main
        // thread; a file the retriever cannot read shows no thumbnail.
        if (path != null && !path.equals("") && isNeed) {
            Observable.create(e -> {
                Bitmap bitmap = null;
                // Released in finally, so the retriever is freed whether setDataSource or
                // getFrameAtTime succeeds or throws.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    // With no time argument the retriever chooses which frame to return.
                    bitmap = retriever.getFrameAtTime();
                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                } finally {
                    retriever.release();
                }
                // A null frame emits nothing, so the view keeps its current image.
                if (bitmap != null) {
                    e.onNext(bitmap);
                }
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bitmap1 -> {
                        // The lambda-built Observable carries Object items, hence the cast back to
                        // Bitmap.
                        iv.setImageBitmap((Bitmap) bitmap1);
                    });
        }
    }

    @BindingAdapter({"resId"})
    public static void loadMipmapResource(ImageView iv, int resId) {
        iv.setImageResource(resId);
    }

    @BindingAdapter("blurImageUrl")
    public static void loadBlurImage(ImageView iv, String url) {
        if (url != null && !url.equals("")) {
            if (!url.contains("http")) {
                if (url.contains("_")) {
                    url = Constant.server() + "resources/files/" + url;
                } else {
                    url = Constant.server() + "resources/upload/" + url;
                }
            }
            url = url.replace(",", "");
            // The rewritten url is decoded through the GlideBlurformation bitmap transformation
            // before it is shown.
            GlideApp.with(iv.getContext())
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new GlideBlurformation(iv.getContext())))
                    .into(iv);
        }
    }

    /**
     * requireAll is false, so an unset hasMarin arrives as false and the parent margin is not
     * subtracted; dis and praentMarin are dimension resource ids.
     */
    @BindingAdapter(value = {"average", "distance", "praentMarin","hasMarin"},requireAll = false)
    public static void setWh(ImageView iv, int ave, int dis, int praentMarin,boolean hasMarin) {
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        if (hasMarin) {
            // The screen width, minus both parent margins and ave+1 gaps, is shared by ave items:
            // 1080px, 15px margins, a 10px gap and 3 items give (1080-30-40)/3 = 336.
            params.width = (AppUtils.getScreenWidth(iv.getContext()) - iv.getContext().getResources().getDimensionPixelOffset(praentMarin) * 2 - iv.getContext().getResources().getDimensionPixelOffset(dis) * (ave + 1)) / ave;
        } else {
            params.width = (AppUtils.getScreenWidth(iv.getContext()) - iv.getContext().getResources().getDimensionPixelOffset(dis) * (ave + 1)) / ave;
        }
        // The height copies the width, so every item is square.
        params.height = params.width;
        // Setting the params back makes the view lay out again at the new size.
        iv.setLayoutParams(params);
    }

    @BindingAdapter("starShow")
    public static void setStar(ImageView iv, boolean show) {
        if (show) {
            iv.setImageResource(R.mipmap.ic_star_selected);
        } else {
            iv.setImageResource(R.mipmap.ic_star_unselect);
        }
    }
}

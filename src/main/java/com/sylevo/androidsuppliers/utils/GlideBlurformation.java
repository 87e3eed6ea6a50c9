/*
 * Blurs images loaded by Glide. transform shrinks the source to a quarter of each side, copies its
 * pixels into an int array, averages them along rows and then along columns with boxBlur, and
 * writes the result into a bitmap from Glide's pool. The returned bitmap keeps the shrunken size,
 * whatever outWidth and outHeight ask for. equals, hashCode and updateDiskCacheKey all rest on the
 * fixed ID, so Glide's caches treat every instance as the same transformation.
 */
package com.sylevo.androidsuppliers.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 模糊变换：先缩小，再做横向、纵向两遍均值模糊。
 */
public class GlideBlurformation extends BitmapTransformation {

    private static final String ID = "com.sylevo.androidsuppliers.utils.GlideBlurformation";

    //模糊半径（缩小后的像素）
    private static final int RADIUS = 8;

    //缩小倍数
    private static final int SAMPLING = 4;

    public GlideBlurformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division with a floor of 1: a 1000 x 600 source gives 250 x 150, and a 3 x 2
        // source gives 1 x 1.
        int w = Math.max(1, toTransform.getWidth() / SAMPLING);
        int h = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, w, h, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // Row pass: h lines of w pixels, with line y starting at index y * w and neighbours 1
        // apart. With w = 250, row 3 starts at 750.
        boxBlur(pixels, tmp, h, w, w, 1);   //横向
        // Column pass: w lines of h pixels, with column x starting at index x and neighbours w
        // apart. It writes back into pixels.
        boxBlur(tmp, pixels, w, h, 1, w);   //纵向
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        if (small != toTransform) {
            small.recycle();
        }
        return result;
    }

    /**
     * 沿一个方向做均值模糊：共 lines 条线，每条 len 个像素；step 为线内相邻像素的下标差，lineStep 为相邻线起点的下标差。
     */
    private static void boxBlur(int[] in, int[] out, int lines, int len, int lineStep, int step) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at each end of the line. With RADIUS 8, pixel 0 averages 9
                // pixels (0..8) and an interior pixel averages 17; n counts what was actually
                // summed.
                int from = Math.max(0, i - RADIUS);
                int to = Math.min(len - 1, i + RADIUS);
                for (int k = from; k <= to; k++) {
                    int c = in[start + k * step];
                    // The unsigned shift keeps an alpha of 0xff at 255 instead of a negative
                    // value.
                    a += (c >>> 24);
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[start + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}

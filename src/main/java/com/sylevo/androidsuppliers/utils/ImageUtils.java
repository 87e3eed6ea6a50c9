/*
 * Prepares images for upload. decodeFileWithoutS first reads only the image bounds, then picks a
 * power-of-two sample size and decodes a shrunken bitmap. compressBmpToFile writes that bitmap as
 * JPEG at quality 80.
 */
package com.sylevo.androidsuppliers.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具：上传前先缩小解码，再压缩写入文件。
 */
public class ImageUtils {

    //解码后长边不超过该值
    private static final int MAX_SIDE = 1280;

    //压缩质量
    private static final int QUALITY = 80;

    /**
     * 按 2 的幂缩小解码，使长边不超过 MAX_SIDE；解码失败抛 IOException。
     */
    public static Bitmap decodeFileWithoutS(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled; no pixels are
        // allocated.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles until the long side fits. For 4000 x 3000, 4000 and 2000 are too big
        // and 1000 fits, so sample is 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A null from the real decode becomes an IOException naming the path.
        if (bitmap == null) {
            throw new IOException("cannot decode " + path);
        }
        return bitmap;
    }

    /**
     * 以 JPEG 压缩写入 file。
     */
    public static void compressBmpToFile(Bitmap bmp, File file) throws IOException {
        // try-with-resources closes the stream even when compress throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        }
    }
}

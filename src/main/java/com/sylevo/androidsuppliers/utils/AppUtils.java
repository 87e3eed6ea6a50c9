/*
 * Reads the current screen width in pixels from the context's display metrics.
 */
package com.sylevo.androidsuppliers.utils;

import android.content.Context;

/**
 * 应用与屏幕信息
 */
public class AppUtils {

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

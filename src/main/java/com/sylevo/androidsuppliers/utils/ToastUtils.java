/*
 * Shows a short toast through MyApplication's context, so callers need no activity.
 */
package com.sylevo.androidsuppliers.utils;

import android.widget.Toast;

import com.sylevo.androidsuppliers.app.MyApplication;

/**
 * Toast 工具
 */
public class ToastUtils {

    public static void showShort(String msg) {
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}

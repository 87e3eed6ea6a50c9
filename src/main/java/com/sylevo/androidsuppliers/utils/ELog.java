/*
 * Writes error-level log messages under one fixed tag.
 */
package com.sylevo.androidsuppliers.utils;

import android.util.Log;

public class ELog {
    public static final String TAG = "com.security.client";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}

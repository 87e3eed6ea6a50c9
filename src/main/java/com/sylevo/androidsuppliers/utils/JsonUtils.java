/*
 * Loads text assets and turns JSON into objects with Gson. getJson reads an asset fully as UTF-8
 * and returns "" on any IOException; jsontoObject maps a JSON string onto the given class.
 */
package com.sylevo.androidsuppliers.utils;

import android.content.Context;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * JSON 工具
 */
public class JsonUtils {

    /**
     * 读取 assets 中的文件内容（UTF-8），读取失败返回 ""。
     */
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            // Copies the asset in 4096-byte chunks. Decoding once at the end keeps a multi-byte
            // UTF-8 character that is split across two chunks intact.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // Callers cannot tell a failed read from an empty asset; the stack trace is the only
            // trace of the failure.
            return "";
        }
    }

    public static <T> T jsontoObject(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}

/*
 * Holds app-wide values: the page size for lists, the directory for images awaiting upload (fixed
 * when the class loads), and the server address lookup.
 */
package com.sylevo.androidsuppliers.app;

import android.os.Environment;

/**
 * 常量
 */
public class Constant {

    //每页条数
    public static final int PageNumber = 10;

    //压缩后待上传图片的存放目录
    public static final String filePath_img = Environment.getExternalStorageDirectory().getPath() + "/suppliers/img/";

    /**
     * 服务器地址：系统属性 supplier.server（以 / 结尾），未设置时为代码原有地址。每次调用时读取。
     */
    public static String server() {
        return System.getProperty("supplier.server", "http://203.0.113.10:8083/");
    }
}

/*
 * Generic server response holding a result code, a flag, a message and a content string.
 */
package com.sylevo.androidsuppliers.mvvm.bean;

public class BaseResult {

    public int result;
    public int flag;
    public String msg;
    public String content;
}

/*
 * Read-only holder for one access_token string; no code here assigns it.
 */
package com.sylevo.androidsuppliers.mvvm.bean.response;

/**
 * 获取 token 的返回
 */
public class AccessToken {

    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}

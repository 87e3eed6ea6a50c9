/*
 * Read-only user profile of four strings, each with a getter and no setter; any field never
 * assigned reads null, so callers must handle null values.
 */
package com.sylevo.androidsuppliers.mvvm.bean.response;

/**
 * 用户信息
 */
public class UserInfoResponse {

    private String headImage;
    private String nickName;
    private String phone;
    private String serviceHotline;

    public String getHeadImage() {
        return headImage;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getServiceHotline() {
        return serviceHotline;
    }
}

/*
 * Read-only login result of seven int fields, each with a getter and no setter. An int that was
 * never filled reads 0, which under the codes above would look like a successful supplier login
 * that is not yet verified or approved.
 */
package com.sylevo.androidsuppliers.mvvm.bean.response;

/**
 * 登录返回。flag 0 为登录成功；userType 0 为供应商；esgin 0 未认证，1 已认证未签约，2 已签约；isChecked 1 为审核通过。
 */
public class LoginInfoResponse {

    private int flag;
    private int userId;
    private int userType;
    private int esgin;
    private int isChecked;
    private int isCompany;
    private int orgId;

    public int getFlag() {
        return flag;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public int getEsgin() {
        return esgin;
    }

    public int getIsChecked() {
        return isChecked;
    }

    public int getIsCompany() {
        return isCompany;
    }

    public int getOrgId() {
        return orgId;
    }
}

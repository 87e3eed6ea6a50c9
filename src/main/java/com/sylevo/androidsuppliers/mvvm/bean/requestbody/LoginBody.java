/*
 * Login or token request built by one of two constructors: the three-argument form also sets
 * grant_type, and the two-argument form leaves it null. clientId and registrationId can only be
 * added afterward through setters and have no getters.
 */
package com.sylevo.androidsuppliers.mvvm.bean.requestbody;

/**
 * 登录 / 获取 token。password 为 MD5 后的密码；grant_type 只在获取 token 时设置。
 */
public class LoginBody {

    private String username;
    private String password;
    private String grant_type;
    private String clientId;
    private String registrationId;

    public LoginBody(String username, String password, String grant_type) {
        this.username = username;
        this.password = password;
        this.grant_type = grant_type;
    }

    public LoginBody(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getGrant_type() {
        return grant_type;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}

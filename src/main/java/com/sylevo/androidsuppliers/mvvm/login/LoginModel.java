/*
 * Runs a two-request sign-in. getToken posts the user name, the MD5 digest of the password and the
 * value "password", and when an access token comes back it calls login with the same credentials.
 * login stores account details in SharedPreferencesHelper, then chooses a LoginView navigation
 * callback by the returned flag, user type and Esgin state. Each failure path ends in loginError.
 */
package com.sylevo.androidsuppliers.mvvm.login;

import android.content.Context;

import com.sylevo.androidsuppliers.api.ApiService;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.http.HttpObserver;
import com.sylevo.androidsuppliers.mvvm.bean.requestbody.LoginBody;
import com.sylevo.androidsuppliers.mvvm.bean.response.AccessToken;
import com.sylevo.androidsuppliers.mvvm.bean.response.LoginInfoResponse;
import com.sylevo.androidsuppliers.utils.MD5;

import io.reactivex.disposables.Disposable;

public class LoginModel {

    LoginView loginView;
    private String token;
    Context mContext;

    public LoginModel(LoginView loginView,Context context) {
        this.loginView = loginView;
        mContext=context;
    }

    public void getToken(String username, String password) {
        LoginBody params=new LoginBody(username, MD5.getMessageDigest(password),"password");
        ApiService.getApiService().getToken(new HttpObserver<AccessToken>() {
            @Override
            public void onSuccess(AccessToken accessToken) {
                if(accessToken.getAccess_token()!=null){
                    token = accessToken.getAccess_token();
                    login(username, password);
                }else {
                    // loginFinsh must come before loginError, because it clears the error flag
                    // that loginError then sets.
                    loginView.loginFinsh();
                    loginView.loginError();
                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onFailed() {
                loginView.loginFinsh();
                loginView.loginError();
            }

            @Override
            public void getDisposable(Disposable disposable) {

            }
        },params);
    }

    public void login(final String username, final String password) {
        LoginBody params=new LoginBody(username, MD5.getMessageDigest(password));
        params.setClientId("");
        params.setRegistrationId("");
        ApiService.getApiService().login(new HttpObserver<LoginInfoResponse>() {
            @Override
            public void onSuccess(LoginInfoResponse loginInfoBean) {


                // These values are stored on every successful response, before the flag is
                // checked, so they are kept even when the login is then refused. Phone and user
                // name are both set to the entered name.
                SharedPreferencesHelper.getInstance(mContext).setTlPhone(username);
                SharedPreferencesHelper.getInstance(mContext).setTlUsername(username);
                SharedPreferencesHelper.getInstance(mContext).setTlPtype(loginInfoBean.getUserType());
                SharedPreferencesHelper.getInstance(mContext).setUserID(""+loginInfoBean.getUserId());
                // The plain password is kept only when the keep-password preference is on.
                if (SharedPreferencesHelper.getInstance(mContext).getTlKeeppsd()) {
                    SharedPreferencesHelper.getInstance(mContext).setTlPsd(password);
                }
                // Only flag 0 with user type 0 can proceed. Any other combination shows the login
                // error.
                if (loginInfoBean.getFlag() == 0) {
                    if(loginInfoBean.getUserType()==0){
                        // Esgin 2 with isChecked 1 is the only case that saves the "longin_1"
                        // token and the company and org ids, then opens the supplier home.
                        if(loginInfoBean.getEsgin()==2&&loginInfoBean.getIsChecked()==1){
                            SharedPreferencesHelper.getInstance(mContext).setToken("longin_1");
                            SharedPreferencesHelper.getInstance(mContext).setTlCompany(loginInfoBean.getIsCompany());
                            SharedPreferencesHelper.getInstance(mContext).setTlOrgid(""+loginInfoBean.getOrgId());
                            loginView.gotoSuppliers();
                        }else {
                            // Otherwise Esgin picks the route: 0 opens e-authentication and 1
                            // opens the contract screen. Anything else, such as Esgin 2 with
                            // isChecked 0, shows the review-wait dialog.
                            if(loginInfoBean.getEsgin()==0){
                                loginView.gotoSuppliersPersonEAuth();
                            }else if(loginInfoBean.getEsgin()==1){
                                loginView.gotoSuppliersPersonHeTong();
                            }else {
                                loginView.loginFinsh();
                                loginView.WaitforReview();
                            }
                        }

                    }else {
                        loginView.loginError();
                    }
                } else {
                   loginView.loginError();
                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onFailed() {
                loginView.loginFinsh();
                loginView.loginError();
            }

            @Override
            public void getDisposable(Disposable disposable) {

            }
        },params);
    }
}

/*
 * Callbacks the login screen implements for button state, error display and the screen to open
 * next, mostly driven by LoginModel's results.
 */
package com.sylevo.androidsuppliers.mvvm.login;

public interface LoginView {

    public void gotoSuppliers();
    public void WaitforReview();
    public void gotoSuppliersPersonEAuth();
    public void gotoSuppliersPersonHeTong();
    public void gotoSuppliersCompanyEAuth();
    public void gotoSuppliersCompanyEAuthMoney();
    public void gotoSuppliersCompanyHeTong();
    public void loginError();
    public void loginFinsh();
    public void resetPsd();
    public void startLogin();

}

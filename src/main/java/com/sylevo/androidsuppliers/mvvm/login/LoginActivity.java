/*
 * Login screen. It binds a LoginViewModel and carries out the LoginView callbacks that LoginModel
 * triggers after its server calls. startLogin disables the login button, and loginFinsh or
 * loginError enable it again. Each route to another screen finishes this one, so back does not
 * return to login. An upgrade check runs when the screen is created.
 */
package com.sylevo.androidsuppliers.mvvm.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.tencent.bugly.beta.Beta;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.databinding.ActivityLoginBinding;
import com.sylevo.androidsuppliers.mvvm.BaseActivity;
import com.sylevo.androidsuppliers.mvvm.auth.HeTongActivity;
import com.sylevo.androidsuppliers.mvvm.auth.PersonalEAuthActivity;
import com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeActivity;

public class LoginActivity extends BaseActivity implements LoginView {
    ActivityLoginBinding binding;
    LoginViewModel loginViewModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginViewModel = new LoginViewModel(this, this);
        binding.setModel(loginViewModel);
        Beta.checkUpgrade(false,false);
    }

    @Override
    public void gotoSuppliers() {
        startActivity(new Bundle(),SuppliersHomeActivity.class);
        finish();
    }

    @Override
    public void WaitforReview() {
        showDialog("温馨提示","请耐心等待管理员审核...");
    }

    @Override
    public void gotoSuppliersPersonEAuth() {
        startActivity(new Bundle(),PersonalEAuthActivity.class);
        finish();
    }

    @Override
    public void gotoSuppliersPersonHeTong() {
        startActivity(new Intent(this, HeTongActivity.class));
        finish();
    }

    @Override
    public void gotoSuppliersCompanyEAuth() {

    }

    @Override
    public void gotoSuppliersCompanyEAuthMoney() {

    }

    @Override
    public void gotoSuppliersCompanyHeTong() {

    }

    @Override
    public void loginError() {
        // Re-enabling here matters because some failure paths in LoginModel call loginError
        // without loginFinsh.
        binding.tvLogin.setEnabled(true);
        loginViewModel.loginError.set(true);
        loginViewModel.loginErrorMsg.set(getResources().getString(R.string.tl_login_error_msg));
    }

    @Override
    public void loginFinsh() {

        // Clears the error flag. LoginModel calls this before loginError, so the error set there
        // is not wiped.
        loginViewModel.loginError.set(false);
        binding.tvLogin.setEnabled(true);
    }

    @Override
    public void resetPsd() {
        // This screen is not finished and no extras are passed, so recovery uses its defaults and
        // returns here afterwards.
        startActivity(new Intent(this, ForgetPsdStep1Activity.class));
    }

    @Override
    public void startLogin() {
        binding.tvLogin.setEnabled(false);
    }
}

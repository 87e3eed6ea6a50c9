/*
 * First step of password recovery. The screen binds a ForgetPsdStep1ViewModel, and server replies
 * from ForgetPsdStep1Model come back through the ForgetPsdStep1View methods implemented here. Once
 * the code is verified, it opens the second step and closes itself when that step returns success.
 */
package com.sylevo.androidsuppliers.mvvm.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.databinding.ActivityForgetPsdStep1Binding;
import com.sylevo.androidsuppliers.mvvm.BaseActivity;
import com.sylevo.androidsuppliers.rxbus.RxBus;
import com.sylevo.androidsuppliers.rxbus.RxFinishAll;

public class ForgetPsdStep1Activity extends BaseActivity implements ForgetPsdStep1View {

    ActivityForgetPsdStep1Binding binding;
    ForgetPsdStep1ViewModel model;
    /**
     * Read from the "need" extra. When it is true, a successful reset also logs the user out and
     * reopens the login screen.
     */
    boolean needGoHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_psd_step1);
        needGoHome=getIntent().getBooleanExtra("need",false);
        // The "type" extra defaults to 0. LoginActivity.resetPsd passes no extras, so both values
        // take their defaults there.
        model = new ForgetPsdStep1ViewModel(this, this,getIntent().getIntExtra("type",0));
        binding.setModel(model);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 停止重发倒计时
        if (model.disposable != null) {
            model.disposable.dispose();
        }
    }

    @Override
    public void getCodeSuccess() {
        // Reached only after the server has sent the code, so the resend countdown starts then and
        // not on the tap.
        model.sendCode();
    }

    @Override
    public void alrtMsg(String msg) {
        showDialog("温馨提示",msg);
    }

    @Override
    public void nextSuccess() {
        Intent intent=new Intent(ForgetPsdStep1Activity.this,ForgetPsdStep2Activity.class);
        intent.putExtra("phone",model.phone.get());
        startActivityForResult(intent,101);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. The second step returns RESULT_OK after the user
        // confirms its success dialog.
        if(resultCode==RESULT_OK){
            if(needGoHome){
                // The stored token is cleared and RxFinishAll is posted on the bus before the
                // login screen is started.
                SharedPreferencesHelper.getInstance(mActivity).setToken("");
                RxBus.getDefault().post(new RxFinishAll());
               Intent intent = new Intent(mActivity,LoginActivity.class);
               startActivity(intent);
            }
            finish();
        }

    }
}

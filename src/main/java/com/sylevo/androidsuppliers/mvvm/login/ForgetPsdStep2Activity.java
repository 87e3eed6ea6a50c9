/*
 * Second recovery step. It takes the phone from the first step, binds a ForgetPsdStep2ViewModel
 * that validates and submits the new password, and shows server messages in a dialog. After
 * success it returns RESULT_OK to the first step once the user dismisses the confirmation.
 */
package com.sylevo.androidsuppliers.mvvm.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.databinding.ActivityForgetPsdStep2Binding;
import com.sylevo.androidsuppliers.mvvm.BaseActivity;

public class ForgetPsdStep2Activity extends BaseActivity implements ForgetPsdStep2View {
    ActivityForgetPsdStep2Binding binding;
    ForgetPsdStep2ViewModel model;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_psd_step2);
        model = new ForgetPsdStep2ViewModel(ForgetPsdStep2Activity.this,ForgetPsdStep2Activity.this,getIntent().getStringExtra("phone"));
        binding.setModel(model);
    }

    @Override
    public void alertMsg(String msg) {
        showDialog("温馨提示",msg);
    }

    @Override
    public void sumbitSuccess() {
        showDialog("温馨提示","修改密码成功,请去登录", false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The result is set before finish so the first step's onActivityResult sees
                // RESULT_OK and closes as well.
                ForgetPsdStep2Activity.this.setResult(RESULT_OK,new Intent());
                ForgetPsdStep2Activity.this.finish();

            }
        });

    }
}

/*
 * Shows the contract text through HeTongViewModel and reacts to the signing flow that HeTongModel
 * reports back through HeTongView. startSign opens a progress dialog, and signSuccess or
 * signFailed closes it and shows a message; on success the screen finishes once the dialog button
 * is pressed.
 */
package com.sylevo.androidsuppliers.mvvm.auth;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.databinding.ActivityHeTongBinding;
import com.sylevo.androidsuppliers.mvvm.BaseActivity;
import com.sylevo.androidsuppliers.utils.ErrorCodeUtils;

public class HeTongActivity extends BaseActivity implements HeTongView {

    ActivityHeTongBinding binding;
    HeTongViewModel model;
    @Override
        protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before setModel, and the view model receives this activity as
        // both its context and its HeTongView callback.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_he_tong);
        model = new HeTongViewModel(this, this);
        binding.setModel(model);
    }

    @Override
    public void signSuccess() {
        dismissProgressDialog();
        showDialog("温馨提示", "签署成功，请等待管理员审核", (dialogInterface, i) -> {
            finish();
        });
    }

    @Override
    public void signFailed(String msg) {
        dismissProgressDialog();
        showDialog("温馨提示", ErrorCodeUtils.errorMsg(msg));
    }

    @Override
    public void startSign() {
        showProgressDialog("签署合同", "正在签署...");
    }
}

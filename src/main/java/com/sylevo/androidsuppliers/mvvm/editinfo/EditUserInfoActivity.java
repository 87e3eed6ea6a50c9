/*
 * Screen for editing one user profile value. It reads the "changkey", "title" and "changvalue"
 * extras and hands them to EditUserInfoViewModel, passing itself as both the Context and the
 * result view. It then binds that model to the layout. The model reports the outcome through
 * editSuccess or editFail, and each is shown as a dialog.
 */
package com.sylevo.androidsuppliers.mvvm.editinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.databinding.ActivityEditUserInfoBinding;
import com.sylevo.androidsuppliers.mvvm.BaseActivity;

public class EditUserInfoActivity extends BaseActivity implements EditUserInfoView {

    EditUserInfoViewModel model;
    ActivityEditUserInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_user_info);
        // The "changkey" extra must be present, since the view model calls equals on it while it
        // is being constructed.
        model = new EditUserInfoViewModel(this, getIntent().getStringExtra("changkey"), getIntent().getStringExtra("title"), getIntent().getStringExtra("changvalue"), this);
        binding.setModel(model);
    }

    @Override
    public void editSuccess() {
        showDialog("温馨提示", "修改成功");
    }

    @Override
    public void editFail(String msg) {
        showDialog("温馨提示", msg);
    }
}

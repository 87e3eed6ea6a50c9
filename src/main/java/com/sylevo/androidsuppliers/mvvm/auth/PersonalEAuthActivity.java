/*
 * Screen for personal identity verification that binds PersonalEAuthViewModel and launches an
 * image picker for each of the two identity pictures. Each picked file is copied back into the
 * model's list and path. It also carries the PersonalEAuthView callbacks: it shows a progress
 * dialog while verification runs and, on success, opens HeTongActivity and closes itself.
 */
package com.sylevo.androidsuppliers.mvvm.auth;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.databinding.ActivityPersonlEauthBinding;
import com.sylevo.androidsuppliers.mvvm.BaseActivity;
import com.sylevo.androidsuppliers.utils.ErrorCodeUtils;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;

import java.util.ArrayList;

public class PersonalEAuthActivity extends BaseActivity implements PersonalEAuthView {
    ActivityPersonlEauthBinding binding;
    PersonalEAuthViewModel model;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personl_eauth);
        model = new PersonalEAuthViewModel(this, this);
        binding.setModel(model);
    }


    @Override
    public void selectImg1() {
        // The model's current list is passed under "list", and MaxNumber 1 asks for a single
        // picture; request code 101 routes the result back to the first picture slot.
        Intent intent1 = new Intent(this, ImagePickActivity.class);
        intent1.putExtra("IsNeedCamera", true);
        intent1.putExtra("MaxNumber", 1);
        intent1.putExtra("list", model.img1List);
        startActivityForResult(intent1, 101);
    }

    @Override
    public void selectImg2() {
        // This is the same picker setup for the second picture, using img2List and request code
        // 102.
        Intent intent1 = new Intent(this, ImagePickActivity.class);
        intent1.putExtra("IsNeedCamera", true);
        intent1.putExtra("MaxNumber", 1);
        intent1.putExtra("list", model.img2List);
        startActivityForResult(intent1, 102);
    }

    @Override
    public void getCodeSuccess() {
        // Once step 1 succeeds, control returns to the view model through sendCode.
        model.sendCode();
    }

    @Override
    public void authFailed() {
        dismissProgressDialog();
    }

    @Override
    public void authSuccess() {
        // The contract screen is started before this one finishes, so the user moves straight from
        // verification to signing.
        startActivity(new Intent(this,HeTongActivity.class));
        dismissProgressDialog();
        finish();
    }

    @Override
    public void statrtAuth() {
        showProgressDialog("认证", "正在认证...", true);
    }

    @Override
    public void alrtDialog(String msg) {
        showDialog("温馨提示", ErrorCodeUtils.errorMsg(msg));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code replaces the matching list with the picker result and, when at least
        // one file came back, stores the first file's path; a result other than RESULT_OK leaves
        // both untouched.
        switch (requestCode) {
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
                    model.img1List.clear();
                    model.img1List.addAll(list);
                    if (list.size() > 0)
                        model.img1Path.set(list.get(0).getPath());
                }
                break;
            case 102:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
                    model.img2List.clear();
                    model.img2List.addAll(list);
                    if (list.size() > 0)
                        model.img2Path.set(list.get(0).getPath());
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

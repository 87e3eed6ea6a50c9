/*
 * Shows the supplier's personal page: it binds a SuppliersPersonalViewModel to the layout and, as
 * the SuppliersPersonalView, receives that view model's click callbacks to open editors, pickers,
 * logout and the language switch. User info is fetched again on every onResume, and the model's
 * results come back through loadDataSuccess, updateHeadSuccess or loadError, which write into the
 * view model's observable fields or show a dialog. A picked head image returns through
 * onActivityResult into the view model's list, which then starts the upload.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.databinding.ActivitySuppliersPersonalBinding;
import com.sylevo.androidsuppliers.mvvm.BaseActivity;
import com.sylevo.androidsuppliers.mvvm.bean.response.UserInfoResponse;
import com.sylevo.androidsuppliers.mvvm.editinfo.EditUserInfoActivity;
import com.sylevo.androidsuppliers.mvvm.login.ForgetPsdStep1Activity;
import com.sylevo.androidsuppliers.mvvm.login.LoginActivity;
import com.sylevo.androidsuppliers.rxbus.RxBus;
import com.sylevo.androidsuppliers.rxbus.RxFinishAll;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;

import java.util.ArrayList;
import java.util.Locale;

public class SuppliersPersonalActivity extends BaseActivity implements SuppliersPersonalView {

    ActivitySuppliersPersonalBinding binding;
    SuppliersPersonalViewModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suppliers_personal);
        // The activity is passed twice, once as the SuppliersPersonalView that receives callbacks
        // and once as the Context used for resources and preferences.
        model = new SuppliersPersonalViewModel(this,this);
        binding.setModel(model);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, not only after creation, so a nickname or
        // hotline changed in EditUserInfoActivity is fetched fresh when the user comes back.
        model.getUserInfo();
    }

    @Override
    public void loadDataSuccess(UserInfoResponse userInfoBean) {
        model.userinfo.set(userInfoBean);
        model.head.set(userInfoBean.getHeadImage());
        // The phone from the response is also stored in SharedPreferences as TlPhone, so it is
        // kept apart from the bound fields.
        SharedPreferencesHelper.getInstance(mActivity).setTlPhone(userInfoBean.getPhone());
    }

    @Override
    public void loadError(String msg) {
        showDialog("温馨提示", msg);
    }

    /**
     * 注销登录
     */
    @Override
    public void loginOut() {
        // The token is set to an empty string rather than removed. Then an RxFinishAll event is
        // posted to RxBus subscribers before LoginActivity is started.
        SharedPreferencesHelper.getInstance(this).setToken("");

        RxBus.getDefault().post(new RxFinishAll());
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * 修改昵称，进入修改页面
     *
     * @param oldname
     */
    @Override
    public void editNickName(String oldname) {
        Intent intent = new Intent(this, EditUserInfoActivity.class);
        // The three extras give the field key, the header text and the current value. editPhone
        // sends the same three keys with servicephone and the hotline.
        intent.putExtra("changkey", "nickname");
        intent.putExtra("title", "昵称");
        intent.putExtra("changvalue", oldname);
        startActivity(intent);
    }

    @Override
    public void editPsd() {
        Intent intent = new Intent(mActivity, ForgetPsdStep1Activity.class);
        intent.putExtra("need", true);
        intent.putExtra("type", 1);
        // Request code 10 is matched in onActivityResult, where RESULT_OK closes this page.
        startActivityForResult(intent, 10);
    }

    @Override
    public void editPhone(String phone) {
        Intent intent = new Intent(this, EditUserInfoActivity.class);
        intent.putExtra("changkey", "servicephone");
        intent.putExtra("title", "服务热线");
        intent.putExtra("changvalue", phone);
        startActivity(intent);
    }

    @Override
    public void selectHead() {
        Intent intent = new Intent(this, ImagePickActivity.class);
        intent.putExtra("IsNeedCamera", true);
        intent.putExtra("MaxNumber", 1);
        // The view model's list goes to the picker as the current selection, and MaxNumber 1
        // limits it to a single image.
        intent.putExtra("list", model.list);
        startActivityForResult(intent, SELECT_HEAD);
    }

    /**
     * 头像上传成功
     *
     * @param head
     */

    @Override
    public void updateHeadSuccess(String head) {
        model.head.set(head);
    }

    @Override
    public void chageLan() {
        // This reads the current language code, and shiftLanguage switches to the other of the two
        // languages.
        String sta = getResources().getConfiguration().locale.getLanguage();
        shiftLanguage(sta);

    }

    public void refreshSelf() {
        Intent intent = new Intent(this, SuppliersHomeActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP makes Android close any activities above SuppliersHomeActivity
        // if it is already in the task, so the home screen is shown again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void shiftLanguage(String sta) {
        // Only "zh" switches to English. Any other code, such as "en" or "fr", switches to
        // Chinese.
        if (sta.equals("zh")) {
            // 中->英
            Locale.setDefault(Locale.ENGLISH);
            Configuration config = getBaseContext().getResources().getConfiguration();
            config.locale = Locale.ENGLISH;
            // The updated configuration applies to the base context's resources. refreshSelf then
            // reopens the home screen so its views are built again.
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            refreshSelf();
        } else {
            // 英->中
            Locale.setDefault(Locale.CHINESE);
            Configuration config = getBaseContext().getResources().getConfiguration();
            config.locale = Locale.CHINESE;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            refreshSelf();
        }
    }

    private static final int SELECT_HEAD = 256;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SELECT_HEAD:
                if (resultCode == RESULT_OK) {
                    ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
                    // The shared list is cleared and refilled so that it matches the new
                    // selection. Upload starts only when at least one image came back, because
                    // uploadHead reads element 0.
                    model.list.clear();
                    model.list.addAll(list);
                    if (list.size() > 0) {
                        model.uploadHead();
                    }
                }
                break;
            case 10:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
        // super is called for every request code, including ones this switch ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }

}

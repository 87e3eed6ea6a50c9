/*
 * Holds the personal page's bindable state and click listeners. It creates SuppliersPersonalModel
 * with the view itself, so network results go straight to the view, and the view writes them back
 * into userinfo and head. list is shared with the activity, which passes it to the image picker
 * and refills it with the result before uploadHead reads its first element.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.mvvm.BaseViewModel;
import com.sylevo.androidsuppliers.mvvm.bean.response.UserInfoResponse;
import com.vincent.filepicker.filter.entity.ImageFile;

import java.util.ArrayList;

public class SuppliersPersonalViewModel extends BaseViewModel {
    public SuppliersPersonalView suppliersPersonalView;
    public SuppliersPersonalModel suppliersPersonalModel;
    public ObservableField<UserInfoResponse> userinfo;
    public ObservableString head;
    public ArrayList<ImageFile> list;

    public SuppliersPersonalViewModel(SuppliersPersonalView suppliersPersonalView, Context context) {
        this.suppliersPersonalView = suppliersPersonalView;
        suppliersPersonalModel = new SuppliersPersonalModel(suppliersPersonalView, context);
        mContext = context;
        // title is inherited from BaseViewModel and is set here from a string resource.
        title.set(context.getResources().getString(R.string.personal_title));
        userinfo = new ObservableField<>();
        // head starts as an empty string, so bindings see a non-null value before user info
        // arrives.
        head = new ObservableString("");
        list = new ArrayList<>();
    }

    public void getUserInfo() {
        suppliersPersonalModel.getUserInfo();
    }

    public View.OnClickListener selectHead = v -> suppliersPersonalView.selectHead();

    /**
     * 上传头像
     */
    public void uploadHead() {
        // This needs list to be non-empty. The activity calls it only after checking that the
        // picker returned at least one image.
        suppliersPersonalModel.uploadHead(list.get(0).getPath());
    }

    public int width = 3;
    public int height = 2;


    public View.OnClickListener loginoutClick = v -> suppliersPersonalView.loginOut();

    /**
     * 昵称修改
     */
    public View.OnClickListener editNickName = v -> {
        // Nothing to edit until the user info has loaded.
        if (userinfo.get() != null) suppliersPersonalView.editNickName(userinfo.get().getNickName());
    };


    public View.OnClickListener editPsd = view -> suppliersPersonalView.editPsd();

    /**
     * 服务热线修改
     */
    public View.OnClickListener editPhone = view -> {
        // As with the nickname, a click before user info has loaded does nothing.
        if (userinfo.get() != null) suppliersPersonalView.editPhone(userinfo.get().getServiceHotline());
    };

    /**
     * 切换中英文语言
     */
    public View.OnClickListener chageCNCS = view -> suppliersPersonalView.chageLan();

}

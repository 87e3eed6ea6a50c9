/*
 * Bindable state for entering a new password twice, with a show/hide flag for each field toggled
 * by its own click listener. sumbit checks the fields in order and sends the password for the
 * stored phone only when every check passes.
 */
package com.sylevo.androidsuppliers.mvvm.login;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.mvvm.BaseViewModel;

import java.util.regex.Pattern;

public class ForgetPsdStep2ViewModel extends BaseViewModel {
    public ObservableBoolean psd_hidden2=new ObservableBoolean(true);
    public ObservableString password2=new ObservableString("");
    public ObservableBoolean psd_hidden3=new ObservableBoolean(true);
    public ObservableString password3=new ObservableString("");
    public final View.OnClickListener changeHidden2 = view -> {
        psd_hidden2.set(!psd_hidden2.get());
    };

    private ForgetPsdStep2View forgetPsdStep2View;
    public final View.OnClickListener changeHidden3 = view -> {
        psd_hidden3.set(!psd_hidden3.get());
    };

    private ForgetPsdStep2Model forgetPsdStep2Model;
    private String phone;
    public final View.OnClickListener sumbitClick = view -> {
        sumbit();
    };
    public ForgetPsdStep2ViewModel(Context context, ForgetPsdStep2View forgetPsdStep2View,String phone) {
        this.mContext=context;
        this.forgetPsdStep2View =forgetPsdStep2View;
        this.phone=phone;
        forgetPsdStep2Model=new ForgetPsdStep2Model(context, forgetPsdStep2View);
    }

    public void sumbit(){
        if(TextUtils.isEmpty(password2.get())){
            forgetPsdStep2View.alertMsg("请输入新密码");
        }else if(TextUtils.isEmpty(password3.get())){
            forgetPsdStep2View.alertMsg("请重复新密码");
        }else if(!password2.get().equals(password3.get())){
            forgetPsdStep2View.alertMsg("重复密码与第一遍不一致");
        }else {
            // 6-12 letters and digits, not all digits and not all letters
            Pattern pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$");
            // For example, "abc123" passes. "123456" (all digits), "abcdefg" (all letters), "ab12"
            // (too short) and "abc_123" (underscore) all fail.
            if(pattern.matcher(password2.get()).matches()){
                // Only the first field is sent, since it equals the second by this point.
                forgetPsdStep2Model.setPsd(phone,password2.get());
            }else {
                forgetPsdStep2View.alertMsg("密码必须由6-12位字母与数字组成");
            }

        }
    }

}

/*
 * Holds the bindable state of the first recovery step: the phone and code fields, the send-code
 * label and its enabled flag. Clicks run getCode or sumbit, which reject empty input before
 * handing the phone to ForgetPsdStep1Model. sendCode is called by the screen after a code is sent
 * and drives a 60-second countdown.
 */
package com.sylevo.androidsuppliers.mvvm.login;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.mvvm.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ForgetPsdStep1ViewModel extends BaseViewModel {
    private ForgetPsdStep1View forgetPsdStep1View;
    public ObservableInt type;
    /**
     * Kept so the screen can stop the countdown in onDestroy. It stays null until sendCode first
     * runs.
     */
    public Disposable disposable;
    public ObservableString codeString=new ObservableString("发送验证码");
    public ObservableString checknumber=new ObservableString("");
    public ObservableBoolean codeEnable=new ObservableBoolean(true);
    public View.OnClickListener sendCodeClick= view -> {
        getCode();
    };

    private ForgetPsdStep1Model forgetPsdStep1Model;
    public int currntTime=60;
    public ObservableString phone=new ObservableString("");
    public final View.OnClickListener sumbitClick = view -> {
        sumbit();
    };
    public ForgetPsdStep1ViewModel(Context context, ForgetPsdStep1View forgetPsdStep1View,int type) {
        this.forgetPsdStep1View =forgetPsdStep1View;
        this.mContext=context;
        this.type=new ObservableInt(type);
        // With type 1 the phone is prefilled from the number LoginModel stored at the last
        // successful login.
        if(type==1){
            phone.set(SharedPreferencesHelper.getInstance(mContext).getTlPhone());
        }
        this.title.set("忘记密码");
        forgetPsdStep1Model=new ForgetPsdStep1Model(context,forgetPsdStep1View);
    }

    public void getCode(){
        if(TextUtils.isEmpty(phone.get())){
            forgetPsdStep1View.alrtMsg("请输入绑定的手机号");

        }
        else {
            forgetPsdStep1Model.checkUser(phone.get());

        }
    }
    public void sumbit(){
        if(TextUtils.isEmpty(phone.get())){
            forgetPsdStep1View.alrtMsg("请输入绑定的手机号");
        }else
        if(TextUtils.isEmpty(checknumber.get())){
            forgetPsdStep1View.alrtMsg("请输入验证码");
        }else {
            forgetPsdStep1Model.sumbit(phone.get(),checknumber.get());
        }
    }
    public void sendCode(){
         currntTime=60;
        // The bound enabled flag stays false until the countdown completes.
        codeEnable.set(false);
        // intervalRange emits 60 ticks one second apart, starting at once. The label reads 59
        // immediately and 0 after 59 seconds; completion then restores the resend text and
        // re-enables the button.
        disposable=Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    currntTime --;
                    codeString.set(currntTime+"秒后重发");
                })
                .doOnComplete(() -> {
                    codeString.set("重新发送");
                    codeEnable.set(true);
                }).subscribe();

    }
}

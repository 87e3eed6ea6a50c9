/*
 * Holds the state and click handlers for a personal identity-verification form. The form takes two
 * ID-card photos, a real name, a birth date, sex, a WeChat ID, an ID number, a bank card and a
 * verification code. The constructor prefills the phone number from shared preferences and creates
 * the model that sends the requests. The send-code button runs approvePersonStep1, which checks
 * the name, ID number and bank card before sending the first request. sendCode separately runs a
 * 60-second countdown on the button label. submit checks every field in a fixed order and passes
 * the values to approvePersonStep2 on the model.
 */
package com.sylevo.androidsuppliers.mvvm.auth;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import cn.qqtheme.framework.picker.DatePicker;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.mvvm.BaseViewModel;
import com.sylevo.androidsuppliers.utils.StringUtils;
import com.vincent.filepicker.filter.entity.ImageFile;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class PersonalEAuthViewModel extends BaseViewModel {

    public ObservableString img1Path = new ObservableString("");      //身份证正面
    public ObservableString img2Path = new ObservableString("");      //身份证反面
    public ObservableString idno = new ObservableString("");
    /**
     * Starts at -1; submit does not read this field and instead derives the age it sends from
     * idno.
     */
    public ObservableInt age = new ObservableInt(-1);
    /**
     * Holds 1 or 0, set by onSex1 and onSex0; submit sends it as a string, for example "1".
     */
    public ObservableInt sex = new ObservableInt(1);
    public ObservableString pweixin = new ObservableString("");
    public ObservableString realname = new ObservableString("");
    public ObservableString iphone = new ObservableString("");
    public ObservableString bankCard = new ObservableString("");
    public ObservableString checknumber = new ObservableString("");

    /**
     * Holds a prompt until a date is picked, so submit checks birthSelect rather than this text to
     * tell a real date from the prompt.
     */
    public ObservableString birth = new ObservableString("请选择您的出生日期");
    public ObservableBoolean birthSelect = new ObservableBoolean(false);

    private PersonalEAuthView personalEAuthView;
    private PersonalEAuthModel personalEAuthModel;

    public ArrayList<ImageFile> img1List;
    public ArrayList<ImageFile> img2List;



    public PersonalEAuthViewModel(Context context, PersonalEAuthView personalEAuthView) {
        this.mContext = context;
        this.personalEAuthView = personalEAuthView;
        // The stored phone number is sent with both the step-1 and the step-2 request.
        iphone.set(SharedPreferencesHelper.getInstance(context).getTlPhone());
        this.personalEAuthModel = new PersonalEAuthModel(context, personalEAuthView);
        img1List = new ArrayList<>();
        img2List = new ArrayList<>();
    }


    public void setSex(int sex) {
        this.sex.set(sex);
    }

    public View.OnClickListener onSex1 = view -> setSex(1);
    public View.OnClickListener onSex0 = view -> setSex(0);

    public View.OnClickListener selectImg1 = view -> personalEAuthView.selectImg1();
    public View.OnClickListener selectImg2 = view -> personalEAuthView.selectImg2();


    /**
     * 发送验证码
     */
    public ObservableString codeString = new ObservableString("发送验证码");
    public ObservableBoolean codeEnable = new ObservableBoolean(true);
    public Disposable disposable;
    /**
     * Runs the step-1 field checks and request, not the countdown.
     */
    public View.OnClickListener sendCodeClick = view -> approvePersonStep1();

    public int currntTime = 60;
    /**
     * Resets the counter first so that a second run starts again from 60. intervalRange(0, 60, 0,
     * 1s) emits 60 ticks, the first one at once. Each tick lowers currntTime, so the label reads
     * 59 first and 0 last. The button stays disabled until completion restores the label and
     * re-enables it. The subscription is kept in disposable so it can be disposed.
     */
    public void sendCode() {
        currntTime = 60;
        codeEnable.set(false);
        disposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    currntTime--;
                    codeString.set(currntTime + "秒后重发");
                }).doOnComplete(() -> {
                    codeString.set("重新发送");
                    codeEnable.set(true);
                }).subscribe();
    }


    public View.OnClickListener showDatePick = view -> showDatePicker();    //显示日期选择器
    private DatePicker picker;
    /**
     * Builds the picker only on the first call and reuses it afterwards, so its listeners are
     * registered once. mContext must be an Activity for the cast to succeed.
     */
    public void showDatePicker() {
        if (picker == null) {
            picker = new DatePicker((Activity) mContext);
            picker.setCanceledOnTouchOutside(true);
            picker.setUseWeight(false);
            // The selectable range runs from 1900-01-01 to 2020-01-01, and the picker opens on
            // 2018-01-01.
            picker.setRangeEnd(2020, 1, 1);
            picker.setRangeStart(1900, 1, 1);
            picker.setSelectedItem(2018, 1, 1);
            picker.setResetWhileWheel(false);
            picker.setCanceledOnTouchOutside(false);
            picker.setDividerRatio(0);
            picker.setShadowColor(0xFFFFFFFF, 255);
            picker.setTopLineVisible(false);
            picker.setDividerVisible(false);
            picker.setPadding(30);
            picker.setAnimationStyle(R.style.sharePopAnimStyle);
            picker.setTextColor(0xFFC6A87D);
            picker.setSubmitTextColor(0xFFC6A87D);
            picker.setCancelTextColor(0xFFC6A87D);
            picker.setCycleDisable(true);
            picker.setTextSize(12);
            picker.setTitleTextColor(0xFFC6A87D);
            picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    // Joins the picker's strings as year-month-day and sets birthSelect so that
                    // submit accepts the date.
                    birth.set(year + "-" + month + "-" + day);
                    birthSelect.set(true);
                }
            });
            // As any wheel turns, the title shows the date being built: the turned part comes from
            // the callback and the other two from the picker's current selection.
            picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                @Override
                public void onYearWheeled(int index, String year) {
                    picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
                }

                @Override
                public void onMonthWheeled(int index, String month) {
                    picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
                }

                @Override
                public void onDayWheeled(int index, String day) {
                    picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
                }
            });
        }
        picker.show();
    }



    /**
     * 提交
     */
    public View.OnClickListener authOnclick = view -> submit();
    /**
     * Shows only the first failing check's message and stops there. The request is sent only when
     * all eight checks pass. The birth date is checked here but is not among the values passed to
     * the model.
     */
    public void submit() {
        if (TextUtils.isEmpty(img1Path.get())) {
            personalEAuthView.alrtDialog("请上传您的身份证正面照");
        } else if (TextUtils.isEmpty(img2Path.get())) {
            personalEAuthView.alrtDialog("请上传您的身份证反面照");
        } else if (TextUtils.isEmpty(realname.get())) {
            personalEAuthView.alrtDialog("请输入您的真实姓名");
        } else if (!birthSelect.get()) {
            personalEAuthView.alrtDialog("请选择您的出生日期");
        } else if (TextUtils.isEmpty(pweixin.get())) {
            personalEAuthView.alrtDialog("请输入您的微信号");
        } else if (TextUtils.isEmpty(idno.get())) {
            personalEAuthView.alrtDialog("请输入您的身份证号");
        } else if (TextUtils.isEmpty(bankCard.get())) {
            personalEAuthView.alrtDialog("请输入您的银行账号");
        } else if (TextUtils.isEmpty(checknumber.get())) {
            personalEAuthView.alrtDialog("请输入您的验证码");
        } else {
            personalEAuthModel.approvePersonStep2(bankCard.get(), iphone.get(), realname.get(), idno.get(),
                    checknumber.get(), StringUtils.getAgeBuIdcard(idno.get()),
                    "" + sex.get(), pweixin.get(),
                    img1Path.get(), img2Path.get());
        }
    }

    /**
     * Checks only the three fields that the step-1 request needs, in the order name, ID number,
     * bank card, and reports the first one that is empty.
     */
    public void approvePersonStep1() {
        if (TextUtils.isEmpty(realname.get())) {
            personalEAuthView.alrtDialog("请输入您的真实姓名");
        } else if (TextUtils.isEmpty(idno.get())) {
            personalEAuthView.alrtDialog("请输入您的身份证号");
        } else if (TextUtils.isEmpty(bankCard.get())) {
            personalEAuthView.alrtDialog("请输入您的银行账号");
        } else {
            personalEAuthModel.approvePersonStep1(bankCard.get(), iphone.get(), realname.get(), idno.get());
        }
    }
}

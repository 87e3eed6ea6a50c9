/*
 * Backs the edit screen. chang holds the text being edited and is seeded from the passed value,
 * while hint, showClear and type shape the input. The inherited right-side action runs clickRight,
 * which sends changkey and the current text to EditUserInfoModel. The text watcher shows the clear
 * button only while the trimmed text is non-empty.
 */
package com.sylevo.androidsuppliers.mvvm.editinfo;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.view.View;

import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.mvvm.BaseViewModel;

public class EditUserInfoViewModel extends BaseViewModel {
    public ObservableString chang=new ObservableString("");
    private String changkey;
    private EditUserInfoModel editUserInfoModel;
    /**
     * Clearing only empties chang; showClear updates through the text watcher, not here.
     */
    public View.OnClickListener clear = view -> chang.set("");
    public ObservableString hint = new ObservableString("");
    public ObservableBoolean showClear = new ObservableBoolean(false);
    /**
     * Starts at 1; the constructor sets it to 0 when changkey is "age" and to 1 for every other
     * key, and it is not changed afterwards.
     */
    public ObservableInt type = new ObservableInt(1);
    public EditUserInfoViewModel(Context context, String changkey, String title, String changvalue, EditUserInfoView editUserInfoView) {
        mContext=context;
        this.changkey=changkey;
        this.title.set(title);
        // For a title of "昵称" the hint becomes "请输入您的昵称".
        hint.set("请输入您的" + title);
        chang.set(changvalue);
        showRightText.set(true);
        editUserInfoModel=new EditUserInfoModel(context, editUserInfoView);
        if (changkey.equals("age")){
            type.set(0);
        }else {
            type.set(1);
        }
    }

    @Override
    protected void clickRight() {
        super.clickRight();
        // Sends whatever chang holds at tap time, untrimmed.
        editUserInfoModel.batchUpdateInfo(changkey, chang.get());
    }
    public TextViewBindingAdapter.AfterTextChanged et_change = editable -> {
        // Trimming means whitespace-only text such as "  " hides the button just like empty text.
        // chang must not be null here, because get().trim() is called on it directly.
        if (!TextUtils.isEmpty(chang.get().trim())) {
            showClear.set(true);
        } else {
            showClear.set(false);
        }
    };
}

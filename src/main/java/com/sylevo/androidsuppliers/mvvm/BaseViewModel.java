/*
 * Title-bar state for data binding: title, left and right icons, right text with its visibility
 * flags, and click handlers. The right-side click forwards to the overridable clickRight. The back
 * handler finishes mContext.
 */
package com.sylevo.androidsuppliers.mvvm;

import android.app.Activity;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.ObservableString;

/**
 * 基本viewModel，可用于返回按钮的处理、标题栏的处理
 */

public abstract class BaseViewModel extends BaseObservable {

    public Context mContext;

    //是否使用padding
    public final ObservableBoolean paddingStatus = new ObservableBoolean(true);

    public ObservableString title = new ObservableString("");

    public ObservableInt leftIcon = new ObservableInt(R.mipmap.ic_back);

    public ObservableInt rightIcon = new ObservableInt(R.mipmap.ic_share);

    /**
     * Delegates to a method so subclasses override clickRight instead of replacing the bound
     * listener.
     */
    public View.OnClickListener clickRight = v -> {
        clickRight();
    };

    public ObservableBoolean showRight = new ObservableBoolean(false);

    public ObservableBoolean showRightText = new ObservableBoolean(false);

    public ObservableString rightText = new ObservableString("完成");

    /**
     * The default back action casts mContext to Activity. mContext must therefore be set to an
     * Activity before the back button is clicked.
     */
    public ObservableField<View.OnClickListener> backlistener = new ObservableField<View.OnClickListener>(view -> ((Activity) mContext).finish());

    protected void clickRight() {

    }
}

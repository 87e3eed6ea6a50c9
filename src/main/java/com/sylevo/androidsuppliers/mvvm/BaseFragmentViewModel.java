/*
 * Abstract data-bindable, Parcelable base for Fragment view models. Subclasses must supply the
 * layout resource and first-load logic; onCreateView, refresh and onDestroyView default to no-ops.
 */
package com.sylevo.androidsuppliers.mvvm;

import android.databinding.BaseObservable;
import android.os.Parcelable;
import android.support.annotation.LayoutRes;
import android.view.View;

/**
 * BaseFragment的VM基类
 */

public abstract class BaseFragmentViewModel extends BaseObservable implements Parcelable {

    public BaseFragmentViewModel() {

    }

    //返回用于Fragment的布局
    @LayoutRes
    public abstract int layoutId();

    //加载第一次数据
    public abstract void loadFirstData();

    public void onCreateView(View rootView) {

    }

    public void refresh() {

    }

    public void onDestroyView() {

    }

}

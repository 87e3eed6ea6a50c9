/*
 * Footer state for paged loading. loading starts false and loadSuccess starts true, so
 * BaseRecyclerViewModel allows the first scroll-triggered load.
 */
package com.sylevo.androidsuppliers.mvvm;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

/**
 *         加载更多的vm，可设置是否正在加载是否加载成功
 */

public class LoadMoreViewModel extends BaseObservable {


    public final ObservableBoolean loading = new ObservableBoolean(false);

    public final ObservableBoolean loadSuccess = new ObservableBoolean(true);

}

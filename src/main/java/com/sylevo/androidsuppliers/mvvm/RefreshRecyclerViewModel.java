package com.sylevo.androidsuppliers.mvvm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.support.v4.widget.SwipeRefreshLayout;

/**
 * A paged list inside a SwipeRefreshLayout: pulling reloads from the first page, and the
 * refreshing state ends when the load succeeds or fails.
 */
public abstract class RefreshRecyclerViewModel<T> extends BaseRecyclerViewModel<T> {

    public final ObservableBoolean refreshing = new ObservableBoolean(false);

    //列表顶部距离，下拉刷新圈的位置
    public final ObservableInt topMargin = new ObservableInt(0);

    public final SwipeRefreshLayout.OnRefreshListener onRefreshListener = () -> {
        refreshing.set(true);
        loadFirstData();
    };

    /**
     * 从第0页重新加载，结果替换列表
     */
    public void loadFirstData() {
        page = 0;
        loadData();
    }

    @Override
    void loadSuccess() {
        refreshing.set(false);
    }

    @Override
    void loadFailed() {
        refreshing.set(false);
    }
}

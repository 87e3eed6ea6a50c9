/*
 * Drives a paged RecyclerView list from one or two Rx sources. loadData requests the current page;
 * page 0 resets the list, later pages append. A page shorter than Constant.PageNumber marks its
 * source exhausted. With needTwoRequest, each first-source page is followed by requestTwo for the
 * same page number, and page only advances after both finish. Scrolling to the end triggers the
 * next load, and the footer click retries after a failure. The loading and loadSuccess flags in
 * loadMoreViewModel gate both triggers, so only one load runs at a time.
 */
package com.sylevo.androidsuppliers.mvvm;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.sylevo.androidsuppliers.adapter.BaseRecyclerViewAdapter;
import com.sylevo.androidsuppliers.adapter.ResetObservableArrayList;
import com.sylevo.androidsuppliers.adapter.TopMarginSelector;
import com.sylevo.androidsuppliers.app.Constant;
import com.sylevo.androidsuppliers.binding.LayoutManager;
import com.sylevo.androidsuppliers.binding.OnRecyclerViewItemClickListener;
import com.sylevo.androidsuppliers.http.HttpObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 包含recyclerView的VM
 */
public abstract class BaseRecyclerViewModel<T> extends BaseObservable {


    public final ResetObservableArrayList<T> items = new ResetObservableArrayList<>();

    /**
     * Once true, onScrolled stops starting loads. It is reset to false whenever a source returns a
     * full page.
     */
    public final ObservableBoolean isLoadAll = new ObservableBoolean(false);

    public final ObservableBoolean loadMore = new ObservableBoolean(true);

    public final LoadMoreViewModel loadMoreViewModel = new LoadMoreViewModel();

    private boolean sIsScrolling;

    public final ObservableField<LayoutManager.LayoutManagerFactory> layoutManager = new ObservableField<>(LayoutManager.linear());

    public final BaseRecyclerViewAdapter adapter = new BaseRecyclerViewAdapter<>(loadMoreViewModel);

    public ObservableField<TopMarginSelector> topMarginSelector;

    //请求页数
    public int page = 0;

    /**
     * Start index passed to items.reset when page 0 arrives; it stays 0 unless changed within the
     * package.
     */
    int resetStart = 0;

    //是否需要两个接口
    public boolean needTwoRequest = false;


    //第一个接口加载完毕
    public boolean request1loadAll = false;

    //第二个接口加载完毕
    public boolean request2loadAll = false;

    //是否手动设置逻辑完成
    public boolean setLoadAllByUser = false;

    //第二个接口失败，重试时只请求第二个接口
    private boolean retryTwo = false;

    //接口1
    public abstract Observable<List<T>> request(final int page);

    //接口2
    public abstract Observable<List<T>> requestTwo(final int page);


    public final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (recyclerView.getAdapter() == null || isLoadAll.get()) {
                return;
            }

            // The cast requires the bound layout manager to be a LinearLayoutManager or a
            // subclass, which matches the default linear factory in layoutManager.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
            int count = linearLayoutManager.getItemCount();

            // Loads when the last visible position is the last item, for example 10 items with
            // position 9 visible (10 == 9 + 1). A failed last load blocks scroll loading, so
            // recovery needs the footer click.
            if (!loadMoreViewModel.loading.get() && count == lastPosition + 1 && loadMoreViewModel.loadSuccess.get()) {
                loadData();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    public final OnRecyclerViewItemClickListener onLoadMoreClickListener = (recyclerView, position, v) -> {
        // Acts only when idle after a failure, so clicks during a load or after a success do
        // nothing.
        if (!loadMoreViewModel.loading.get() && !loadMoreViewModel.loadSuccess.get()) {
            if (retryTwo) {
                // loading is set here because loadTwo, unlike loadData, does not set it itself.
                loadMoreViewModel.loading.set(true);
                loadTwo();
            } else {
                loadData();
            }
        }
    };

    /**
     * 加载当前页数据，第0页时重置列表
     */
    void loadData() {

        // Cleared so that a later failure of the first source retries through loadData, not
        // loadTwo.
        retryTwo = false;
        loadMoreViewModel.loading.set(true);
        request(page).subscribe(new HttpObserver<List<T>>() {
            @Override
            public void onSuccess(List<T> ts) {
                if (page == 0) {
                    items.reset(resetStart, ts);
                } else {
                    items.addAll(ts);
                }

                // When setLoadAllByUser is true, the subclass owns request1loadAll and the page
                // size is ignored.
                if (!setLoadAllByUser) {
                    if (ts.size() < Constant.PageNumber) {
                        request1loadAll = true;
                    } else {
                        request1loadAll = false;
                    }
                }


                // Single source: a full page (size equal to Constant.PageNumber) on page 0 moves
                // page to 1. A shorter page 1 then sets isLoadAll and leaves page at 1.
                if (!needTwoRequest) {
                    if (request1loadAll) {
                        isLoadAll.set(true);
                    } else {
                        isLoadAll.set(false);
                        page++;
                    }
                    loadMoreViewModel.loadSuccess.set(true);
                    loadMoreViewModel.loading.set(false);
                    loadSuccess();

                } else {
                    //需要第二个接口
                    loadTwo();
                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {
                // page is not advanced on failure, so the retry click re-requests the same page.
                // loadFailed runs before the flags are updated, whereas loadSuccess runs after.
                loadFailed();
                loadMoreViewModel.loadSuccess.set(false);
                loadMoreViewModel.loading.set(false);
            }

            @Override
            public void getDisposable(Disposable d) {

            }
        });
    }

    private void loadTwo() {

        requestTwo(page).subscribe(new HttpObserver<List<T>>() {
            @Override
            public void onSuccess(List<T> ts) {
                // Second-source rows are always appended, even on page 0, after the first source's
                // reset.
                items.addAll(ts);
                if (!setLoadAllByUser) {
                    if (ts.size() < Constant.PageNumber) {
                        request2loadAll = true;
                    } else {
                        request2loadAll = false;
                    }
                }

                // The list counts as fully loaded only when both sources returned a short page. If
                // either was full, both are requested again for the next page.
                if (request2loadAll && request1loadAll) {
                    isLoadAll.set(true);
                } else {
                    isLoadAll.set(false);
                    page++;
                }

                loadMoreViewModel.loadSuccess.set(true);
                loadMoreViewModel.loading.set(false);
                loadSuccess();
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {
                // Lets the footer click re-request only the second source for the unchanged page,
                // keeping first-source rows already added.
                retryTwo = true;
                loadFailed();
                loadMoreViewModel.loadSuccess.set(false);
                loadMoreViewModel.loading.set(false);
            }

            @Override
            public void getDisposable(Disposable d) {

            }
        });
    }

    /**
     * Package-private hook run after the state flags show success.
     */
    void loadSuccess() {

    }

    void loadFailed() {

    }


}

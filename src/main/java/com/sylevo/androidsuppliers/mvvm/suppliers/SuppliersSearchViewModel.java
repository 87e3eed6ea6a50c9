/*
 * Drives the goods search screen: a search history of up to ten terms kept in shared preferences,
 * plus a paged result list. A search can come from the keyboard's search action, the search icon,
 * or a tapped history tag. Each one moves the term to the end of the history, reloads the first
 * page, saves the history as a comma-separated string, and posts an RxBusSearch event. The RxBus
 * subscription reacts to that event by rebuilding the in-memory history from preferences, so
 * clearing and searching both refresh the displayed tags the same way. The inner list model reads
 * searchValue on every page request.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import co.lujun.androidtagview.TagView;

import com.sylevo.androidsuppliers.BR;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.api.ApiService;
import com.sylevo.androidsuppliers.app.Constant;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.binding.ItemView;
import com.sylevo.androidsuppliers.binding.OnRecyclerViewItemClickListener;
import com.sylevo.androidsuppliers.mvvm.BaseViewModel;
import com.sylevo.androidsuppliers.mvvm.RefreshRecyclerViewModel;
import com.sylevo.androidsuppliers.mvvm.bean.requestbody.PageBody;
import com.sylevo.androidsuppliers.mvvm.gooddetails.GoodDetailsActivity;
import com.sylevo.androidsuppliers.rxbus.RxBus;
import com.sylevo.androidsuppliers.rxbus.RxBusSearch;
import com.sylevo.androidsuppliers.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuppliersSearchViewModel extends BaseViewModel {
   /**
    * True once a search has run; reset to false when the input becomes blank.
    */
   public ObservableBoolean isSearch = new ObservableBoolean(false);
   /**
    * The inner list model reads this text on each page request, so it must hold the term before
    * loadFirstData runs.
    */
   public ObservableString searchValue;
    /**
     * Oldest first; the newest term is appended at the end.
     */
    public ObservableArrayList<String> history;//搜索历史
    public  SuppliersGoodRefreshRecyclerViewModel recyclerViewModel;
    public  CompositeDisposable compositeDisposable;

    public SuppliersSearchViewModel(Context context, SuppliersSearchView suppliersSearchView) {
        mContext = context;
        backlistener.set(v -> suppliersSearchView.back());
        history = new ObservableArrayList<>();
        // The stored string is comma-separated; each piece is trimmed, and empty pieces are
        // skipped, e.g. "a, b, " gives [a, b].
        String[] historys = SharedPreferencesHelper.getInstance(context).getTlHistory().split(",");
        int len = historys.length;
        for (int i=0;i<len;i++){
            if(!TextUtils.isEmpty(historys[i].trim()))
                history.add(historys[i].trim());
        }
        searchValue = new ObservableString("");
        recyclerViewModel = new SuppliersGoodRefreshRecyclerViewModel();
        compositeDisposable = new CompositeDisposable();
        // Subscribes now; the activity clears the subscription in onDestroy.
        setRxBus();
    }
    

    /**
     * 清除历史
     */
    public View.OnClickListener clearHistory = v -> {
        // Only the stored string is wiped; the posted event then makes the RxBus observer reload,
        // which empties the displayed list.
        SharedPreferencesHelper.getInstance(mContext).setTlHistory("");
        RxBus.getDefault().post(new RxBusSearch());
    };


    /**
     * 监听输入框内容改变
     */
    public TextViewBindingAdapter.AfterTextChanged et_change = new TextViewBindingAdapter.AfterTextChanged() {
        @Override
        public void afterTextChanged(Editable s) {
            // Only a blank input resets the mode; the old results are not cleared here.
            if(TextUtils.isEmpty(searchValue.get().trim())){
               isSearch.set(false);
            }
        }
    };


    /**
     * 搜索
     */
    public TextView.OnEditorActionListener onEditorActionListener = (textView, actionId, keyEvent) -> {
        // Only IME_ACTION_SEARCH is handled; returning false leaves the event unconsumed for any
        // other action.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String str = textView.getText().toString().trim();
                if(!TextUtils.isEmpty(str)){
                    //是否已经存在
                    if(history.indexOf(str)!=-1)
                        history.remove(history.indexOf(str));
                    else if(history.size()==10)
                        //满10个时删除最早的一条
                        history.remove(0);
                    history.add(str);
                    recyclerViewModel.loadFirstData();
                    isSearch.set(true);
                    // toString gives "[a, b]"; stripping the brackets leaves "a, b", which the
                    // loader splits on commas and trims back into the list.
                    SharedPreferencesHelper.getInstance(mContext).setTlHistory(history.toString().replace("[","").replace("]",""));
                    // Makes the observer in setRxBus rebuild history from the string just saved.
                    RxBus.getDefault().post(new RxBusSearch());
                }
                break;
        }
        return false;
    };


    /**
     * 点击搜索按钮
     */
    public View.OnClickListener icon_search = v ->{
         // Same history rules as the keyboard search, but the term is read from searchValue
         // instead of the text view.
         String str = searchValue.get().trim();
        if(!TextUtils.isEmpty(str)){
            if(history.indexOf(str)!=-1)
                history.remove(history.indexOf(str));
            else if(history.size()==10)
                //满10个时删除最早的一条
                history.remove(0);
            history.add(str);
            recyclerViewModel.loadFirstData();
            isSearch.set(true);
            SharedPreferencesHelper.getInstance(mContext).setTlHistory(history.toString().replace("[","").replace("]",""));
            RxBus.getDefault().post(new RxBusSearch());
        }
    };


    /**
     * 点击搜索标签
     */
    public TagView.OnTagClickListener tagClickListener = new TagView.OnTagClickListener() {
        @Override
        public void onTagClick(int position, String text) {
            if(history.indexOf(text)!=-1)
                history.remove(history.indexOf(text));
            else if(history.size()==10)
                //满10个时删除最早的一条
                history.remove(0);
            // Set before loadFirstData so the request searches the tapped tag's text.
            searchValue.set(text);
            history.add(text);
            recyclerViewModel.loadFirstData();
            isSearch.set(true);
            SharedPreferencesHelper.getInstance(mContext).setTlHistory(history.toString().replace("[","").replace("]",""));
            RxBus.getDefault().post(new RxBusSearch());
        }

        @Override
        public void onTagLongClick(int position, String text) {

        }

        @Override
        public void onTagCrossClick(int position) {

        }
    };
//----------------------------------------RxBus相关方法----------------------------------------------------

    /**
     * 设置RxBus
     * */
    private void setRxBus(){
        // Each event rebuilds history from preferences with the same parsing as the constructor,
        // replacing the whole list.
        DisposableObserver disposableObserver = new DisposableObserver() {

            @Override
            public void onNext(Object aBoolean) {
                history.clear();
                String[] historys = SharedPreferencesHelper.getInstance(mContext).getTlHistory().split(",");
                int len = historys.length;
                for (int i=0;i<len;i++){
                    if(!TextUtils.isEmpty(historys[i].trim()))
                        history.add(historys[i].trim());
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        RxBus.getDefault()
                .toObservable(RxBusSearch.class)
                .filter(rxBusSearch -> true)
                .subscribe(disposableObserver);
        // Registering the observer here is what lets the activity's compositeDisposable.clear()
        // stop it.
        compositeDisposable.add(disposableObserver);
    }

//----------------------------------------内部类----------------------------------------------------

    /**
     * 商品列表刷新列表ViewModel
     */
    public class SuppliersGoodRefreshRecyclerViewModel extends RefreshRecyclerViewModel<SuppliersHomeListItemViewModel> {

        public final ItemView itemView = ItemView.of(BR.item, R.layout.item_suppliers_good_list);

        public SuppliersGoodRefreshRecyclerViewModel() {
            // Only the first row gets a top margin, taken from the activity_nomral_margin
            // dimension; every other row gets 0.
            topMarginSelector = new ObservableField<>((view, position) -> {
                if (position == 0)
                    return mContext.getResources().getDimensionPixelOffset(R.dimen.activity_nomral_margin);
                else
                    return 0;
            });
            // Resolves the selector for position 0, so topMargin holds that same dimension value.
            topMargin.set(topMarginSelector.get().topMargin(null,0));
        }

        @Override
        public Observable<List<SuppliersHomeListItemViewModel>> request(int page) {
            Map<String, Object> params = new HashMap<>();
            // Results are limited to goods published by the logged-in user, using the id kept in
            // shared preferences.
            params.put("publishUserId", SharedPreferencesHelper.getInstance(mContext).getUserID());
            PageBody pageBody = new PageBody();
            pageBody.setPage(page);
            pageBody.setSize(Constant.PageNumber);
            pageBody.setOrderProperty("newstime");
            //如果是数字，则是商品编码，非数字，则是商品名字
            if(StringUtils.checkWithNum(searchValue.get()))
                params.put("goodsCode",searchValue.get().replace(" ","-"));
            else
                params.put("goodsName",searchValue.get());

            return ApiService
                    .getApiService().findGoodlist(pageBody,params)
                    .map(goodsListResponse -> {
                        List<SuppliersHomeListItemViewModel> resposnes = new ArrayList<>();
                        int len = goodsListResponse.getList().size();
                        for (int i=0;i<len;i++){
                            resposnes.add(new SuppliersHomeListItemViewModel(goodsListResponse.getList().get(i)));
                        }
                        return resposnes;
                    });
        }

        @Override
        public Observable<List<SuppliersHomeListItemViewModel>> requestTwo(int page) {
            return null;
        }

        /**
         * 点击项目
         */
        public final OnRecyclerViewItemClickListener clickListener = (parent, position, view) ->
                Observable.just(parent.getContext())
                        .ofType(Activity.class)
                        .subscribe(activity -> {
                            Intent intent = new Intent(mContext, GoodDetailsActivity.class);
                            intent.putExtra("id", items.get(position).id.get());
                            mContext.startActivity(intent);
                        });
    }

}

/*
 * Backs one tab of the supplier home pager. A type code picks which of the current supplier's
 * goods the tab lists. The inner refresh list model builds a page body sorted by "newstime" and
 * filter params from the stored user id and the type. It maps the findGoodlist response into
 * SuppliersHomeListItemViewModel rows, and a row click opens GoodDetailsActivity with that row's
 * id. The Parcelable members write and read no state.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;

import com.sylevo.androidsuppliers.BR;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.adapter.TopMarginSelector;
import com.sylevo.androidsuppliers.api.ApiService;
import com.sylevo.androidsuppliers.app.Constant;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.binding.ItemView;
import com.sylevo.androidsuppliers.binding.LayoutManager;
import com.sylevo.androidsuppliers.binding.OnRecyclerViewItemClickListener;
import com.sylevo.androidsuppliers.mvvm.BaseFragmentViewModel;
import com.sylevo.androidsuppliers.mvvm.RefreshRecyclerViewModel;
import com.sylevo.androidsuppliers.mvvm.bean.requestbody.PageBody;
import com.sylevo.androidsuppliers.mvvm.gooddetails.GoodDetailsActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuppliersHomeFragmentViewModel extends BaseFragmentViewModel {

    private Context context;

    public SuppliersHomeFragmentRefreshRecyclerViewModel recyclerViewModel;

    public CompositeDisposable compositeDisposable;
    private int type;

    public SuppliersHomeFragmentViewModel(Context context, int type) {
        this.context = context;
        this.type = type;
        // Created here because the inner class reads this instance's context and type.
        recyclerViewModel = new SuppliersHomeFragmentRefreshRecyclerViewModel();

        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_suppliers_good_list;
    }

    @Override
    public void loadFirstData() {
        // Delegates the first load to the list model, which calls request with its page.
        recyclerViewModel.loadFirstData();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public SuppliersHomeFragmentViewModel(Parcel in) {

    }

    /**
     * Recreates instances through the Parcel constructor, which reads nothing from the parcel.
     */
    public static Parcelable.Creator<SuppliersHomeFragmentViewModel> CREATOR = new Parcelable.Creator<SuppliersHomeFragmentViewModel>() {
        @Override
        public SuppliersHomeFragmentViewModel createFromParcel(Parcel source) {
            return new SuppliersHomeFragmentViewModel(source);
        }

        @Override
        public SuppliersHomeFragmentViewModel[] newArray(int size) {
            return new SuppliersHomeFragmentViewModel[0];
        }
    };


    /**
     * Non-static so that request and the click listener can reach the enclosing context and type.
     */
    public class SuppliersHomeFragmentRefreshRecyclerViewModel extends RefreshRecyclerViewModel<SuppliersHomeListItemViewModel> {

        /**
         * Binds each row to item_suppliers_good_list through the BR.item variable.
         */
        public final ItemView itemView = ItemView.of(BR.item, R.layout.item_suppliers_good_list);

        public SuppliersHomeFragmentRefreshRecyclerViewModel() {
            // Only the first row gets a top margin, taken from the activity_nomral_margin
            // dimension in pixels; every other row gets 0.
            topMarginSelector = new ObservableField<>(new TopMarginSelector() {
                @Override
                public int topMargin(RecyclerView recyclerView, int position) {

                    if (position == 0) {
                        return context.getResources().getDimensionPixelOffset(R.dimen.activity_nomral_margin);

                    } else {
                        return 0;
                    }
                }
            });
            // Evaluates the selector for position 0 with a null RecyclerView, which the selector
            // ignores, so topMargin holds the first row's margin.
            topMargin.set(topMarginSelector.get().topMargin(null, 0));

            layoutManager.set(LayoutManager.linear());
        }

        /**
         * ofType(Activity.class) emits only when the RecyclerView's context is an Activity, so the
         * details screen opens only then. The intent is still started from the enclosing context.
         */
        public final OnRecyclerViewItemClickListener clickListener = (rv, pos, v) -> Observable.just(rv.getContext())
                .ofType(Activity.class)
                .subscribe(activity -> {
                    Intent intent = new Intent(SuppliersHomeFragmentViewModel.this.context, GoodDetailsActivity.class);
                    // pos indexes the loaded items list, and that row's id is passed under the key
                    // "id".
                    intent.putExtra("id", items.get(pos).id.get());
                    SuppliersHomeFragmentViewModel.this.context.startActivity(intent);
                });

        @Override
        public Observable<List<SuppliersHomeListItemViewModel>> request(int page) {
            Map<String, Object> params = new HashMap<>();

            // Every tab filters by the stored user id; the switch below adds the state filters.
            params.put("publishUserId", SharedPreferencesHelper.getInstance(context).getUserID());
            PageBody body = new PageBody();
            body.setPage(page);
            // Each page asks for Constant.PageNumber items.
            body.setSize(Constant.PageNumber);
            body.setOrderProperty("newstime");
            body.setDirection(0);

            // 0 sends checkState 2. Types 1 and 3 send checkState 1 and goodsState equal to type;
            // type 2 sends checkState 1 and goodsState 0 (off shelf). Type 4 sends checkState 0 with
            // goodsState 1. Any other type filters only by publishUserId.
            switch (type) {
                case 0://审核未通过
                    params.put("checkState", 2);//未审核通过
                    break;
                case 1://审核通过上架中
                case 2://审核通过下架中
                case 3://审核通过连接中
                    params.put("checkState", 1);//审核通过
                    params.put("goodsState", type == 2 ? 0 : type);//下架中的商品状态为0
                    break;
                case 4://待审核
                    params.put("checkState", 0);//待审核
                    params.put("goodsState", 1);
                    break;
            }

            // Each Good in the response becomes one row in order; an empty response list yields an
            // empty page.
            return ApiService.getApiService().findGoodlist(body, params)
                    .map(response -> {
                        List<SuppliersHomeListItemViewModel> list = new ArrayList<>();
                        int len = response.getList().size();
                        for (int i = 0; i < len; i++) {
                            list.add(new SuppliersHomeListItemViewModel(response.getList().get(i)));
                        }
                        return list;
                    });
        }

        @Override
        public Observable<List<SuppliersHomeListItemViewModel>> requestTwo(int page) {
            return null;
        }
    }
}

/*
 * Holds the bindable state for the goods detail screen and links a GoodDetailsModel to the same
 * GoodDetailsView. The constructor builds the model, then shares the model's disposable set so
 * that clerBus cancels the model's pending requests. loadData puts the view into its loading state
 * and asks the model for the record; the results go to the view. The video player callback and the
 * three click listeners only forward to the view.
 */
package com.sylevo.androidsuppliers.mvvm.gooddetails;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.sylevo.androidsuppliers.BR;
import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.adapter.BaseRecyclerViewAdapter;
import com.sylevo.androidsuppliers.adapter.ResetObservableArrayList;
import com.sylevo.androidsuppliers.adapter.TopMarginSelector;
import com.sylevo.androidsuppliers.app.ObservableString;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.binding.ItemView;
import com.sylevo.androidsuppliers.binding.LayoutManager;
import com.sylevo.androidsuppliers.mvvm.BaseViewModel;
import com.sylevo.androidsuppliers.mvvm.LoadMoreViewModel;
import com.sylevo.androidsuppliers.mvvm.bean.response.GoodListResponse;
import com.sylevo.androidsuppliers.mvvm.bean.response.RejectReasonResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailsViewModel extends BaseViewModel {

    private GoodDetailsActivity mActivity;
    private GoodDetailsView goodDetailsView;
    public ObservableField<GoodListResponse.ContentBean> goodInfo;
    public ObservableField<RejectReasonResponse> rejectReson;
    public GoodDetailsModel goodDetailsModel;
    public ObservableString servicephone, servicewechat;
    public ObservableString cvideo = new ObservableString("");
    public String id;
    public ObservableString picOne = new ObservableString("");
    public ObservableString des = new ObservableString("");
    public ObservableString content = new ObservableString("");
    public ObservableInt widthratio = new ObservableInt(3);
    public ObservableInt heightratio = new ObservableInt(2);
    public boolean hasCcertificate = false;
    public ObservableBoolean hasVideo = new ObservableBoolean(false);
    public TopMarginSelector topMarginSelector;
    public List<String> imgList;
    public ObservableInt ptype;
    public ObservableInt showPrice0Only;

    /**
     * Each override calls the player's base handler first, then passes the event on to the view.
     */
    public GSYSampleCallBack callBack = new GSYSampleCallBack() {
        @Override
        public void onPrepared(String url, Object... objects) {
            super.onPrepared(url, objects);
            goodDetailsView.onVideoPrepared(objects);
        }

        @Override
        public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
            goodDetailsView.onVideoQuitFullscreen();
        }
    };

    //商品图
    public ResetObservableArrayList<GoodDetailsImageViewModel> items = new ResetObservableArrayList<>();
    public LoadMoreViewModel loadMoreViewModel = new LoadMoreViewModel();
    public ObservableField<LayoutManager.LayoutManagerFactory> layoutManager = new ObservableField<>(LayoutManager.linear());
    public BaseRecyclerViewAdapter<GoodDetailsImageViewModel> adapter = new BaseRecyclerViewAdapter<>(loadMoreViewModel);
    public ItemView itemView = ItemView.of(BR.item, R.layout.item_good_details_img);

    private CompositeDisposable mDisposables;

    /**
     * mDisposables is the model's own set, so clearing disposes every pending request and their
     * callbacks no longer reach the view.
     */
    public void clerBus() {
        if (mDisposables != null) mDisposables.clear();
    }

    public GoodDetailsViewModel(String id, Context context, View leftimg, GoodDetailsView goodDetailsView) {
        this.id = id;
        this.mContext = context;
        // The context passed in must be a GoodDetailsActivity, or this cast throws
        // ClassCastException.
        this.mActivity = (GoodDetailsActivity) context;
        this.goodDetailsView = goodDetailsView;
        this.goodInfo = new ObservableField<>();
        this.rejectReson = new ObservableField<>();
        this.goodDetailsModel = new GoodDetailsModel(goodDetailsView, context);
        // Shares the instance rather than copying it; requests the model adds later are still
        // cleared by clerBus.
        this.mDisposables = goodDetailsModel.disposables;
        this.servicephone = new ObservableString("");
        this.servicewechat = new ObservableString("");
        // Item 0 gets no top margin and every later item gets activity_nomral_margin in pixels, so
        // for i = 2 the offset is that dimension and for i = 0 it is 0.
        topMarginSelector = (e, i) -> i == 0 ? 0 : context.getResources().getDimensionPixelOffset(R.dimen.activity_nomral_margin);
        imgList = new ArrayList<>();
        // Read once from preferences at construction; a later change to the stored value is not
        // reflected here.
        ptype = new ObservableInt(SharedPreferencesHelper.getInstance(context).getTlPtype());
        showPrice0Only = new ObservableInt(0);
    }

    public void loadData() {
        // The view enters its loading state before the request.
        goodDetailsView.startLoad();
        goodDetailsModel.getGoodInfo(id);
    }

    @Override
    protected void clickRight() {

    }

    /**
     * The listeners only delegate, so the view decides what selecting a video, delisting or
     * republishing does.
     */
    public View.OnClickListener changeVideoClick = v -> goodDetailsView.selectVideo();
    public View.OnClickListener xiajiaClick = v -> goodDetailsView.clickXiajia();
    public View.OnClickListener rePublicClick = v -> goodDetailsView.clickRePublish();
}

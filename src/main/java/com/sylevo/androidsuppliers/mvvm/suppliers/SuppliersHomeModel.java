/*
 * Gates publishing and re-publishing by a daily quota. Each check fetches PublishNum for the
 * stored user id and company. It compares the server's limit with a time and count kept in
 * SharedPreferencesHelper, then either alerts the view or opens the publish screen with the count
 * already used. The two methods differ only in which limit and which stored pair they read. The
 * failure, finish and disposable callbacks do nothing, so a failed request shows nothing.
 */
package com.sylevo.androidsuppliers.mvvm.suppliers;

import android.content.Context;

import com.sylevo.androidsuppliers.api.ApiService;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.http.HttpObserver;
import com.sylevo.androidsuppliers.mvvm.bean.response.PublishNum;
import com.sylevo.androidsuppliers.utils.DateUtils;

import io.reactivex.disposables.Disposable;

public class SuppliersHomeModel {
    private SuppliersHomeView suppliersHomeView;
    private Context mContext;

    public SuppliersHomeModel(SuppliersHomeView suppliersHomeView, Context context) {
        this.suppliersHomeView = suppliersHomeView;
        this.mContext = context;
    }

    /*检查 供应商发布状态*/
    public void checkPublish() {
        // The stored user id is parsed with Long.parseLong before the request starts, so a
        // non-numeric id throws NumberFormatException here.
        ApiService.getApiService().findPublishNum(new HttpObserver<PublishNum>() {
            @Override
            public void onSuccess(PublishNum s) {
                int dayReleasNum = s.getPublishNumber();
                long now = DateUtils.today();
                // Blocked only while now is before the stored time and the stored count has
                // reached the limit, e.g. limit 5, stored count 5, now earlier: the alert is
                // shown.
                if (now < SharedPreferencesHelper.getInstance(mContext).getTL_DayReleaseTime() && SharedPreferencesHelper.getInstance(mContext).getTL_DayReleasNum() >= dayReleasNum) {
                    suppliersHomeView.alertMsg("您每天只能发布" + dayReleasNum + "件商品");
                } else {
                   // If now is past the stored time the used count restarts at 0; otherwise the
                   // stored count is passed on, e.g. 3. A now exactly equal to the stored time
                   // keeps the stored count.
                   int releasedNum= now > SharedPreferencesHelper.getInstance(mContext).getTL_DayReleaseTime()?0: SharedPreferencesHelper.getInstance(mContext).getTL_DayReleasNum();
                    suppliersHomeView.goPublish(releasedNum);

                }
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void getDisposable(Disposable d) {

            }
        }, Long.parseLong(SharedPreferencesHelper.getInstance(mContext).getUserID()), SharedPreferencesHelper.getInstance(mContext).getTlCompany());

    }

    /*检查 供应商重新发布状态*/
    public void checkRePublish() {
        ApiService.getApiService().findPublishNum(new HttpObserver<PublishNum>() {
            @Override
            public void onSuccess(PublishNum s) {
                // The same check as checkPublish, but using the re-publish limit and the stored
                // redistribution time and count.
                int dayReleasNum = s.getRePublishNumber();
                long now = DateUtils.today();
                if (now < SharedPreferencesHelper.getInstance(mContext).getTL_DayRedistributionTime() && SharedPreferencesHelper.getInstance(mContext).getTL_DayRedistributionNum() >= dayReleasNum) {
                    suppliersHomeView.alertMsg("您每天只能重新发布" + dayReleasNum + "件商品");
                } else {
                    int releasedNum= now > SharedPreferencesHelper.getInstance(mContext).getTL_DayRedistributionTime()?0: SharedPreferencesHelper.getInstance(mContext).getTL_DayRedistributionNum();

                    suppliersHomeView.goRePublish(releasedNum);
                }
            }


            @Override
            public void onFinished() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void getDisposable(Disposable d) {

            }
        }, Long.parseLong(SharedPreferencesHelper.getInstance(mContext).getUserID()), SharedPreferencesHelper.getInstance(mContext).getTlCompany());

    }

}

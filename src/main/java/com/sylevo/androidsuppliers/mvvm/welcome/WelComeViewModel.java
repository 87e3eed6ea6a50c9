/*
 * Waits three seconds after startTime is called, then reads the stored token and sends the welcome
 * view either to the suppliers screen or to the login screen. The timer's observer is kept in a
 * composite, so clear can cancel a wait that has not fired yet. Only the timer's completion
 * matters: emitted values and errors are ignored.
 */
package com.sylevo.androidsuppliers.mvvm.welcome;

import android.content.Context;

import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.concurrent.TimeUnit;

/**
 * 欢迎页业务
 */

public class WelComeViewModel {

    private WelComeView welComeView;
    private Context context;

    private CompositeDisposable compositeDisposable;


    public WelComeViewModel(WelComeView welComeView, Context context) {
        this.welComeView = welComeView;
        this.context = context;
        // Created once per instance; clear only empties it and does not dispose it, so startTime
        // can be called again afterwards.
        compositeDisposable = new CompositeDisposable();

    }

    public void startTime() {

        DisposableObserver<Long> disposableObserver = new DisposableObserver<Long>() {
            @Override
            public void onNext(Long value) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // 已登录跳转到首页，否则跳转登录页面
                String token = SharedPreferencesHelper.getInstance(WelComeViewModel.this.context).getToken();
                // Only a token exactly equal to this marker value leads to the suppliers screen;
                // any other token goes to login.
                if (token.equals("longin_1")) {
                    welComeView.gotoSuppliers();
                } else {
                    welComeView.gotoLogin();
                }

            }
        };


        // timer emits a single value after the delay and then completes, which triggers the
        // navigation in onComplete.
        Observable.timer(3, TimeUnit.SECONDS)
                .subscribe(disposableObserver);

        // Registered so a later clear disposes it and stops the pending navigation.
        compositeDisposable.add(disposableObserver);

    }


    public void clear() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }


}

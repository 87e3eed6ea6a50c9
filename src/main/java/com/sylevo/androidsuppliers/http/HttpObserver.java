/*
 * Adapts an RxJava Observer to four callbacks. Each emitted value goes to onSuccess and the
 * subscription's Disposable goes to getDisposable. Both error and completion end in onFinished; an
 * error is logged and reported through onFailed first.
 */
package com.sylevo.androidsuppliers.http;

import com.sylevo.androidsuppliers.utils.ELog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 网络请求的回调：onNext 交给 onSuccess；出错时先 onFailed 再 onFinished；完成时 onFinished。
 */
public abstract class HttpObserver<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailed();

    public abstract void onFinished();

    public abstract void getDisposable(Disposable disposable);

    @Override
    public void onSubscribe(Disposable d) {
        getDisposable(d);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        ELog.e("" + e);
        onFailed();
        onFinished();
    }

    @Override
    public void onComplete() {
        onFinished();
    }
}

/*
 * Keeps one process-wide event bus. getDefault builds the single instance lazily under
 * double-checked locking, post pushes events into a PublishSubject, and toObservable filters that
 * stream by class. A subscriber receives only events posted after it subscribed.
 */
package com.sylevo.androidsuppliers.rxbus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post 发出的事件交给当时已订阅该类型的观察者。
 */
public class RxBus {

    private static volatile RxBus defaultInstance;

    private final Subject<Object> bus;

    private RxBus() {
        // toSerialized lets several threads call post at once without breaking the subject's
        // ordering rules.
        bus = PublishSubject.create().toSerialized();
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}

/*
 * Supplies one transformer, applied with compose, that moves subscription and disposal onto the io
 * scheduler and delivers emissions on the Android main thread.
 */
package com.example.baselibary.http;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx 线程切换：请求在 io 线程执行，结果回到主线程交给观察者。
 * 不带泛型（原始类型），可用于任何 Observable，compose 后由订阅的 BaseConsumer 决定数据类型。
 */
public class RxUtils {

    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // subscribeOn places the upstream work on io. observeOn affects only what follows
                // it, so the subscribing observer runs on the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}

/*
 * Wraps each observer so that a value passes only while a pending flag, raised by setValue, is
 * still set. The first delivery clears the flag, so later deliveries of the same value are
 * dropped.
 */
package com.example.baselibary.bus;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只分发一次的 LiveData：每次 setValue 只通知一次观察者，配置变更（旋转）后新的观察者
 * 不会再收到旧的值。用于 ViewModel 向界面发出的一次性事件（请求结果、跳转、关闭等）。
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * The flag is shared by every wrapped observer, so with two observers only the one dispatched
     * first sees a given value.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {
        // LiveData replays the last value to a new or reactivated observer, but by then the flag
        // is false, so the replay is swallowed.
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // 只有 setValue 之后的第一次分发会传给观察者
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // The flag is raised before super.setValue because that call dispatches synchronously to
        // active observers, which test the flag.
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * 不带数据的事件
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}

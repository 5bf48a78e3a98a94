/*
 * Base ViewModel that holds an optional model and a one-shot close event. Screens attach it as a
 * lifecycle observer and call the two bus hooks around their lifetime; the hooks do nothing here.
 */
package com.example.baselibary.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LifecycleObserver;
import android.support.annotation.NonNull;

import com.example.baselibary.bus.SingleLiveEvent;

/**
 * ViewModel 基类：持有界面的 Model，作为生命周期观察者加在界面上，并通过 SingleLiveEvent
 * 通知界面（如 finish 关闭界面）。
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleObserver {
    protected M model;
    /**
     * 关闭界面的事件，BaseActivity 观察它并 finish
     */
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

    public BaseViewModel(@NonNull Application application) {
        // The Application-only constructor is the form the default AndroidViewModel factory calls;
        // the model is then null.
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * 关闭界面
     */
    public void finish() {
        // call sets a null value, and SingleLiveEvent still delivers it once.
        finishEvent.call();
    }

    /**
     * 注册 RxBus/EventBus 订阅，界面创建后调用；子类按需重写
     */
    public void registerRxBus() {
    }

    /**
     * 移除 RxBus/EventBus 订阅，界面销毁时调用；子类按需重写
     */
    public void removeRxBus() {
    }
}

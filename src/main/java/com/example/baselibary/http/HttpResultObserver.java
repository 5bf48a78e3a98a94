/*
 * RxJava observer for reply envelopes. It passes only the payload of a successful reply to the
 * subclass and turns the other outcomes into toasts.
 */
package com.example.baselibary.http;

import android.text.TextUtils;
import android.util.Log;

import com.example.baselibary.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 只关心成功结果的观察者：code 为 "00" 时把 data 交给 onSuccess，其他 code 提示服务器返回的
 * msg，网络或解析错误提示“网络错误”。
 */
public abstract class HttpResultObserver<T> implements Observer<BaseResponse<? extends T>> {
    private static final String TAG = "ok";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<? extends T> response) {
        // Success is judged against "00", the same code isSuccess uses. A failure with an empty
        // msg shows nothing, and onSuccess is not called.
        if (response == null) {
            ToastUtil.showToast("数据解析错误");
        } else if (TextUtils.equals(response.getCode(), "00")) {
            onSuccess(response.getData());
        } else if (!TextUtils.isEmpty(response.getMsg())) {
            ToastUtil.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only the exception message is logged, and the user sees a fixed text; onSuccess is not
        // called.
        Log.d(TAG, "onError: " + e.getMessage());
        ToastUtil.showToast("网络错误");
    }

    @Override
    public void onComplete() {
    }

    /**
     * May receive null when a successful reply carries no data.
     */
    public abstract void onSuccess(T t);
}

/*
 * Turns each BaseResponse from an RxJava stream into either a success callback or a toast. onNext
 * sends code "00" to onSuccess with the payload. Any other code goes first to the dealSpecialCode
 * hook and then to _onError. onError maps JSON and parse failures to PARSE_ERROR, and subclasses
 * can override _onError or dealSpecialCode.
 */
package com.example.baselibary.http;

import android.net.ParseException;
import android.text.TextUtils;
import android.util.Log;

import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONException;

public abstract class BaseConsumer<T> implements Observer<BaseResponse<T>> {
    private final static String TAG = "ok";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> baseResponse) {

        // A null response is treated as unparseable data and reported with ErrorType.UNKONW
        // (9999).
        if (baseResponse == null) {
            _onError(new ApiException(ErrorType.UNKONW, "数据解析错误"));
        } else {
            // Only the exact string "00" counts as success, so a code such as "0" or "000" goes to
            // the error branch.
            if (TextUtils.equals(baseResponse.getCode(), "00")) {
                onSuccess(baseResponse.getData());
            } else {
                /**
                 * 解析其他状态码
                 */
                int code;
                try {
                    code = Integer.parseInt(baseResponse.getCode());
                } catch (NumberFormatException e) {
                    code = ErrorType.UNKONW;
                }
                // The hook runs before the toast. For example, code "401" reaches
                // dealSpecialCode(401, msg) and then _onError shows msg.
                dealSpecialCode(code, baseResponse.getMsg());
                // A missing or non-numeric code is reported as unknown error.
                _onError(new ApiException(code, baseResponse.getMsg()));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.d(TAG, "onError: " + e.getMessage());
        ApiException apiException = null;
        // Only JSONException and android.net.ParseException get a message. Every other throwable
        // leaves apiException null, so _onError shows no toast for it.
        if (e instanceof JSONException || e instanceof ParseException) {
            apiException = new ApiException(ErrorType.PARSE_ERROR, "数据解析错误");
        }
        _onError(apiException);
    }

    @Override
    public void onComplete() {

    }

    //    网络请求成功
    abstract public void onSuccess(T t);

    /**
     * 错误返回
     * 处理通用错误
     */
    public void _onError(ApiException e) {
        // A null exception is ignored.
        if (e != null) {
            ToastUtil.showToast(e.getErrMsg());
        }

    }

    private void delealCode(String code, String errorMsg) {
    }

    /**
     * 返回的特殊状态码
     */
    protected void dealSpecialCode(int code, String msg) {

    }
}

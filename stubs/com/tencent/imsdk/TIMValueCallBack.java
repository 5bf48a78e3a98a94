// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the callback of calls that return a value.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}

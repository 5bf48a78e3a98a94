/*
 * Fetches the 星爱帮 application info through ApplyXabModel and publishes it to xabInfoResult; on
 * failure it runs the base error handling and then shows the server's message as a toast.
 */
package com.dorrano.mingji.ui.my.apply;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.XabInfoResult;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

public class ApplyXabViewModel extends BaseViewModel<ApplyXabModel> {
    /**
     * Receives the result of each successful getXabInfo call; observers read the XabInfoResult
     * from here.
     */
    public SingleLiveEvent<XabInfoResult> xabInfoResult = new SingleLiveEvent<>();

    public ApplyXabViewModel(@NonNull Application application) {
        super(application, new ApplyXabModel());
    }

    /**
     * Each call starts a new request; results arrive only through xabInfoResult, and errors only
     * as a toast.
     */
    public void getXabInfo() {
        model.getXabInfo()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<XabInfoResult>() {
                    @Override
                    public void onSuccess(XabInfoResult result) {
                        xabInfoResult.setValue(result);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        // The toast is skipped for a null exception, leaving only the base
                        // handling.
                        if (e!=null){
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }
}

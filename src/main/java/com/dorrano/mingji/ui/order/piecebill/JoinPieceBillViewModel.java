/*
 * Loads group-buy details for the join screen. getPindanDetails subscribes to JoinPieceBillModel's
 * request, publishes a successful result through pindanDetails and shows a toast on API errors.
 * JoinPieceBillActivity observes pindanDetails and never calls the model directly.
 */
package com.dorrano.mingji.ui.order.piecebill;

import android.annotation.SuppressLint;
import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.PinDanBean;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

public class JoinPieceBillViewModel extends BaseViewModel<JoinPieceBillModel> {

    /**
     * Observed by JoinPieceBillActivity; receives one value per successful request.
     */
    public SingleLiveEvent<PinDanBean> pindanDetails = new SingleLiveEvent<>();

    public JoinPieceBillViewModel(@NonNull Application application) {
        super(application, new JoinPieceBillModel());
    }


    /**
     * subscribe returns a Disposable that is not kept; the annotation silences the lint check for
     * that.
     */
    @SuppressLint("CheckResult")
    public void getPindanDetails(String pdId) {
        model.getPindanDetails(pdId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<PinDanBean>() {
                    @Override
                    public void onSuccess(PinDanBean response) {
                        // setValue is LiveData's main-thread setter, so this relies on
                        // RxUtils.schedulersTransformer delivering results on the main thread.
                        pindanDetails.setValue(response);
                    }

                    @Override
                    public void _onError(ApiException err) {
                        super._onError(err);
                        // The base handler runs first; the toast is shown only when an error
                        // object is present.
                        if (err != null) {
                            ToastUtil.showToast(err.getErrMsg());
                        }
                    }

                });
    }


}

/*
 * Loads a refund's details for RefundDetailsActivity. getRefundDetails runs the model request on
 * the schedulers from RxUtils and publishes each successful result through the details event.
 * Failures are left to BaseConsumer's default handling, so details is not emitted on error.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.RefundDetails;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;

public class RefundDetailsViewModel extends BaseViewModel<RefundDetailsModel> {

    public SingleLiveEvent<RefundDetails> details = new SingleLiveEvent<>();

    public RefundDetailsViewModel(@NonNull Application application) {
        super(application,new RefundDetailsModel());
    }

    public void getRefundDetails(String id){
        model.getRefundDetails(id).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<RefundDetails>() {
                    @Override
                    public void onSuccess(RefundDetails refundDetails) {
                        details.setValue(refundDetails);
                    }
                });
    }
}

/*
 * Loads one gift package's details through GiftBagDetailsModel and publishes it on details, which
 * GiftBagDetailsActivity observes to fill its adapter.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.GlodGiftPackageBean;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;

public class GiftBagDetailsViewModel extends BaseViewModel<GiftBagDetailsModel> {
    public SingleLiveEvent<GlodGiftPackageBean> details=new SingleLiveEvent<>();
    public GiftBagDetailsViewModel(@NonNull Application application) {
        super(application,new GiftBagDetailsModel());
    }

    public void getGiftBackageDetails(String id){
        // Only a success reaches details; errors fall to BaseConsumer's default onError, so
        // observers see nothing when the request fails.
        model.getGiftBackageDetails(id).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<GlodGiftPackageBean>() {
            @Override
            public void onSuccess(GlodGiftPackageBean bean) {
                details.setValue(bean);
            }
        });
    }
}

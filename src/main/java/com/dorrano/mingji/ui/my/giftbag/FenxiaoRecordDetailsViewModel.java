/*
 * Fetches one record's details through FenxiaoRecordDetailsModel and hands the result to observers
 * through the details event. A view calls getFenxiaoDetails with the record id and watches details
 * for the answer.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.FenxiaoRecordResult;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;

public class FenxiaoRecordDetailsViewModel extends BaseViewModel<FenxiaoRecordDetailsModel> {
    /**
     * Written only by onSuccess below, so a failed request emits nothing here and the error is
     * left to BaseConsumer's own handling.
     */
    public SingleLiveEvent<FenxiaoRecordResult.FenxiaoRecord> details=new SingleLiveEvent<>();
    public FenxiaoRecordDetailsViewModel(@NonNull Application application) {
        super(application,new FenxiaoRecordDetailsModel());
    }

    public void getFenxiaoDetails(String id){
        model.getFenxiaoDetails(id).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<FenxiaoRecordResult.FenxiaoRecord>() {
                    @Override
                    public void onSuccess(FenxiaoRecordResult.FenxiaoRecord record) {
                        details.setValue(record);
                    }
                });
    }
}

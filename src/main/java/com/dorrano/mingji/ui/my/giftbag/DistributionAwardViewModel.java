/*
 * Fetches distribution reward records over HTTP and hands them to its observer through one
 * SingleLiveEvent. DistributionAwardFragment builds the query map and calls getFenxiaoRecord;
 * onSuccess pushes the list into records, while a failure only shows a toast, so the screen keeps
 * whatever it showed before.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.FenxiaoRecordResult;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class DistributionAwardViewModel extends BaseViewModel {
    /**
     * A single-delivery event rather than ordinary LiveData, so an observer attached later may not
     * get a replay of an earlier result.
     */
    public SingleLiveEvent<List<FenxiaoRecordResult>> records = new SingleLiveEvent<>();
    public DistributionAwardViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFenxiaoRecord(Map<String, Object> params){
        // The service is created again on every call from the shared Retrofit client.
        HttpService apiService = HttpUtils.getInstance().retrofitClient.create(HttpService.class);
        apiService.getFenxiaoRecord(params).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<FenxiaoRecordResult>>() {
                    @Override
                    public void onSuccess(List<FenxiaoRecordResult> data) {
                        // A successful response with a null body is passed through as null; the
                        // fragment handles that by showing an empty list.
                        records.setValue(data);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        // The null check guards the toast only; records is not touched on error.
                        if(e != null)
                            ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }
}

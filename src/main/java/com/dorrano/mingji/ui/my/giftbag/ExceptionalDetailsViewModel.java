/*
 * Loads one reward payment record by id and publishes it to ExceptionalDetailsActivity.
 * getExpensesRecordDetails starts the HTTP call; on success the record is set on details, and on
 * failure only a toast with the server message is shown.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.ExpensesRecord;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

public class ExceptionalDetailsViewModel extends BaseViewModel<ExceptionalDetailsModel> {
    /**
     * Single-delivery event observed by the activity; it is set only on success, so a failed call
     * leaves it untouched.
     */
    public SingleLiveEvent<ExpensesRecord> details = new SingleLiveEvent<>();
    public ExceptionalDetailsViewModel(@NonNull Application application) {
        super(application, new ExceptionalDetailsModel());
    }

    /**
     * Fires and returns at once; callers must observe details to get the result.
     */
    public void getExpensesRecordDetails(String id){
        HttpService apiService = HttpUtils.getInstance().retrofitClient.create(HttpService.class);
        apiService.getExpensesRecordDetails(id).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ExpensesRecord>() {
                    @Override
                    public void onSuccess(ExpensesRecord data) {
                        details.setValue(data);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if(e != null)
                            ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }
}

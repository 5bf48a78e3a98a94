/*
 * Fetches one expense record by id through the HttpService Retrofit interface and publishes it on
 * details, which BillDetailsActivity observes. Errors produce a toast with the server message
 * instead of a value.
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

public class BillDetailsViewModel extends BaseViewModel<BillDetailsModel> {
    /**
     * Holds the last fetched record. BillDetailsActivity observes it to fill its views.
     */
    public SingleLiveEvent<ExpensesRecord> details = new SingleLiveEvent<>();

    public BillDetailsViewModel(@NonNull Application application) {
        super(application, new BillDetailsModel());
    }

    /**
     * Each call issues a fresh request with the given id, which is passed unchecked. An empty id
     * from the activity's default is still sent.
     */
    public void getExpensesRecordDetails(String id) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getExpensesRecordDetails(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ExpensesRecord>() {
                               @Override
                               public void onSuccess(ExpensesRecord s) {
                                   details.setValue(s);
                               }

                               @Override
                               public void _onError(ApiException e) {
                                   // The base handler runs first. The toast is shown only for a
                                   // non-null exception.
                                   super._onError(e);
                                   if (e != null)
                                       ToastUtil.showToast(e.getErrMsg());
                               }
                           }
                );
    }
}

/*
 * Requests one month of records using the query map built by DaShangFragment and publishes the
 * returned list on records. Errors show the server message as a toast and post nothing, so the
 * fragment keeps its last data.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.MExpensesRecord;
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

public class DaShangViewModel extends BaseViewModel {
    /**
     * Carries the list of month groups. DaShangFragment reads only the first element.
     */
    public SingleLiveEvent<List<MExpensesRecord>> records = new SingleLiveEvent<>();

    public DaShangViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The map is passed as-is to HttpService.getExpensesRecordForMonth. Keys such as "uid",
     * "type", "category" and "month" are set by the caller.
     */
    public void getExpensesRecordForMonth(Map<String, String> map) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getExpensesRecordForMonth(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MExpensesRecord>>() {
                               @Override
                               public void onSuccess(List<MExpensesRecord> mMonthChat) {
                                   records.setValue(mMonthChat);
                               }

                               @Override
                               public void _onError(ApiException e) {
                                   // Base handling runs before the toast. A null exception skips
                                   // the toast.
                                   super._onError(e);
                                   if (e != null)
                                       ToastUtil.showToast(e.getErrMsg());
                               }
                           }
                );
    }
}

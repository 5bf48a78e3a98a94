/*
 * Runs one expense-record request per call and publishes each successful result through records.
 * The caller builds the whole query map, so its keys alone decide what is fetched. Calls are not
 * cancelled or merged, so two quick calls can both post, in whichever order their responses
 * arrive.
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

/**
 * 消费记录：按月分组的账单，每次请求的结果通过 records 发出。
 */
public class XiaoFeiViewModel extends BaseViewModel {
    public SingleLiveEvent<List<MExpensesRecord>> records = new SingleLiveEvent<>();

    public XiaoFeiViewModel(@NonNull Application application) {
        super(application);
    }

    public void getExpensesRecordForMonth(Map<String, String> map) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getExpensesRecordForMonth(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MExpensesRecord>>() {
                               @Override
                               public void onSuccess(List<MExpensesRecord> data) {
                                   // A null body is posted as is, so observers must handle null.
                                   records.setValue(data);
                               }

                               @Override
                               public void _onError(ApiException e) {
                                   super._onError(e);
                                   // Only the toast depends on a non-null exception; the base
                                   // handler runs first either way.
                                   if (e != null)
                                       ToastUtil.showToast(e.getErrMsg());
                               }
                           }
                );
    }
}

/*
 * Fetches one page of exchange records through the model and publishes the list through records,
 * which the activity observes to replace or extend its list. On failure the base error handling
 * runs, the error message is toasted, and records is left untouched.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.ExpensesRecord;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class ConversionRecordViewModel extends BaseViewModel<ConversionRecordModel> {
    public ConversionRecordViewModel(@NonNull Application application) {
        super(application, new ConversionRecordModel());
    }

    /**
     * Set on each successful response with the page list exactly as returned, which may be null;
     * the activity's observer handles the null case.
     */
    public SingleLiveEvent<List<ExpensesRecord>> records = new SingleLiveEvent<>();

    /**
     * 获取我的兑换记录
     */
    public void getExpensesRecord(Map<String, String> maps) {
        model.getExpensesRecord(maps).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<ExpensesRecord>>() {
            @Override
            public void onSuccess(List<ExpensesRecord> data) {
                records.setValue(data);
            }

            @Override
            public void _onError(ApiException throwable) {
                // The base handling runs first; the message is toasted only when an ApiException
                // object is present.
                super._onError(throwable);
                if (null != throwable)
                    ToastUtil.showToast(throwable.getErrMsg());
            }
        });

    }
}

/*
 * Fetches the monthly bill chart through MonthBillModel and posts each successful result on
 * monthChat, which MonthBillActivity observes to build its pages.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.MonthChat;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;

import java.util.Map;

public class MonthBillViewModel extends BaseViewModel<MonthBillModel> {
    public SingleLiveEvent<MonthChat> monthChat = new SingleLiveEvent<>();

    public MonthBillViewModel(@NonNull Application application) {
        super(application, new MonthBillModel());
    }


    /**
     * The stream runs through RxUtils' scheduler transformer; only onSuccess is overridden, so a
     * failed request posts nothing to monthChat and the activity builds no pages.
     */
    public void getExpensesRecordChat(Map<String, String> data) {
        model.getExpensesRecordChat(data).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<MonthChat>() {
                    @Override
                    public void onSuccess(MonthChat data) {
                        monthChat.setValue(data);
                    }
                });
    }
}

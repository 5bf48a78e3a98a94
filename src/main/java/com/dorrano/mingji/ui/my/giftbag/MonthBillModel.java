/*
 * Data source for the monthly bill: passes the request parameters to the HTTP service's chart call
 * and returns its response stream unchanged.
 */
package com.dorrano.mingji.ui.my.giftbag;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.MonthChat;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

public class MonthBillModel extends BaseHttpModel {
    public Observable<BaseResponse<MonthChat>> getExpensesRecordChat(Map<String, String> data) {
        return httpService.getExpensesRecordChat(data);
    }
}

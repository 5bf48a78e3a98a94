/*
 * Exposes the shared HTTP service's exchange-record request as an Observable for the view model to
 * subscribe to.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.ExpensesRecord;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ConversionRecordModel extends BaseHttpModel {
    /**
     * 获取我的兑换记录
     */
    public Observable<BaseResponse<List<ExpensesRecord>>> getExpensesRecord(Map<String, String> maps) {

        return httpService.getExpensesRecord(maps);
    }

}

/*
 * Forwards the query map unchanged to HttpService.getOrderList and returns the Observable for
 * OrderListViewModel to schedule and subscribe.
 */
package com.dorrano.mingji.ui.order.myorder;

import com.dorrano.mingji.base.BaseHttpModel;
import com.dorrano.mingji.bean.OrderListBean;
import com.example.baselibary.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class OrderListModel extends BaseHttpModel {
    public Observable<BaseResponse<List<OrderListBean>>> getOrderList(Map<String, Object> map) {
        return httpService.getOrderList(map);
    }
}

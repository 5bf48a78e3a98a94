/*
 * Runs the order list request on RxUtils' schedulers and posts each successful page to orders.
 * OrderListFragment observes orders to replace or append its rows. On failure nothing is posted.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.OrderListBean;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;

import java.util.List;
import java.util.Map;

public class OrderListViewModel extends BaseViewModel<OrderListModel> {
    /**
     * The page result may be null, and the fragment's observer skips the append in that case.
     */
    public SingleLiveEvent<List<OrderListBean>> orders = new SingleLiveEvent<>();

    public OrderListViewModel(@NonNull Application application) {
        super(application, new OrderListModel());
    }

    public void getOrderList(Map<String, Object> map) {
        model.getOrderList(map).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<OrderListBean>>() {

            @Override
            public void onSuccess(List<OrderListBean> list) {
                orders.setValue(list);
            }

            // Both error overrides only delegate to BaseConsumer, so a failed page leaves the
            // fragment's current rows untouched.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void _onError(ApiException apiException) {
                super._onError(apiException);
            }
        });
    }
}

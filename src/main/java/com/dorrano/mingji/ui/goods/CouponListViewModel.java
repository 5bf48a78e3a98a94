/*
 * Runs product requests through CouponListModel and publishes each successful list on the single
 * products event. Both request methods feed that same event, so an observer gets whichever
 * response arrives and cannot tell from the event which request produced it. Failures go to the
 * base error handler, which is followed by a toast of the server message when an exception object
 * is present.
 */
package com.dorrano.mingji.ui.goods;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.MProduct;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class CouponListViewModel extends BaseViewModel<CouponListModel> {

    public CouponListViewModel(@NonNull Application application) {
        super(application, new CouponListModel());
    }

    /**
     * One-shot event shared by getProducts and getYpGoods; each success sets it to the list from
     * that response.
     */
    public SingleLiveEvent<List<MProduct>> products = new SingleLiveEvent<>();

    public void getProducts(Map<String, Object> map) {
        model.getProducts(map).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MProduct>>() {

                    @Override
                    public void onSuccess(List<MProduct> response) {
                        products.setValue(response);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }

    public void getYpGoods(Map<String, Object> map) {
        model.getYpGoods(map).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MProduct>>() {

                    @Override
                    public void onSuccess(List<MProduct> response) {
                        products.setValue(response);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }
}

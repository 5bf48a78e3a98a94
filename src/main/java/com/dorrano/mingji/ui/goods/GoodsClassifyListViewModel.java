/*
 * Loads a product list through CouponListModel with one of two queries and publishes it on
 * products. Both getProducts and getYpGoods write to that same event, so an observer cannot tell
 * which query a list came from. When both requests are in flight, the response that arrives last
 * is what remains.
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

/**
 * 商品/课程列表：课程与优品两种查询都把结果发到 products
 */
public class GoodsClassifyListViewModel extends BaseViewModel<CouponListModel> {

    /**
     * Public so the view can observe it; it is set only from the two success callbacks below.
     */
    public SingleLiveEvent<List<MProduct>> products = new SingleLiveEvent<>();

    public GoodsClassifyListViewModel(@NonNull Application application) {
        super(application, new CouponListModel());
    }

    //课程列表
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
                        // A failed request shows the error message and leaves products unchanged,
                        // so observers receive nothing.
                        if (e != null) ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }

    //优品列表
    public void getYpGoods(Map<String, Object> map) {
        // Same flow as getProducts; only the model query differs, and the result goes to the same
        // event.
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

/*
 * Loads one product's details and its collected state from the HTTP service and publishes each
 * result through its own event field for the screen to observe. getProductDetails fills product,
 * and isCollectProduct fills isCollect. collectProduct sends the collect or uncollect request, and
 * on success calls isCollectProduct with the same params. That way isCollect reflects the server's
 * state after the change rather than a local guess. Errors from the details and collect requests
 * are shown as a toast with the server's message; the status query adds no error handling of its
 * own.
 */
package com.dorrano.mingji.ui.goods;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.MProduct;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.Map;

/**
 * 商品/课程详情：详情数据与收藏状态
 */
public class GoodsDetailsViewModel extends BaseViewModel {

    public SingleLiveEvent<MProduct> product = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> isCollect = new SingleLiveEvent<>();

    public GoodsDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Builds a new Retrofit proxy on each call from the shared client held by HttpUtils; every
     * request in this class goes through it.
     */
    private HttpService service() {
        return HttpUtils.getInstance().retrofitClient.create(HttpService.class);
    }

    public void getProductDetails(String id) {
        service().getProductDetails(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<MProduct>() {
                    @Override
                    public void onSuccess(MProduct mProduct) {
                        product.setValue(mProduct);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        // The base handler runs first; the toast only appears when an exception
                        // object was actually passed.
                        if (e != null) ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }

    public void isCollectProduct(Map<String, String> params) {
        service().isCollectProduct(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Boolean>() {
                    @Override
                    public void onSuccess(Boolean collected) {
                        // A null body is treated as not collected, so observers always get a
                        // non-null Boolean: null gives false, true gives true, false gives false.
                        isCollect.setValue(collected != null && collected);
                    }
                });
    }

    //收藏/取消收藏，完成后重新查询收藏状态
    public void collectProduct(Map<String, String> params) {
        service().collectProduct(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The same map is reused for the status query, so callers must put into
                        // params whatever isCollectProduct needs before calling collectProduct.
                        isCollectProduct(params);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }
}

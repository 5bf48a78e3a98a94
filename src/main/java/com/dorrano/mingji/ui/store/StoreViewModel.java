/*
 * Exposes shop requests to a screen. Each public method runs one StoreModel request through
 * RxUtils.schedulersTransformer and puts the unwrapped result into one of the SingleLiveEvent
 * fields, which the view observes. Detail results go to details and collect results go to
 * shopBean. The two status checks go to isCollect and isAttention, and the follow action goes to
 * attention. Only the detail and collect requests show the server's error message as a toast; the
 * others leave errors to BaseConsumer's own handling.
 */
package com.dorrano.mingji.ui.store;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.AttentionShopResult;
import com.dorrano.mingji.bean.ShopBean;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.Map;

public class StoreViewModel extends BaseViewModel<StoreModel> {

    /**
     * Receives the result of collectShop, not of getShopDetails; the shop detail goes to details.
     */
    public SingleLiveEvent<ShopBean> shopBean = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> isCollect = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> isAttention = new SingleLiveEvent<>();
    public SingleLiveEvent<AttentionShopResult> attention = new SingleLiveEvent<>();
    public SingleLiveEvent<ShopBean> details = new SingleLiveEvent<>();

    public StoreViewModel(@NonNull Application application) {
        super(application, new StoreModel());
    }

    public void getShopDetails(String shoploId) {
        model.getShopDetails(shoploId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ShopBean>() {
                    @Override
                    public void onSuccess(ShopBean shopBean) {
                        details.setValue(shopBean);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        // The null check guards only the toast; the base error handling has
                        // already run on the line above.
                        if (null != e) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }

    public void collectShop(Map<String, String> params) {
        model.collectShop(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ShopBean>() {
                    @Override
                    public void onSuccess(ShopBean shopBean) {
                        // Qualified with StoreViewModel.this because the callback parameter
                        // shopBean hides the field of the same name.
                        StoreViewModel.this.shopBean.setValue(shopBean);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (null != e) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }

    public void isCollectShop(Map<String, String> params) {
        model.isCollectShop(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        StoreViewModel.this.isCollect.setValue(aBoolean);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Failures leave isCollect unchanged and show no toast, so an observer
                        // gets no value on error.
                        super._onError(e);
                    }
                });
    }

    public void isAttentionShop(Map<String, String> params) {
        model.isAttentionShop(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        StoreViewModel.this.isAttention.setValue(aBoolean);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // As with isCollectShop, an error posts nothing, and observers keep
                        // whatever follow state they last had.
                        super._onError(e);
                    }
                });
    }

    public void attentionShop(Map<String, String> params) {
        model.attentionShop(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<AttentionShopResult>() {
                    @Override
                    public void onSuccess(AttentionShopResult aBoolean) {
                        // Publishes the whole result object, so the observing view decides what
                        // the follow state becomes.
                        StoreViewModel.this.attention.setValue(aBoolean);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }

}

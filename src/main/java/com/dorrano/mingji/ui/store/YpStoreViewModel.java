/*
 * Backs YpStoreActivity. Each method subscribes to one YpStoreModel request through
 * RxUtils.schedulersTransformer and posts the unwrapped result into a SingleLiveEvent that the
 * activity observes. Only the detail request shows the server's error message. Failures of the
 * follow-status and follow requests go only to BaseConsumer's handling, so those observers receive
 * nothing on error.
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

public class YpStoreViewModel extends BaseViewModel<YpStoreModel> {

    public SingleLiveEvent<Boolean> isAttention = new SingleLiveEvent<>();
    public SingleLiveEvent<AttentionShopResult> attention = new SingleLiveEvent<>();
    public SingleLiveEvent<ShopBean> details = new SingleLiveEvent<>();

    public YpStoreViewModel(@NonNull Application application) {
        super(application, new YpStoreModel());
    }

    public void getShopDetails(String shoploId) {
        model.getShopDetails(shoploId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ShopBean>() {
                    @Override
                    public void onSuccess(ShopBean shopBean) {
                        // The activity's observer sets the shop type from this value and then
                        // starts the follow-status request, so this result has to arrive first.
                        details.setValue(shopBean);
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

    public void isAttentionShop(Map<String, String> params) {
        model.isAttentionShop(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        isAttention.setValue(aBoolean);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Nothing is posted on failure, so the activity's follow flag keeps its
                        // previous value.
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
                        // The activity does not read this result; any success makes it toggle its
                        // follow state.
                        attention.setValue(aBoolean);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                    }
                });
    }

}

/*
 * Requests a page of shop collections from CollectShopModel and publishes it on teachers, which
 * CollectShopFragment observes to fill its list.
 */
package com.dorrano.mingji.ui.my.collect;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.CollectShopBean;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class CollectShopViewModel extends BaseViewModel<CollectShopModel> {

    /**
     * Holds shop beans despite its name. It is set only on success, so a failed page leaves the
     * fragment's pageNum unchanged.
     */
    public SingleLiveEvent<List<CollectShopBean>> teachers = new SingleLiveEvent();

    public CollectShopViewModel(@NonNull Application application) {
        super(application, new CollectShopModel());
    }

    public void getShopCollects(Map<String, String> map) {
        model.getShopCollects(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<CollectShopBean>>() {

                    @Override
                    public void onSuccess(List<CollectShopBean> shops) {
                        teachers.setValue(shops);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // After the base handling, an ApiException's message is shown as a toast;
                        // no event is published for the failure.
                        super._onError(e);
                        if (e != null) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }
}

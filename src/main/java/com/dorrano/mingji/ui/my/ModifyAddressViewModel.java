/*
 * Sends add and update requests for an address through the Retrofit HttpService and reports the
 * outcome through one event. Each method subscribes on the schedulers from RxUtils and sets saved
 * to true on success, or to false after the base error handling runs. The calling screen opens its
 * loading dialog before calling and closes it when saved changes.
 */
package com.dorrano.mingji.ui.my;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.AddressBean;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;

import java.util.Map;

/**
 * 新增或修改收货地址；成功后 saved 发出 true，失败发出 false。
 */
public class ModifyAddressViewModel extends BaseViewModel {
    /**
     * Both add and update report here, so an observer cannot tell which request finished, only
     * whether it succeeded.
     */
    public SingleLiveEvent<Boolean> saved = new SingleLiveEvent<>();

    public ModifyAddressViewModel(@NonNull Application application) {
        super(application);
    }

    public void addAddress(Map<String, String> map) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .addAddressList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The response body is not used; reaching onSuccess is enough to report
                        // success.
                        saved.setValue(true);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Calls super first, so BaseConsumer's own error handling still runs
                        // before false is posted.
                        super._onError(e);
                        saved.setValue(false);
                    }
                });
    }

    /**
     * The address id is passed as its own argument, apart from the field map. The AddressBean
     * returned is not used.
     */
    public void updateAddress(Map<String, String> map, String id) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .updateAddressList(map, id)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<AddressBean>() {
                    @Override
                    public void onSuccess(AddressBean addressBean) {
                        saved.setValue(true);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        saved.setValue(false);
                    }
                });
    }
}

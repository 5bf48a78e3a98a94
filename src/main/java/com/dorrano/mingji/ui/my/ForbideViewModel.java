/*
 * Fetches and edits the list shown by ForbideOrderActivity. getForbiderOrders sends the caller's
 * filter map and publishes the returned list on forbiderOrders. cancelBlack sends one entry id and
 * publishes the returned entry on cancel. Both methods handle errors the same way: BaseConsumer's
 * handling runs first, then the error message is toasted when an exception is given.
 */
package com.dorrano.mingji.ui.my;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.ForbiderOrder;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class ForbideViewModel extends BaseViewModel {
    public SingleLiveEvent<List<ForbiderOrder>> forbiderOrders = new SingleLiveEvent<>();
    /**
     * The activity uses this only as a signal to reload the list; it does not read the entry
     * itself.
     */
    public SingleLiveEvent<ForbiderOrder> cancel = new SingleLiveEvent<>();

    public ForbideViewModel(@NonNull Application application) {
        super(application);
    }

    public void getForbiderOrders(Map<String, String> params){
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getForbiderOrders(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ForbiderOrder>>() {
                    @Override
                    public void onSuccess(List<ForbiderOrder> forbiderOrders1) {
                        forbiderOrders.setValue(forbiderOrders1);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Calling super first keeps BaseConsumer's default error behaviour before
                        // the extra toast.
                        super._onError(e);
                        if(e != null)
                        ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }

    /**
     * Sends only the entry id; the screen's list is not changed here.
     */
    public void cancelBlack(String id){
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .cancelBlack(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ForbiderOrder>() {
                    @Override
                    public void onSuccess(ForbiderOrder forbiderOrders1) {
                        cancel.setValue(forbiderOrders1);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if(e != null)
                            ToastUtil.showToast(e.getErrMsg());
                    }
                });
    }
}

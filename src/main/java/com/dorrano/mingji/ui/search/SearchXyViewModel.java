/*
 * Requests the shop search list for the given query map and publishes it through xtsyList. When
 * the request fails it toasts the server's error message instead of publishing.
 */
package com.dorrano.mingji.ui.search;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.XtsyBean;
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

public class SearchXyViewModel extends BaseViewModel {
    /**
     * The fragment's observer filters each value set here and replaces its whole list with the
     * result.
     */
    public SingleLiveEvent<List<XtsyBean>> xtsyList = new SingleLiveEvent<>();
    public SearchXyViewModel(@NonNull Application application) {
        super(application);
    }
    public void getXtsyList(Map<String,String> map){
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getXtsyList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<XtsyBean>>() {
                    @Override
                    public void onSuccess(List<XtsyBean> xtsyBeans) {
                       xtsyList.setValue(xtsyBeans);

                    }

                    // The base handler runs first, then getErrMsg is toasted when an exception
                    // object exists. Nothing is published, so the list already shown stays
                    // unchanged.
                    @Override
                    public void _onError(ApiException apiException) {
                        super._onError(apiException);
                        if(apiException!=null){
                            ToastUtil.showToast(apiException.getErrMsg());
                        }
                    }

                });
    }
}

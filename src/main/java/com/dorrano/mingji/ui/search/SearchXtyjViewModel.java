/*
 * Requests the shop search list with the given query map and publishes the result through
 * xtyjList. On error it shows the server's message as a toast and publishes nothing.
 */
package com.dorrano.mingji.ui.search;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.XtyjBean;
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

public class SearchXtyjViewModel extends BaseViewModel {
    /**
     * The fragment replaces its whole displayed list with each value set here, after filtering out
     * rows.
     */
    public SingleLiveEvent<List<XtyjBean>> xtyjList = new SingleLiveEvent<>();

    public SearchXtyjViewModel(@NonNull Application application) {
        super(application);
    }
    public void getXtyjList(Map<String,String> map){
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getXtyjList(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<XtyjBean>>() {
                    @Override
                    public void onSuccess(List<XtyjBean> bean) {
                        xtyjList.setValue(bean);
                    }

                    // The base error handling runs first, then getErrMsg is toasted when an
                    // exception object is present. xtyjList is left unset, so the list on screen
                    // keeps its previous contents.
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

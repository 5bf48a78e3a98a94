/*
 * Fetches one page of followed shops through the shared Retrofit client and publishes it on a
 * SingleLiveEvent that CollegeListFragment observes. The call goes through the RxUtils scheduler
 * transformer. On success the list is posted with setValue; on error the server message is toasted
 * and nothing is posted, so the fragment's pageNum is not advanced after a failure.
 */
package com.dorrano.mingji.ui.college;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.AttentionShopResult;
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

public class CollegeListViewModel extends BaseViewModel {

    /**
     * Delivers each page result once to the observer; the value may be null if the server sends no
     * list.
     */
    public SingleLiveEvent<List<AttentionShopResult>> attentionShops = new SingleLiveEvent<>();

    public CollegeListViewModel(@NonNull Application application) {
        super(application);
    }

    public void getAttentionShops(Map<String, String> params) {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getAttentionShops(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<AttentionShopResult>>() {
                    @Override
                    public void onSuccess(List<AttentionShopResult> attentionShopResults) {
                        // LiveData.setValue must run on the main thread, so this depends on the
                        // scheduler transformer delivering results there.
                        attentionShops.setValue(attentionShopResults);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        super._onError(ex);
                        // The base handler runs first; the message is read only when an exception
                        // object was supplied.
                        if (ex != null) {
                            ToastUtil.showToast(ex.getErrMsg());
                        }
                    }
                });
    }
}

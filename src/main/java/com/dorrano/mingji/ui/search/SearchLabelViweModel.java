/*
 * Fetches the hot search terms and publishes the list through `hotsearchs`, which
 * `SearchLabelFragment` observes and turns into labels. This class sets a value only on success;
 * it adds no error handling of its own.
 */
package com.dorrano.mingji.ui.search;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.HotSearch;
import com.dorrano.mingji.http.HttpService;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;

import java.util.List;

public class SearchLabelViweModel extends BaseViewModel {
    public SearchLabelViweModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Single-delivery event holding the latest hot-search list.
     */
    public SingleLiveEvent<List<HotSearch>> hotsearchs = new SingleLiveEvent<>();


    public void getHotSearchs() {
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getHotSearchs()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<HotSearch>>() {

                    @Override
                    public void onSuccess(List<HotSearch> data) {
                        // The list is published as received; a null or empty list makes the
                        // fragment hide its hot labels.
                        hotsearchs.setValue(data);

                    }
                });

    }
}

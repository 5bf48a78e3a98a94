/*
 * Fetches the user's courses for one date through `HttpService.myCurriculum` and publishes them on
 * `schedule` for `ScheduleFragment` to observe. A failed request toasts the server message and
 * publishes nothing.
 */
package com.dorrano.mingji.ui.my.mycourse;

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
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;

public class ScheduleViewModel extends BaseViewModel {
    /**
     * A null list from a successful response is set as is; the fragment's observer treats it as
     * empty.
     */
    public SingleLiveEvent<List<MProduct>> schedule = new SingleLiveEvent<>();

    public ScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The date is sent exactly as given, including the empty string used by the fragment's
     * fallback fetch.
     */
    public void getMyScheduleForData(String date) {
        HttpService httpService = HttpUtils.getInstance().retrofitClient.create(HttpService.class);
        httpService.myCurriculum(DataUtils.getUserId(),date)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<MProduct>>() {
                    @Override
                    public void onSuccess(List<MProduct> data) {
                        schedule.setValue(data);
                    }
                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        if (e != null) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }
}

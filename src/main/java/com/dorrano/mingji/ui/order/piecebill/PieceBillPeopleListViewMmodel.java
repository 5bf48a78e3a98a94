/*
 * Fetches one page of group-buy entries from the model and publishes it through `pdList`. On error
 * it shows a toast instead and publishes nothing, so observers only receive successful pages.
 */
package com.dorrano.mingji.ui.order.piecebill;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.PinDanBean;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;

public class PieceBillPeopleListViewMmodel extends BaseViewModel<PieceBillPeopleListModel> {
    public PieceBillPeopleListViewMmodel(@NonNull Application application) {
        super(application, new PieceBillPeopleListModel());
    }

    /**
     * Delivers each fetched page once; PieceBillPeopleListActivity observes it and chooses between
     * append and replace using its own page counter.
     */
    public SingleLiveEvent<List<PinDanBean>> pdList = new SingleLiveEvent<>();


    /**
     * Asks for one page (pageNum) of the group buys of pid.
     */
    public void getPinDanList(String pid, int pageNum) {
        model.getPinDanList(pid, pageNum).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<PinDanBean>>() {
            @Override
            public void onSuccess(List<PinDanBean> data) {
                // setValue must run on the main thread, so this relies on the thread the
                // transformed chain delivers results on.
                pdList.setValue(data);
            }

            @Override
            public void _onError(ApiException e) {
                // Runs the base handling first, then shows the server message when an exception
                // object is present.
                super._onError(e);
                if (e != null) {
                    ToastUtil.showToast(e.getErrMsg());
                }
            }
        });
    }
}

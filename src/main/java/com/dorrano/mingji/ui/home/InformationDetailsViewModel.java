/*
 * Fetches one article through InformationDetailsModel and posts it to newBean, which
 * InformationDetailsActivity observes. Responses run on threads set by RxUtils and are handled by
 * BaseConsumer.
 */
package com.dorrano.mingji.ui.home;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.NewBean;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;

public class InformationDetailsViewModel extends BaseViewModel<InformationDetailsModel> {

    /**
     * Set only when the detail request succeeds.
     */
    public SingleLiveEvent<NewBean> newBean = new SingleLiveEvent<>();

    public InformationDetailsViewModel(@NonNull Application application) {
        super(application, new InformationDetailsModel());
    }

    public void getNewsDetails(String id) {
        model.getNewsDetails(id)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribe(new BaseConsumer<NewBean>() {
                    @Override
                    public void onSuccess(NewBean result) {
                        newBean.setValue(result);
                    }

                    @Override
                    protected void dealSpecialCode(int code, String message) {

                    }
                });
    }
}

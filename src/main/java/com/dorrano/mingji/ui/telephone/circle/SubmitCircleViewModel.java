/*
 * Uploads one image per call through SubmitCircleModel and publishes the returned URL on picUrl.
 * SubmitCircleActivity observes picUrl to add the photo to its grid.
 */
package com.dorrano.mingji.ui.telephone.circle;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

public class SubmitCircleViewModel extends BaseViewModel<SubmitCircleModel> {

    public SingleLiveEvent<String> picUrl = new SingleLiveEvent<>();

    public SubmitCircleViewModel(@NonNull Application application) {
        super(application, new SubmitCircleModel());
    }

    public void upload(String imagePath) {
        model.uploadPhoto(imagePath)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        // After the base handling, the error message is also shown as a toast.
                        // picUrl is not set, so the grid stays unchanged.
                        if (e != null)
                            ToastUtil.showToast(e.getErrMsg());
                    }

                    @Override
                    public void onSuccess(String data) {
                        // Each success emits one URL, so several uploads each add their own entry,
                        // in the order their responses arrive.
                        picUrl.setValue(data);
                    }
                });
    }
}

/*
 * Runs the shop application's three requests through ApplyMjypModel on the schedulers from
 * RxUtils. Each result goes into an event the activity observes: picUrl with picSlot for uploads,
 * applyMjypResult for the submission and categorys for the category list. Upload and submission
 * errors run the base handler and then show the server message as a toast. The category request
 * overrides only success, so its errors get only BaseConsumer's default handling.
 */
package com.dorrano.mingji.ui.my.apply;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.ApplyXtxyResult;
import com.dorrano.mingji.bean.Category;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class ApplyMjypViewModel extends BaseViewModel<ApplyMjypModel> {
    public SingleLiveEvent<String> picUrl = new SingleLiveEvent<>();//上传图片返回的链接
    /**
     * The slot (the activity's type) of the upload whose URL picUrl publishes, set just before it.
     */
    public int picSlot;
    public SingleLiveEvent<ApplyXtxyResult> applyMjypResult = new SingleLiveEvent<>();
    public SingleLiveEvent<List<Category>> categorys = new SingleLiveEvent<>();

    public ApplyMjypViewModel(@NonNull Application application) {
        super(application, new ApplyMjypModel());
    }


    /**
     * The returned URL is pushed to picUrl, with the slot it was uploaded for in picSlot.
     */
    public void upload(String path, int slot) {
        model.uploadPhoto(path)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // picSlot must be set before setValue, because the activity's observer
                        // reads it when the URL arrives. The slot comes from this call's argument,
                        // so an upload routes to the slot it was started for even if type has
                        // changed since.
                        picSlot = slot;
                        picUrl.setValue(data);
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

    /**
     * Posts the form map. Success triggers the activity's navigation; failure keeps the form open
     * and shows the server's message.
     */
    public void applyMjyp(Map<String,String> map) {
        model.applyMjyp(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ApplyXtxyResult>() {
                    @Override
                    public void onSuccess(ApplyXtxyResult data) {
                        applyMjypResult.setValue(data);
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


    public void getCategoryMJYP() {
        model.getCategoryMJYP()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<Category>>() {
                    @Override
                    public void onSuccess(List<Category> data) {
                        categorys.setValue(data);
                    }

                });
    }
}

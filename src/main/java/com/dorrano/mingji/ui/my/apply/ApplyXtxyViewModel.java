/*
 * Drives three requests through the model for this application form: a photo upload, the form
 * submission and the category list. Each request passes through RxUtils' scheduler transformer and
 * a BaseConsumer. Each success is pushed into its own SingleLiveEvent for the observing screen. An
 * upload carries a slot number chosen by the caller, which is stored in picSlot right before its
 * URL is published, so the observer can tell which picture the URL belongs to.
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

public class ApplyXtxyViewModel extends BaseViewModel<ApplyXtxyModel> {

    public SingleLiveEvent<String> picUrl = new SingleLiveEvent<>();
    /**
     * The slot (the activity's type) of the upload whose URL picUrl publishes, set just before it.
     */
    public int picSlot;
    public SingleLiveEvent<ApplyXtxyResult> applyXtxyResult = new SingleLiveEvent<ApplyXtxyResult>();
    public SingleLiveEvent<List<Category>> categorys = new SingleLiveEvent<>();


    public ApplyXtxyViewModel(@NonNull Application application) {
        super(application,new ApplyXtxyModel());
    }

    /**
     * The callback captures the slot for each call, so two uploads in flight each report the slot
     * they started with, even if the caller's own selector has changed since.
     */
    public void upload(String filePath, int slot){
        model.uploadPhoto(filePath).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        picSlot = slot;
                        picUrl.setValue(bean);
                    }

                    @Override
                    public void _onError( ApiException e) {
                        // The base error handling runs first; the server message is also shown as
                        // a toast when an exception is given.
                        super._onError(e);
                        if (e != null){
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }

    public void applyXtxy(Map<String,String> map) {
        model.applyXtxy(map).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ApplyXtxyResult>() {
                    @Override
                    public void onSuccess(ApplyXtxyResult bean) {
                        applyXtxyResult.setValue(bean);
                    }
                });
    }

    public void getCategoryType() {
        model.getCategoryType().compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<Category>>() {
                    @Override
                    public void onSuccess(List<Category> bean) {
                        categorys.setValue(bean);
                    }
                });
    }

}

/*
 * Has the same shape as the other apply view model, here for the 星兔优教 shop form. It uploads a
 * photo, submits the form map and loads store categories, each through the model and a
 * BaseConsumer, and posts every success to a SingleLiveEvent. The upload stores its slot in
 * picSlot before it publishes the URL, and the activity's picUrl observer reads picSlot to pick
 * the field. A successful submission is emitted on applyTeacherResult, which the activity uses to
 * leave the form.
 */
package com.dorrano.mingji.ui.my.apply;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.ApplyXtyjResult;
import com.dorrano.mingji.bean.Category;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * 优教店铺
 */

public class ApplyXtyjViewModel extends BaseViewModel<ApplyXtyjModel> {

    public SingleLiveEvent<String> picUrl = new SingleLiveEvent<>();
    /**
     * The slot (the activity's type) of the upload whose URL picUrl publishes, set just before it.
     */
    public int picSlot;
    public SingleLiveEvent<ApplyXtyjResult> applyTeacherResult = new SingleLiveEvent<ApplyXtyjResult>();
    public SingleLiveEvent<List<Category>> categorys = new SingleLiveEvent<>();

    public ApplyXtyjViewModel(@NonNull Application application) {
        super(application,new ApplyXtyjModel());
    }

    public void upload(String filePath, int slot){
        model.uploadPhoto(filePath).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        // This must come before setValue, because the observer reads picSlot when
                        // picUrl fires; the slot is captured for each call, so overlapping uploads
                        // keep their own.
                        picSlot = slot;
                        picUrl.setValue(bean);
                    }

                    @Override
                    protected void dealSpecialCode(int code, String message) {
                        ToastUtil.showToast(message);
                    }
                });
    }

    public void applyXtyj(Map<String,String> map) {
        model.applyXtyj(map).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ApplyXtyjResult>() {
                    @Override
                    public void onSuccess(ApplyXtyjResult bean) {
                        applyTeacherResult.setValue(bean);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // The base handling runs first; the toast is skipped for a null exception.
                        super._onError(e);
                        if (e != null){
                            ToastUtil.showToast(e.getErrMsg());
                        }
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

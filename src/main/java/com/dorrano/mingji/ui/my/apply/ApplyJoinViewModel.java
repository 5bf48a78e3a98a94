/*
 * Runs the upload and submission requests for the join form and reports results through
 * single-delivery live events. upload records each call's slot in picSlot before publishing the
 * URL. applyJoin publishes the server result on success, or shows the error message as a toast.
 */
package com.dorrano.mingji.ui.my.apply;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.ApplyJoinResult;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.Map;

public class ApplyJoinViewModel extends BaseViewModel<ApplyJoinModel> {

    /**
     * SingleLiveEvent delivers each value once, so the observer does not store a URL again when
     * the activity is recreated.
     */
    public SingleLiveEvent<String> picUrl = new SingleLiveEvent<>();
    public SingleLiveEvent<ApplyJoinResult> applyJoinResult = new SingleLiveEvent<>();
    /**
     * The slot (the activity's type) of the upload whose URL picUrl publishes, set just before it.
     */
    public int picSlot;


    public ApplyJoinViewModel(@NonNull Application application) {
        super(application, new ApplyJoinModel());
    }


    /**
     * 上传图片
     * @param path 图片路径
     * @param slot 照片类型
     */
    public void upload(String path, int slot){
        model.uploadPhoto(path)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The slot is captured per call and written just before setValue, so the
                        // observer reads the right slot even when several uploads finish in turn.
                        picSlot = slot;
                        picUrl.setValue(result);
                    }

                    @Override
                    protected void dealSpecialCode(int code, String msg) {

                    }
                })
        ;
    }

    /**
     * 申请
     * @param datas 申请参数
     */
    public void applyJoin(Map<String,String> datas){
        model.applyJoin(datas)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ApplyJoinResult>() {
                    @Override
                    public void onSuccess(ApplyJoinResult result) {
                        applyJoinResult.setValue(result);
                    }

                    @Override
                    public void _onError(ApiException errorInfo) {
                        // After the base handling, the server's message is shown when an error
                        // object is present, and no result is published.
                        super._onError(errorInfo);
                        if (errorInfo!=null){
                            ToastUtil.showToast(errorInfo.getErrMsg());
                        }

                    }
                });
    }
}

/*
 * Performs the photo uploads and the application submission for ApplyTeacherActivity and reports
 * the results through SingleLiveEvents. upload ties each returned URL to the slot it was started
 * for by setting picSlot before it publishes picUrl. applyTeacher publishes the server result,
 * which the activity treats as a successful submission. A submission error shows a toast with its
 * message. An upload shows a toast only for codes that reach dealSpecialCode.
 */
package com.dorrano.mingji.ui.my.apply;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.ApplyTeacherResult;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.Map;

public class ApplyTeacherViewModel extends BaseViewModel<ApplyTeacherModel> {
    public ApplyTeacherViewModel(@NonNull Application application) {
        super(application, new ApplyTeacherModel());
    }

    public SingleLiveEvent<String> picUrl = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> isSuccess = new SingleLiveEvent<>();
    public SingleLiveEvent<ApplyTeacherResult> applyTeacherResult = new SingleLiveEvent<>();
    /**
     * The slot (the activity's type) of the upload whose URL picUrl publishes, set just before it.
     */
    public int picSlot;


    /**
     * Emits the server URL through picUrl, with the slot it was uploaded for in picSlot.
     */
    public void upload(String filePath, int slot) {
        model.uploadPhoto(filePath)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // slot is captured per call, so each upload that succeeds writes its own
                        // slot just before its URL. If picSlot were set after setValue, the
                        // observer would read the previous slot.
                        picSlot = slot;
                        picUrl.setValue(s);
                    }

                    @Override
                    protected void dealSpecialCode(int code, String msg) {
                        // Shows the server's message for codes that BaseConsumer routes here; the
                        // upload publishes nothing in that case.
                        ToastUtil.showToast(msg);
                    }
                });
    }

    public void applyTeacher(Map<String, String> map) {
        model.applyTeacher(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ApplyTeacherResult>() {
                    @Override
                    public void onSuccess(ApplyTeacherResult applyTeacherResult) {
                        // The qualified this is required because the parameter has the same name
                        // as the field and would otherwise shadow it.
                        ApplyTeacherViewModel.this.applyTeacherResult.setValue(applyTeacherResult);
                    }

                    @Override
                    public void _onError(ApiException ex) {
                        super._onError(ex);
                        // The base handler runs first, and the null check keeps getErrMsg from
                        // being called on a missing exception.
                        if (ex!=null) {
                            ToastUtil.showToast(ex.getErrMsg());
                        }
                    }
                });
    }


}

/*
 * Runs the form's three network calls on the schedulers from RxUtils and publishes the results as
 * single-delivery events for the activity to observe. Photo and video uploads share the picUrl
 * event, and picSlot tells the observer which slot a published URL belongs to. Errors are shown as
 * toasts from the server's message, or left to BaseConsumer for the application call.
 */
package com.dorrano.mingji.ui.my.apply;

import android.app.Application;
import android.support.annotation.NonNull;

import com.dorrano.mingji.bean.ApplyPovertyStudentResult;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.ToastUtil;

import java.util.Map;

public class ApplyXab2ViewModel extends BaseViewModel<ApplyXab2Model> {

    /**
     * Single event shared by photo and video uploads; it carries the uploaded file's server URL.
     */
    public SingleLiveEvent<String> picUrl = new SingleLiveEvent<>();
    public SingleLiveEvent<ApplyPovertyStudentResult> applyPovertyStudentResult = new SingleLiveEvent<>();
    /**
     * The slot (the activity's type) of the upload whose URL picUrl publishes, set just before it.
     */
    public int picSlot;

    public ApplyXab2ViewModel(@NonNull Application application) {
        super(application, new ApplyXab2Model());
    }

    /**
     * 上传图片
     *
     * @param filePath 图片路径
     */
    public void upload(String filePath, int slot) {
        // The slot is captured per call, so several uploads in flight each report their own slot.
        // picSlot is assigned before setValue because the observer reads it when the value is
        // delivered.
        model.uploadPhoto(filePath)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Publishing is all this does, with the slot the upload was started for.
                        picSlot = slot;
                        picUrl.setValue(data);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // The base handler runs first; the toast is then shown only when an
                        // exception object is present.
                        super._onError(e);

                        if (e != null) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }

    /**
     * 上传视频
     *
     * @param filePath 视频路径
     */
    public void uploadVideo(String filePath, int slot) {
        model.uploadVideo(filePath)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String data) {
                        picSlot = slot;
                        picUrl.setValue(data);
                    }

                    @Override
                    protected void dealSpecialCode(int code, String msg) {
                        ToastUtil.showToast(msg);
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

    public void applyPovertyStudent(Map<String, String> map) {
        // No error callback is overridden, so a failed submission is left to BaseConsumer's
        // default handling and the activity stays open.
        model.applyPovertyStudent(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ApplyPovertyStudentResult>() {
                    @Override
                    public void onSuccess(ApplyPovertyStudentResult data) {
                        applyPovertyStudentResult.setValue(data);
                    }
                });
    }


}

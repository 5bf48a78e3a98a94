/*
 * Holds the password-reset form as ObservableFields and runs its three requests. getImageCode
 * fetches an image code, saves its token through SPUtils and writes the base64 image to a file
 * whose path goes out on imageSl. getCode sends that saved token with the phone and image code to
 * request an SMS, so it depends on getImageCode having succeeded first; the constructor starts
 * that fetch at once. submit validates the whole form and then posts the reset.
 */
package com.dorrano.mingji.ui.login;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.bean.ImageCodeBean;
import com.dorrano.mingji.bean.UserInfoBean;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.Base64Utils;
import com.example.baselibary.utils.FileUtils;
import com.example.baselibary.utils.SPUtils;
import com.example.baselibary.utils.ToastUtil;

import java.io.File;

/**
 * 忘记密码
 */
public class ForgetViewModel extends BaseViewModel<ForgetModel> {
    public ObservableField<String> phone = new ObservableField<>();
    /**
     * docheck treats newpassword as the first entry and password as the confirmation; the two must
     * match, and password is what submit sends.
     */
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> newpassword = new ObservableField<>();
    public ObservableField<String> imageCode = new ObservableField<>();
    public ObservableField<String> phoneCode = new ObservableField<>();
    /**
     * Package-private so ForgetActivity in the same package can observe it.
     */
    SingleLiveEvent<String> imageSl = new SingleLiveEvent<>();

    public ForgetViewModel(@NonNull Application application) {
        super(application, new ForgetModel());
        // Starts the first image-code fetch at creation, so its token is requested before the user
        // can ask for an SMS.
        getImageCode();
    }

    public void getImageCode() {
        model.getImageCode()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ImageCodeBean>() {
                    @Override
                    public void onSuccess(ImageCodeBean response) {
                        // Overwrites the shared "token" key, which BindingPhoneViewModel also
                        // writes after a bind; refreshing the image therefore also replaces the
                        // token that getCode sends.
                        SPUtils.getInstance().put("token", response.getToken());
                        File file = FileUtils.createFileDir(MingjiApplication.getContext(), "imagecode");
                        // Each fetch writes a new file named with the current time in milliseconds
                        // plus "image"; earlier files are not removed here.
                        File file1 = new File(file, System.currentTimeMillis() + "image");
                        Log.d("ok", "onSuccess: " + file1.getPath() + "//" + file1.getName());
                        Base64Utils.base64ToFile(response.getBase64(), file1.getPath());
                        // The path is published after the write call returns, and it is what the
                        // activity loads into the image view.
                        imageSl.setValue(file1.getPath());
                    }
                });
    }

    public void submit() {
        if (docheck()) {
            // Only phone, password and phoneCode are sent; newpassword already equals password by
            // docheck, and imageCode is used only for the SMS request.
            model.forget(phone.get(), password.get(), phoneCode.get())
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean response) {
                            finish();

                        }
                    });
        }
    }

    /**
     * Checks phone, new password, confirmation, match, image code and SMS code in that order and
     * toasts only the first failure; e.g. with a phone set and passwords "a" and "b" it stops at
     * the mismatch message and returns false.
     */
    private boolean docheck() {
        String msg = "";
        boolean isY = true;
        if (TextUtils.isEmpty(phone.get())) {
            isY = false;
            msg = "请输入手机号";
        } else if (TextUtils.isEmpty(newpassword.get())) {
            isY = false;
            msg = "请输入新密码";
        } else if (TextUtils.isEmpty(password.get())) {
            isY = false;
            msg = "请确认新密码";

        } else if (!TextUtils.equals(newpassword.get(), password.get())) {
            isY = false;
            msg = "两次输入的密码不一致";
        } else if (TextUtils.isEmpty(imageCode.get())) {
            isY = false;
            msg = "请输入图形验证码";

        } else if (TextUtils.isEmpty(phoneCode.get())) {
            isY = false;
            msg = "请输入手机验证码";
        }
        if (!isY) {
            ToastUtil.showToast(msg);
        }
        return isY;
    }

    public void getCode() {
        // The token comes from SPUtils, written by getImageCode, and "for" is the fixed type sent
        // for this flow.
        model.getSms(phone.get(), SPUtils.getInstance().getString("token"), imageCode.get(), "for")
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        ToastUtil.showToast(MingjiApplication.getContext(), "短信发送成功");

                    }

                    @Override
                    protected void dealSpecialCode(int errorCode, String errorMsg) {
                        super.dealSpecialCode(errorCode, errorMsg);
                        ToastUtil.showToast(errorMsg);
                    }
                });
    }
}

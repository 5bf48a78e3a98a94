/*
 * Drives the registration screen: phone and image code are read from RegisterViewModel's fields to
 * request an SMS code with a 60-second resend countdown, and the form is submitted once the
 * agreement box is checked. The same screen offers WeChat, QQ and face-verification routes that
 * end in the view model's thirdLogin and faceLogin calls. Observers on the view model load the
 * image-code file, open BindingPhoneActivity for an unbound third-party account, and start face
 * verification when a signature arrives. The countdown subscription and the latest face image are
 * released in onDestroy.
 */
package com.dorrano.mingji.ui.login;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.FaceSign;
import com.dorrano.mingji.databinding.ActivityRegisterBinding;
import com.dorrano.mingji.ui.webview.TxtLoadView;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.FileUtils;
import com.example.baselibary.utils.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 注册：手机号、登录密码、图形验证码与短信验证码；也可微信/QQ/刷脸登录
 */
public class RegisterActivity extends BaseActivity<RegisterViewModel, ActivityRegisterBinding> {

    /**
     * Current countdown subscription, kept so onDestroy can dispose it.
     */
    private Disposable countDisposable;

    /**
     * Path of the last face JPEG written by saveFaceImage, or null after deletion or a failed
     * write.
     */
    private String faceImagePath;

    @Override
    protected RegisterViewModel initViewModel() {
        return ViewModelProviders.of(this).get(RegisterViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("注册");
        dataBinding.tvComfire.setOnClickListener(this);
        dataBinding.ivImage.setOnClickListener(this);
        dataBinding.tvSendCode.setOnClickListener(this);
        dataBinding.tvWechatLogin.setOnClickListener(this);
        dataBinding.tvQqLogin.setOnClickListener(this);
        dataBinding.tvFaceLogin.setOnClickListener(this);
        dataBinding.tvPwdLogin.setOnClickListener(this);
        dataBinding.tvProtocol.setOnClickListener(v ->
                TxtLoadView.start(StringUtils.getString(R.string.user_secret_protocol), getString(R.string.user_secret)));
        viewModel.imageSl.observe(this, s -> {
            Log.d("ok", "onChanged: " + s);
            // The view model hands over a local file path, which is loaded through a File.
            GlideUtils.load(this, new File(s), dataBinding.ivImage, 0, 0);
        });
        viewModel.bindingMobile.observe(this, params -> {
            Bundle bundle = new Bundle();
            // Only thirdId and type travel to BindingPhoneActivity.
            bundle.putString("thirdId", params.get("thirdId"));
            bundle.putString("type", params.get("type"));
            Intent intent = new Intent(this, BindingPhoneActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // startFaceVerify runs each time a signature is published.
        viewModel.faceSign.observe(this, this::startFaceVerify);
    }

    @Override
    protected void initData() {
    }

    private boolean checkAgree() {
        // Returns false and shows a toast when the agreement box is unchecked; submit and the
        // third-party and face routes all call it.
        if (!dataBinding.checkbox.isChecked()) {
            ToastUtil.showToast("请勾选平台服务协议");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            // The password-login link shares the back button's case and simply finishes this
            // screen.
            case R.id.tv_pwd_login:
                finish();
                break;
            case R.id.iv_image:
                viewModel.getImageCode();
                break;
            case R.id.tv_sendCode:
                // Validation reads phone and image code from the view model's fields, and getCode
                // is then called without arguments; the keyboard closes before the checks run.
                KeyboardUtils.hideSoftInput(this);
                if (TextUtils.isEmpty(viewModel.phone.get())) {
                    ToastUtil.showToast("请输入手机号");
                } else if (TextUtils.isEmpty(viewModel.imageCode.get())) {
                    ToastUtil.showToast("请输入图形验证码");
                } else {
                    viewModel.getCode();
                    // Starts the countdown right after the request is issued, whatever its
                    // outcome, and disables the button while it runs.
                    count();
                }
                break;
            case R.id.tv_comfire:
                KeyboardUtils.hideSoftInput(this);
                if (checkAgree()) {
                    // submit is reached only after the agreement check; no field validation for it
                    // happens here.
                    viewModel.submit();
                }
                break;
            case R.id.tv_wechat_login:
                if (checkAgree()) {
                    thirdAuth(SHARE_MEDIA.WEIXIN, "weixin");
                }
                break;
            case R.id.tv_qq_login:
                if (checkAgree()) {
                    thirdAuth(SHARE_MEDIA.QQ, "qq");
                }
                break;
            case R.id.tv_face_login:
                if (checkAgree()) {
                    viewModel.getFaceSign();
                }
                break;
        }
    }

    /**
     * 第三方授权，拿到用户信息后进行第三方登录
     */
    private void thirdAuth(SHARE_MEDIA media, String type) {
        // Profile data arrives in ThirdAuthListener; for this to happen, onActivityResult forwards
        // results to UMShareAPI.
        UMShareAPI.get(this).getPlatformInfo(this, media, new ThirdAuthListener(type));
    }

    private class ThirdAuthListener implements UMAuthListener {
        private final String type;

        ThirdAuthListener(String type) {
            this.type = type;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Builds the third-party login map: uid as thirdId, the platform type string, and
            // nickname and imgurl only when the platform returned name and iconurl.
            Map<String, String> params = new HashMap<>();
            params.put("thirdId", map.get("uid"));
            params.put("type", type);
            if (map.get("name") != null) {
                params.put("nickname", map.get("name"));
            }
            if (map.get("iconurl") != null) {
                params.put("imgurl", map.get("iconurl"));
            }
            viewModel.thirdLogin(params);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            ToastUtil.showToast("授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastUtil.showToast("取消授权");
        }
    }

    /**
     * 拿到签名后启动刷脸，成功后把人脸照片上传登录
     */
    private void startFaceVerify(FaceSign faceSign) {
        // Each attempt's order number is "faceLogin" plus the current millisecond time.
        String orderNo = "faceLogin" + System.currentTimeMillis();
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                "", "01", "", orderNo, faceSign.getWbappid(), faceSign.getVersion(),
                faceSign.getNonceStr(), faceSign.getUserId(), faceSign.getSign(), FaceVerifyStatus.Mode.ACT, "YOUR_WBCF_LICENCE");
        Bundle data = new Bundle();
        data.putSerializable("inputData", inputData);
        // The SDK's success and failure pages are off; results come back through the callback in
        // FaceLoginListener.
        data.putBoolean("showSuccessPage", false);
        data.putBoolean("showFailPage", false);
        data.putString("colorMode", "black");
        data.putBoolean("videoUpload", false);
        data.putBoolean("enableCloseEyes", true);
        data.putBoolean("playVoice", true);
        data.putString("compareType", "none");
        // init prepares the SDK; the verification itself starts from onLoginSuccess.
        WbCloudFaceVerifySdk.getInstance().init(getApplicationContext(), data, new FaceLoginListener());
    }

    private class FaceLoginListener implements WbCloudFaceVeirfyLoginListner {
        @Override
        public void onLoginSuccess() {
            WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(RegisterActivity.this, result -> {
                if (result == null) {
                    return;
                }
                if (result.isSuccess() && !TextUtils.isEmpty(result.getUserImageString())) {
                    // Decodes the Base64 face image into a Bitmap and saves it; faceLogin receives
                    // the saved path, which is null if the write failed.
                    byte[] bytes = Base64.decode(result.getUserImageString().trim(), Base64.DEFAULT);
                    Bitmap b = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    String path = saveFaceImage(b);
                    viewModel.faceLogin(path);
                } else {
                    ToastUtil.showToast("验证失败!");
                }
            });
        }

        @Override
        public void onLoginFailed(WbFaceError error) {
            ToastUtil.showToast("刷脸登录失败");
        }
    }

    /**
     * Deletes the previous face file, writes the bitmap as a quality-100 JPEG named by the current
     * millisecond in the cache directory, and records and returns its absolute path.
     */
    private String saveFaceImage(Bitmap b) {
        deleteFaceImage();
        File file = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            // On a write failure the method returns null and faceImagePath stays null, since
            // deleteFaceImage already cleared it; finally still closes the stream.
            return null;
        } finally {
            if (out != null) {
                try {
                    // Close errors are ignored; the path is recorded only after the finally block.
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        faceImagePath = file.getAbsolutePath();
        return faceImagePath;
    }

    private void deleteFaceImage() {
        if (faceImagePath != null) {
            // Resetting the path makes later calls no-ops.
            new File(faceImagePath).delete();
            faceImagePath = null;
        }
    }

    public void count() {
        // Emits 0 at once and then one value each second; take(61) keeps 0 to 60 and map gives 60
        // down to 0, so the label counts from 60s to 0s before onComplete.
        Observable.interval(0L, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ -> dataBinding.tvSendCode.setEnabled(false))
                .subscribe(new CountObserver());
    }

    private class CountObserver implements Observer<Long> {
        @Override
        public void onSubscribe(Disposable d) {
            // Stores the subscription so onDestroy can dispose it.
            countDisposable = d;
        }

        @Override
        public void onNext(Long value) {
            dataBinding.tvSendCode.setText(value + "s");
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
            // After the 0s tick, the button is re-enabled and its label restored.
            dataBinding.tvSendCode.setEnabled(true);
            dataBinding.tvSendCode.setText("发送验证码");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to UMShareAPI so third-party authorization can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the binding goes away, then removes the cached face file.
        if (countDisposable != null && !countDisposable.isDisposed()) {
            countDisposable.dispose();
        }
        deleteFaceImage();
        super.onDestroy();
    }
}

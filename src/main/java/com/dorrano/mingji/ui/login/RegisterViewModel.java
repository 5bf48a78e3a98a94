/*
 * Backs the registration and alternative-login screens: it holds the form fields, validates them
 * and runs each network call, passing results to the view through single-fire events. The
 * constructor fetches an image captcha at once; its token goes into the shared "token" preference,
 * which getCode later sends with the typed captcha to request an SMS. submit checks the form with
 * docheck("1") before registering. thirdLogin and faceLogin store the returned account in
 * preferences, overwriting "token" with the account token, and log in to Tencent IM. thirdLogin
 * hands its params back through bindingMobile when no account matches.
 */
package com.dorrano.mingji.ui.login;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.AccountManager;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.bean.FaceSign;
import com.dorrano.mingji.bean.ImageCodeBean;
import com.dorrano.mingji.bean.ThirdWebUser;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.http.HttpService;
import com.dorrano.mingji.third.TXSDK;
import com.dorrano.mingji.ui.main.MainActivity;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.bus.SingleLiveEvent;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.HttpUtils;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.http.converter.ApiException;
import com.example.baselibary.utils.Base64Utils;
import com.example.baselibary.utils.FileUtils;
import com.example.baselibary.utils.GsonUtils;
import com.example.baselibary.utils.SPUtils;
import com.example.baselibary.utils.ToastUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RegisterViewModel extends BaseViewModel<RegisterModel> {
    public ObservableField<String> phone = new ObservableField<>();

    public ObservableField<String> password = new ObservableField<>();

    public ObservableField<String> password2 = new ObservableField<>();

    public ObservableField<String> imageCode = new ObservableField<>();

    public ObservableField<String> phoneCode = new ObservableField<>();

    public ObservableField<String> image = new ObservableField<>();


    /**
     * Carries the local file path of each decoded captcha image so the view can load it.
     */
    public SingleLiveEvent<String> imageSl = new SingleLiveEvent<>();
    /**
     * Carries the original third-party params when the server has no matching account, so the view
     * can go on to a mobile-binding step with them.
     */
    public SingleLiveEvent<Map<String, String>> bindingMobile = new SingleLiveEvent<>();
    /**
     * Carries the signing data from getFaceSign to the view.
     */
    public SingleLiveEvent<FaceSign> faceSign = new SingleLiveEvent<>();


    /**
     * The captcha is requested here, so the form has an image and a stored token before the user
     * can ask for an SMS.
     */
    public RegisterViewModel(@NonNull Application application) {
        super(application, new RegisterModel());
        getImageCode();
    }


    /**
     * Runs the checks in a fixed order and stops at the first failure, showing its toast and
     * returning false. Only type "1" also requires the SMS code; any other type skips that check.
     * Example: phone filled, passwords "abc" and "abd" gives the mismatch toast and false before
     * the captcha is looked at.
     */
    public boolean docheck(String type) {
        if (TextUtils.isEmpty(phone.get())) {
            ToastUtil.showToast(MingjiApplication.getContext(), "请输入手机号");
            return false;
        }


        String passwordStr = password.get();
        String password2Str = password2.get();

        if (TextUtils.isEmpty(passwordStr)) {
            ToastUtil.showToast(MingjiApplication.getContext(), "请输入登录密码");
            return false;
        }

        if (TextUtils.isEmpty(password2Str)) {
            ToastUtil.showToast(MingjiApplication.getContext(), "请确认登录密码");
            return false;
        }


        // Both passwords are known non-empty here, so this comes down to an exact string
        // comparison between them.
        if (!TextUtils.isEmpty(passwordStr) && !passwordStr.equals(password2Str)) {
            ToastUtil.showToast(MingjiApplication.getContext(), "两次输入密码不一致");
            return false;
        }

        if (TextUtils.isEmpty(imageCode.get())) {
            ToastUtil.showToast(MingjiApplication.getContext(), "请输入图形验证码");
            return false;
        }

        if (TextUtils.equals(type, "1") && TextUtils.isEmpty(phoneCode.get())) {
            ToastUtil.showToast(MingjiApplication.getContext(), "请输入验证码");
            return false;
        }
        return true;
    }

    //获取图形验证码
    public void getImageCode() {
        model.getImageCode()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ImageCodeBean>() {
                    @Override
                    public void onSuccess(ImageCodeBean imageCodeBean) {
                        // Saved under "token" because getCode reads it back from there; fetching a
                        // new captcha replaces the token tied to the old image.
                        SPUtils.getInstance().put("token", imageCodeBean.getToken());
                        File dir = FileUtils.createFileDir(MingjiApplication.getContext(), "imagecode");
                        // The current-time name gives each fetch its own file, so a refreshed
                        // captcha never reuses the previous path.
                        File file = new File(dir, System.currentTimeMillis() + "image");
                        Log.d("ok", "onSuccess: " + file.getPath() + "//" + file.getName());
                        // The file is written before the path is published, so the view is only
                        // told about an image that has already been decoded to disk.
                        Base64Utils.base64ToFile(imageCodeBean.getBase64(), file.getPath());
                        imageSl.setValue(file.getPath());
                    }
                });

    }


    /**
     * Sends the phone, the stored captcha token and the typed captcha text with purpose "reg".
     * getImageCode must have succeeded first, or the token read from preferences is not the one
     * for the shown image.
     */
    public void getCode() {
        model.getSms(phone.get(), SPUtils.getInstance().getString("token"), imageCode.get(), "reg")
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object resp) {
                        ToastUtil.showToast("短信发送成功");
                    }

                    @Override
                    protected void dealSpecialCode(int code, String msg) {
                        // The base handling runs first, then the server's own message is shown for
                        // this special code.
                        super.dealSpecialCode(code, msg);
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        super._onError(e);
                        // Only shows a toast when an exception object is present.
                        if (e != null) {
                            ToastUtil.showToast(e.getErrMsg());
                        }
                    }
                });
    }

    //注册
    public void submit() {
        // Passing "1" makes the SMS code mandatory. The confirmation password and the captcha are
        // checked but only phone, password and SMS code are sent.
        if (docheck("1")) {
            model.register(phone.get(), password.get(), phoneCode.get())
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<UserInfoBean>() {
                        @Override
                        public void onSuccess(UserInfoBean userInfoBean) {
                            // Success only opens the login screen; nothing from the returned user
                            // is stored.
                            ActivityUtils.startActivity(LoginActivity.class);
                        }
                    });
        }
    }

    /**
     * Expects params to hold "thirdId" and "type"; "type" picks which of the account's platform
     * fields is checked after a match.
     */
    public void thirdLogin(Map<String, String> params) {
        model.thirdLogin(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ThirdWebUser>() {
                    @Override
                    public void onSuccess(ThirdWebUser thirdWebUser) {
                        if (thirdWebUser.isExists()) {
                            // The matched account becomes the session: these preference keys are
                            // the same ones faceLogin fills.
                            SPUtils.getInstance().put("username", thirdWebUser.getWebUser().getNickname());
                            SPUtils.getInstance().put("token", thirdWebUser.getWebUser().getToken());
                            SPUtils.getInstance().put("id", thirdWebUser.getWebUser().getId());
                            SPUtils.getInstance().put("userinfo", GsonUtils.toJson(thirdWebUser.getWebUser()));
                            SPUtils.getInstance().put("userId", thirdWebUser.getWebUser().getImId());
                            SPUtils.getInstance().put("mobile", thirdWebUser.getWebUser().getMobile());
                            // The stored photo is the relative image path from the account
                            // appended to a fixed file-host prefix.
                            SPUtils.getInstance().put("photo", "https://files.app.example/" + thirdWebUser.getWebUser().getImgurl());

                            // 腾讯IM
                            TIMManager.getInstance().login(thirdWebUser.getWebUser().getImId(), TXSDK.getUserSig(), new TIMCallBack() {
                                @Override
                                public void onError(int code, String desc) {
                                    Log.d("TIM", "onError: ");
                                }

                                @Override
                                public void onSuccess() {
                                    Log.d("TIM", "onSuccess: ");
                                }
                            });

                            Map<String, Object> bindingMap = new HashMap<>();
                            bindingMap.put("uid", thirdWebUser.getWebUser().getId());
                            bindingMap.put("thirdId", params.get("thirdId"));
                            bindingMap.put("type", params.get("type"));
                            // For "qq", "weibo" and "weixin", an empty platform field on the
                            // account means this third-party identity is not linked yet, so
                            // bindingThird links it and navigates on success. A filled field means
                            // it is already linked, so the user goes straight to the main screen.
                            // Any other type stores the session but shows nothing and stays on
                            // this screen.
                            switch (params.get("type")) {
                                case "qq":
                                    if (TextUtils.isEmpty(thirdWebUser.getWebUser().getQq())) {
                                        bindingThird(params);
                                    } else {
                                        ToastUtil.showToast("登录成功!");
                                        AccountManager.setSignState(true);
                                        // Clearing every activity before starting MainActivity
                                        // leaves the login screens out of the back stack.
                                        ActivityUtils.finishAllActivities();
                                        ActivityUtils.startActivity(MainActivity.class);
                                    }
                                    break;
                                case "weibo":
                                    if (TextUtils.isEmpty(thirdWebUser.getWebUser().getWeibo())) {
                                        bindingThird(params);
                                    } else {
                                        ToastUtil.showToast("登录成功!");
                                        AccountManager.setSignState(true);
                                        ActivityUtils.finishAllActivities();
                                        ActivityUtils.startActivity(MainActivity.class);
                                    }
                                    break;
                                case "weixin":
                                    if (TextUtils.isEmpty(thirdWebUser.getWebUser().getWeixin())) {
                                        bindingThird(params);
                                    } else {
                                        ToastUtil.showToast("登录成功!");
                                        AccountManager.setSignState(true);
                                        ActivityUtils.finishAllActivities();
                                        ActivityUtils.startActivity(MainActivity.class);
                                    }
                                    break;


                            }
                        } else {
                            // No account exists for this identity, so nothing is stored and the
                            // view decides the next step.
                            bindingMobile.setValue(params);
                        }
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
     * Sends the same params given to thirdLogin. It stores no session data itself and relies on
     * the caller having done so, as thirdLogin does before calling it.
     */
    public void bindingThird(Map<String, String> params) {
        model.bindingThird(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        // The sign state is set before the stack is cleared, so MainActivity
                        // starts with the user marked as signed in.
                        AccountManager.setSignState(true);
                        ToastUtil.showToast("登录成功！");
                        ActivityUtils.finishAllActivities();
                        ActivityUtils.startActivity(MainActivity.class);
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

    public void getFaceSign() {
        // Calls the service interface directly instead of going through the model, unlike the
        // registration calls.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).getFaceSign()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<FaceSign>() {
                    @Override
                    public void onSuccess(FaceSign userInfoBean) {
                        faceSign.setValue(userInfoBean);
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
     * Takes a path to an image file on disk. The multipart body holds an "option" field set to
     * "face" and the image as the "face" part under its own file name; only its parts list is
     * passed to the service.
     */
    public void faceLogin(String file) {
        File file1 = new File(file);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        MultipartBody build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("option", "face")
                .addFormDataPart("face", file1.getName(), requestFile)
                .build();

        List<MultipartBody.Part> varId = build.parts();
        HttpUtils.getInstance().retrofitClient.create(HttpService.class).faceLogin(varId)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {

                        // A successful response with no user body is treated as an account
                        // problem: the user is told to contact an administrator and no session is
                        // stored.
                        if (userInfoBean != null) {
                            AccountManager.setSignState(true);
                            SPUtils.getInstance().put("username", userInfoBean.getNickname());
                            SPUtils.getInstance().put("mobile", userInfoBean.getMobile());
                            SPUtils.getInstance().put("id", userInfoBean.getId());
                            SPUtils.getInstance().put("userinfo", GsonUtils.toJson(userInfoBean));
                            SPUtils.getInstance().put("photo", "https://files.app.example/" + userInfoBean.getImgurl());
                            SPUtils.getInstance().put("userId", userInfoBean.getImId());
                            SPUtils.getInstance().put("token", userInfoBean.getToken());

                            // 腾讯IM
                            TIMManager.getInstance().login(userInfoBean.getImId(), TXSDK.getUserSig(), new TIMCallBack() {
                                @Override
                                public void onError(int code, String desc) {
                                    Log.d("TIM", "onError: ");
                                }

                                @Override
                                public void onSuccess() {
                                    Log.d("TIM", "onSuccess: ");
                                }
                            });
                        } else {
                            ToastUtils.showShort("账号异常,请联系管理员！");
                        }
                        // Runs on both branches of a successful response, so the screen closes
                        // whether or not a user came back; on an error it stays open.
                        RegisterViewModel.this.finish();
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
}

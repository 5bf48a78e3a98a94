/*
 * Drives the login screen: it signs a user in by password, SMS code, face photo or a third-party
 * account and publishes one-shot events for the view to act on. Every successful login writes the
 * same set of user preference keys (username, mobile, id, userinfo, userId, token, photo), starts
 * the instant-messaging login without waiting for its result, and opens MainActivity. The "token"
 * key is shared state: getImageCode stores one and getCode sends it, and any later successful
 * login overwrites it with the user's token. Third-party login may chain into bindingThird, or
 * hand its params back to the view through bindingMobile.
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

public class LoginViewModel extends BaseViewModel<LoginModel> {

    /**
     * Two-way bound to the inputs; the constructor prefills them from preferences, and pwdLogin
     * reads them after docheck.
     */
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();

    /**
     * Read and unboxed in pwdLogin's success callback; the constructor always sets it to true or
     * false, so it is not null there unless the view sets null.
     */
    public ObservableField<Boolean> isRemember = new ObservableField<>();

    /**
     * Receives the result of getFaceSign; nothing else in this class sets it.
     */
    public SingleLiveEvent<FaceSign> faceSign = new SingleLiveEvent<FaceSign>();
    /**
     * Set with the unchanged thirdLogin params when the server reports that the third-party user
     * does not exist.
     */
    public SingleLiveEvent<Map<String, String>> bindingMobile = new SingleLiveEvent<Map<String, String>>();//进行绑定手机号

    //图形验证码图片的本地路径
    public SingleLiveEvent<String> imageSl = new SingleLiveEvent<>();

    /**
     * Restores the last session: the phone is prefilled whenever a mobile was stored, but the
     * password only when "isremember" is true and a non-empty "loginpwd" exists.
     */
    public LoginViewModel(@NonNull Application application) {
        super(application, new LoginModel());
        Boolean isRm = SPUtils.getInstance().getBoolean("isremember", false);

        String mobiles = SPUtils.getInstance().getString("mobile", "");

        String pwd = SPUtils.getInstance().getString("loginpwd", "");
        if (isRm) {
            isRemember.set(true);
            if (!TextUtils.isEmpty(pwd)) {
                password.set(pwd);
            }

        } else {
            isRemember.set(false);
        }
        if (!TextUtils.isEmpty(mobiles)) {
            phone.set(mobiles);
        }


    }

    /**
     * Validates the inputs, sends the login through the model, and on success persists the user,
     * remembers or clears the password, starts messaging login and restarts on MainActivity.
     */
    public void pwdLogin() {

        // When a field is empty docheck shows a toast and no request is sent.
        if (docheck()) {
            model.login(phone.get(), password.get())
                    .compose(RxUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<UserInfoBean>() {

                        @Override
                        public void onSuccess(UserInfoBean bean) {
                            AccountManager.setSignState(true);

                            SPUtils.getInstance().put("username", bean.getNickname());
                            SPUtils.getInstance().put("mobile", bean.getMobile());
                            SPUtils.getInstance().put("id", bean.getId());
                            SPUtils.getInstance().put("userinfo", GsonUtils.toJson(bean));
                            SPUtils.getInstance().put("userId", bean.getImId());
                            SPUtils.getInstance().put("token", bean.getToken());
                            // The stored photo is the fixed base address plus the relative image
                            // path, for example "a/b.png" becomes the base followed by "a/b.png".
                            SPUtils.getInstance().put("photo", "https://assets-bucket.example/" + bean.getImgurl());
                            // The remember choice is applied only on success, so unticking it
                            // clears "loginpwd" and the next constructor leaves the password field
                            // empty.
                            if (isRemember.get()) {
                                SPUtils.getInstance().put("loginpwd", password.get());
                                SPUtils.getInstance().put("isremember", true);
                            } else {
                                SPUtils.getInstance().put("loginpwd", "");
                                SPUtils.getInstance().put("isremember", false);
                            }


                            //登陆即时通讯
                            TIMManager.getInstance().login(bean.getImId(), TXSDK.getUserSig(), new TIMCallBack() {
                                @Override
                                public void onError(int i, String s) {
                                    // Messaging login failures are only logged; the screen change
                                    // below does not wait for either callback.
                                    Log.d("TIM", "onError: ");
                                }

                                @Override
                                public void onSuccess() {
                                    Log.d("TIM", "onSuccess: ");
                                }
                            });
                            // Finishing every activity before starting MainActivity leaves the
                            // login screens off the back stack.
                            ActivityUtils.finishAllActivities();
                            ActivityUtils.startActivity(MainActivity.class);
                        }

                        @Override
                        protected void dealSpecialCode(int code, String msg) {
                            // The base handling runs first, then the server's message for the
                            // special code is shown to the user.
                            super.dealSpecialCode(code, msg);
                            ToastUtil.showToast(msg);
                        }

                        @Override
                        public void _onError(ApiException exception) {
                            super._onError(exception);

                            // The base class may pass null here, so the toast is guarded.
                            if (exception != null) {
                                ToastUtil.showToast(exception.getErrMsg());
                            }
                        }
                    });
        }


    }


    /**
     * Signs in with third-party credentials; params must carry "thirdId" and "type", and the same
     * map is reused for binding or handed to the view.
     */
    public void thirdLogin(Map<String, String> params) {
        model.thirdLogin(params).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ThirdWebUser>() {


                    // An existing user is persisted and signed in; otherwise bindingMobile
                    // receives params so the view can start phone binding.
                    @Override
                    public void onSuccess(ThirdWebUser thirdWebUser) {
                        //判断登陆者是否已存在
                        if (thirdWebUser.isExists()) {

                            SPUtils.getInstance().put("username", thirdWebUser.getWebUser().getNickname());
                            SPUtils.getInstance().put("token", thirdWebUser.getWebUser().getToken());
                            SPUtils.getInstance().put("id", thirdWebUser.getWebUser().getId());
                            SPUtils.getInstance().put("userinfo", GsonUtils.toJson(thirdWebUser.getWebUser()));
                            SPUtils.getInstance().put("userId", thirdWebUser.getWebUser().getImId());
                            SPUtils.getInstance().put("mobile", thirdWebUser.getWebUser().getMobile());
                            SPUtils.getInstance().put("photo", "https://assets-bucket.example/" + thirdWebUser.getWebUser().getImgurl());

                            //登陆即时通讯
                            TIMManager.getInstance().login(thirdWebUser.getWebUser().getImId(), TXSDK.getUserSig(), new TIMCallBack() {
                                @Override
                                public void onError(int i, String s) {
                                    Log.d("TIM", "onError: ");
                                }

                                @Override
                                public void onSuccess() {
                                    Log.d("TIM", "onSuccess: ");
                                }
                            });

                            //判断是那个登陆的

                            Map<String, Object> bindParams = new HashMap<>();

                            bindParams.put("uid", thirdWebUser.getWebUser().getId());
                            bindParams.put("thirdId", params.get("thirdId"));
                            bindParams.put("type", params.get("type"));

                            // A missing "type" makes this String switch throw
                            // NullPointerException; a type other than the three cases ends the
                            // callback with the user already persisted but without setting sign
                            // state or navigating.
                            switch (params.get("type")) {
                                case "qq":
                                    // An empty qq value on the returned user sends params on to
                                    // bindingThird, whose success sets sign state and opens
                                    // MainActivity; otherwise sign-in finishes here.
                                    if (TextUtils.isEmpty(thirdWebUser.getWebUser().getQq())) {
                                        bindingThird(params);
                                    } else {
                                        ToastUtil.showToast("登录成功!");

                                        AccountManager.setSignState(true);

                                        ActivityUtils.finishAllActivities();
                                        ActivityUtils.startActivity(MainActivity.class);

                                    }
                                    break;
                                // Same rule as the qq case, keyed on the user's weixin value.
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

                                // Same rule again, keyed on the user's weibo value.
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

                            }
                        } else {
                            //设置需要绑定的，进行绑定手机号的

                            bindingMobile.setValue(params);
                        }

                    }

                    @Override
                    public void _onError(ApiException exception) {
                        super._onError(exception);

                        if (exception != null) {
                            ToastUtil.showToast(exception.getErrMsg());
                        }
                    }
                });

    }

    /**
     * Checks the phone before the password, so at most one tip is shown, and returns false if
     * either is empty.
     */
    private boolean docheck() {

        boolean isfinsh = true;
        String tip = "";
        if (TextUtils.isEmpty(phone.get())) {
            isfinsh = false;
            tip = "请输入手机号";
        } else if (TextUtils.isEmpty(password.get())) {
            isfinsh = false;
            tip = "请输入密码";
        }

        if (!isfinsh) {
            // Uses the application context, since this view model holds no activity.
            ToastUtil.showToast(MingjiApplication.getContext(), tip);
        }


        return isfinsh;
    }


    /**
     * Fetches a face-sign value and publishes it through faceSign; errors only toast the message.
     */
    public void getFaceSign() {

        // Goes straight through HttpUtils' shared retrofit client instead of the model, creating
        // the service on each call.
        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .getFaceSign()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<FaceSign>() {
                    @Override
                    public void onSuccess(FaceSign faceSign1) {

                        faceSign.setValue(faceSign1);
                    }

                    @Override
                    public void _onError(ApiException exception) {
                        super._onError(exception);

                        if (exception != null) {
                            ToastUtil.showToast(exception.getErrMsg());

                        }
                    }
                });

    }

    /**
     * Uploads the photo at path as a form with an "option" field set to "face" and a "face" file
     * part; the path is not checked before the request.
     */
    public void faceLogin(String path) {
        final File file = new File(path);
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // A whole multipart form is built only to take its parts list, which the service method
        // receives.
        List<MultipartBody.Part> parts = new MultipartBody
                .Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("option", "face")
                .addFormDataPart("face", file.getName(), photoRequestBody)
                .build()
                .parts();

        HttpUtils.getInstance().retrofitClient.create(HttpService.class)
                .faceLogin(parts).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {

                        // A null user is treated as an account problem: no preferences are written
                        // and no login happens.
                        if (userInfoBean != null) {

                            AccountManager.setSignState(true);

                            SPUtils.getInstance().put("username", userInfoBean.getNickname());
                            SPUtils.getInstance().put("mobile", userInfoBean.getMobile());
                            SPUtils.getInstance().put("id", userInfoBean.getId());
                            SPUtils.getInstance().put("userinfo", GsonUtils.toJson(userInfoBean));

                            SPUtils.getInstance().put("photo", "https://assets-bucket.example/" + userInfoBean.getImgurl());
                            SPUtils.getInstance().put("userId", userInfoBean.getImId());
                            SPUtils.getInstance().put("token", userInfoBean.getToken());


                            //登陆即时通讯
                            TIMManager.getInstance().login(userInfoBean.getImId(), TXSDK.getUserSig(), new TIMCallBack() {
                                @Override
                                public void onError(int i, String s) {
                                    Log.d("TIM", "onError: ");
                                }

                                @Override
                                public void onSuccess() {
                                    Log.d("TIM", "onSuccess: ");
                                }
                            });
                            // Unlike the other login paths, other activities are not finished and
                            // the remembered password is left as it was.
                            ActivityUtils.startActivity(MainActivity.class);

                        } else {
                            ToastUtils.showShort("账号异常,请联系管理员！");
                        }
                        // Runs for both a null and a non-null user, after MainActivity has been
                        // started in the non-null case.
                        finish();

                    }

                    @Override
                    public void _onError(ApiException exception) {
                        super._onError(exception);

                        if (exception != null) {
                            ToastUtil.showToast(exception.getErrMsg());
                        }
                    }
                });

    }


    /**
     * Binds the third-party account; on success it sets sign state and opens MainActivity, but the
     * returned user is not stored, so it relies on preferences already written, as thirdLogin does
     * before calling it.
     */
    public void bindingThird(Map<String, String> params) {
        model.bindingThird(params).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {

                        AccountManager.setSignState(true);
                        ToastUtil.showToast("登录成功！");

                        ActivityUtils.finishAllActivities();
                        ActivityUtils.startActivity(MainActivity.class);
                    }

                    @Override
                    public void _onError(ApiException exception) {
                        super._onError(exception);
                        if (exception != null) {
                            ToastUtil.showToast(exception.getErrMsg());
                        }
                    }
                });
    }


    //获取图形的验证码，
    public void getImageCode() {
        // Fetches an image code, saves its token for getCode, writes the Base64 image to a file
        // and publishes that file's path; there is no error override, so failures get only the
        // base handling.
        model.getImageCode().compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<ImageCodeBean>() {
                    @Override
                    public void onSuccess(ImageCodeBean imageCodeBean) {


                        //一点要设置token，用来验证短信的验证码
                        SPUtils.getInstance().put("token", imageCodeBean.getToken());

                        //把图形验证码写入本地文件
                        File file = FileUtils.createFileDir(MingjiApplication.getContext(), "imagecode");
                        // Each call makes a new file named from the current millisecond count, for
                        // example "12345image", inside the "imagecode" directory.
                        File file1 = new File(file, System.currentTimeMillis() + "image");

                        Log.d("ok", "onSuccess: " + file1.getPath() + "//" + file1.getName());

                        // The image is decoded to disk before its path is published, so the
                        // observer finds the file already written.
                        Base64Utils.base64ToFile(imageCodeBean.getBase64(), file1.getPath());

                        //发送临时图片的路径

                        imageSl.setValue(file1.getPath());


                    }
                });
    }

    public void getCode(String phone, String validate) {

        // Sends the token stored by getImageCode, so getImageCode must succeed first; "login" is
        // passed as the fourth argument of getSms.
        model.getSms(phone, SPUtils.getInstance().getString("token"), validate, "login").compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        ToastUtil.showToast("短信发送成功");
                    }

                    @Override
                    protected void dealSpecialCode(int code, String msg) {
                        super.dealSpecialCode(code, msg);
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void _onError(ApiException exception) {
                        super._onError(exception);

                        if (exception != null) {
                            ToastUtil.showToast(exception.getErrMsg());
                        }
                    }
                });
    }

    //进行手机号以及验证码的登录
    public void smsLogin(String phone,String sms){
        // Logs in with a phone and SMS code without docheck; on success it stores the user like
        // pwdLogin but always clears the remembered password.
        model.smsLogin(phone,sms).compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        AccountManager.setSignState(true);

                        SPUtils.getInstance().put("username", bean.getNickname());
                        SPUtils.getInstance().put("mobile", bean.getMobile());
                        SPUtils.getInstance().put("id", bean.getId());
                        SPUtils.getInstance().put("userinfo", GsonUtils.toJson(bean));
                        SPUtils.getInstance().put("userId", bean.getImId());
                        // Overwrites the token that getImageCode stored for the SMS request with
                        // the user's token.
                        SPUtils.getInstance().put("token", bean.getToken());
                        SPUtils.getInstance().put("photo", "https://assets-bucket.example/" + bean.getImgurl());
                        SPUtils.getInstance().put("loginpwd", "");
                        SPUtils.getInstance().put("isremember", false);

                        //登陆即时通讯
                        TIMManager.getInstance().login(bean.getImId(), TXSDK.getUserSig(), new TIMCallBack() {
                            @Override
                            public void onError(int i, String s) {
                                Log.d("TIM", "onError: ");
                            }

                            @Override
                            public void onSuccess() {
                                Log.d("TIM", "onSuccess: ");
                            }
                        });
                        // As in pwdLogin, navigation does not wait for the messaging callbacks
                        // above.
                        ActivityUtils.finishAllActivities();
                        ActivityUtils.startActivity(MainActivity.class);
                    }

                    @Override
                    protected void dealSpecialCode(int code, String msg) {
                        super.dealSpecialCode(code, msg);
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void _onError(ApiException exception) {
                        super._onError(exception);

                        if (exception != null) {
                            ToastUtil.showToast(exception.getErrMsg());
                        }
                    }
                });

    }

}

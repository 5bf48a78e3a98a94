/*
 * Screen that binds a phone number to the thirdId and type passed in the intent extras. The user
 * requests an SMS code, which starts a 60-second resend countdown on the button, then submits
 * phone, password and code. Back, send-code and submit clicks all arrive at the one onClick
 * because the activity registers itself as the listener. The activity only checks for empty input
 * and drives the button state; BindingPhoneViewModel makes the network calls and handles the
 * result.
 */
package com.dorrano.mingji.ui.login;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityBindingPhoneBinding;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * content:绑定手机
 */
public class BindingPhoneActivity extends BaseActivity<BindingPhoneViewModel, ActivityBindingPhoneBinding> {

    /**
     * Empty by default so submit still sends both keys when the activity was started without
     * extras.
     */
    private String thirdId = "";
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        initHeader();
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();

        // getExtras() is null when no extras were attached; the fields then keep their empty
        // defaults.
        if (bundle != null) {
            thirdId = bundle.getString("thirdId", "");
            type = bundle.getString("type", "");
        }

        // The back icon is wired separately in initHeader, called from initView.
        dataBinding.btnAction.setOnClickListener(this);
        dataBinding.tvSendCode.setOnClickListener(this);
    }

    @Override
    protected BindingPhoneViewModel initViewModel() {
        return ViewModelProviders.of(this).get(BindingPhoneViewModel.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_send_code:
                // Only emptiness of the trimmed text is checked; no phone format check is made
                // here.
                if (!TextUtils.isEmpty(dataBinding.etPhone.getText().toString().trim())) {
                    viewModel.getCode(dataBinding.etPhone.getText().toString().trim());
                    // The countdown starts as soon as the request is fired and does not wait for,
                    // or depend on, its result.
                    count();
                } else {
                    ToastUtil.showToast("手机号不能为空！");
                }
                break;
            case R.id.btn_action:
                this.submit();
                // The keyboard is hidden even when submit stopped on a validation toast.
                KeyboardUtils.hideSoftInput(this);
                break;
            default:
                break;
        }
    }

    /**
     * Runs the resend countdown: 61 ticks one second apart, starting at once, mapped by 60 - n so
     * ticks 0..60 show "60s" down to "0s".
     */
    public void count() {
        // interval emits on a background scheduler, so observeOn switches to the main thread
        // before any view is touched.
        Observable.interval(0L, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ -> dataBinding.tvSendCode.setEnabled(false))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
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
                        // Runs after the "0s" tick has been shown, restoring the button that
                        // doOnSubscribe disabled; while disabled, taps cannot start a second
                        // countdown.
                        dataBinding.tvSendCode.setEnabled(true);
                        dataBinding.tvSendCode.setText("发送验证码");
                    }
                });
    }

    private void initHeader() {
        this.findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) this.findViewById(R.id.tv_title)).setText("手机绑定");
    }

    /**
     * Checks phone, password and code in that order and stops at the first empty one with a toast;
     * the request is built only when all three are present.
     */
    private void submit() {
        if (TextUtils.isEmpty(dataBinding.etPhone.getText().toString().trim())) {
            ToastUtil.showToast("手机号不能为空！");
            return;
        }
        if (TextUtils.isEmpty(dataBinding.etPwd.getText().toString().trim())) {
            ToastUtil.showToast("密码不能为空！");
            return;
        }

        if (TextUtils.isEmpty(dataBinding.etCode.getText().toString().trim())) {
            ToastUtil.showToast("验证码不能为空！");
            return;
        }

        // These five keys are passed unchanged through the view model and BindingPhoneModel to
        // httpService.bindingPhone.
        Map<String, String> map = new HashMap<>();
        map.put("thirdId", thirdId);
        map.put("type", type);
        map.put("mobile", dataBinding.etPhone.getText().toString().trim());
        map.put("password", dataBinding.etPwd.getText().toString().trim());
        map.put("code", dataBinding.etCode.getText().toString().trim());
        viewModel.bindingPhone(map);
    }


}

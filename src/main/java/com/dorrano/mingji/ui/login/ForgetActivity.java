/*
 * Password-reset screen that reads its form through ForgetViewModel's observable fields rather
 * than from the views. It shows the image code whose file path imageSl publishes, fetches a new
 * one when the image is tapped, requests an SMS code with a 60-second countdown, and submits only
 * once the agreement checkbox is checked. Field validation lives in the view model; the activity
 * itself checks only for an empty phone before the SMS request and for the checkbox before submit.
 */
package com.dorrano.mingji.ui.login;

import android.arch.lifecycle.ViewModelProviders;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityForgetBinding;
import com.dorrano.mingji.ui.webview.TxtLoadView;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.glide.GlideUtils;
import com.example.baselibary.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * 忘记密码
 */
public class ForgetActivity extends BaseActivity<ForgetViewModel, ActivityForgetBinding> {
    @Override
    protected ForgetViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ForgetViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("忘记密码");
        dataBinding.tvComfire.setOnClickListener(this);
        dataBinding.ivImage.setOnClickListener(this);
        dataBinding.tvSendCode.setOnClickListener(this);
        // imageSl carries a local file path; each new value loads that file into ivImage, so a tap
        // that runs getImageCode replaces the shown image once the request succeeds.
        viewModel.imageSl.observe(this, s -> {
            Log.d("ok", "onChanged: " + s);
            GlideUtils.load(this, new File(s), dataBinding.ivImage, 0, 0);
        });
        // The protocol text opens TxtLoadView with two string resources.
        dataBinding.tvProtocol.setOnClickListener(v ->
                TxtLoadView.start(StringUtils.getString(R.string.user_secret_protocol), getString(R.string.user_secret)));
    }

    /**
     * Empty because the ForgetViewModel constructor already requests the first image code.
     */
    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_image:
                viewModel.getImageCode();
                break;
            case R.id.tv_comfire:
                // The checkbox gates submit; viewModel.submit then runs its own field checks and
                // toasts the first failure.
                if (dataBinding.checkbox.isChecked()) {
                    viewModel.submit();
                } else {
                    ToastUtil.showToast("请勾选平台服务协议");
                }
                // Hidden on every tap of the confirm button, whether or not submit went ahead.
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.tv_sendCode:
                if (TextUtils.isEmpty(viewModel.phone.get())) {
                    ToastUtil.showToast("请输入手机号");
                } else {
                    viewModel.getCode();
                    // The countdown starts right after the request is fired, whatever its outcome.
                    count();
                    KeyboardUtils.hideSoftInput(this);
                }

                break;
        }
    }

    /**
     * Same countdown as the binding screen: take(61) with 60 - n shows "60s" to "0s" once per
     * second, with the button disabled from subscription until onComplete.
     */
    public void count() {
        // observeOn moves the ticks from interval's background scheduler to the main thread, where
        // the view is updated.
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
                        dataBinding.tvSendCode.setEnabled(true);
                        dataBinding.tvSendCode.setText("发送验证码");
                    }
                });
    }

}

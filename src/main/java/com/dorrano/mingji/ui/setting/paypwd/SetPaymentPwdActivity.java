/*
 * First step of setting a payment password. It shows the stored mobile number masked, asks
 * SetPaymentPwdViewModel to send an SMS code, and passes the typed code on to
 * SetPaymentPwdTwoActivity. Tapping the get-code text fires the request and at once starts a
 * 60-second countdown that keeps the text disabled. The "sent" toast appears only when the view
 * model's result emits. Pressing next requires a non-empty code, hands it over as the "code" extra
 * and finishes this screen, so going back from step two does not return here.
 */
package com.dorrano.mingji.ui.setting.paypwd;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivitySetPaymentPwdBinding;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.SPUtils;
import com.example.baselibary.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SetPaymentPwdActivity extends BaseActivity<SetPaymentPwdViewModel, ActivitySetPaymentPwdBinding> {

    private int from = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_payment_pwd;
    }

    @Override
    protected void initView() {
        initHead();
        dataBinding.btnNext.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        dataBinding.tvGetCode.setOnClickListener(this);

        String phone = SPUtils.getInstance().getString("mobile");
        // Masks the middle of the number. For "13812345678", indices 3 to 5 are replaced by four
        // stars, giving "138****45678". A missing number, or one of six characters or fewer,
        // leaves the label as laid out.
        if (!TextUtils.isEmpty(phone) && phone.length() > 6) {
            dataBinding.tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(6));
        }

        viewModel.result.observe(this, x -> {
            ToastUtil.showToast("短信发送成功");
        });
    }


    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected SetPaymentPwdViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SetPaymentPwdViewModel.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                viewModel.getCode();
                // The countdown starts without waiting for the request, so the text stays locked
                // for the full minute even when sending fails.
                count();
                KeyboardUtils.hideSoftInput(this);
                break;
            case R.id.btn_next:
                String authcode = dataBinding.etCode.getText().toString();
                if (TextUtils.isEmpty(authcode)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }

                KeyboardUtils.hideSoftInput(this);

                Intent intent0 = new Intent(SetPaymentPwdActivity.this, SetPaymentPwdTwoActivity.class);
                intent0.putExtra("code", authcode);
                startActivity(intent0);
                finish();
                break;
        }

    }

    private void initHead() {
        ((TextView) findViewById(R.id.tv_title)).setText("设置支付密码");
        findViewById(R.id.iv_back).setOnClickListener(this);
    }


    /**
     * 倒计时；1分钟
     */
    public void count() {
        // Emits 61 ticks, the first at once and then one per second. Mapped through 60 - i they
        // read 60, 59 … 0, so the label runs from "60s" down to "0s" before onComplete restores
        // the original text. Disabling the view on subscribe stops further taps from starting
        // overlapping countdowns.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(i -> {
                    return 60 - i;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> dataBinding.tvGetCode.setEnabled(false))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        dataBinding.tvGetCode.setText(aLong + "s");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        dataBinding.tvGetCode.setEnabled(true);
                        dataBinding.tvGetCode.setText("获取验证码");

                    }
                });
    }

}

/*
 * Collects an Alipay account, holder name, mobile number and SMS code, and submits them through
 * BindingAlipayViewModel. The send-code button checks the mobile number, requests an SMS and
 * starts a 60-second lockout. The action button runs submit(), whose checks must all pass before
 * the view model is called. When the view model posts bindingResult, the activity returns result
 * code 666 with isBinding=true and closes.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.UserInfoBean;
import com.dorrano.mingji.databinding.ActivityBindingAlipayBinding;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;
import com.example.baselibary.utils.GsonUtils;
import com.example.baselibary.utils.SPUtils;
import com.example.baselibary.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 绑定支付宝账号
 */
public class BindingAlipayActivity extends BaseActivity<BindingAlipayViewModel, ActivityBindingAlipayBinding> {
    private String mobile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_alipay;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected void initView() {
        initHeader();
        dataBinding.tvAction.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Registered in initData, before any submit can happen, so the view model's success event
        // is received. The caller can detect a completed binding by result code 666 and the
        // isBinding extra.
        viewModel.bindingResult.observe(this, result -> {
            Intent intent = new Intent();
            intent.putExtra("isBinding", true);
            setResult(666, intent);
            finish();
        });

        // Reads the cached profile JSON stored under "userinfo"; when no profile comes back,
        // mobile stays null.
        UserInfoBean userInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("userinfo"), UserInfoBean.class);
        if (userInfo != null) {
            mobile = userInfo.getMobile();
        }
        // The mobile number is read from the input at click time and must pass the simple mobile
        // regex before any SMS request is sent.
        dataBinding.tvSendCode.setOnClickListener(v -> {
            String mobile = dataBinding.etMobile.getText().toString().trim();
            if (!RegexUtils.isMobileSimple(mobile)) {
                ToastUtil.showToast("请输入手机号");
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mobile);
            params.put("code", "1");
            params.put("token", "1");
            // code and token are sent as the fixed value "1" with type "reg"; the
            // change-payment-password screen sends type "pay" instead.
            params.put("type", "reg");
            MingjiApplication.getHttpService().getSms(params).compose(RxUtils.schedulersTransformer()).subscribe(new BaseConsumer<Object>() {
                @Override
                public void onSuccess(Object result) {
                    ToastUtil.showToast(MingjiApplication.getContext(), "短信发送成功");
                }

                @Override
                protected void dealSpecialCode(int code, String message) {
                    // Keeps the base handling, then also shows the server message as a toast.
                    super.dealSpecialCode(code, message);
                    ToastUtil.showToast(message);
                }
            });
            // The countdown starts as soon as the request is issued, without waiting for its
            // outcome. The keyboard is hidden afterwards.
            count();
            KeyboardUtils.hideSoftInput(this);
        });
    }

    @Override
    protected BindingAlipayViewModel initViewModel() {
        return ViewModelProviders.of(this).get(BindingAlipayViewModel.class);
    }

    @Override
    public void onClick(View v) {
        // The header back icon and the action button both set this activity as their click
        // listener, so their ids are dispatched here.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_action:
                submit();
                break;
        }
    }

    private void initHeader() {
        ((TextView) findViewById(R.id.tv_title)).setText("绑定支付宝账号");
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    /**
     * Checks run in the order account, name, mobile, code. The first failure shows a toast and
     * returns, so the view model is only called when all four fields are filled and the mobile
     * number passes the regex.
     */
    private void submit() {
        String alipayAccount = dataBinding.etApliyAccount.getText().toString().trim();
        if (TextUtils.isEmpty(alipayAccount)) {
            ToastUtil.showToast("账号不能为空");
            return;
        }
        String alipayName = dataBinding.etAlipayName.getText().toString().trim();
        if (TextUtils.isEmpty(alipayName)) {
            ToastUtil.showToast("姓名不能为空");
            return;
        }
        String mobile = dataBinding.etMobile.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(mobile)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        String etPhoneCode = dataBinding.etPhoneCode.getText().toString().trim();
        if (TextUtils.isEmpty(etPhoneCode)) {
            ToastUtil.showToast("请输入手机验证码");
            return;
        }
        viewModel.bindingAlipay(alipayAccount, alipayName, mobile, etPhoneCode);
    }

    public void count() {
        // interval(0, 1s) emits 0, 1, 2 and so on, the first at once and then one per second.
        // take(61) keeps 0 to 60, and map turns them into 60 down to 0, so the label counts from
        // "60s" to "0s" over about a minute; for example, emission 5 shows "55s".
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    // Disabled on subscribe so a code cannot be requested again until onComplete.
                    dataBinding.tvSendCode.setEnabled(false);
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long val) {
                        dataBinding.tvSendCode.setText(val + "s");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the "0s" tick, re-enabling the button and restoring its
                        // label.
                        dataBinding.tvSendCode.setEnabled(true);
                        dataBinding.tvSendCode.setText("发送验证码");
                    }
                });
    }
}

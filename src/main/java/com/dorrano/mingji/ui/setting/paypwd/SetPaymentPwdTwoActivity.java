/*
 * Second step of setting a payment password. It takes the SMS code passed in the "code" extra and
 * checks that the two entered passwords are non-empty and equal. It then sends the password with
 * that code through SetPaymentPwdTwoViewModel. When the view model's result emits, it shows a
 * success toast, posts a SetPayPwdEvent on the EventBus carrying the trimmed re-entered password,
 * and finishes.
 */
package com.dorrano.mingji.ui.setting.paypwd;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.SetPayPwdEvent;
import com.dorrano.mingji.databinding.ActivitySetPaymentPwdTwoBinding;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.KeyBoradUtil;
import com.example.baselibary.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class SetPaymentPwdTwoActivity extends BaseActivity<SetPaymentPwdTwoViewModel, ActivitySetPaymentPwdTwoBinding> {

    private String code = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_payment_pwd_two;
    }

    @Override
    protected void initView() {
        initHead();

    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // code stays the empty string when the activity is started without extras.
            code = bundle.getString("code");
        }
        dataBinding.btnAction.setOnClickListener(this);

        viewModel.result.observe(this, x -> {
            ToastUtil.showToast("设置成功");
            EventBus.getDefault().post(new SetPayPwdEvent(dataBinding.etRePwd.getText().toString().trim()));
            finish();
        });
    }


    private void initHead() {
        ((TextView) findViewById(R.id.tv_title)).setText("设置支付密码");
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected SetPaymentPwdTwoViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SetPaymentPwdTwoViewModel.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_action:
                submit();
                // This runs after every tap, whether or not submit passed its checks, and puts
                // focus and the keyboard on the confirmation field.
                KeyBoradUtil.showSoftInput(this, dataBinding.etRePwd);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void submit() {
        String pwd = dataBinding.etPwd.getText().toString();
        String rePwd = dataBinding.etRePwd.getText().toString();
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(rePwd)) {
            ToastUtil.showToast("密码不能为空");
            return;
        }

        // The passwords are compared and sent exactly as typed, untrimmed, while the success event
        // later carries the trimmed confirmation text.
        if (!pwd.equals(rePwd)) {
            ToastUtil.showToast("两次密码不一致");
            return;
        }

        viewModel.updatePayPwd(pwd, code);
    }
}

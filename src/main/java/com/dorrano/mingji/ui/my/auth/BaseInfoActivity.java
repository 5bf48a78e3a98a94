/*
 * Validates the typed name and ID number, then passes both to IdentifitionPhotoActivity as extras.
 * It stays on the back stack, and FaceRecognitionActivity closes it once verification succeeds.
 */
package com.dorrano.mingji.ui.my.auth;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityBaseInfoBinding;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.base.BaseViewModel;
import com.example.baselibary.utils.ToastUtil;

/**
 * 实名认证第一步：填写真实姓名和身份证号，交给 IdentifitionPhotoActivity 上传证件照。
 */
public class BaseInfoActivity extends BaseActivity<BaseViewModel, ActivityBaseInfoBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_info;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected BaseViewModel initViewModel() {
        return ViewModelProviders.of(this).get(BaseViewModel.class);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("实名认证");
        findViewById(R.id.iv_back).setOnClickListener(this);
        dataBinding.tvNext.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                next();
                break;
        }
    }

    private void next() {
        String realName = dataBinding.etRealName.getText().toString().trim();
        String idNum = dataBinding.etIdNum.getText().toString().trim();
        // The name only has to be non-empty after trimming; its format is not checked.
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.showToast("请输入真实姓名");
            return;
        }
        // 18 位身份证号，最后一位可以是 X
        if (!idNum.matches("\\d{17}[\\dXx]")) {
            ToastUtil.showToast("请输入正确的身份证号码");
            return;
        }
        // Uses the realName and idNum keys that FaceRecognitionActivity also reads. This screen
        // does not finish, so going back from the photo step returns here with the fields still
        // filled.
        Intent intent = new Intent(this, IdentifitionPhotoActivity.class);
        intent.putExtra("realName", realName);
        intent.putExtra("idNum", idNum);
        startActivity(intent);
    }
}

/*
 * Payment-code screen that asks PaymentCodeViewModel for a QR image for the current user and shows
 * it in ivQrCode. initData starts the request and then observes viewModel.result, which delivers
 * the image as a Base64 string. The back control closes the screen, and the gathering-code row
 * opens GatheringCodeActivity.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityPaymentCodeBinding;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DataUtils;

import java.util.HashMap;
import java.util.Map;

public class PaymentCodeActivity extends BaseActivity<PaymentCodeViewModel, ActivityPaymentCodeBinding> {
    private Intent intent = new Intent();

    @Override
    protected void initView() {
        initHead();
        initListener();
    }

    @Override
    protected void initData() {
        // The request map carries the user id and transactionType "2"; the image arrives later
        // through the observer registered below.
        getQR();
        viewModel.result.observe(this, it -> {
            // An empty string is skipped, so the current image stays. Base64.decode throws
            // IllegalArgumentException on malformed input, which the catch logs. Bytes that are
            // not an image make decodeByteArray return null, and setImageBitmap(null) leaves the
            // view empty.
            if (TextUtils.isEmpty(it)) {
                return;
            }
            try {
                byte[] bytes = Base64.decode(it, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                dataBinding.ivQrCode.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("BitmapFactory4", e.getMessage());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_code;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected PaymentCodeViewModel initViewModel() {
        return ViewModelProviders.of(this).get(PaymentCodeViewModel.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_gathering_code:
                // The shared intent field is reused; only its target class is set here.
                intent.setClass(this, GatheringCodeActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void initHead() {
        ((TextView) findViewById(R.id.tv_title)).setText("收付款");
    }

    private void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_gathering_code).setOnClickListener(this);
    }

    private void getQR() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        map.put("transactionType", "2");
        viewModel.getQR(map);
    }
}

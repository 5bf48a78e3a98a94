/*
 * Shows, refreshes and saves a QR code image for collecting payments. On start, the image last
 * saved to the gallery is reloaded from the path kept in SPUtils under paymentQr. Choosing an
 * amount in SetMoneyActivity returns through onActivityResult, which asks the view model for a new
 * code; the Base64 string it publishes is decoded into the shared bitmap field. Saving writes that
 * bitmap to the gallery and records its path, so the next launch shows it again.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dorrano.mingji.R;
import com.dorrano.mingji.databinding.ActivityGatheringCodeBinding;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.DataUtils;
import com.example.baselibary.utils.FileUtils;
import com.example.baselibary.utils.SPUtils;
import com.example.baselibary.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class GatheringCodeActivity extends BaseActivity<GatheringCodeViewModel, ActivityGatheringCodeBinding>
    {
    /**
     * Request code that onActivityResult matches to pick out the result coming back from
     * SetMoneyActivity.
     */
    public static final int CODE=999;
    private Intent intent = new Intent();
    private float amount =0;
    /**
     * The image now on screen, taken from either the saved file or the latest server response. It
     * stays null until one of those loads, and while it is null, saving does nothing.
     */
    private Bitmap bitmap =null;

    @Override
    protected void initView() {
        initHead();
        initListener();
    }

    @Override
    protected void initData() {
        String paymentQr = SPUtils.getInstance().getString("paymentQr", "");
        // The existence check covers a stored path whose file has since been removed; in that case
        // the view keeps its layout default.
        if(!TextUtils.isEmpty(paymentQr) && new File(paymentQr).exists()){
            bitmap= BitmapFactory.decodeFile(paymentQr);
            dataBinding.ivQrCode.setImageBitmap(bitmap);
        }

        // A malformed Base64 string throws inside decode and is only logged, leaving the previous
        // bitmap in place. Bytes that decode but are not an image make decodeByteArray return
        // null, which clears the view and sets bitmap to null.
        viewModel.result.observe(this, result -> {
            if(!TextUtils.isEmpty(result)){
                try {
                    byte[] bitmapArray;
                    bitmapArray = Base64.decode(result, Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                    dataBinding.ivQrCode.setImageBitmap(bitmap);
                    ToastUtil.showToast("设置成功");
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("BitmapFactory4",e.getMessage());
                }
            }
        });
    }

    @Override
    protected GatheringCodeViewModel initViewModel() {
        return ViewModelProviders.of(this).get(GatheringCodeViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gathering_code;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_set_money:
                intent.setClass(this,SetMoneyActivity.class);
                startActivityForResult(intent,CODE);
                break;
            case R.id.tv_sava_gathering_code:
                savaQr();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null returned Intent triggers a request, since the result code is not consulted;
        // a missing amount extra reads as 0.
        if(requestCode==CODE && data!=null){
            amount = data.getFloatExtra("amount",0);
            getQR(amount);
        }
    }

    private void initHead(){
        TextView title = findViewById(R.id.tv_title);
        title.setText("二维码收款");
    }

    private void initListener(){
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_set_money).setOnClickListener(this);
        findViewById(R.id.tv_sava_gathering_code).setOnClickListener(this);
    }

    private void getQR(float amount){
        Map<String, String> map = new HashMap<>();
        map.put("uid", DataUtils.getUserId());
        map.put("transactionType", "1");
        // An amount of 0 leaves the key out entirely. Otherwise the float is turned into text by
        // concatenation, so 12.5f is sent as 12.5.
        if(amount!=0){
            map.put("amount", amount+"");
        }
        viewModel.getQR(map);
    }

    //保存二维码
    private void savaQr(){
        if(bitmap==null) return;
        // The timestamp file name keeps each save as a separate file, and 100 is the quality
        // argument passed to FileUtils. The path is stored only when non-empty, so a failed save
        // keeps the earlier stored path.
        String path = FileUtils.saveImageToGallery(this, bitmap, System.currentTimeMillis() + ".jpg", 100);
        if(!TextUtils.isEmpty(path)){
            ToastUtil.showToast("保存成功");
            SPUtils.getInstance().put("paymentQr",path);
        }
    }
}

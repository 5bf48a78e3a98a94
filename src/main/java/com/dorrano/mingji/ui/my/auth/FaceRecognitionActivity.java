/*
 * Runs the final identity step. A button tap asks the ViewModel for a face-verify signature, the
 * signature observer starts the face SDK, and a captured face is written to a cache JPEG and
 * submitted with the name, ID number and both ID photo paths from the extras. Results come back
 * through LiveData observers for signature failure and for the verification outcome. The outcome
 * observer deletes the temporary face file and, on success, also closes BaseInfoActivity and
 * IdentifitionPhotoActivity. The progress dialog and disabled start button are held across the
 * whole chain and released on each failure branch or on the final outcome.
 */
package com.dorrano.mingji.ui.my.auth;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.FaceSign;
import com.dorrano.mingji.databinding.ActivityFaceRecognitionBinding;
import com.example.baselibary.base.BaseActivity;
import com.example.baselibary.utils.FileUtils;
import com.example.baselibary.utils.ToastUtil;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 实名认证最后一步：取刷脸签名、刷脸，拿到人脸照片后连同姓名、证件号和两张证件照一起提交实名认证。
 */
public class FaceRecognitionActivity extends BaseActivity<FaceRecognitionViewModel, ActivityFaceRecognitionBinding> {
    /**
     * All default to empty, so a missing extra or a capture that has not happened never leaves a
     * null here.
     */
    private String realName = "";
    private String idNum = "";
    private String idFrontPath = "";
    private String idReversePath = "";
    /**
     * Path of the temporary face JPEG; set after capture and cleared once the outcome observer
     * deletes the file.
     */
    private String facePath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_recognition;
    }

    @Override
    protected int initVariableId() {
        return 3;
    }

    @Override
    protected FaceRecognitionViewModel initViewModel() {
        return ViewModelProviders.of(this).get(FaceRecognitionViewModel.class);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("人脸识别");
        findViewById(R.id.iv_back).setOnClickListener(this);
        dataBinding.btnStart.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing keys fall back to empty strings.
            realName = extras.getString("realName", "");
            idNum = extras.getString("idNum", "");
            idFrontPath = extras.getString("idFrontPath", "");
            idReversePath = extras.getString("idReversePath", "");
        }
        // Each signature emitted starts a new SDK session.
        viewModel.faceSign.observe(this, this::startFaceVerify);
        viewModel.faceSignFail.observe(this, s -> {
            dismissDialog();
            dataBinding.btnStart.setEnabled(true);
            dataBinding.tvTip.setText("获取刷脸签名失败，请重试");
        });
        viewModel.isSuccess.observe(this, success -> {
            dismissDialog();
            // The face file is needed only for the upload, so it is removed whatever the outcome.
            if (!TextUtils.isEmpty(facePath)) {
                new File(facePath).delete();
                facePath = "";
            }
            dataBinding.btnStart.setEnabled(true);
            // A null result counts as failure.
            if (success != null && success) {
                ToastUtil.showToast("实名认证成功");
                // 认证流程的前两页一起关闭
                ActivityUtils.finishActivity(BaseInfoActivity.class);
                ActivityUtils.finishActivity(IdentifitionPhotoActivity.class);
                finish();
            } else {
                dataBinding.tvTip.setText("实名认证未通过，请重新识别");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_start:
                // The button is disabled and the dialog shown before the request so a second tap
                // cannot start a parallel session; every failure branch undoes both.
                dataBinding.btnStart.setEnabled(false);
                showDialog();
                viewModel.getFaceSign();
                break;
        }
    }

    private String saveFaceImage(Bitmap face) {
        // Named by the current time in milliseconds, inside the app cache directory.
        File file = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Written at quality 100; the stream is closed in finally on both the success and the
            // failure path.
            face.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            // Returns an empty path when the write fails, and the caller passes that on unchanged.
            return "";
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void startFaceVerify(FaceSign faceSign) {
        // A fresh order number for each attempt, built from the prefix plus the current
        // milliseconds.
        String orderNo = "realAuth" + System.currentTimeMillis();
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                realName, "01", idNum, orderNo, faceSign.getWbappid(), faceSign.getVersion(),
                faceSign.getNonceStr(), faceSign.getUserId(), faceSign.getSign(), FaceVerifyStatus.Mode.ACT, "YOUR_WBCF_LICENCE");
        Bundle data = new Bundle();
        data.putSerializable("inputData", inputData);
        data.putBoolean("showSuccessPage", false);
        data.putBoolean("showFailPage", false);
        data.putString("colorMode", "black");
        data.putBoolean("videoUpload", false);
        data.putBoolean("enableCloseEyes", true);
        data.putBoolean("playVoice", true);
        data.putString("compareType", "none");
        WbCloudFaceVerifySdk.getInstance().init(getApplicationContext(), data, new FaceVerifyLoginListener());
    }

    private class FaceVerifyLoginListener implements WbCloudFaceVeirfyLoginListner {
        @Override
        public void onLoginSuccess() {
            WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(FaceRecognitionActivity.this, result -> {
                // Success needs a non-null result, a success flag and a non-empty Base64 image
                // string; anything else goes to the retry branch.
                if (result != null && result.isSuccess() && !TextUtils.isEmpty(result.getUserImageString())) {
                    // The Base64 text is decoded to bytes and then to a Bitmap, which is both
                    // saved and shown.
                    byte[] bytes = Base64.decode(result.getUserImageString().trim(), Base64.DEFAULT);
                    Bitmap face = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    facePath = saveFaceImage(face);
                    dataBinding.ivFace.setImageBitmap(face);
                    dataBinding.tvTip.setText("正在提交认证信息…");
                    // The dialog stays up here and is dismissed by the isSuccess observer when the
                    // submission finishes.
                    viewModel.realAuth(realName, idNum, idFrontPath, idReversePath, facePath);
                } else {
                    dismissDialog();
                    dataBinding.btnStart.setEnabled(true);
                    dataBinding.tvTip.setText("人脸识别失败，请重试");
                }
            });
        }

        @Override
        public void onLoginFailed(WbFaceError error) {
            dismissDialog();
            dataBinding.btnStart.setEnabled(true);
            ToastUtil.showToast(error != null ? "刷脸启动失败：" + error.getDesc() : "刷脸启动失败");
        }
    }
}

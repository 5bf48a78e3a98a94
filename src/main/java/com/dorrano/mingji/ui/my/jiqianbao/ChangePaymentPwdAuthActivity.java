/*
 * Hosts the face-verification step before a payment-password change, a forgotten-password reset or
 * a payment deregistration. Tapping start shows a blocking spinner and requests a face-verify
 * signature; FaceSignConsumer, UserInfoConsumer, FaceLoginListener and AuthFaceConsumer then chain
 * off that request, reading progressDlg, type and userId from this activity.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.app.ProgressDialog;
import android.os.Build;
import android.widget.TextView;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.R;
import com.example.baselibary.base.BaseNoModeActivity;
import com.example.baselibary.http.RxUtils;

/*
* 修改支付密码--人脸识别认证
* */
public class ChangePaymentPwdAuthActivity extends BaseNoModeActivity {
    ProgressDialog progressDlg;
     /**
      * Read from the launch intent in initData; AuthFaceConsumer switches on it: 0 change, 1
      * forgot, any other value deregister.
      */
     int type=0;
    /**
     * Written by UserInfoConsumer from the signature response before the SDK input is built.
     */
    String userId;
    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v->finish());
        TextView tt_title=findViewById(R.id.tv_title);
        tt_title.setText("修改支付密码");
        initProgress();
        findViewById(R.id.tv_start_auth).setOnClickListener(v->{
            // Shown before the request; the chained failure handlers are what dismiss it.
            progressDlg.show();
            MingjiApplication.getHttpService().getFaceSign().compose(RxUtils.schedulersTransformer()).subscribe(new FaceSignConsumer(this));
        });
    }

    private void initProgress() {
        // 防止重复按button，创建两个progress
        if (progressDlg != null) {
            progressDlg.dismiss();
        }
        if (Build.VERSION.SDK_INT >= 14) {
            progressDlg = new ProgressDialog(this);
        } else {
            progressDlg = new ProgressDialog(this);
            progressDlg.setInverseBackgroundForced(true);
        }
        progressDlg.setMessage("加载中...");
        progressDlg.setIndeterminate(true);
        progressDlg.setCanceledOnTouchOutside(false);
        progressDlg.setCancelable(true);
        progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The final setCancelable(false) overrides the earlier true, so the back key cannot close
        // the spinner; only the flow's callbacks dismiss it.
        progressDlg.setCancelable(false);
    }

    @Override
    protected void initData() {
        // Defaults to 0, the change-password branch, when the caller passes no type.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_payment_pwd_auth;
    }


}

/*
 * Handles the server's verdict on the uploaded face photo and routes the user onward. The auth
 * screen is reached through the chain FaceLoginListener, UserInfoConsumer, FaceSignConsumer,
 * activity, and that screen's type field picks the next screen: 0 opens the change-password
 * screen, 1 opens the forgotten-password screen with the sms_code extra, and any other value opens
 * the deregistration form with the photo path. On false or an error it shows a toast and dismisses
 * the auth screen's progress dialog so the user can start again.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.utils.ToastUtil;

/*人脸识别*/
class AuthFaceConsumer extends BaseConsumer<Boolean> {
    final  FaceLoginListener faceLoginListener;
    final  String path;
    /**
     * path is the absolute path of the JPEG saved by FaceLoginListener; only the deregistration
     * branch forwards it.
     */
    AuthFaceConsumer(FaceLoginListener faceLoginListener, String path) {
        this.faceLoginListener = faceLoginListener;
        this.path = path;
    }
    @Override
    public void onSuccess(Boolean t) {
        if (t) {
            if (faceLoginListener.userInfoConsumer.faceSignConsumer.activity.type == 0) {
                //修改支付密码
                Intent intent = new Intent(faceLoginListener.userInfoConsumer.faceSignConsumer.activity.getApplicationContext(), ChangePaymentPwdActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                faceLoginListener.userInfoConsumer.faceSignConsumer.activity.startActivity(intent);
                // Each branch starts its next screen and then finishes the auth screen, so back
                // does not land on it again.
                faceLoginListener.userInfoConsumer.faceSignConsumer.activity.finish();
            } else if (faceLoginListener.userInfoConsumer.faceSignConsumer.activity.type == 1) {
                //忘记支付密码
                Intent intent = new Intent(faceLoginListener.userInfoConsumer.faceSignConsumer.activity.getApplicationContext(), ForgetPaymentSetPwdActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The sms_code extra is read from the auth screen's own launch intent and passed
                // through unchanged; if it was never set, null is forwarded.
                intent.putExtra("sms_code", faceLoginListener.userInfoConsumer.faceSignConsumer.activity.getIntent().getStringExtra("sms_code"));
                faceLoginListener.userInfoConsumer.faceSignConsumer.activity.startActivity(intent);
                faceLoginListener.userInfoConsumer.faceSignConsumer.activity.finish();
            } else {
                //注销集钱宝支付
                Intent intent = new Intent(faceLoginListener.userInfoConsumer.faceSignConsumer.activity.getApplicationContext(), DeletePaymentPwdSucceedActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // DeletePaymentPwdSucceedActivity builds a File from this path and uploads the
                // same photo again.
                intent.putExtra("path", path);
                faceLoginListener.userInfoConsumer.faceSignConsumer.activity.startActivity(intent);
                faceLoginListener.userInfoConsumer.faceSignConsumer.activity.finish();
            }
            // Runs after whichever of the three branches was taken, closing any
            // ForgetPaymentPwdActivity still open in the stack.
            ActivityUtils.finishActivity(ForgetPaymentPwdActivity.class);
        } else {
            ToastUtil.showToast("人脸认证失败！");
            faceLoginListener.userInfoConsumer.faceSignConsumer.activity.progressDlg.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors from the authFace request land here; the message is toasted and the spinner is
        // closed so the screen is usable again.
        ToastUtil.showToast(e.getMessage());
        faceLoginListener.userInfoConsumer.faceSignConsumer.activity.progressDlg.dismiss();
    }
}

/*
 * Second step of the verification chain: once the face-verify signature arrives it requests the
 * current user's info and passes itself and the signature to UserInfoConsumer, which needs both to
 * start the SDK.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import com.dorrano.mingji.MingjiApplication;
import com.dorrano.mingji.bean.FaceSign;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.RxUtils;

class FaceSignConsumer extends BaseConsumer<FaceSign> {
    final  ChangePaymentPwdAuthActivity activity;
    FaceSignConsumer(ChangePaymentPwdAuthActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess(FaceSign t) {
        MingjiApplication.getHttpService().getUserInfo(MingjiApplication.getUserId_2()).compose(RxUtils.schedulersTransformer()).subscribe(new UserInfoConsumer(this,t));

    }
}

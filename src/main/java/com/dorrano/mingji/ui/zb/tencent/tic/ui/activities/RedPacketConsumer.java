/*
 * Handles a red-packet grab result. It opens the red-packet overlay and reports the outcome as a
 * toast and in the overlay labels. It hides the receive image on success or error, and on success
 * refreshes the user's coin balance.
 */
package com.dorrano.mingji.ui.zb.tencent.tic.ui.activities;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrano.mingji.R;
import com.dorrano.mingji.bean.RedEntity;
import com.example.baselibary.http.BaseConsumer;
import com.example.baselibary.http.converter.ApiException;

class RedPacketConsumer extends BaseConsumer<RedEntity> {
    final /* synthetic */ TICClassLiveActivity activity;

    RedPacketConsumer(TICClassLiveActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(RedEntity value) {
        this.activity.fl_red_open.setVisibility(View.VISIBLE);
        // The amount is formatted into the red_pak_xingbi string, shown once as a toast and reused
        // as the amount label text; with no packet left the toast says so.
        String xingbi = value == null ? "红包已经抢完了" : String.format(StringUtils.getString(R.string.red_pak_xingbi), value.getAmount());
        ToastUtils.showShort(xingbi);
        this.activity.img_red_receive.setVisibility(View.GONE);
        // A null value means no packet was left, so the amount label is hidden and the description
        // repeats the empty message.
        if (value == null) {
            this.activity.tv_red_amount.setVisibility(View.GONE);
            this.activity.tv_red_des.setText("红包已经抢完了");
        } else {
            // A grabbed packet shows the formatted amount and a note that it went into the
            // balance.
            this.activity.tv_red_amount.setVisibility(View.VISIBLE);
            this.activity.tv_red_amount.setText(xingbi);
            this.activity.tv_red_des.setText("星券已存入余额");
        }
        // The balance is requeried on both success branches so the shown total reflects any new
        // amount.
        this.activity.queryUserCoin();
    }

    public void _onError(ApiException ex) {
        // On failure the base error handling runs first; then only the receive image is hidden,
        // with no overlay and no balance query.
        super._onError(ex);
        this.activity.img_red_receive.setVisibility(View.GONE);
    }
}

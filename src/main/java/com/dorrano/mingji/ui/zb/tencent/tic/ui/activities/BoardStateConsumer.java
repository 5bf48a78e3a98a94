/*
 * Reacts to a board-state reply for TICClassLiveActivity, adding the board view when the teacher's
 * board is open and otherwise only showing a toast.
 */
package com.dorrano.mingji.ui.zb.tencent.tic.ui.activities;

import com.blankj.utilcode.util.ToastUtils;
import com.example.baselibary.http.BaseConsumer;

class BoardStateConsumer extends BaseConsumer<String> {
    final /* synthetic */ TICClassLiveActivity activity;

    BoardStateConsumer(TICClassLiveActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(String s) {
        // Only the exact string "1" counts as open; null or any other reply falls through to the
        // toast.
        if ("1".equals(s)) {
            this.activity.boardShow = true;
            this.activity.addBoardView();
            return;
        }
        ToastUtils.showShort("老师白板未打开");
    }
}

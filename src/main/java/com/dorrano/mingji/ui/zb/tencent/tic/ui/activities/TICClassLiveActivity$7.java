package com.dorrano.mingji.ui.zb.tencent.tic.ui.activities;

import com.blankj.utilcode.util.ToastUtils;
import com.example.baselibary.http.BaseConsumer;

class TICClassLiveActivity$7 extends BaseConsumer<String> {
    final /* synthetic */ TICClassLiveActivity this$0;

    TICClassLiveActivity$7(TICClassLiveActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * Only the exact string "1" opens the board; any other value, including null, shows a toast
     * instead.
     */
    public void onSuccess(String s) {
        if ("1".equals(s)) {
            this.this$0.boardShow = true;
            this.this$0.addBoardView();
            return;
        }
        ToastUtils.showShort("老师白板未打开");
    }
}

package com.dorrano.mingji.ui.zb.tencent.tic.ui.activities;

import com.example.baselibary.http.BaseConsumer;

/**
 * On success, marks the whiteboard as hidden before removing its view, keeping boardShow in step
 * with the screen.
 */
class TICClassLiveActivity$5 extends BaseConsumer<Object> {
    final /* synthetic */ TICClassLiveActivity this$0;

    TICClassLiveActivity$5(TICClassLiveActivity this$0) {
        this.this$0 = this$0;
    }

    public void onSuccess(Object value) {
        this.this$0.boardShow = false;
        this.this$0.removeBoardView();
    }
}

package com.dorrano.mingji.ui.zb.tencent.tic.ui.activities;

import com.example.baselibary.http.BaseConsumer;

/**
 * On success, marks the whiteboard as shown and adds its view, keeping boardShow in step with the
 * screen.
 */
class TICClassLiveActivity$6 extends BaseConsumer<Object> {
    final /* synthetic */ TICClassLiveActivity this$0;

    TICClassLiveActivity$6(TICClassLiveActivity this$0) {
        this.this$0 = this$0;
    }

    public void onSuccess(Object o) {
        this.this$0.boardShow = true;
        this.this$0.addBoardView();
    }
}

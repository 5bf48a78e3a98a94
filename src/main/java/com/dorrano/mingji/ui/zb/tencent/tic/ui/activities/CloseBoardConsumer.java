/*
 * Handles a successful close-board request by clearing the activity's boardShow flag and then
 * removing the board view, reversing OpenBoardConsumer.
 */
package com.dorrano.mingji.ui.zb.tencent.tic.ui.activities;

import com.example.baselibary.http.BaseConsumer;

class CloseBoardConsumer extends BaseConsumer<Object> {
    final /* synthetic */ TICClassLiveActivity activity;

    CloseBoardConsumer(TICClassLiveActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(Object value) {
        this.activity.boardShow = false;
        this.activity.removeBoardView();
    }
}

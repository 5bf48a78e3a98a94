/*
 * Handles a successful open-board request by setting the activity's boardShow flag and adding the
 * board view, as BoardStateConsumer does on "1".
 */
package com.dorrano.mingji.ui.zb.tencent.tic.ui.activities;

import com.example.baselibary.http.BaseConsumer;

class OpenBoardConsumer extends BaseConsumer<Object> {
    final /* synthetic */ TICClassLiveActivity activity;

    OpenBoardConsumer(TICClassLiveActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(Object o) {
        this.activity.boardShow = true;
        this.activity.addBoardView();
    }
}

/*
 * A confirmation dialog with two actions. tv_quit reports click(0) to the shared study callback
 * and does not dismiss, so closing is up to the receiver. tv_no only dismisses.
 */
package com.dorrano.mingji.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.dialog.BaseDialog;

public class QuitLiveDialog extends BaseDialog {

    /**
     * Written with the full package name. A null value is tolerated by the quit handler.
     */
    private com.dorrano.mingji.ui.study.adapter.CallBack callBack;

    public QuitLiveDialog(@NonNull Context context, com.dorrano.mingji.ui.study.adapter.CallBack callBack) {
        super(context);
        this.callBack = callBack;
        findViewById(R.id.tv_quit).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.click(0);
            }
        });
        findViewById(R.id.tv_no).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.quit_live_dialog;
    }
}

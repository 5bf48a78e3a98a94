/*
 * A dialog built from cancel_account_dialog whose tv_closure view simply cancels it; there is no
 * callback to the caller.
 */
package com.dorrano.mingji.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dorrano.mingji.R;
import com.dorrano.mingji.ui.im.uikit.dialog.BaseDialog;

public class CancelAccountDialog extends BaseDialog {
    public CancelAccountDialog(@NonNull Context context) {
        super(context);
        findViewById(R.id.tv_closure).setOnClickListener(v-> cancel());
    }

    @Override
    protected int getLayout() {
        return R.layout.cancel_account_dialog;
    }
}

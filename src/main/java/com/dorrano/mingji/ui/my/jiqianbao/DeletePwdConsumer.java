/*
 * Applies the deregistration response to its screen: on true it hides the input form and shows the
 * success panel, and on false the form stays as it is.
 */
package com.dorrano.mingji.ui.my.jiqianbao;

import android.view.View;

import com.dorrano.mingji.R;
import com.example.baselibary.http.BaseConsumer;

class DeletePwdConsumer extends BaseConsumer<Boolean> {
    final DeletePaymentPwdSucceedActivity activity;
    DeletePwdConsumer(DeletePaymentPwdSucceedActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(Boolean t) {
        if (t) {
            activity.findViewById(R.id.ll_delete_payment).setVisibility(View.GONE);
            activity.findViewById(R.id.rl_delete_succeed).setVisibility(View.VISIBLE);
        }
    }
}

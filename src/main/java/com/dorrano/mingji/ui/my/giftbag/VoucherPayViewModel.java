/*
 * View model for the payment confirmation screen; it only passes a new VoucherPayModel to
 * BaseViewModel.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

public class VoucherPayViewModel extends BaseViewModel<VoucherPayModel> {
    public VoucherPayViewModel(@NonNull Application application) {
        super(application, new VoucherPayModel());
    }
}

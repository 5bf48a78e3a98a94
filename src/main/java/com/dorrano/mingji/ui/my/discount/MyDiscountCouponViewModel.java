/*
 * View model that only passes a new MyDiscountCouponModel to BaseViewModel and keeps no state of
 * its own.
 */
package com.dorrano.mingji.ui.my.discount;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

public class MyDiscountCouponViewModel extends BaseViewModel<MyDiscountCouponModel> {
    public MyDiscountCouponViewModel(@NonNull Application application) {
        super(application, new MyDiscountCouponModel());
    }
}

/*
 * Empty view model that only fills the base fragment's type parameter for the all-orders page.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

public class MyOrderViewModel extends BaseViewModel {
    public MyOrderViewModel(@NonNull Application application) {
        super(application);
    }
}

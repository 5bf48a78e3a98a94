/*
 * Empty view model that only fills the base activity's type parameter for the logistics screen.
 */
package com.dorrano.mingji.ui.order.myorder;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

public class LogisticsViewModel extends BaseViewModel {
    public LogisticsViewModel(@NonNull Application application) {
        super(application);
    }
}

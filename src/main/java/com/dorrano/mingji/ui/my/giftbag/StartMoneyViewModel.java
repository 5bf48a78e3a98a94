/*
 * Empty view model for StartMoneyFragment, built from the application alone with no model.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

public class StartMoneyViewModel extends BaseViewModel {
    public StartMoneyViewModel(@NonNull Application application) {
        super(application);
    }
}

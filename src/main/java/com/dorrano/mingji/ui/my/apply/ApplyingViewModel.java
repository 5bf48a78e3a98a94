/*
 * A view model with no model and no state, built from the Application alone for the static success
 * page.
 */
package com.dorrano.mingji.ui.my.apply;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

/**
 * 申请成功
 */

public class ApplyingViewModel extends BaseViewModel {

    public ApplyingViewModel(@NonNull Application application) {
        super(application);
    }
}

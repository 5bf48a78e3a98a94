/*
 * ViewModel for the application hub, created through ViewModelProviders and bound to a fresh
 * ApplyHomeModel; it holds no state of its own.
 */
package com.dorrano.mingji.ui.my.apply;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

public class ApplyHomeViewModel extends BaseViewModel<ApplyHomeModel> {
    public ApplyHomeViewModel(@NonNull Application application) {
        super(application, new ApplyHomeModel());
    }
}

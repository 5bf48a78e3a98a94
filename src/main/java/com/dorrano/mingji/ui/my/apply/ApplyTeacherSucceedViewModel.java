/*
 * A view model with no model and no state, built through the BaseViewModel constructor that takes
 * only the Application.
 */
package com.dorrano.mingji.ui.my.apply;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

public class ApplyTeacherSucceedViewModel extends BaseViewModel {
    public ApplyTeacherSucceedViewModel(@NonNull Application application) {
        super(application);
    }
}

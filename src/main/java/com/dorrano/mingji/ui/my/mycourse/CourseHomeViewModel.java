/*
 * View model for the course home screen that adds nothing beyond BaseViewModel's behaviour.
 */
package com.dorrano.mingji.ui.my.mycourse;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

public class CourseHomeViewModel extends BaseViewModel {

    public CourseHomeViewModel(@NonNull Application application) {
        super(application);
    }
}

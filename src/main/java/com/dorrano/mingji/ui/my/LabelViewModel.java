/*
 * Empty view model for the label screen: it only hands the Application to BaseViewModel, because
 * the activity calls getLabel directly.
 */
package com.dorrano.mingji.ui.my;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

public class LabelViewModel extends BaseViewModel {
    public LabelViewModel(@NonNull Application application) {
        super(application);
    }
}

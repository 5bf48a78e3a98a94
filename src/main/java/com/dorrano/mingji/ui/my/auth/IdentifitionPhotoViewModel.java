/*
 * Plain view model for the identity photo screen; it adds no state or behavior beyond
 * BaseViewModel.
 */
package com.dorrano.mingji.ui.my.auth;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

public class IdentifitionPhotoViewModel extends BaseViewModel {
    public IdentifitionPhotoViewModel(@NonNull Application application) {
        super(application);
    }
}

/*
 * Empty view model for the address screen: it only passes the Application to BaseViewModel,
 * because the activity makes its requests directly.
 */
package com.dorrano.mingji.ui.my;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

public class AddressManagerViewModel extends BaseViewModel {
    public AddressManagerViewModel(@NonNull Application application) {
        super(application);
    }
}

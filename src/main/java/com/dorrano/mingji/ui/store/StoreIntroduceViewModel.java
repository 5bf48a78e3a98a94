/*
 * View model without state or methods, supplying the type StoreIntroduceFragment's base class
 * requires.
 */
package com.dorrano.mingji.ui.store;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

public class StoreIntroduceViewModel extends BaseViewModel {
    public StoreIntroduceViewModel(@NonNull Application application) {
        super(application);
    }
}

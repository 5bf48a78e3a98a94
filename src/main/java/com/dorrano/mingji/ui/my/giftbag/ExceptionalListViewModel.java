/*
 * Holds no state or requests; ExceptionalListFragment receives its rows through setRecords
 * instead.
 */
package com.dorrano.mingji.ui.my.giftbag;

import android.app.Application;
import android.support.annotation.NonNull;

import com.example.baselibary.base.BaseViewModel;

public class ExceptionalListViewModel extends BaseViewModel {
    public ExceptionalListViewModel(@NonNull Application application) {
        super(application);
    }
}
